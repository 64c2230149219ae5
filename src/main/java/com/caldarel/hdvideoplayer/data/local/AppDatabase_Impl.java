/*
 * Creates the SQLite layout for AppDatabase, checks it when the file is opened, and hands out DAOs
 * that all share this one database object. createOpenHelper wraps a RoomOpenHelper delegate in the
 * helper built by the configured factory. On a new file the delegate writes the twelve tables and
 * the hash row, and on every open it turns on foreign keys and starts change tracking.
 * createInvalidationTracker names the same twelve tables so observed queries refresh after writes.
 * clearAllTables empties them in one transaction, and each DAO getter builds its implementation
 * once, lazily, under a lock on this object.
 */
package com.caldarel.hdvideoplayer.data.local;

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

import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteDao;
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteDao_Impl;
import com.caldarel.hdvideoplayer.data.local.videosDataBase.FoldersDao;
import com.caldarel.hdvideoplayer.data.local.videosDataBase.FoldersDao_Impl;
import com.caldarel.hdvideoplayer.data.local.videosDataBase.VideosDao;
import com.caldarel.hdvideoplayer.data.local.videosDataBase.VideosDao_Impl;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlayListAudioDao;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlayListAudioDao_Impl;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlaylistDao;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlaylistDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, version 1. createAllTables lays out every entity's table
 * and index; onValidateSchema compares an opened file against the same layout, and a file written
 * with another layout fails the identity hash check in RoomOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null, and its getter below fills it on first use. volatile lets the
  // unlocked null check in that getter see an instance that another thread has finished building.
  private volatile PlaylistDao _playlistDao;

  private volatile PlayListAudioDao _playListAudioDao;

  // Backs dao(); the accessor's name gives no hint of its type, so search by UserDataDao when
  // tracing callers.
  private volatile UserDataDao _userDataDao;

  private volatile VideosDao _videosDao;

  private volatile FoldersDao _foldersDao;

  private volatile PrivateFolderDAO _privateFolderDAO;

  private volatile VideoBookmarkDao _videoBookmarkDao;

  private volatile StreamHistoryDao _streamHistoryDao;

  private volatile FavoriteDao _favoriteDao;

  // RoomDatabase calls this while it applies the builder's configuration; its result is the helper
  // that getOpenHelper later returns, for example to clearAllTables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, which the open helper compares with the file's
    // user_version to choose between creating the file and upgrading it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on an empty file and again right after dropAllTables. IF NOT EXISTS makes a repeated
      // call skip tables already present. Each CREATE must match the layout onValidateSchema
      // expects, column for column, or validation fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Parents come before the tables whose foreign keys point at them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // Unique on name: a second playlist with the same name violates this index, and the insert
        // fails with a constraint error unless it uses a conflict clause.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_name` ON `playlist` (`name`)");
        // Playlist membership rows. autoid is the row key, while id can repeat across playlists.
        // Deleting a playlist row removes its rows here through ON DELETE CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`autoid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `contentUri` TEXT, `title` TEXT, `duration` TEXT NOT NULL, `date` TEXT NOT NULL, `size` TEXT NOT NULL, `orignalpath` TEXT NOT NULL, `type` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // (id, playlist_id) is unique, so one video can sit in many playlists but only once in
        // each. For example, (5, 2) and then (5, 3) both insert, but a second (5, 2) is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_id_playlist_id` ON `video` (`id`, `playlist_id`)");
        // A separate index on playlist_id alone serves lookups and cascade deletes by playlist,
        // which the composite index led by id cannot serve.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_playlist_id` ON `video` (`playlist_id`)");
        // Same shape as playlist but a separate table, so audio and video playlist ids count
        // independently and the same name may exist in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_audio_playlist_name` ON `audio_playlist` (`name`)");
        // Follows the video table's pattern: each row belongs to one audio_playlist and is removed
        // with it. Here duration, date and size are INTEGER, whereas the video table stores them
        // as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `songs` TEXT NOT NULL, `artist` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `date` INTEGER NOT NULL, `size` INTEGER NOT NULL, `contentUri` TEXT, FOREIGN KEY(`playlist_id`) REFERENCES `audio_playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The same song id may appear once per audio playlist; repeating an (id, playlist_id) pair
        // is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Audio_id_playlist_id` ON `Audio` (`id`, `playlist_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Audio_playlist_id` ON `Audio` (`playlist_id`)");
        // Every column is nullable, id included. With INTEGER PRIMARY KEY, a null id on insert
        // makes SQLite assign the next rowid, and AUTOINCREMENT keeps it above any id used before.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `duration` INTEGER, `url` TEXT, `timeStump` INTEGER, `updatedTimeStump` INTEGER)");
        // Non-unique index, so duplicate names are allowed; lookups by name avoid a full table
        // scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entities_name` ON `entities` (`name`)");
        // Keyed by the id column itself with no AUTOINCREMENT, so inserting an existing id
        // collides instead of adding a row. No foreign key ties folderid to folders, so deleting a
        // folder row leaves its videos in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `contentUri` TEXT, `title` TEXT, `duration` TEXT NOT NULL, `date` TEXT NOT NULL, `size` TEXT NOT NULL, `orignalpath` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `folderid` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `recent` INTEGER NOT NULL, `timeStump` INTEGER NOT NULL, `updatedTimeStump` INTEGER NOT NULL, `playedOver90Percent` INTEGER NOT NULL, `playedPercentage` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_folderid` ON `videos` (`folderid`)");
        // Keyed by id, with no index besides the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, `hasNew` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every vault column is nullable. The two vault tables differ only in videoPath here
        // versus originalPath in vault_audios.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vault_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `displayName` TEXT, `videoPath` TEXT, `contentUri` TEXT, `duration` INTEGER, `size` INTEGER, `dateAdded` INTEGER, `newPath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vault_audios` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `displayName` TEXT, `originalPath` TEXT, `contentUri` TEXT, `duration` INTEGER, `size` INTEGER, `dateAdded` INTEGER, `newPath` TEXT)");
        // Many bookmarks per video, found by videoUri through the non-unique index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUri` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_bookmarks_videoUri` ON `video_bookmarks` (`videoUri`)");
        // The unique index on url lets a URL appear once. Recording the same URL again must update
        // or replace that row, because a plain insert fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stream_history_url` ON `stream_history` (`url`)");
        // Same columns as entities plus a required type; unlike entities, it has no index on name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_TABLE_DATA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `duration` INTEGER, `url` TEXT, `timeStump` INTEGER, `updatedTimeStump` INTEGER, `type` TEXT NOT NULL)");
        // room_master_table is outside the entity list, so neither dropAllTables nor
        // clearAllTables touches it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash string that is passed to RoomOpenHelper at the end of
        // createOpenHelper. On later opens RoomOpenHelper reads this row back and refuses a file
        // whose hash differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b33f7c573482558fc0f8010d5424dcce')");
      }

      // RoomOpenHelper calls this for destructive fallback when no migration path exists and the
      // builder allows it. createAllTables follows, so all stored rows are lost, while
      // room_master_table stays.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `playlist`");
        db.execSQL("DROP TABLE IF EXISTS `video`");
        db.execSQL("DROP TABLE IF EXISTS `audio_playlist`");
        db.execSQL("DROP TABLE IF EXISTS `Audio`");
        db.execSQL("DROP TABLE IF EXISTS `entities`");
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        db.execSQL("DROP TABLE IF EXISTS `vault_videos`");
        db.execSQL("DROP TABLE IF EXISTS `vault_audios`");
        db.execSQL("DROP TABLE IF EXISTS `video_bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `stream_history`");
        db.execSQL("DROP TABLE IF EXISTS `FAVORITE_TABLE_DATA`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // Each callback hears onDestructiveMigration only after all the drops.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once for a new file, after createAllTables, so anything a builder callback inserts
        // here lands in tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first, so the tracker setup, the callbacks and later queries all use this
        // connection.
        mDatabase = db;
        // The playlist rows rely on ON DELETE CASCADE, which SQLite applies only with this on.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so it can notice writes to the
        // tables named in createInvalidationTracker; it relies on mDatabase already being set.
        internalInitInvalidationTracker(db);
        // Builder callbacks run last, after foreign keys and tracking are in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step and drops Room's FTS sync triggers. None of this schema's
        // tables is an FTS table, so createAllTables makes no such triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because this schema has no FTS triggers to put back.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks tables in creation order and returns at the first mismatch, so a report names one
      // table even if several differ. RoomOpenHelper calls it after migrations and when a file
      // that already had tables is created over, and it turns a false result into an
      // IllegalStateException carrying this message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, affinity, not-null flag, position in the primary key (0 when
        // outside it) and default value. Here id is key column 1, and name is outside the key.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, unique flag, columns and sort orders. They must match
        // the CREATE UNIQUE INDEX in createAllTables exactly, name included.
        _indicesPlaylist.add(new TableInfo.Index("index_playlist_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        // TableInfo.read loads the live table's columns, foreign keys and indexes, and equals
        // compares them with the expected ones. For example, if name were nullable in the file,
        // its not-null flag would read false, equals would fail, and the result would name
        // PlaylistModel.
        final TableInfo _existingPlaylist = TableInfo.read(db, "playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist(com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(11);
        // autoid is the key here; id is a plain required column, as in the CREATE.
        _columnsVideo.put("autoid", new TableInfo.Column("autoid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("orignalpath", new TableInfo.Column("orignalpath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. CASCADE then NO ACTION matches the SQL clause for video.
        _foreignKeysVideo.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(2);
        _indicesVideo.add(new TableInfo.Index("index_video_id_playlist_id", true, Arrays.asList("id", "playlist_id"), Arrays.asList("ASC", "ASC")));
        // Both video indexes must be present, with the same unique flags; a missing one fails the
        // check.
        _indicesVideo.add(new TableInfo.Index("index_video_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video(com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioPlaylist = new HashMap<String, TableInfo.Column>(2);
        _columnsAudioPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioPlaylist = new HashSet<TableInfo.Index>(1);
        // Mirrors the playlist check, with its own index name.
        _indicesAudioPlaylist.add(new TableInfo.Index("index_audio_playlist_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoAudioPlaylist = new TableInfo("audio_playlist", _columnsAudioPlaylist, _foreignKeysAudioPlaylist, _indicesAudioPlaylist);
        final TableInfo _existingAudioPlaylist = TableInfo.read(db, "audio_playlist");
        if (!_infoAudioPlaylist.equals(_existingAudioPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_playlist(com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel).\n"
                  + " Expected:\n" + _infoAudioPlaylist + "\n"
                  + " Found:\n" + _existingAudioPlaylist);
        }
        // Sixteen columns; contentUri is the only nullable one, matching the CREATE for Audio.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(16);
        _columnsAudio.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("artistId", new TableInfo.Column("artistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("albumName", new TableInfo.Column("albumName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(1);
        // Points at audio_playlist, not playlist. Cascading on delete keeps Audio rows from
        // outliving their audio playlist.
        _foreignKeysAudio.add(new TableInfo.ForeignKey("audio_playlist", "CASCADE", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(2);
        _indicesAudio.add(new TableInfo.Index("index_Audio_id_playlist_id", true, Arrays.asList("id", "playlist_id"), Arrays.asList("ASC", "ASC")));
        _indicesAudio.add(new TableInfo.Index("index_Audio_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
        final TableInfo _infoAudio = new TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final TableInfo _existingAudio = TableInfo.read(db, "Audio");
        if (!_infoAudio.equals(_existingAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "Audio(com.caldarel.hdvideoplayer.ui.songs.model.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        // The not-null flag is false for every column, id included, because the CREATE gives id no
        // NOT NULL. Adding NOT NULL to the SQL alone would break this comparison.
        final HashMap<String, TableInfo.Column> _columnsEntities = new HashMap<String, TableInfo.Column>(6);
        _columnsEntities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("timeStump", new TableInfo.Column("timeStump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntities.put("updatedTimeStump", new TableInfo.Column("updatedTimeStump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntities = new HashSet<TableInfo.Index>(1);
        _indicesEntities.add(new TableInfo.Index("index_entities_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoEntities = new TableInfo("entities", _columnsEntities, _foreignKeysEntities, _indicesEntities);
        final TableInfo _existingEntities = TableInfo.read(db, "entities");
        if (!_infoEntities.equals(_existingEntities)) {
          return new RoomOpenHelper.ValidationResult(false, "entities(com.caldarel.hdvideoplayer.data.local.Entities).\n"
                  + " Expected:\n" + _infoEntities + "\n"
                  + " Found:\n" + _existingEntities);
        }
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(17);
        // id is key column 1 with no AUTOINCREMENT in the SQL. TableInfo does not record
        // AUTOINCREMENT, so only columns, keys and indexes are compared.
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("orignalpath", new TableInfo.Column("orignalpath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // folderid is expected as TEXT and not null, matching the CREATE.
        _columnsVideos.put("folderid", new TableInfo.Column("folderid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("recent", new TableInfo.Column("recent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("timeStump", new TableInfo.Column("timeStump", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("updatedTimeStump", new TableInfo.Column("updatedTimeStump", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("playedOver90Percent", new TableInfo.Column("playedOver90Percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("playedPercentage", new TableInfo.Column("playedPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(1);
        // The only index expected on videos; another index on the live table would make equals
        // fail.
        _indicesVideos.add(new TableInfo.Index("index_videos_folderid", false, Arrays.asList("folderid"), Arrays.asList("ASC")));
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(com.caldarel.hdvideoplayer.ui.videos.model.Video).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // No indexes are expected on folders, so an index added to the file by hand would make
        // this check fail.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(6);
        _columnsFolders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("hasNew", new TableInfo.Column("hasNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "folders(com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // Every column is expected nullable, the key included, as in the CREATE for vault_videos.
        final HashMap<String, TableInfo.Column> _columnsVaultVideos = new HashMap<String, TableInfo.Column>(8);
        _columnsVaultVideos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultVideos.put("newPath", new TableInfo.Column("newPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaultVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaultVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaultVideos = new TableInfo("vault_videos", _columnsVaultVideos, _foreignKeysVaultVideos, _indicesVaultVideos);
        final TableInfo _existingVaultVideos = TableInfo.read(db, "vault_videos");
        if (!_infoVaultVideos.equals(_existingVaultVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "vault_videos(com.caldarel.hdvideoplayer.data.local.VideoEntity).\n"
                  + " Expected:\n" + _infoVaultVideos + "\n"
                  + " Found:\n" + _existingVaultVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsVaultAudios = new HashMap<String, TableInfo.Column>(8);
        // Same expectations as vault_videos apart from originalPath.
        _columnsVaultAudios.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultAudios.put("newPath", new TableInfo.Column("newPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaultAudios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaultAudios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaultAudios = new TableInfo("vault_audios", _columnsVaultAudios, _foreignKeysVaultAudios, _indicesVaultAudios);
        final TableInfo _existingVaultAudios = TableInfo.read(db, "vault_audios");
        if (!_infoVaultAudios.equals(_existingVaultAudios)) {
          return new RoomOpenHelper.ValidationResult(false, "vault_audios(com.caldarel.hdvideoplayer.data.local.AudioEntity).\n"
                  + " Expected:\n" + _infoVaultAudios + "\n"
                  + " Found:\n" + _existingVaultAudios);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoBookmarks = new HashMap<String, TableInfo.Column>(5);
        // Unlike the vault tables, every column here is required.
        _columnsVideoBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoBookmarks.put("videoUri", new TableInfo.Column("videoUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoBookmarks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoBookmarks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoBookmarks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoBookmarks = new HashSet<TableInfo.Index>(1);
        // Non-unique, so many bookmarks per videoUri pass validation.
        _indicesVideoBookmarks.add(new TableInfo.Index("index_video_bookmarks_videoUri", false, Arrays.asList("videoUri"), Arrays.asList("ASC")));
        final TableInfo _infoVideoBookmarks = new TableInfo("video_bookmarks", _columnsVideoBookmarks, _foreignKeysVideoBookmarks, _indicesVideoBookmarks);
        final TableInfo _existingVideoBookmarks = TableInfo.read(db, "video_bookmarks");
        if (!_infoVideoBookmarks.equals(_existingVideoBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "video_bookmarks(com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark).\n"
                  + " Expected:\n" + _infoVideoBookmarks + "\n"
                  + " Found:\n" + _existingVideoBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsStreamHistory = new HashMap<String, TableInfo.Column>(3);
        // Three required columns; the unique url index is checked below.
        _columnsStreamHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamHistory = new HashSet<TableInfo.Index>(1);
        _indicesStreamHistory.add(new TableInfo.Index("index_stream_history_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoStreamHistory = new TableInfo("stream_history", _columnsStreamHistory, _foreignKeysStreamHistory, _indicesStreamHistory);
        final TableInfo _existingStreamHistory = TableInfo.read(db, "stream_history");
        if (!_infoStreamHistory.equals(_existingStreamHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "stream_history(com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory).\n"
                  + " Expected:\n" + _infoStreamHistory + "\n"
                  + " Found:\n" + _existingStreamHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFAVORITETABLEDATA = new HashMap<String, TableInfo.Column>(7);
        // type is the only column checked as not null here.
        _columnsFAVORITETABLEDATA.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("timeStump", new TableInfo.Column("timeStump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("updatedTimeStump", new TableInfo.Column("updatedTimeStump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITETABLEDATA.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITETABLEDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAVORITETABLEDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAVORITETABLEDATA = new TableInfo("FAVORITE_TABLE_DATA", _columnsFAVORITETABLEDATA, _foreignKeysFAVORITETABLEDATA, _indicesFAVORITETABLEDATA);
        final TableInfo _existingFAVORITETABLEDATA = TableInfo.read(db, "FAVORITE_TABLE_DATA");
        if (!_infoFAVORITETABLEDATA.equals(_existingFAVORITETABLEDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "FAVORITE_TABLE_DATA(com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities).\n"
                  + " Expected:\n" + _infoFAVORITETABLEDATA + "\n"
                  + " Found:\n" + _existingFAVORITETABLEDATA);
        }
        // Reached only when all twelve tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b33f7c573482558fc0f8010d5424dcce", "b33f7c573482558fc0f8010d5424dcce");
    // config.name is the file name given to the builder. The callback built above receives every
    // create, upgrade and open of that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration; this class never opens the file
    // directly.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same twelve tables as createAllTables, spelled the same way, case included,
    // because the tracker matches observed table names against these.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlist", "video", "audio_playlist", "Audio", "entities", "videos", "folders", "vault_videos", "vault_audios", "video_bookmarks", "stream_history", "FAVORITE_TABLE_DATA");
  }

  // Empties every entity table but keeps the tables, indexes and room_master_table, so the file
  // still validates. DELETE does not reset the AUTOINCREMENT counters in sqlite_sequence, so a
  // playlist table whose last id was 7 gives the next new row id 8.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Below LOLLIPOP, foreign keys are switched off for the clear; on newer versions they stay on
    // but are deferred inside the transaction.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Set after beginTransaction because the setting resets when the transaction ends. Checks
        // then happen only at commit, when parents and children are both empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child tables come before their parents, video before playlist and Audio before
      // audio_playlist, so no remaining row points at a deleted parent.
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `playlist`");
      _db.execSQL("DELETE FROM `audio_playlist`");
      _db.execSQL("DELETE FROM `entities`");
      _db.execSQL("DELETE FROM `videos`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `vault_videos`");
      _db.execSQL("DELETE FROM `vault_audios`");
      _db.execSQL("DELETE FROM `video_bookmarks`");
      _db.execSQL("DELETE FROM `stream_history`");
      _db.execSQL("DELETE FROM `FAVORITE_TABLE_DATA`");
      // Without this call, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction always closes and, below LOLLIPOP,
      // foreign keys come back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Writes the write-ahead log into the main file before VACUUM; the cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Pairs each DAO interface with the converter classes its implementation says it needs;
  // RoomDatabase checks these against converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListAudioDao.class, PlayListAudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, UserDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideosDao.class, VideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoldersDao.class, FoldersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivateFolderDAO.class, PrivateFolderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoBookmarkDao.class, VideoBookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StreamHistoryDao.class, StreamHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty: no auto-migration specs exist for this schema.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so every version change relies on Migration objects or destructive
  // fallback from the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation. The unlocked read returns an existing instance cheaply, and the
  // second check inside the lock stops two threads that both saw null from building two DAOs.
  // Every caller gets the same PlaylistDao_Impl for this database.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // Named audioDao but returns PlayListAudioDao, created once in the same way.
  @Override
  public PlayListAudioDao audioDao() {
    if (_playListAudioDao != null) {
      return _playListAudioDao;
    } else {
      synchronized(this) {
        if(_playListAudioDao == null) {
          _playListAudioDao = new PlayListAudioDao_Impl(this);
        }
        return _playListAudioDao;
      }
    }
  }

  // dao() builds a UserDataDao_Impl on first call, under the lock on this object.
  @Override
  public UserDataDao dao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  // All getters lock on the same object, so the first build of one DAO briefly blocks the first
  // call of any other.
  @Override
  public VideosDao videosDao() {
    if (_videosDao != null) {
      return _videosDao;
    } else {
      synchronized(this) {
        if(_videosDao == null) {
          _videosDao = new VideosDao_Impl(this);
        }
        return _videosDao;
      }
    }
  }

  // Overrides folderdao, spelled as in AppDatabase; renaming only one side breaks the override.
  @Override
  public FoldersDao folderdao() {
    if (_foldersDao != null) {
      return _foldersDao;
    } else {
      synchronized(this) {
        if(_foldersDao == null) {
          _foldersDao = new FoldersDao_Impl(this);
        }
        return _foldersDao;
      }
    }
  }

  // Field and type spell DAO in capitals; the instance is created once and then reused.
  @Override
  public PrivateFolderDAO privateFolderDao() {
    if (_privateFolderDAO != null) {
      return _privateFolderDAO;
    } else {
      synchronized(this) {
        if(_privateFolderDAO == null) {
          _privateFolderDAO = new PrivateFolderDAO_Impl(this);
        }
        return _privateFolderDAO;
      }
    }
  }

  // bookmarkDao builds a VideoBookmarkDao_Impl over this database on first call.
  @Override
  public VideoBookmarkDao bookmarkDao() {
    if (_videoBookmarkDao != null) {
      return _videoBookmarkDao;
    } else {
      synchronized(this) {
        if(_videoBookmarkDao == null) {
          _videoBookmarkDao = new VideoBookmarkDao_Impl(this);
        }
        return _videoBookmarkDao;
      }
    }
  }

  // Later calls skip the lock once _streamHistoryDao is set.
  @Override
  public StreamHistoryDao streamHistoryDao() {
    if (_streamHistoryDao != null) {
      return _streamHistoryDao;
    } else {
      synchronized(this) {
        if(_streamHistoryDao == null) {
          _streamHistoryDao = new StreamHistoryDao_Impl(this);
        }
        return _streamHistoryDao;
      }
    }
  }

  // The last lazy getter. Like the others, it never replaces an instance once one exists.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
