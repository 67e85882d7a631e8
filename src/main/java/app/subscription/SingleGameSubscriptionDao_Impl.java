/*
 * Room data access for single_game_subscriptions: one write deletes a row by uid and another
 * inserts or replaces a row. Two reactive queries re-emit mapped rows whenever the table changes.
 * One query keeps rows that start strictly after a given time and have a non-empty tag string; the
 * other matches season and game id exactly. Tag lists pass through a SubscriptionConverter held by
 * this DAO, both when binding and when reading. Every write runs in its own transaction, which
 * rolls back if the adapter throws.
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

import app.subscriptions.SingleGameSubscriptions;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SingleGameSubscriptionDao_Impl extends GameSubscriptionStore {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SingleGameSubscriptions> insertAdapter;

  /**
   * One converter per DAO; both adapters and every query callable reach it through getConverter.
   */
  private final SubscriptionConverter converter = new SubscriptionConverter();

  private final EntityDeletionOrUpdateAdapter<SingleGameSubscriptions> deleteAdapter;

  public SingleGameSubscriptionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<SingleGameSubscriptions>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in uid when the entity's uid is 0, so 0 is never written as a
        // literal; any other uid is written as given. OR REPLACE removes a conflicting row first.
        return "INSERT OR REPLACE INTO `single_game_subscriptions` (`uid`,`target_game_season`,`target_game_id`,`target_game_starts_at`,`event_tags`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleGameSubscriptions value) {
        // Bound unchanged; the 0-to-NULL step happens in the SQL through nullif.
        stmt.bindLong(1, value.getUid());
        if (value.getTargetGameSeason() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetGameSeason());
        }
        if (value.getTargetGameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetGameId());
        }
        // The start time is a primitive long, so this placeholder is never NULL.
        stmt.bindLong(4, value.getTargetGameStartsAt());
        // The tag list is serialized to one string; a null result is stored as SQL NULL.
        final String _tmp = getConverter(SingleGameSubscriptionDao_Impl.this).fromList(value.getEventTags());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SingleGameSubscriptions>(database) {
      @Override
      public String createQuery() {
        // The delete matches only on uid; every other field of the entity is ignored.
        return "DELETE FROM `single_game_subscriptions` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleGameSubscriptions value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<SingleGameSubscriptions>> queryUserSubscriptions(long afterSeconds) {
    // The > is strict: with afterSeconds 100, a row starting at 100 is left out and one at 101 is
    // kept. Rows whose tags are NULL or '' are dropped, since LENGTH('') is 0.
    final String _sql = "SELECT * FROM single_game_subscriptions WHERE target_game_starts_at > ? AND event_tags IS NOT NULL AND LENGTH(event_tags) > 0";
    // One placeholder, bound once here; every re-run of the Flowable reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, afterSeconds);
    // Re-queries and emits a new list after each write that invalidates single_game_subscriptions;
    // false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[] {"single_game_subscriptions"}, new Callable<List<SingleGameSubscriptions>>() {
      @Override
      public List<SingleGameSubscriptions> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTargetGameSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_season");
          final int _cursorIndexOfTargetGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_id");
          final int _cursorIndexOfTargetGameStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_starts_at");
          final int _cursorIndexOfEventTags = CursorUtil.getColumnIndexOrThrow(_cursor, "event_tags");
          // The cursor's row count presizes the list.
          final List<SingleGameSubscriptions> _result = new ArrayList<SingleGameSubscriptions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpTargetGameSeason;
            // A NULL season becomes a null field rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfTargetGameSeason)) {
              _tmpTargetGameSeason = null;
            } else {
              _tmpTargetGameSeason = _cursor.getString(_cursorIndexOfTargetGameSeason);
            }
            final String _tmpTargetGameId;
            if (_cursor.isNull(_cursorIndexOfTargetGameId)) {
              _tmpTargetGameId = null;
            } else {
              _tmpTargetGameId = _cursor.getString(_cursorIndexOfTargetGameId);
            }
            final long _tmpTargetGameStartsAt;
            _tmpTargetGameStartsAt = _cursor.getLong(_cursorIndexOfTargetGameStartsAt);
            final List<String> _tmpEventTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventTags);
            }
            // The stored tag string, possibly null, is turned back into a list by the converter
            // that wrote it.
            _tmpEventTags = getConverter(SingleGameSubscriptionDao_Impl.this).toList(_tmp);
            _result.add(new SingleGameSubscriptions(_tmpUid, _tmpTargetGameSeason, _tmpTargetGameId, _tmpTargetGameStartsAt, _tmpEventTags));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this callable is finalized, so its binding
        // stays valid for every re-emission.
        _statement.release();
      }
    });
  }

  @Override
  protected void insertSubscription(final SingleGameSubscriptions subscriptionUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes the row whose uid equals the entity's uid; if none matches, nothing is removed and
      // the transaction still commits.
      deleteAdapter.handle(subscriptionUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void updateSubscriptionRow(final SingleGameSubscriptions subscriptionUser) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Goes through the insert-or-replace adapter, so a uid of 0 is written as NULL.
      insertAdapter.insert(subscriptionUser);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected Flowable<List<SingleGameSubscriptions>> queryGameSubscriptions(String targetGameSeason,
      String targetGameId) {
    // An equality test against a bound NULL is never true in SQL, so a null season or game id
    // yields an empty list.
    final String _sql = "SELECT * FROM single_game_subscriptions WHERE target_game_season = ? AND target_game_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments are bound as SQL NULL rather than passed to bindString.
    if (targetGameSeason == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetGameSeason);
    }
    _argIndex = 2;
    if (targetGameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetGameId);
    }
    // Emits again whenever a write invalidates single_game_subscriptions, each time with the two
    // arguments bound above.
    return RxRoom.createFlowable(database, false, new String[] {"single_game_subscriptions"}, new Callable<List<SingleGameSubscriptions>>() {
      @Override
      public List<SingleGameSubscriptions> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTargetGameSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_season");
          final int _cursorIndexOfTargetGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_id");
          final int _cursorIndexOfTargetGameStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "target_game_starts_at");
          final int _cursorIndexOfEventTags = CursorUtil.getColumnIndexOrThrow(_cursor, "event_tags");
          final List<SingleGameSubscriptions> _result = new ArrayList<SingleGameSubscriptions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpTargetGameSeason;
            if (_cursor.isNull(_cursorIndexOfTargetGameSeason)) {
              _tmpTargetGameSeason = null;
            } else {
              _tmpTargetGameSeason = _cursor.getString(_cursorIndexOfTargetGameSeason);
            }
            final String _tmpTargetGameId;
            if (_cursor.isNull(_cursorIndexOfTargetGameId)) {
              _tmpTargetGameId = null;
            } else {
              _tmpTargetGameId = _cursor.getString(_cursorIndexOfTargetGameId);
            }
            final long _tmpTargetGameStartsAt;
            _tmpTargetGameStartsAt = _cursor.getLong(_cursorIndexOfTargetGameStartsAt);
            final List<String> _tmpEventTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventTags);
            }
            // Same conversion as in the upcoming-games query: the stored string, possibly null,
            // goes back into a tag list.
            _tmpEventTags = getConverter(SingleGameSubscriptionDao_Impl.this).toList(_tmp);
            _result.add(new SingleGameSubscriptions(_tmpUid, _tmpTargetGameSeason, _tmpTargetGameId, _tmpTargetGameStartsAt, _tmpEventTags));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization, keeping both bound arguments for later re-runs.
        _statement.release();
      }
    });
  }

  /**
   * Static accessor that lets the anonymous adapters and callables reach the converter.
   */
  static SubscriptionConverter getConverter(SingleGameSubscriptionDao_Impl _this) {
    return _this.converter;
  }

  /**
   * Returns the same empty list as requiredConverters, since the DAO creates its own converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
