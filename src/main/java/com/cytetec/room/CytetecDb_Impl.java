/*
 * Builds the SQLite open helper for a Room database that holds two subscription tables, and hands
 * out the two data-access objects over it. On open, RoomOpenHelper uses the delegate to create
 * tables, run callbacks and check that the tables on disk match the expected columns and indexes.
 * The invalidation tracker watches the same two tables. clearAllTables empties both tables in one
 * transaction, and the DAO accessors create each DAO once, on first use, under a lock.
 */
package com.cytetec.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.subscription.AllGamesSubscriptionDao_Impl;
import app.subscription.AllGamesSubscriptionStore;
import app.subscription.GameSubscriptionStore;
import app.subscription.SingleGameSubscriptionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CytetecDb_Impl extends CytetecDb {
    /**
     * Volatile, so a DAO stored by one thread under the lock is seen fully built by threads that
     * read it without the lock.
     */
    private volatile AllGamesSubscriptionStore allGamesSubscriptionDao;

    private volatile GameSubscriptionStore singleGameSubscriptionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash that RoomOpenHelper checks against the stored
        // one.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only orderNotificationsFrom may be null. These columns must match the expected
                // set in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `all_game_subscriptions` (`uid` INTEGER NOT NULL, `orderNotificationsFrom` TEXT, `eventTags` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `single_game_subscriptions` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target_game_season` TEXT NOT NULL, `target_game_id` TEXT NOT NULL, `target_game_starts_at` INTEGER NOT NULL, `event_tags` TEXT NOT NULL)");
                // The unique index rejects a second row with the same season and game id pair
                // unless the statement resolves the conflict.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_single_game_subscriptions_target_game_season_target_game_id` ON `single_game_subscriptions` (`target_game_season`, `target_game_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in row 42. It is the same string passed to
                // RoomOpenHelper below, which compares the two when an existing file is opened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cca4d8ecd2f1e6c4087dd47bd9af167')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both tables, then tells each registered callback that a destructive
                // migration happened.
                db.execSQL("DROP TABLE IF EXISTS `all_game_subscriptions`");
                db.execSQL("DROP TABLE IF EXISTS `single_game_subscriptions`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialized before callbacks
                // run, so callbacks see a tracker already bound to this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null, primary key position, default value
                // and created-from; uid is position 1 of the key and the others are 0.
                // TableInfo.read loads the real table. The first table that differs ends
                // validation with a result that prints both the expected and the found
                // definitions.
                final HashMap<String, TableInfo.Column> _columnsAllGameSubscriptions = new HashMap<String, TableInfo.Column>(3);
                _columnsAllGameSubscriptions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsAllGameSubscriptions.put("orderNotificationsFrom", new TableInfo.Column("orderNotificationsFrom", "TEXT", false, 0, null, 1));
                _columnsAllGameSubscriptions.put("eventTags", new TableInfo.Column("eventTags", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAllGameSubscriptions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAllGameSubscriptions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAllGameSubscriptions = new TableInfo("all_game_subscriptions", _columnsAllGameSubscriptions, _foreignKeysAllGameSubscriptions, _indicesAllGameSubscriptions);
                final TableInfo _existingAllGameSubscriptions = TableInfo.read(db, "all_game_subscriptions");
                if (!_infoAllGameSubscriptions.equals(_existingAllGameSubscriptions)) {
                    return new RoomOpenHelper.ValidationResult(false, "all_game_subscriptions(com.cytetec.room.entities.AllGamesSubscriptions).\n"
                            + " Expected:\n" + _infoAllGameSubscriptions + "\n"
                            + " Found:\n" + _existingAllGameSubscriptions);
                }
                final HashMap<String, TableInfo.Column> _columnsSingleGameSubscriptions = new HashMap<String, TableInfo.Column>(5);
                _columnsSingleGameSubscriptions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsSingleGameSubscriptions.put("target_game_season", new TableInfo.Column("target_game_season", "TEXT", true, 0, null, 1));
                _columnsSingleGameSubscriptions.put("target_game_id", new TableInfo.Column("target_game_id", "TEXT", true, 0, null, 1));
                _columnsSingleGameSubscriptions.put("target_game_starts_at", new TableInfo.Column("target_game_starts_at", "INTEGER", true, 0, null, 1));
                _columnsSingleGameSubscriptions.put("event_tags", new TableInfo.Column("event_tags", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSingleGameSubscriptions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSingleGameSubscriptions = new HashSet<TableInfo.Index>(1);
                // Must agree with the index created in createAllTables: unique, over season then
                // game id, both ascending.
                _indicesSingleGameSubscriptions.add(new TableInfo.Index("index_single_game_subscriptions_target_game_season_target_game_id", true, Arrays.asList("target_game_season", "target_game_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSingleGameSubscriptions = new TableInfo("single_game_subscriptions", _columnsSingleGameSubscriptions, _foreignKeysSingleGameSubscriptions, _indicesSingleGameSubscriptions);
                final TableInfo _existingSingleGameSubscriptions = TableInfo.read(db, "single_game_subscriptions");
                if (!_infoSingleGameSubscriptions.equals(_existingSingleGameSubscriptions)) {
                    return new RoomOpenHelper.ValidationResult(false, "single_game_subscriptions(com.cytetec.room.entities.SingleGameSubscriptions).\n"
                            + " Expected:\n" + _infoSingleGameSubscriptions + "\n"
                            + " Found:\n" + _existingSingleGameSubscriptions);
                }
                // Both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1cca4d8ecd2f1e6c4087dd47bd9af167", "8c80030638f90e3fe75b40921afa3c30");
        // The helper gets the database name from the configuration and RoomOpenHelper as its
        // callback, so creation, upgrades and opening all go through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker observes only the two named tables
        // for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_game_subscriptions","single_game_subscriptions");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction, so both deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `all_game_subscriptions`");
            _db.execSQL("DELETE FROM `single_game_subscriptions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if a delete fails. A full WAL checkpoint copies the log into the
            // database file, then VACUUM shrinks the file. VACUUM runs only when no outer
            // transaction is open, since SQLite does not allow it inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so the list is empty and the spec map is not read.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Likewise, no auto-migration specs are required, so the set is empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes its implementation reports as
        // required.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AllGamesSubscriptionStore.class, AllGamesSubscriptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GameSubscriptionStore.class, SingleGameSubscriptionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AllGamesSubscriptionStore allGamesSubscriptionDao() {
        // Double-checked locking: the unlocked read is the fast path. The second null check inside
        // the lock keeps two threads from each building a DAO, so at most one instance exists per
        // database object.
        if (allGamesSubscriptionDao != null) {
            return allGamesSubscriptionDao;
        } else {
            synchronized(this) {
                if(allGamesSubscriptionDao == null) {
                    allGamesSubscriptionDao = new AllGamesSubscriptionDao_Impl(this);
                }
                return allGamesSubscriptionDao;
            }
        }
    }

    @Override
    public GameSubscriptionStore singleGameSubscriptionDao() {
        // Uses the same lazy, locked creation as allGamesSubscriptionDao, for the single-game DAO.
        if (singleGameSubscriptionDao != null) {
            return singleGameSubscriptionDao;
        } else {
            synchronized(this) {
                if(singleGameSubscriptionDao == null) {
                    singleGameSubscriptionDao = new SingleGameSubscriptionDao_Impl(this);
                }
                return singleGameSubscriptionDao;
            }
        }
    }
}
