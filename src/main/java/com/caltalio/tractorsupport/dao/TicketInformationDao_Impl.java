/*
 * Stores and reads support-ticket rows in the SQLite table ticket_info through Room, as the
 * implementation of TicketInformationDao. Writes take one of three paths: entity adapters that map
 * all 25 columns of a TicketInformation, shared precompiled statements for fixed updates and
 * deletes, or statements built per call around an IN list of ticket ids. Each write opens its own
 * transaction. Reads either return a blocking snapshot (distinct filter values, a count, a
 * caller-built query) or a LiveData that Room reruns whenever ticket_info changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltalio.tractorsupport.entities.TicketInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase plus nine reusable write helpers, all built in the constructor. Read
 * methods instead take a RoomSQLiteQuery from Room's pool on each call. Blocking reads hand it
 * back in a finally block. LiveData reads keep it until their callable is garbage-collected.
 */
@SuppressWarnings("unchecked")
public final class TicketInformationDao_Impl implements TicketInformationDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. Its
   * beginTransaction, setTransactionSuccessful and endTransaction calls frame each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole TicketInformation rows with INSERT OR REPLACE. A row whose key collides with a
   * stored one replaces that row rather than raising a constraint error, so re-inserting fetched
   * tickets refreshes them in place.
   */
  private final EntityInsertionAdapter<TicketInformation> __insertionAdapterOfTicketInformation;

  /**
   * Deletes by the ticket_id and record_id pair read from the object passed in. No other field of
   * that object affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<TicketInformation> __deletionAdapterOfTicketInformation;

  /**
   * Rewrites all 25 columns of the row whose ticket_id and record_id equal the object's, using
   * UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<TicketInformation> __updateAdapterOfTicketInformation;

  /**
   * Shared statement that sets state on every row carrying a given record_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement that deletes every row in ticket_info.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement that sets state on one ticket's row with record_id 0 only.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicket;

  /**
   * Shared statement that removes resolved rows whose is_dealer_assigned or is_external flag is 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResolvedTickets;

  /**
   * Shared statement that overwrites state, dealer_reassign, comments, tag and close_option on
   * every row with a given record_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignOrCloseStatus;

  /**
   * Shared statement that prunes older resolved rows with is_carnot_assigned 1, keeping about the
   * newest 1001 by timestamp.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldClosedTickets;

  /**
   * Only stores the database and creates the helper objects. Each helper holds its SQL text and
   * compiles it lazily on first acquire, so nothing runs against SQLite here.
   */
  public TicketInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a TicketInformation to the 25 placeholders. The placeholder position of each column in
    // createQuery must match the index used in bind, or values land in the wrong columns.
    this.__insertionAdapterOfTicketInformation = new EntityInsertionAdapter<TicketInformation>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 25 below. Adding, removing or reordering a
        // column means changing this text and every bind index together.
        return "INSERT OR REPLACE INTO `ticket_info` (`timestamp`,`date`,`dealer_name`,`spoc`,`state`,`action`,`ticket_id`,`user_id`,`issue_name`,`record_id`,`customer_name`,`mobile_number`,`tractor_name`,`close_option`,`dealer_reassign`,`is_dealer_assigned`,`is_carnot_assigned`,`is_external`,`comments`,`tag`,`remarks`,`cust_state`,`district`,`due_date`,`device_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by the adapter's insert. For the list overload, the same compiled
      // statement is rebound for each element in turn.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketInformation value) {
        // timestamp, ticket_id, user_id, record_id, the three int flags and device_id are bound
        // with no null check. The text columns, by contrast, each branch on null.
        stmt.bindLong(1, value.getTimestamp());
        // Each text column binds SQL NULL when its getter returns null. A missing value is
        // therefore stored as NULL, which the distinct-value queries filter out with IS NOT NULL.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDealer_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDealer_name());
        }
        if (value.getSpoc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpoc());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        // ticket_id (7) and record_id (10) form the pair that the delete and update adapters and
        // getLiveTicketDetails match on. The OR REPLACE conflict is expected on this pair.
        stmt.bindLong(7, value.getTicket_id());
        stmt.bindLong(8, value.getUser_id());
        if (value.getIssue_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIssue_name());
        }
        stmt.bindLong(10, value.getRecord_id());
        if (value.getCustomer_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_name());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMobile_number());
        }
        if (value.getTractor_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTractor_name());
        }
        // Booleans are stored as integers 1 or 0. Every reader in this class turns any non-zero
        // value back into true.
        final int _tmp;
        _tmp = value.isClose_option() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDealer_reassign() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // These three flags are plain ints, not booleans. Queries here compare them with bound
        // values and with the literals 1 and -1, so -1, 0 and 1 each select different rows.
        stmt.bindLong(16, value.getIs_dealer_assigned());
        stmt.bindLong(17, value.getIs_carnot_assigned());
        stmt.bindLong(18, value.getIs_external());
        if (value.getComments() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getComments());
        }
        if (value.getTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getCust_state() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCust_state());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDistrict());
        }
        if (value.getDue_date() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDue_date());
        }
        // device_id fills the last placeholder. A 26th column would need a new ? in createQuery as
        // well as a bind here.
        stmt.bindLong(25, value.getDevice_id());
      }
    };
    // Delete adapter: the WHERE clause uses only the key pair, so only those two getters are read.
    this.__deletionAdapterOfTicketInformation = new EntityDeletionOrUpdateAdapter<TicketInformation>(__db) {
      @Override
      public String createQuery() {
        // If the object's pair matches no stored row, the statement deletes nothing and raises no
        // error.
        return "DELETE FROM `ticket_info` WHERE `ticket_id` = ? AND `record_id` = ?";
      }

      // Index 1 is ticket_id and index 2 is record_id, matching the WHERE clause order above.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketInformation value) {
        stmt.bindLong(1, value.getTicket_id());
        stmt.bindLong(2, value.getRecord_id());
      }
    };
    // Update adapter: the SET list repeats the 25 insert columns, and two more placeholders pick
    // the row.
    this.__updateAdapterOfTicketInformation = new EntityDeletionOrUpdateAdapter<TicketInformation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement. The calling method then never
        // reaches setTransactionSuccessful, so the whole transaction rolls back. Placeholders 26
        // and 27 hold the key in the WHERE clause.
        return "UPDATE OR ABORT `ticket_info` SET `timestamp` = ?,`date` = ?,`dealer_name` = ?,`spoc` = ?,`state` = ?,`action` = ?,`ticket_id` = ?,`user_id` = ?,`issue_name` = ?,`record_id` = ?,`customer_name` = ?,`mobile_number` = ?,`tractor_name` = ?,`close_option` = ?,`dealer_reassign` = ?,`is_dealer_assigned` = ?,`is_carnot_assigned` = ?,`is_external` = ?,`comments` = ?,`tag` = ?,`remarks` = ?,`cust_state` = ?,`district` = ?,`due_date` = ?,`device_id` = ? WHERE `ticket_id` = ? AND `record_id` = ?";
      }

      // Bind indices 1 to 25 mirror the insert adapter exactly. Only indices 26 and 27 are extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketInformation value) {
        stmt.bindLong(1, value.getTimestamp());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDealer_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDealer_name());
        }
        if (value.getSpoc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpoc());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        // ticket_id and record_id are also written in SET. The WHERE clause matched these same
        // values, so the key of the updated row stays as it was.
        stmt.bindLong(7, value.getTicket_id());
        stmt.bindLong(8, value.getUser_id());
        if (value.getIssue_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIssue_name());
        }
        stmt.bindLong(10, value.getRecord_id());
        if (value.getCustomer_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_name());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMobile_number());
        }
        if (value.getTractor_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTractor_name());
        }
        final int _tmp;
        _tmp = value.isClose_option() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDealer_reassign() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getIs_dealer_assigned());
        stmt.bindLong(17, value.getIs_carnot_assigned());
        stmt.bindLong(18, value.getIs_external());
        if (value.getComments() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getComments());
        }
        if (value.getTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTag());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getCust_state() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCust_state());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDistrict());
        }
        if (value.getDue_date() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDue_date());
        }
        stmt.bindLong(25, value.getDevice_id());
        // The object's current key values select the row. An object whose pair matches no row
        // updates nothing, without error.
        stmt.bindLong(26, value.getTicket_id());
        stmt.bindLong(27, value.getRecord_id());
      }
    };
    // A single compiled statement is reused across calls to update(recordId, state). acquire and
    // release in that method manage who holds it.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by record_id alone, so rows of several different tickets change together when
        // they share that record_id.
        final String _query = "UPDATE ticket_info SET state =? WHERE record_id =?";
        return _query;
      }
    };
    // Used by delete() with no parameters.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every ticket row is removed, open and closed alike.
        final String _query = "DELETE FROM ticket_info";
        return _query;
      }
    };
    // Backs updateTicket. Its second placeholder takes a ticket_id, not a record_id.
    this.__preparedStmtOfUpdateTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // record_id is fixed at 0 in the SQL, so other records of the same ticket keep their
        // state. For ticketId 42, only the row (42, 0) changes.
        final String _query = "UPDATE ticket_info SET state =? WHERE ticket_id =? AND record_id =0 ";
        return _query;
      }
    };
    // Backs deleteResolvedTickets, which takes no parameters.
    this.__preparedStmtOfDeleteResolvedTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose is_dealer_assigned and is_external are both something other than 1 are kept.
        // This includes the -1/-1 rows that getClosedTickets and the closed-ticket filters read.
        // Rows in state 'Closed' are also kept.
        final String _query = "DELETE FROM ticket_info WHERE state = 'Resolved' AND (is_dealer_assigned =1 OR is_external = 1)";
        return _query;
      }
    };
    // Backs updateAssignOrCloseStatus.
    this.__preparedStmtOfUpdateAssignOrCloseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in this order: state, dealer_reassign, comments, tag, close_option,
        // record_id. The method must bind in this order, which differs from its own parameter
        // order.
        final String _query = "UPDATE ticket_info SET state =?, dealer_reassign =?, comments =?, tag =?, close_option =? WHERE record_id =?";
        return _query;
      }
    };
    // Backs deleteOldClosedTickets and limits how many closed rows accumulate.
    this.__preparedStmtOfDeleteOldClosedTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery takes the timestamp of the 1001st newest resolved row with
        // is_carnot_assigned 1; OFFSET 1000 skips the newest 1000. Rows of that kind strictly
        // older than it are deleted, so the newest 1001 and any ties with the cutoff remain. With
        // 1000 or fewer such rows the subquery yields NULL, the comparison is never true, and
        // nothing goes. With 1500 rows of distinct timestamps, the 499 oldest are deleted.
        final String _query = "DELETE FROM ticket_info WHERE timestamp < (SELECT timestamp FROM ticket_info WHERE is_carnot_assigned = 1 AND state = 'Resolved' ORDER BY timestamp DESC LIMIT 1 OFFSET 1000) AND state = 'Resolved' AND is_carnot_assigned = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list under one transaction. A failure on any element rolls back every
   * element before it. An empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<TicketInformation> ticketInformationList) {
    // Room throws here if this blocking call is made from inside a coroutine transaction. Every
    // method below that touches the database repeats this check.
    __db.assertNotSuspendingTransaction();
    // The commit happens in endTransaction only if setTransactionSuccessful ran first. An
    // exception skips that call, and the work rolls back.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, then binds and executes it once per element.
      __insertionAdapterOfTicketInformation.insert(ticketInformationList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is always closed even when an insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Same path as the list overload, for exactly one object despite the parameter name. A row with
   * the same ticket_id and record_id is replaced.
   */
  @Override
  public void insert(final TicketInformation ticketInformationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketInformation.insert(ticketInformationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose ticket_id and record_id equal the object's.
   */
  @Override
  public void delete(final TicketInformation ticketInformationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method discards it. Callers cannot
      // tell a miss from a hit.
      __deletionAdapterOfTicketInformation.handle(ticketInformationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the matching row from the object. Fields the caller never set
   * overwrite stored values with whatever the object holds, nulls included.
   */
  @Override
  public void update(final TicketInformation ticketInformationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matched nothing looks
      // the same to the caller as one that succeeded.
      __updateAdapterOfTicketInformation.handle(ticketInformationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets state on every row with this record_id. The shared statement is bound before the
   * transaction begins and is released in finally after endTransaction, so it returns for reuse
   * even when execution throws.
   */
  @Override
  public void update(final int recordId, final String state) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or compiles a fresh one if another caller
    // currently holds it. Concurrent calls therefore do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null state is stored as SQL NULL, and the open-ticket queries then exclude the row.
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    // Index 2 is the WHERE placeholder, so recordId binds after state even though it comes first
    // in the method signature.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, recordId);
    // Binding happens outside the transaction. Only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction and sit in finally. Otherwise a throwing update would
      // keep the shared statement marked in use, and later calls would compile a new one each
      // time.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Clears the table in one statement. Active LiveData from this class then rerun and emit empty
   * lists or null.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and it is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Updates state only on the ticket's record_id 0 row. Rows with other record_ids are reached
   * through update(recordId, state).
   */
  @Override
  public void updateTicket(final int ticketId, final String state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicket.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex = 2;
    // ticketId fills the second placeholder. record_id needs no binding because 0 is written into
    // the SQL.
    _stmt.bindLong(_argIndex, ticketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTicket.release(_stmt);
    }
  }

  /**
   * Deletes resolved rows flagged 1 for dealer or external. Resolved -1/-1 rows are left for
   * deleteOldClosedTickets to prune.
   */
  @Override
  public void deleteResolvedTickets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResolvedTickets.acquire();
    __db.beginTransaction();
    try {
      // Fixed SQL with no parameters, so nothing is bound between acquire and execution.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResolvedTickets.release(_stmt);
    }
  }

  /**
   * Overwrites five columns on every row with recordId in one statement. assignToDealer maps to
   * dealer_reassign and closeTicket to close_option, each stored as 1 or 0. Null strings are
   * stored as NULL rather than keeping the old value.
   */
  @Override
  public void updateAssignOrCloseStatus(final int recordId, final String state,
      final boolean assignToDealer, final boolean closeTicket, final String assigningComments,
      final String tag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignOrCloseStatus.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    // Index 2 is dealer_reassign, so assignToDealer is stored there.
    _argIndex = 2;
    final int _tmp;
    _tmp = assignToDealer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (assigningComments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assigningComments);
    }
    _argIndex = 4;
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
    }
    // close_option is the fifth placeholder, after comments and tag, so closeTicket is bound out
    // of its parameter position. For example, (7, "Resolved", false, true, "done", "x") binds
    // "Resolved", 0, "done", "x", 1, 7.
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = closeTicket ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // recordId goes last because it fills the WHERE placeholder.
    _argIndex = 6;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssignOrCloseStatus.release(_stmt);
    }
  }

  /**
   * Runs the pruning delete in its own transaction. Because rows are removed from ticket_info,
   * observers of getClosedTickets are notified and rerun.
   */
  @Override
  public void deleteOldClosedTickets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldClosedTickets.acquire();
    __db.beginTransaction();
    try {
      // Repeated calls are harmless: each one only deletes rows older than the current 1001st
      // newest, so with no new rows a second call deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldClosedTickets.release(_stmt);
    }
  }

  /**
   * Returns open tickets whose three flags equal the arguments exactly, ordered by ticket_id
   * descending. For example, (0, 1, 0) lists rows with is_external 0, is_dealer_assigned 1 and
   * is_carnot_assigned 0, and skips those in state 'Resolved' or 'Closed'.
   */
  @Override
  public LiveData<List<TicketInformation>> getLiveTicketsBasedOnParameter(final int isExternal,
      final int isDealer, final int isCarnotAssigned) {
    // Rows with a NULL state are excluded too, because NULL NOT IN (...) evaluates to NULL, not
    // true.
    final String _sql = "SELECT * FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') ORDER BY ticket_id DESC ";
    // The second argument, 3, is the placeholder count. The pool returns a query object sized for
    // at least that many bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    // createLiveData watches ticket_info. Each committed write to that table reruns call() on
    // Room's query executor and emits a fresh list while the LiveData has active observers. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_info"}, false, new Callable<List<TicketInformation>>() {
      @Override
      public List<TicketInformation> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first. Rows are read straight from
        // it, and it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if SELECT * ever lacks one of these columns. The
          // raw-query converter at the end of the class instead leaves that field at its default.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_name");
          final int _cursorIndexOfSpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "spoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfTractorName = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_name");
          final int _cursorIndexOfCloseOption = CursorUtil.getColumnIndexOrThrow(_cursor, "close_option");
          final int _cursorIndexOfDealerReassign = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_reassign");
          final int _cursorIndexOfIsDealerAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dealer_assigned");
          final int _cursorIndexOfIsCarnotAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carnot_assigned");
          final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfCustState = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // Presized from getCount. With no matching rows the loop never runs, and an empty list
          // is emitted rather than null.
          final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
          // Each pass builds one new TicketInformation and sets all 25 fields from the current
          // row.
          while(_cursor.moveToNext()) {
            final TicketInformation _item;
            _item = new TicketInformation();
            final long _tmpTimestamp;
            // timestamp is the only column read as long. The other numeric columns are read as
            // int.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpDate;
            // Text columns check isNull first, so a stored NULL becomes a Java null rather than
            // going through getString.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDealer_name;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealer_name = null;
            } else {
              _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            }
            _item.setDealer_name(_tmpDealer_name);
            final String _tmpSpoc;
            if (_cursor.isNull(_cursorIndexOfSpoc)) {
              _tmpSpoc = null;
            } else {
              _tmpSpoc = _cursor.getString(_cursorIndexOfSpoc);
            }
            _item.setSpoc(_tmpSpoc);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpTicket_id;
            // Integer columns have no isNull check. A stored NULL reads back as 0 through
            // Android's cursor.
            _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
            _item.setTicket_id(_tmpTicket_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUser_id(_tmpUser_id);
            final String _tmpIssue_name;
            if (_cursor.isNull(_cursorIndexOfIssueName)) {
              _tmpIssue_name = null;
            } else {
              _tmpIssue_name = _cursor.getString(_cursorIndexOfIssueName);
            }
            _item.setIssue_name(_tmpIssue_name);
            final int _tmpRecord_id;
            _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
            _item.setRecord_id(_tmpRecord_id);
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item.setCustomer_name(_tmpCustomer_name);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobile_number(_tmpMobile_number);
            final String _tmpTractor_name;
            if (_cursor.isNull(_cursorIndexOfTractorName)) {
              _tmpTractor_name = null;
            } else {
              _tmpTractor_name = _cursor.getString(_cursorIndexOfTractorName);
            }
            _item.setTractor_name(_tmpTractor_name);
            final boolean _tmpClose_option;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCloseOption);
            // Any non-zero stored value reads back as true, not just 1.
            _tmpClose_option = _tmp != 0;
            _item.setClose_option(_tmpClose_option);
            final boolean _tmpDealer_reassign;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDealerReassign);
            _tmpDealer_reassign = _tmp_1 != 0;
            _item.setDealer_reassign(_tmpDealer_reassign);
            // Flags read back exactly as stored, so -1 survives the round trip. This is why they
            // are ints rather than booleans.
            final int _tmpIs_dealer_assigned;
            _tmpIs_dealer_assigned = _cursor.getInt(_cursorIndexOfIsDealerAssigned);
            _item.setIs_dealer_assigned(_tmpIs_dealer_assigned);
            final int _tmpIs_carnot_assigned;
            _tmpIs_carnot_assigned = _cursor.getInt(_cursorIndexOfIsCarnotAssigned);
            _item.setIs_carnot_assigned(_tmpIs_carnot_assigned);
            final int _tmpIs_external;
            _tmpIs_external = _cursor.getInt(_cursorIndexOfIsExternal);
            _item.setIs_external(_tmpIs_external);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _item.setRemarks(_tmpRemarks);
            final String _tmpCust_state;
            if (_cursor.isNull(_cursorIndexOfCustState)) {
              _tmpCust_state = null;
            } else {
              _tmpCust_state = _cursor.getString(_cursorIndexOfCustState);
            }
            _item.setCust_state(_tmpCust_state);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _item.setDistrict(_tmpDistrict);
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            _item.setDue_date(_tmpDue_date);
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            _result.add(_item);
          }
          // The returned list is a new ArrayList on each run, so observers receive a separate list
          // per change.
          return _result;
        } finally {
          // The cursor closes on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The bound query is kept as long as the callable lives, because every rerun needs it. It
      // returns to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same rows as getLiveTicketsBasedOnParameter, narrowed to those whose user_id equals userId.
   * The four bindings follow the placeholder order is_external, is_dealer_assigned,
   * is_carnot_assigned, user_id.
   */
  @Override
  public LiveData<List<TicketInformation>> getLiveSupportTicketsForNonSuperUser(
      final int isExternal, final int isDealer, final int isCarnotAssigned, final int userId) {
    // Same ORDER BY and open-state filter as the query without a user, so both lists sort and
    // exclude rows identically.
    final String _sql = "SELECT * FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND user_id =? AND state NOT IN ('Resolved','Closed') ORDER BY ticket_id DESC ";
    // Four placeholders, so the query is acquired with size 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    // Reruns on any change to ticket_info, including changes to rows of other users that this
    // filter then drops.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_info"}, false, new Callable<List<TicketInformation>>() {
      @Override
      public List<TicketInformation> call() throws Exception {
        // Same cursor reading and column mapping as getLiveTicketsBasedOnParameter, with the same
        // column set.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_name");
          final int _cursorIndexOfSpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "spoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfTractorName = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_name");
          final int _cursorIndexOfCloseOption = CursorUtil.getColumnIndexOrThrow(_cursor, "close_option");
          final int _cursorIndexOfDealerReassign = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_reassign");
          final int _cursorIndexOfIsDealerAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dealer_assigned");
          final int _cursorIndexOfIsCarnotAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carnot_assigned");
          final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfCustState = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // An empty result also covers an unknown userId: the list is empty, not null.
          final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketInformation _item;
            _item = new TicketInformation();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDealer_name;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealer_name = null;
            } else {
              _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            }
            _item.setDealer_name(_tmpDealer_name);
            final String _tmpSpoc;
            if (_cursor.isNull(_cursorIndexOfSpoc)) {
              _tmpSpoc = null;
            } else {
              _tmpSpoc = _cursor.getString(_cursorIndexOfSpoc);
            }
            _item.setSpoc(_tmpSpoc);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpTicket_id;
            _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
            _item.setTicket_id(_tmpTicket_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUser_id(_tmpUser_id);
            final String _tmpIssue_name;
            if (_cursor.isNull(_cursorIndexOfIssueName)) {
              _tmpIssue_name = null;
            } else {
              _tmpIssue_name = _cursor.getString(_cursorIndexOfIssueName);
            }
            _item.setIssue_name(_tmpIssue_name);
            final int _tmpRecord_id;
            _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
            _item.setRecord_id(_tmpRecord_id);
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item.setCustomer_name(_tmpCustomer_name);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobile_number(_tmpMobile_number);
            final String _tmpTractor_name;
            if (_cursor.isNull(_cursorIndexOfTractorName)) {
              _tmpTractor_name = null;
            } else {
              _tmpTractor_name = _cursor.getString(_cursorIndexOfTractorName);
            }
            _item.setTractor_name(_tmpTractor_name);
            final boolean _tmpClose_option;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCloseOption);
            _tmpClose_option = _tmp != 0;
            _item.setClose_option(_tmpClose_option);
            final boolean _tmpDealer_reassign;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDealerReassign);
            _tmpDealer_reassign = _tmp_1 != 0;
            _item.setDealer_reassign(_tmpDealer_reassign);
            final int _tmpIs_dealer_assigned;
            _tmpIs_dealer_assigned = _cursor.getInt(_cursorIndexOfIsDealerAssigned);
            _item.setIs_dealer_assigned(_tmpIs_dealer_assigned);
            final int _tmpIs_carnot_assigned;
            _tmpIs_carnot_assigned = _cursor.getInt(_cursorIndexOfIsCarnotAssigned);
            _item.setIs_carnot_assigned(_tmpIs_carnot_assigned);
            final int _tmpIs_external;
            _tmpIs_external = _cursor.getInt(_cursorIndexOfIsExternal);
            _item.setIs_external(_tmpIs_external);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _item.setRemarks(_tmpRemarks);
            final String _tmpCust_state;
            if (_cursor.isNull(_cursorIndexOfCustState)) {
              _tmpCust_state = null;
            } else {
              _tmpCust_state = _cursor.getString(_cursorIndexOfCustState);
            }
            _item.setCust_state(_tmpCust_state);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _item.setDistrict(_tmpDistrict);
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            _item.setDue_date(_tmpDue_date);
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            // Rows are appended in cursor order, which keeps the ORDER BY ticket_id DESC.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the four-argument query once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read, unlike the LiveData queries: it runs once on the calling thread and returns a
   * snapshot. It lists each issue_name of open tickets with the given flags once, skipping NULL
   * and '-'. There is no ORDER BY, so the order is whatever SQLite produces.
   */
  @Override
  public List<String> getDistinctIssueNameBasedOnParameters(final int isExternal,
      final int isDealer, final int isCarnotAssigned) {
    // DISTINCT applies to the whole selected value. The parentheses around issue_name only group,
    // so values differing in letter case or spacing stay separate entries.
    final String _sql = "SELECT DISTINCT(issue_name) FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') AND issue_name IS NOT NULL AND issue_name <> '-'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    // The check runs after binding, just before the query. A failure here leaves the pooled query
    // unreleased, since the try starts below.
    __db.assertNotSuspendingTransaction();
    // The same cursor helper as the LiveData reads, called directly on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. An empty result returns an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column. The WHERE clause already excludes NULL, so this
        // branch is not reached for rows it selects.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the query object to Room's pool even when reading throws.
      _statement.release();
    }
  }

  /**
   * Closed-ticket variant with flags fixed in SQL: is_external -1, is_dealer_assigned -1,
   * is_carnot_assigned 1. State may be 'Resolved' or 'Closed', which is wider than
   * getClosedTickets, which lists only 'Resolved'. An issue_name can therefore appear here with no
   * row in that list.
   */
  @Override
  public List<String> getDistinctIssueNameForClosedTickets() {
    // No placeholders: every filter value is a literal in the SQL text.
    final String _sql = "SELECT DISTINCT(issue_name) FROM ticket_info WHERE state IN ('Resolved','Closed') AND issue_name IS NOT NULL AND issue_name <> '-' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    // Acquired with 0 arguments, matching the absence of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct spoc values among open tickets with the given flags. Otherwise identical to the
   * issue_name query, including the NULL and '-' exclusion.
   */
  @Override
  public List<String> getDistinctSpocsBasedOnParameters(final int isExternal, final int isDealer,
      final int isCarnotAssigned) {
    // Three flag placeholders in the same order as the other parameterised filters: is_external,
    // is_dealer_assigned, is_carnot_assigned.
    final String _sql = "SELECT DISTINCT(spoc) FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') AND spoc IS NOT NULL AND spoc <> '-'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct spoc values for -1/-1/1 rows in state 'Resolved' or 'Closed'.
   */
  @Override
  public List<String> getDistinctSpocsForClosedTickets() {
    // Constant SQL, so the result depends only on table contents.
    final String _sql = "SELECT DISTINCT(spoc) FROM ticket_info WHERE state IN ('Resolved','Closed') AND spoc IS NOT NULL AND spoc <> '-' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct tag values among open tickets with the given flags.
   */
  @Override
  public List<String> getDistinctTagsBasedOnParameters(final int isExternal, final int isDealer,
      final int isCarnotAssigned) {
    // tag is written by updateTicketTag, updateTicketTagAndComments and updateAssignOrCloseStatus.
    // Values set there to NULL or '-' never show up in this list.
    final String _sql = "SELECT DISTINCT(tag) FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') AND tag IS NOT NULL AND tag <> '-'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct tag values among -1/-1/1 rows in state 'Resolved' or 'Closed'.
   */
  @Override
  public List<String> getDistinctTagsForClosedTickets() {
    // Same fixed flag values as getClosedTickets, but state also matches 'Closed'.
    final String _sql = "SELECT DISTINCT(tag) FROM ticket_info WHERE state IN ('Resolved','Closed') AND tag IS NOT NULL AND tag <> '-' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the method name, this lists distinct cust_state values, not the ticket state column,
   * for open tickets with the given flags.
   */
  @Override
  public List<String> getDistinctStatesBasedOnParameters(final int isExternal, final int isDealer,
      final int isCarnotAssigned) {
    // The open-ticket filter still uses the state column, while the selected and NULL-checked
    // column is cust_state.
    final String _sql = "SELECT DISTINCT(cust_state) FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') AND cust_state IS NOT NULL AND cust_state <> '-'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct district values among open tickets with the given flags.
   */
  @Override
  public List<String> getDistinctDistrictBasedOnParameters(final int isExternal,
      final int isDealer, final int isCarnotAssigned) {
    // Same three placeholders and filters as the other parameterised distinct queries, applied to
    // district.
    final String _sql = "SELECT DISTINCT(district) FROM ticket_info WHERE is_external =? AND is_dealer_assigned =? AND is_carnot_assigned =? AND state NOT IN ('Resolved','Closed') AND district IS NOT NULL AND district <> '-'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isExternal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDealer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isCarnotAssigned);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of at most 1000 resolved -1/-1/1 rows, newest timestamp first. deleteOldClosedTickets
   * keeps about 1001 of the same rows, so the table can hold slightly more than this list shows.
   */
  @Override
  public LiveData<List<TicketInformation>> getClosedTickets() {
    // LIMIT 1000 caps each emission. With 1200 matching rows, the 200 oldest are not emitted until
    // newer ones are deleted.
    final String _sql = "SELECT * FROM ticket_info WHERE state = 'Resolved' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1 ORDER BY timestamp DESC LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after any write to ticket_info, including the pruning delete and resolves that move a
    // row into this set.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_info"}, false, new Callable<List<TicketInformation>>() {
      @Override
      public List<TicketInformation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_name");
          final int _cursorIndexOfSpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "spoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfTractorName = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_name");
          final int _cursorIndexOfCloseOption = CursorUtil.getColumnIndexOrThrow(_cursor, "close_option");
          final int _cursorIndexOfDealerReassign = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_reassign");
          final int _cursorIndexOfIsDealerAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dealer_assigned");
          final int _cursorIndexOfIsCarnotAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carnot_assigned");
          final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfCustState = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // Rows arrive newest first, so index 0 of the emitted list holds the latest timestamp.
          final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketInformation _item;
            _item = new TicketInformation();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpDealer_name;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealer_name = null;
            } else {
              _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            }
            _item.setDealer_name(_tmpDealer_name);
            final String _tmpSpoc;
            if (_cursor.isNull(_cursorIndexOfSpoc)) {
              _tmpSpoc = null;
            } else {
              _tmpSpoc = _cursor.getString(_cursorIndexOfSpoc);
            }
            _item.setSpoc(_tmpSpoc);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpTicket_id;
            _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
            _item.setTicket_id(_tmpTicket_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUser_id(_tmpUser_id);
            final String _tmpIssue_name;
            if (_cursor.isNull(_cursorIndexOfIssueName)) {
              _tmpIssue_name = null;
            } else {
              _tmpIssue_name = _cursor.getString(_cursorIndexOfIssueName);
            }
            _item.setIssue_name(_tmpIssue_name);
            final int _tmpRecord_id;
            _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
            _item.setRecord_id(_tmpRecord_id);
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item.setCustomer_name(_tmpCustomer_name);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobile_number(_tmpMobile_number);
            final String _tmpTractor_name;
            if (_cursor.isNull(_cursorIndexOfTractorName)) {
              _tmpTractor_name = null;
            } else {
              _tmpTractor_name = _cursor.getString(_cursorIndexOfTractorName);
            }
            _item.setTractor_name(_tmpTractor_name);
            // close_option, written by updateAssignOrCloseStatus, reads back here as a boolean.
            final boolean _tmpClose_option;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCloseOption);
            _tmpClose_option = _tmp != 0;
            _item.setClose_option(_tmpClose_option);
            final boolean _tmpDealer_reassign;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDealerReassign);
            _tmpDealer_reassign = _tmp_1 != 0;
            _item.setDealer_reassign(_tmpDealer_reassign);
            final int _tmpIs_dealer_assigned;
            _tmpIs_dealer_assigned = _cursor.getInt(_cursorIndexOfIsDealerAssigned);
            _item.setIs_dealer_assigned(_tmpIs_dealer_assigned);
            final int _tmpIs_carnot_assigned;
            _tmpIs_carnot_assigned = _cursor.getInt(_cursorIndexOfIsCarnotAssigned);
            _item.setIs_carnot_assigned(_tmpIs_carnot_assigned);
            final int _tmpIs_external;
            _tmpIs_external = _cursor.getInt(_cursorIndexOfIsExternal);
            _item.setIs_external(_tmpIs_external);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _item.setRemarks(_tmpRemarks);
            final String _tmpCust_state;
            if (_cursor.isNull(_cursorIndexOfCustState)) {
              _tmpCust_state = null;
            } else {
              _tmpCust_state = _cursor.getString(_cursorIndexOfCustState);
            }
            _item.setCust_state(_tmpCust_state);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _item.setDistrict(_tmpDistrict);
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            _item.setDue_date(_tmpDue_date);
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            _item.setDevice_id(_tmpDevice_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query has no bindings, but it is still held until the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the same rows getClosedTickets selects but without the LIMIT, so the result can exceed
   * 1000. A value above 1000 means that list is truncated.
   */
  @Override
  public long getClosedTicketsCount() {
    // COUNT (*) with a space is still the aggregate call, returning one row with one long column.
    final String _sql = "SELECT COUNT (*) FROM ticket_info WHERE state ='Resolved' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT always yields one row, so the 0L fallback only covers a cursor that unexpectedly has
      // no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches the single row keyed by ticketId and recordId. It emits null when no such row exists,
   * including after the row is deleted, so observers must handle null.
   */
  @Override
  public LiveData<TicketInformation> getLiveTicketDetails(final int ticketId, final int recordId) {
    // Matches the same key pair that the update and delete adapters use, so the detail view
    // follows writes made through them.
    final String _sql = "SELECT * FROM ticket_info WHERE ticket_id =? AND record_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    // The callable's type is TicketInformation rather than a list, so each emission is one object
    // or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ticket_info"}, false, new Callable<TicketInformation>() {
      @Override
      public TicketInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_name");
          final int _cursorIndexOfSpoc = CursorUtil.getColumnIndexOrThrow(_cursor, "spoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_name");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfTractorName = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_name");
          final int _cursorIndexOfCloseOption = CursorUtil.getColumnIndexOrThrow(_cursor, "close_option");
          final int _cursorIndexOfDealerReassign = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_reassign");
          final int _cursorIndexOfIsDealerAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dealer_assigned");
          final int _cursorIndexOfIsCarnotAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carnot_assigned");
          final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_external");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfCustState = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_state");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // _result is either the mapped row or null. No partly filled object is ever emitted.
          final TicketInformation _result;
          // moveToFirst reads only the first row. Any further rows with the same pair would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new TicketInformation();
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpDealer_name;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealer_name = null;
            } else {
              _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            }
            _result.setDealer_name(_tmpDealer_name);
            final String _tmpSpoc;
            if (_cursor.isNull(_cursorIndexOfSpoc)) {
              _tmpSpoc = null;
            } else {
              _tmpSpoc = _cursor.getString(_cursorIndexOfSpoc);
            }
            _result.setSpoc(_tmpSpoc);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _result.setState(_tmpState);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _result.setAction(_tmpAction);
            final int _tmpTicket_id;
            _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
            _result.setTicket_id(_tmpTicket_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUser_id(_tmpUser_id);
            final String _tmpIssue_name;
            if (_cursor.isNull(_cursorIndexOfIssueName)) {
              _tmpIssue_name = null;
            } else {
              _tmpIssue_name = _cursor.getString(_cursorIndexOfIssueName);
            }
            _result.setIssue_name(_tmpIssue_name);
            final int _tmpRecord_id;
            _tmpRecord_id = _cursor.getInt(_cursorIndexOfRecordId);
            _result.setRecord_id(_tmpRecord_id);
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _result.setCustomer_name(_tmpCustomer_name);
            final String _tmpMobile_number;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobile_number = null;
            } else {
              _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _result.setMobile_number(_tmpMobile_number);
            final String _tmpTractor_name;
            if (_cursor.isNull(_cursorIndexOfTractorName)) {
              _tmpTractor_name = null;
            } else {
              _tmpTractor_name = _cursor.getString(_cursorIndexOfTractorName);
            }
            _result.setTractor_name(_tmpTractor_name);
            final boolean _tmpClose_option;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCloseOption);
            _tmpClose_option = _tmp != 0;
            _result.setClose_option(_tmpClose_option);
            final boolean _tmpDealer_reassign;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDealerReassign);
            _tmpDealer_reassign = _tmp_1 != 0;
            _result.setDealer_reassign(_tmpDealer_reassign);
            final int _tmpIs_dealer_assigned;
            _tmpIs_dealer_assigned = _cursor.getInt(_cursorIndexOfIsDealerAssigned);
            _result.setIs_dealer_assigned(_tmpIs_dealer_assigned);
            final int _tmpIs_carnot_assigned;
            _tmpIs_carnot_assigned = _cursor.getInt(_cursorIndexOfIsCarnotAssigned);
            _result.setIs_carnot_assigned(_tmpIs_carnot_assigned);
            final int _tmpIs_external;
            _tmpIs_external = _cursor.getInt(_cursorIndexOfIsExternal);
            _result.setIs_external(_tmpIs_external);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _result.setTag(_tmpTag);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _result.setRemarks(_tmpRemarks);
            final String _tmpCust_state;
            if (_cursor.isNull(_cursorIndexOfCustState)) {
              _tmpCust_state = null;
            } else {
              _tmpCust_state = _cursor.getString(_cursorIndexOfCustState);
            }
            _result.setCust_state(_tmpCust_state);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _result.setDistrict(_tmpDistrict);
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            _result.setDue_date(_tmpDue_date);
            final int _tmpDevice_id;
            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
            _result.setDevice_id(_tmpDevice_id);
          } else {
            // No row matched, so null is returned and emitted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this query's two bindings when the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct district values for -1/-1/1 rows in state 'Resolved' only. The issue, spoc and tag
   * closed-ticket variants also take 'Closed'.
   */
  @Override
  public List<String> getDistinctDistrictForClosedTickets() {
    // NULL and '-' districts are excluded as in the open-ticket district query.
    final String _sql = "SELECT DISTINCT(district) FROM ticket_info WHERE is_carnot_assigned = 1 AND state = 'Resolved' AND district IS NOT NULL AND district <> '-' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct cust_state values for resolved -1/-1/1 rows. Like the district variant, only
   * 'Resolved' counts.
   */
  @Override
  public List<String> getDistinctStateForClosedTickets() {
    // cust_state is filtered here, while the state column carries the 'Resolved' check.
    final String _sql = "SELECT DISTINCT(cust_state) FROM ticket_info WHERE is_carnot_assigned = 1 AND state = 'Resolved' AND cust_state IS NOT NULL AND cust_state <> '-' AND is_external = -1 AND is_carnot_assigned = 1 AND is_dealer_assigned =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the SQL on each call because the IN list length varies. With three ids the text is
   * UPDATE ticket_info SET tag =?, comments =? WHERE ticket_id IN (?,?,?), and the ids bind at
   * indices 3, 4 and 5. Every row of each listed ticket changes, whatever its record_id.
   */
  @Override
  public void updateTicketTagAndComments(final List<Integer> ticketId, final String selectedTag,
      final String closeComments) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ticket_info SET tag =");
    _stringBuilder.append("?");
    _stringBuilder.append(", comments =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE ticket_id IN (");
    // A null list throws here before any SQL runs. An empty list gives IN (), which SQLite treats
    // as an empty set, so nothing is updated.
    final int _inputSize = ticketId.size();
    // appendPlaceholders writes n comma-separated ? marks. SQLite caps the number of parameters
    // per statement, so a very long id list can fail to compile.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than taken from a shared statement, since the text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // The two fixed values take indices 1 and 2. The ids follow in list order.
    int _argIndex = 1;
    if (selectedTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selectedTag);
    }
    _argIndex = 2;
    if (closeComments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closeComments);
    }
    _argIndex = 3;
    // A null element is bound as NULL, which equals no ticket_id, so that slot matches nothing.
    // Duplicate ids just repeat a value in the set.
    for (Integer _item : ticketId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding finishes before the transaction opens. Only the single UPDATE runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets spoc, comments and due_date together on every row of the listed tickets. Null arguments
   * overwrite the stored values with NULL.
   */
  @Override
  public void updateSpocForTicket(final List<Integer> ticketId, final String spoc,
      final String assigningComments, final String dueDate) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ticket_info SET spoc =");
    _stringBuilder.append("?");
    _stringBuilder.append(", comments =");
    _stringBuilder.append("?");
    _stringBuilder.append(", due_date =");
    _stringBuilder.append("?");
    // The WHERE clause opens after three SET placeholders, so ids begin at index 4. For ids [5, 9]
    // the statement has placeholders 1 to 5.
    _stringBuilder.append(" WHERE ticket_id IN (");
    final int _inputSize = ticketId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (spoc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spoc);
    }
    _argIndex = 2;
    if (assigningComments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assigningComments);
    }
    // due_date is bound as text, exactly as given. No date parsing or checking happens here.
    _argIndex = 3;
    if (dueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dueDate);
    }
    // The ids loop starts at index 4 and increments after each bind, covering every element of
    // ticketId.
    _argIndex = 4;
    for (Integer _item : ticketId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets only tag on every row of the listed tickets and leaves comments unchanged, unlike
   * updateTicketTagAndComments.
   */
  @Override
  public void updateTicketTag(final List<Integer> updatedList, final String selectedTag) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ticket_info SET tag =");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE ticket_id IN (");
    final int _inputSize = updatedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (selectedTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selectedTag);
    }
    // Ids start at index 2, immediately after the single tag value.
    _argIndex = 2;
    for (Integer _item : updatedList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // An empty updatedList still opens and commits a transaction, updating nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query, so its SQL and arguments decide both filtering and order. The
   * result is a one-time blocking List, not LiveData.
   */
  @Override
  public List<TicketInformation> getFilteredTicketsBasedOnParameters(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller. Only the cursor is closed here, and nothing is
    // released to Room's pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized from the row count. A query that matches nothing returns an empty list.
      final List<TicketInformation> _result = new ArrayList<TicketInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the tolerant converter, so a query that selects only some columns
        // still maps.
        _result.add(__entityCursorConverter_comCarnotTractorsupportEntitiesTicketInformation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column maps to a long, int, boolean or String read and bound directly. No
   * TypeConverter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for an
   * absent column, and that field is then skipped, keeping whatever new TicketInformation() set.
   * For SELECT ticket_id, state FROM ticket_info, only those two setters run.
   */
  private TicketInformation __entityCursorConverter_comCarnotTractorsupportEntitiesTicketInformation(
      final Cursor cursor) {
    // Column indices are looked up again for every row, because this helper is called once per row
    // by getFilteredTicketsBasedOnParameters.
    final int _cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfDealerName = cursor.getColumnIndex("dealer_name");
    final int _cursorIndexOfSpoc = cursor.getColumnIndex("spoc");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfAction = cursor.getColumnIndex("action");
    final int _cursorIndexOfTicketId = cursor.getColumnIndex("ticket_id");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfIssueName = cursor.getColumnIndex("issue_name");
    final int _cursorIndexOfRecordId = cursor.getColumnIndex("record_id");
    final int _cursorIndexOfCustomerName = cursor.getColumnIndex("customer_name");
    final int _cursorIndexOfMobileNumber = cursor.getColumnIndex("mobile_number");
    final int _cursorIndexOfTractorName = cursor.getColumnIndex("tractor_name");
    final int _cursorIndexOfCloseOption = cursor.getColumnIndex("close_option");
    final int _cursorIndexOfDealerReassign = cursor.getColumnIndex("dealer_reassign");
    final int _cursorIndexOfIsDealerAssigned = cursor.getColumnIndex("is_dealer_assigned");
    final int _cursorIndexOfIsCarnotAssigned = cursor.getColumnIndex("is_carnot_assigned");
    final int _cursorIndexOfIsExternal = cursor.getColumnIndex("is_external");
    final int _cursorIndexOfComments = cursor.getColumnIndex("comments");
    final int _cursorIndexOfTag = cursor.getColumnIndex("tag");
    final int _cursorIndexOfRemarks = cursor.getColumnIndex("remarks");
    final int _cursorIndexOfCustState = cursor.getColumnIndex("cust_state");
    final int _cursorIndexOfDistrict = cursor.getColumnIndex("district");
    final int _cursorIndexOfDueDate = cursor.getColumnIndex("due_date");
    final int _cursorIndexOfDeviceId = cursor.getColumnIndex("device_id");
    // Created before any column check, so even a query with none of these columns yields a default
    // object per row.
    final TicketInformation _item;
    _item = new TicketInformation();
    // Each presence check guards one field. Unlike the LiveData readers, this path never throws
    // for a missing column.
    if(_cursorIndexOfTimestamp != -1) {
      final long _tmpTimestamp;
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      _item.setTimestamp(_tmpTimestamp);
    }
    if(_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _item.setDate(_tmpDate);
    }
    if(_cursorIndexOfDealerName != -1) {
      final String _tmpDealer_name;
      if (cursor.isNull(_cursorIndexOfDealerName)) {
        _tmpDealer_name = null;
      } else {
        _tmpDealer_name = cursor.getString(_cursorIndexOfDealerName);
      }
      _item.setDealer_name(_tmpDealer_name);
    }
    if(_cursorIndexOfSpoc != -1) {
      final String _tmpSpoc;
      if (cursor.isNull(_cursorIndexOfSpoc)) {
        _tmpSpoc = null;
      } else {
        _tmpSpoc = cursor.getString(_cursorIndexOfSpoc);
      }
      _item.setSpoc(_tmpSpoc);
    }
    if(_cursorIndexOfState != -1) {
      final String _tmpState;
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      _item.setState(_tmpState);
    }
    if(_cursorIndexOfAction != -1) {
      final String _tmpAction;
      if (cursor.isNull(_cursorIndexOfAction)) {
        _tmpAction = null;
      } else {
        _tmpAction = cursor.getString(_cursorIndexOfAction);
      }
      _item.setAction(_tmpAction);
    }
    // When present, ticket_id is read as int, with NULL becoming 0.
    if(_cursorIndexOfTicketId != -1) {
      final int _tmpTicket_id;
      _tmpTicket_id = cursor.getInt(_cursorIndexOfTicketId);
      _item.setTicket_id(_tmpTicket_id);
    }
    if(_cursorIndexOfUserId != -1) {
      final int _tmpUser_id;
      _tmpUser_id = cursor.getInt(_cursorIndexOfUserId);
      _item.setUser_id(_tmpUser_id);
    }
    if(_cursorIndexOfIssueName != -1) {
      final String _tmpIssue_name;
      if (cursor.isNull(_cursorIndexOfIssueName)) {
        _tmpIssue_name = null;
      } else {
        _tmpIssue_name = cursor.getString(_cursorIndexOfIssueName);
      }
      _item.setIssue_name(_tmpIssue_name);
    }
    if(_cursorIndexOfRecordId != -1) {
      final int _tmpRecord_id;
      _tmpRecord_id = cursor.getInt(_cursorIndexOfRecordId);
      _item.setRecord_id(_tmpRecord_id);
    }
    if(_cursorIndexOfCustomerName != -1) {
      final String _tmpCustomer_name;
      if (cursor.isNull(_cursorIndexOfCustomerName)) {
        _tmpCustomer_name = null;
      } else {
        _tmpCustomer_name = cursor.getString(_cursorIndexOfCustomerName);
      }
      _item.setCustomer_name(_tmpCustomer_name);
    }
    if(_cursorIndexOfMobileNumber != -1) {
      final String _tmpMobile_number;
      if (cursor.isNull(_cursorIndexOfMobileNumber)) {
        _tmpMobile_number = null;
      } else {
        _tmpMobile_number = cursor.getString(_cursorIndexOfMobileNumber);
      }
      _item.setMobile_number(_tmpMobile_number);
    }
    if(_cursorIndexOfTractorName != -1) {
      final String _tmpTractor_name;
      if (cursor.isNull(_cursorIndexOfTractorName)) {
        _tmpTractor_name = null;
      } else {
        _tmpTractor_name = cursor.getString(_cursorIndexOfTractorName);
      }
      _item.setTractor_name(_tmpTractor_name);
    }
    // Present boolean columns read back true for any non-zero value.
    if(_cursorIndexOfCloseOption != -1) {
      final boolean _tmpClose_option;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfCloseOption);
      _tmpClose_option = _tmp != 0;
      _item.setClose_option(_tmpClose_option);
    }
    if(_cursorIndexOfDealerReassign != -1) {
      final boolean _tmpDealer_reassign;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDealerReassign);
      _tmpDealer_reassign = _tmp_1 != 0;
      _item.setDealer_reassign(_tmpDealer_reassign);
    }
    // When present, the three flags keep their stored int values, including -1.
    if(_cursorIndexOfIsDealerAssigned != -1) {
      final int _tmpIs_dealer_assigned;
      _tmpIs_dealer_assigned = cursor.getInt(_cursorIndexOfIsDealerAssigned);
      _item.setIs_dealer_assigned(_tmpIs_dealer_assigned);
    }
    if(_cursorIndexOfIsCarnotAssigned != -1) {
      final int _tmpIs_carnot_assigned;
      _tmpIs_carnot_assigned = cursor.getInt(_cursorIndexOfIsCarnotAssigned);
      _item.setIs_carnot_assigned(_tmpIs_carnot_assigned);
    }
    if(_cursorIndexOfIsExternal != -1) {
      final int _tmpIs_external;
      _tmpIs_external = cursor.getInt(_cursorIndexOfIsExternal);
      _item.setIs_external(_tmpIs_external);
    }
    if(_cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(_cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(_cursorIndexOfComments);
      }
      _item.setComments(_tmpComments);
    }
    if(_cursorIndexOfTag != -1) {
      final String _tmpTag;
      if (cursor.isNull(_cursorIndexOfTag)) {
        _tmpTag = null;
      } else {
        _tmpTag = cursor.getString(_cursorIndexOfTag);
      }
      _item.setTag(_tmpTag);
    }
    if(_cursorIndexOfRemarks != -1) {
      final String _tmpRemarks;
      if (cursor.isNull(_cursorIndexOfRemarks)) {
        _tmpRemarks = null;
      } else {
        _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
      }
      _item.setRemarks(_tmpRemarks);
    }
    if(_cursorIndexOfCustState != -1) {
      final String _tmpCust_state;
      if (cursor.isNull(_cursorIndexOfCustState)) {
        _tmpCust_state = null;
      } else {
        _tmpCust_state = cursor.getString(_cursorIndexOfCustState);
      }
      _item.setCust_state(_tmpCust_state);
    }
    if(_cursorIndexOfDistrict != -1) {
      final String _tmpDistrict;
      if (cursor.isNull(_cursorIndexOfDistrict)) {
        _tmpDistrict = null;
      } else {
        _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
      }
      _item.setDistrict(_tmpDistrict);
    }
    if(_cursorIndexOfDueDate != -1) {
      final String _tmpDue_date;
      if (cursor.isNull(_cursorIndexOfDueDate)) {
        _tmpDue_date = null;
      } else {
        _tmpDue_date = cursor.getString(_cursorIndexOfDueDate);
      }
      _item.setDue_date(_tmpDue_date);
    }
    if(_cursorIndexOfDeviceId != -1) {
      final int _tmpDevice_id;
      _tmpDevice_id = cursor.getInt(_cursorIndexOfDeviceId);
      _item.setDevice_id(_tmpDevice_id);
    }
    // Returns the populated object. Fields whose columns the query did not select keep their
    // defaults.
    return _item;
  }
}
