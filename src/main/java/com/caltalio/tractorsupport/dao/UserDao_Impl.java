/*
 * Implements UserDao on a RoomDatabase. The constructor builds the insert and delete statements
 * once, and every method reuses them. Each write runs in its own transaction, and a statement that
 * throws leaves the transaction unmarked, so it rolls back. The single-value reads run a plain
 * SELECT and close the cursor and release the query in finally. getLiveUser keeps its query for
 * the life of the returned LiveData and reruns it whenever the user table changes.
 */
package com.caltalio.tractorsupport.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltalio.tractorsupport.entities.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps User to the user table. The table holds the signed-in user; the single-row reads take the
 * first row the query returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every statement and transaction of this DAO runs on this database.
  private final RoomDatabase __db;

  // Builds the insert statement from the query below and fills its four parameters through bind.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Deletes by primary key only, through its bind, which sets the one parameter.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // A single prepared statement that delete() borrows with acquire and hands back with release on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes the row with the same user_id before inserting the new one.
        return "INSERT OR REPLACE INTO `user` (`user_id`,`is_dealer_user`,`is_super_user`,`user_role`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null user_id is bound as NULL, and SQLite then assigns the next rowid.
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUser_id());
        }
        // Booleans are stored as integers, so is_dealer_user true is bound as 1 and false as 0;
        // the reads below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isIs_dealer_user() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_super_user() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getUser_role() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_role());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the key alone; the other fields of the passed object are ignored.
        return "DELETE FROM `user` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null key binds NULL, and `user_id = NULL` matches no row in SQL, so nothing is
        // deleted.
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUser_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Refuses to run inside a suspending transaction, because this method blocks its caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Reached only if the insert did not throw; endTransaction in finally then commits, and
      // otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally even when the delete throws, so the
    // shared statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, and an already empty table is no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Integer getUserId() {
    final String _sql = "SELECT user_id FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without a copy and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An empty table gives no row, so the result is null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The isNull check is needed because getInt would give 0 for a NULL column instead of
        // null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public String getUserRole() {
    final String _sql = "SELECT user_role FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null both for an empty table and for a row whose user_role is NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> getLiveUser() {
    final String _sql = "SELECT * FROM user";
    // Acquired once here and kept until the LiveData's callable is finalized, because call()
    // reruns it on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to user reruns call() while the LiveData is active; an empty table emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing, which happens when the table schema differs from the
          // User fields.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsDealerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dealer_user");
          final int _cursorIndexOfIsSuperUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_super_user");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = new User();
            final Integer _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUser_id(_tmpUser_id);
            final boolean _tmpIs_dealer_user;
            final int _tmp;
            // A stored 1 reads back as true and a 0 reads back as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsDealerUser);
            _tmpIs_dealer_user = _tmp != 0;
            _result.setIs_dealer_user(_tmpIs_dealer_user);
            final boolean _tmpIs_super_user;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuperUser);
            _tmpIs_super_user = _tmp_1 != 0;
            _result.setIs_super_user(_tmpIs_super_user);
            final String _tmpUser_role;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUser_role = null;
            } else {
              _tmpUser_role = _cursor.getString(_cursorIndexOfUserRole);
            }
            _result.setUser_role(_tmpUser_role);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the shared query back when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Empty, because every column maps straight to an Integer, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
