/*
 * Declares Room access to the user table: single-column reads of user_id and user_role, a LiveData
 * view of the user row, an insert that replaces conflicting rows, and deletes of either all rows
 * or one given user.
 */
package com.caltalio.tractorsupport.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltalio.tractorsupport.entities.User;

@Dao
public interface UserDao {

    @Query("SELECT user_id FROM user")
    Integer getUserId();

    @Query("SELECT user_role FROM user")
    String getUserRole();

    @Query("SELECT * FROM user")
    LiveData<User> getLiveUser();

    @Query("DELETE FROM user")
    void delete();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Delete
    void delete(User user);
}
