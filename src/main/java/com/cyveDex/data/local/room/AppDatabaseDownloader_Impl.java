/*
 * Implements AppDatabaseDownloader for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the five tables, and hands the resulting callback to the
 * configured SQLite helper factory. Room calls these hooks when the file is first created, opened
 * or migrated; onOpen stores the database and starts the invalidation tracker, which watches the
 * same five tables. Each DAO instance is created lazily and only once, under the database's own
 * lock. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.cyveDex.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyveDex.data.local.room.dao.AdHostDao;
import com.cyveDex.data.local.room.dao.AdHostDao_Impl;
import com.cyveDex.data.local.room.dao.ConfigDao;
import com.cyveDex.data.local.room.dao.ConfigDao_Impl;
import com.cyveDex.data.local.room.dao.HistoryDao;
import com.cyveDex.data.local.room.dao.HistoryDao_Impl;
import com.cyveDex.data.local.room.dao.PageDao;
import com.cyveDex.data.local.room.dao.PageDao_Impl;
import com.cyveDex.data.local.room.dao.ProgressDao;
import com.cyveDex.data.local.room.dao.ProgressDao_Impl;
import com.cyveDex.data.local.room.dao.VideoDao;
import com.cyveDex.data.local.room.dao.VideoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabaseDownloader, version 1. createAllTables lays out every
 * entity's table; onValidateSchema compares an opened file against the same layout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseDownloader_Impl extends AppDatabaseDownloader {
  // volatile lets the unlocked null check in videoDao see a DAO that another thread has fully
  // published; the same holds for the five fields below.
  private volatile VideoDao _videoDao;

  private volatile ProgressDao _progressDao;

  private volatile PageDao _pageDao;

  private volatile HistoryDao _historyDao;

  private volatile AdHostDao _adHostDao;

  private volatile ConfigDao _configDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, which matches the version declared on
    // AppDatabaseDownloader. The two strings passed at the end are the identity hash and the
    // legacy hash, here equal, which Room compares with the hash stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run on a file that already has the table without
        // failing. Every table's primary key is a single text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInfo` (`id` TEXT NOT NULL, `downloadUrls` TEXT NOT NULL, `title` TEXT NOT NULL, `ext` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, `formats` TEXT NOT NULL, `isRegular` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressInfo` (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoInfo` TEXT NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, `progressDownloaded` INTEGER NOT NULL, `progressTotal` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `isLive` INTEGER NOT NULL, `isM3u8` INTEGER NOT NULL, `fragmentsDownloaded` INTEGER NOT NULL, `fragmentsTotal` INTEGER NOT NULL, `infoLine` TEXT NOT NULL, `progress` INTEGER NOT NULL, `progressSize` TEXT NOT NULL, `downloadStatusFormatted` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PageInfo` (`link` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, PRIMARY KEY(`link`))");
        // title is the only column in this database without NOT NULL, which matches the false
        // notNull flag given for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryItem` (`id` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // host is both the whole row and its primary key, so inserting a host that is already
        // stored is a key conflict, not a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdHost` (`host` TEXT NOT NULL, PRIMARY KEY(`host`))");
        // This is Room's own bookkeeping table. It is not among the entities, and the methods
        // below never drop, clear or validate it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash passed to RoomOpenHelper in the row keyed 42; INSERT OR
        // REPLACE overwrites any earlier row with that key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '647dbb268f869dae379c068cb81a3340')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped, and callbacks receive onDestructiveMigration
        // after the drops, when the tables are already gone.
        db.execSQL("DROP TABLE IF EXISTS `VideoInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProgressInfo`");
        db.execSQL("DROP TABLE IF EXISTS `PageInfo`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryItem`");
        db.execSQL("DROP TABLE IF EXISTS `AdHost`");
        // mCallbacks is copied to a local before the null test, so the loop iterates over the same
        // list that was checked.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards the creation of a new file to every registered callback, in list order.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so a
        // callback's onOpen can already use the database and observe table changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; none of the five tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each expected column is given as name, SQL type, notNull flag, primary key position (1
        // for the key, 0 otherwise), no default value, and origin. TableInfo.equals compares these
        // against what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("downloadUrls", new TableInfo.Column("downloadUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInfo.put("isRegular", new TableInfo.Column("isRegular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoInfo = new TableInfo("VideoInfo", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
        final TableInfo _existingVideoInfo = TableInfo.read(db, "VideoInfo");
        // Tables are checked in entity order and the first mismatch returns at once, so the
        // message names only that table, with its expected and found layouts side by side.
        if (!_infoVideoInfo.equals(_existingVideoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoInfo(com.cyveDex.data.local.room.entity.VideoInfo).\n"
                  + " Expected:\n" + _infoVideoInfo + "\n"
                  + " Found:\n" + _existingVideoInfo);
        }
        // The capacity of 16 equals the sixteen columns of ProgressInfo, and each column name here
        // must match createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsProgressInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsProgressInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("videoInfo", new TableInfo.Column("videoInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("bytesTotal", new TableInfo.Column("bytesTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("progressDownloaded", new TableInfo.Column("progressDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("progressTotal", new TableInfo.Column("progressTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("isM3u8", new TableInfo.Column("isM3u8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("fragmentsDownloaded", new TableInfo.Column("fragmentsDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("fragmentsTotal", new TableInfo.Column("fragmentsTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("infoLine", new TableInfo.Column("infoLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("progressSize", new TableInfo.Column("progressSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressInfo.put("downloadStatusFormatted", new TableInfo.Column("downloadStatusFormatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressInfo = new TableInfo("ProgressInfo", _columnsProgressInfo, _foreignKeysProgressInfo, _indicesProgressInfo);
        final TableInfo _existingProgressInfo = TableInfo.read(db, "ProgressInfo");
        if (!_infoProgressInfo.equals(_existingProgressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgressInfo(com.cyveDex.data.local.room.entity.ProgressInfo).\n"
                  + " Expected:\n" + _infoProgressInfo + "\n"
                  + " Found:\n" + _existingProgressInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPageInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsPageInfo.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageInfo.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageInfo.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageInfo = new TableInfo("PageInfo", _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
        final TableInfo _existingPageInfo = TableInfo.read(db, "PageInfo");
        if (!_infoPageInfo.equals(_existingPageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PageInfo(com.cyveDex.data.local.room.entity.PageInfo).\n"
                  + " Expected:\n" + _infoPageInfo + "\n"
                  + " Found:\n" + _existingPageInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryItem = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoryItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryItem.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryItem.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false mirrors the missing NOT NULL on title in createAllTables; changing one
        // without the other makes validation fail.
        _columnsHistoryItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryItem = new TableInfo("HistoryItem", _columnsHistoryItem, _foreignKeysHistoryItem, _indicesHistoryItem);
        final TableInfo _existingHistoryItem = TableInfo.read(db, "HistoryItem");
        if (!_infoHistoryItem.equals(_existingHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryItem(com.cyveDex.data.local.room.entity.HistoryItem).\n"
                  + " Expected:\n" + _infoHistoryItem + "\n"
                  + " Found:\n" + _existingHistoryItem);
        }
        final HashMap<String, TableInfo.Column> _columnsAdHost = new HashMap<String, TableInfo.Column>(1);
        _columnsAdHost.put("host", new TableInfo.Column("host", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdHost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdHost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdHost = new TableInfo("AdHost", _columnsAdHost, _foreignKeysAdHost, _indicesAdHost);
        final TableInfo _existingAdHost = TableInfo.read(db, "AdHost");
        if (!_infoAdHost.equals(_existingAdHost)) {
          return new RoomOpenHelper.ValidationResult(false, "AdHost(com.cyveDex.data.local.room.entity.AdHost).\n"
                  + " Expected:\n" + _infoAdHost + "\n"
                  + " Found:\n" + _existingAdHost);
        }
        // Reached only when all five tables match; a failed result is acted on by RoomOpenHelper,
        // not here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "647dbb268f869dae379c068cb81a3340", "647dbb268f869dae379c068cb81a3340");
    // The open helper takes the file name from config, so the name given when the database is
    // built decides which file these callbacks act on.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker follows
    // only the five table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoInfo", "ProgressInfo", "PageInfo", "HistoryItem", "AdHost");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below do
    // their disk work synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoInfo`");
      _db.execSQL("DELETE FROM `ProgressInfo`");
      _db.execSQL("DELETE FROM `PageInfo`");
      _db.execSQL("DELETE FROM `HistoryItem`");
      _db.execSQL("DELETE FROM `AdHost`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failure, which rolls it back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call ran within an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the converter classes its implementation asks for; the map has one
    // entry for each of the six DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageDao.class, PageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdHostDao.class, AdHostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so any schema change after version 1
    // cannot rely on automatic migration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VideoDao videoDao() {
    // This is double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second null check inside the lock keeps two threads from each creating one. Example: two
    // threads calling at the same moment both see null, one builds VideoDao_Impl, and the other
    // then finds it set and returns the same instance.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          // Each DAO is built around this database object, so all six work through the same open
          // helper.
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public ProgressDao progressDao() {
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }

  @Override
  public PageDao pageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public AdHostDao adHostDao() {
    if (_adHostDao != null) {
      return _adHostDao;
    } else {
      synchronized(this) {
        if(_adHostDao == null) {
          _adHostDao = new AdHostDao_Impl(this);
        }
        return _adHostDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
