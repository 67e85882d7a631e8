/*
 * Room data access for the all_game_subscriptions table: insert-or-replace, update matched by uid,
 * and a reactive read of the rows with uid 0. Event tag lists are stored as one string through a
 * SubscriptionConverter, which the insert adapter, the update adapter and the query mapper all
 * share. Each write runs in its own transaction, which commits only if the adapter call returns
 * normally and otherwise rolls back.
 */
package app.subscription;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.subscriptions.AllGamesSubscriptions;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AllGamesSubscriptionDao_Impl extends AllGamesSubscriptionStore {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AllGamesSubscriptions> insertAdapter;

  /**
   * One converter per DAO; the anonymous adapters and callables reach it through getConverter.
   */
  private final SubscriptionConverter converter = new SubscriptionConverter();

  private final EntityDeletionOrUpdateAdapter<AllGamesSubscriptions> updateAdapter;

  public AllGamesSubscriptionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AllGamesSubscriptions>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a uniqueness conflict by removing the conflicting row before
        // inserting, instead of failing the statement.
        return "INSERT OR REPLACE INTO `all_game_subscriptions` (`uid`,`orderNotificationsFrom`,`eventTags`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllGamesSubscriptions value) {
        // Placeholders are 1-based and follow the column order of the INSERT statement.
        stmt.bindLong(1, value.getUid());
        if (value.getOrderNotificationsFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNotificationsFrom());
        }
        // The tag list is serialized to a single string; a null result is stored as SQL NULL.
        final String _tmp = getConverter(AllGamesSubscriptionDao_Impl.this).fromList(value.getEventTags());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AllGamesSubscriptions>(database) {
      @Override
      public String createQuery() {
        // uid is bound twice: placeholder 1 sets the column and placeholder 4 picks the row, so
        // the entity's own uid selects what gets updated. OR ABORT makes a constraint violation
        // fail the statement and throw.
        return "UPDATE OR ABORT `all_game_subscriptions` SET `uid` = ?,`orderNotificationsFrom` = ?,`eventTags` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllGamesSubscriptions value) {
        stmt.bindLong(1, value.getUid());
        if (value.getOrderNotificationsFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNotificationsFrom());
        }
        final String _tmp = getConverter(AllGamesSubscriptionDao_Impl.this).fromList(value.getEventTags());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getUid());
      }
    };
  }

  /**
   * No converter has to be supplied from outside, since the DAO creates its own;
   * getRequiredConverters returns the same empty list.
   */
  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void insertSubscription(final AllGamesSubscriptions subscriptionUser) {
    // Rejects the call when a suspending transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(subscriptionUser);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected Flowable<List<AllGamesSubscriptions>> queryAllSubscriptions() {
    // Only rows with uid 0 are read, so the emitted list is empty when no such row exists.
    final String _sql = "SELECT * FROM all_game_subscriptions WHERE uid = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a fresh list each time a write invalidates
    // all_game_subscriptions; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[] {"all_game_subscriptions"}, new Callable<List<AllGamesSubscriptions>>() {
      @Override
      public List<AllGamesSubscriptions> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Throws IllegalArgumentException if a column is missing from the result set.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfOrderNotificationsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNotificationsFrom");
          final int _cursorIndexOfEventTags = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTags");
          // The cursor's row count presizes the list, so adding rows does not grow it.
          final List<AllGamesSubscriptions> _result = new ArrayList<AllGamesSubscriptions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpOrderNotificationsFrom;
            // A NULL column becomes a null field instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfOrderNotificationsFrom)) {
              _tmpOrderNotificationsFrom = null;
            } else {
              _tmpOrderNotificationsFrom = _cursor.getString(_cursorIndexOfOrderNotificationsFrom);
            }
            final List<String> _tmpEventTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventTags);
            }
            // The stored tag string, possibly null, is turned back into a list by the same
            // converter used when binding.
            _tmpEventTags = getConverter(AllGamesSubscriptionDao_Impl.this).toList(_tmp);
            _result.add(new AllGamesSubscriptions(_tmpUid, _tmpOrderNotificationsFrom, _tmpEventTags));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released back to Room's pool only when this callable is finalized, so its
        // binding stays usable for every re-run of the Flowable.
        _statement.release();
      }
    });
  }

  @Override
  protected int countMatchingSubscriptions(final AllGamesSubscriptions subscriptionUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
    int _total = 0;
      // handle returns the number of rows changed, e.g. 0 when no row has the entity's uid, in
      // which case nothing is written but the transaction still commits.
      _total +=updateAdapter.handle(subscriptionUser);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Static accessor that lets the anonymous inner classes reach the converter.
   */
  static SubscriptionConverter getConverter(AllGamesSubscriptionDao_Impl _this) {
    return _this.converter;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
