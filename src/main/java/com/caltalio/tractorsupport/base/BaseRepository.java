package com.caltalio.tractorsupport.base;

import android.app.Application;

import com.caltalio.tractorsupport.dao.UserDao;
import com.caltalio.tractorsupport.database.CMSDatabase;
import com.google.gson.Gson;

/**
 * Common base of the repositories. It holds the application, the single Room database, the user
 * DAO and one Gson instance.
 */
public class BaseRepository {
    protected Application application;
    protected CMSDatabase cmsDatabase;
    protected UserDao userDao;
    protected Gson gson;

    /**
     * Every repository built from the same application shares the database and its DAO, but each
     * gets its own Gson.
     */
    public BaseRepository(Application application) {
        this.application = application;
        cmsDatabase = CMSDatabase.getInstance(application);
        userDao = cmsDatabase.userDao();
        // Gson holds no per-call state, so this one instance serves every conversion in the
        // repository.
        gson = new Gson();
    }
}
