/*
 * Implements PrivateFolderDAO on a RoomDatabase for the vault_videos and vault_audios tables. The
 * constructor builds two insert adapters and two delete adapters that hold the SQL and bind an
 * entity's fields by position. The suspend writes run those adapters through
 * CoroutinesRoom.execute inside a transaction. The two list methods return flows that run their
 * query again whenever Room sees a committed write to the named table, while the by-id lookups run
 * one query and release it. Both kinds of read turn cursor rows back into entities through the
 * private converters at the end, which find columns by name.
 */
package com.caldarel.hdvideoplayer.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the private vault: "vault_videos" and "vault_audios".
 */
public final class PrivateFolderDAO_Impl implements PrivateFolderDAO {
  /**
   * Every adapter, transaction and query below is built on this database; it is the one passed to
   * the constructor and is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertVideo call; it carries the INSERT OR REPLACE text and the binding of
   * all eight VideoEntity fields.
   */
  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  /**
   * Both delete adapters bind only the id, so a delete matches a row whatever the other fields of
   * the passed entity hold.
   */
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __deletionAdapterOfVideoEntity;

  private final EntityDeletionOrUpdateAdapter<AudioEntity> __deletionAdapterOfAudioEntity;

  /**
   * Only wires up the adapters; no SQL is executed until one of the DAO methods is called.
   */
  public PrivateFolderDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions below, with id at 1 and newPath at 8.
        // Binding NULL for id lets SQLite assign a new row id. Binding an existing id such as 5
        // makes OR REPLACE remove row 5 and write the new values in its place.
        return "INSERT OR REPLACE INTO `vault_videos` (`id`,`displayName`,`videoPath`,`contentUri`,`duration`,`size`,`dateAdded`,`newPath`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntity entity) {
        // Every nullable field is tested before binding, because bindLong takes a primitive and
        // bindString a non-null value. Unboxing a null Long would throw, so a null field is stored
        // as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        // Position 3 holds videoPath for videos; the audio adapter puts originalPath in the same
        // slot.
        if (entity.getVideoPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoPath());
        }
        if (entity.getContentUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentUri());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDuration());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSize());
        }
        if (entity.getDateAdded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDateAdded());
        }
        if (entity.getNewPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNewPath());
        }
      }
    };
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the same eight positions as the video insert, against vault_audios, with
        // originalPath in slot 3.
        return "INSERT OR REPLACE INTO `vault_audios` (`id`,`displayName`,`originalPath`,`contentUri`,`duration`,`size`,`dateAdded`,`newPath`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AudioEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getOriginalPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginalPath());
        }
        if (entity.getContentUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentUri());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDuration());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSize());
        }
        if (entity.getDateAdded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDateAdded());
        }
        if (entity.getNewPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNewPath());
        }
      }
    };
    this.__deletionAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder is filled from the entity's id in bind below.
        return "DELETE FROM `vault_videos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is AudioEntity's primary key, so this removes at most one row and deleteAudioRow
        // answers 0 or 1.
        return "DELETE FROM `vault_audios` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AudioEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  /**
   * Runs the insert on Room's transaction executor, suspends the caller until it finishes, and
   * answers the row id the insert produced.
   */
  @Override
  public Object insertVideo(final VideoEntity videoEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order is begin, mark successful, end. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls the insert
        // back, so the exception reaches the caller with nothing written.
        __db.beginTransaction();
        try {
          // insertAndReturnId answers the SQLite row id of the written row, so after a replace it
          // equals the id that was bound.
          final Long _result = __insertionAdapterOfVideoEntity.insertAndReturnId(videoEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Works like insertVideo, writing through the audio adapter into vault_audios.
   */
  @Override
  public Object insertAudio(final AudioEntity audioEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAudioEntity.insertAndReturnId(audioEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Matched by id only; an entity whose id is null deletes nothing.
   */
  @Override
  public Object deleteRow(final VideoEntity videoEntity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // handle() answers the number of rows the DELETE changed, and that count is what the
        // caller receives.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfVideoEntity.handle(videoEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes from vault_audios by id, using the same transaction pattern as deleteRow.
   */
  @Override
  public Object deleteAudioRow(final AudioEntity audioEntity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfAudioEntity.handle(audioEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * createFlow registers the callable with Room's table observer for vault_videos. The callable
   * runs once when the flow is collected and again after each committed write to that table, so an
   * insert or delete through this DAO makes every collector receive a fresh list.
   */
  @Override
  public Flow<List<VideoEntity>> getAllVideos() {
    final String _sql = "SELECT * FROM vault_videos ORDER BY dateAdded DESC";
    // The statement is acquired once per returned flow and shared by every run of call(). For that
    // reason it cannot be released in call's finally like the by-id lookups do; it is released in
    // finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vault_videos"}, new Callable<List<VideoEntity>>() {
      @Override
      @NonNull
      public List<VideoEntity> call() throws Exception {
        // The query passes no cancellation signal and makes no cursor copy. The cursor is closed
        // in finally after each pass, whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntity _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalVideoEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, so the pooled statement goes back only once
      // no later run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Mirrors getAllVideos for vault_audios, running again after each write to that table.
   */
  @Override
  public Flow<List<AudioEntity>> getAllAudioFiles() {
    final String _sql = "SELECT * FROM vault_audios ORDER BY dateAdded DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vault_audios"}, new Callable<List<AudioEntity>>() {
      @Override
      @NonNull
      public List<AudioEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioEntity _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalAudioEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds the id into the single placeholder and runs one read outside any transaction, as the
   * false argument to execute sets.
   */
  @Override
  public Object getVideoById(final long id, final Continuation<? super VideoEntity> $completion) {
    final String _sql = "SELECT * FROM vault_videos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so it is always bound; unlike the adapters, there is no null path
    // here.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoEntity>() {
      @Override
      @Nullable
      public VideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VideoEntity _result;
          // Only the first row is mapped. When no row matches, the cursor is empty and the method
          // answers null, so getVideoById(99) on a table without id 99 gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalVideoEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow queries, this statement is used once, so it goes back to the pool
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Does the same lookup as getVideoById against vault_audios, answering null when no row matches.
   */
  @Override
  public Object getAudioById(final long id, final Continuation<? super AudioEntity> $completion) {
    final String _sql = "SELECT * FROM vault_audios WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioEntity>() {
      @Override
      @Nullable
      public AudioEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AudioEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalAudioEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Maps the row at the cursor's current position and never moves the cursor, so callers advance
   * it with moveToNext or moveToFirst. It is called once per row, so the column indices are looked
   * up again for every row of a list.
   */
  @NonNull
  private VideoEntity __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalVideoEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final VideoEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndex(cursor, "videoPath");
    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndex(cursor, "contentUri");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndex(cursor, "dateAdded");
    final int _cursorIndexOfNewPath = CursorUtil.getColumnIndex(cursor, "newPath");
    final Long _tmpId;
    // -1 means CursorUtil found no column of that name. Checking it before isNull keeps the getter
    // from reading an invalid index.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1) {
      _tmpDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    }
    final String _tmpVideoPath;
    if (_cursorIndexOfVideoPath == -1) {
      _tmpVideoPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfVideoPath)) {
        _tmpVideoPath = null;
      } else {
        _tmpVideoPath = cursor.getString(_cursorIndexOfVideoPath);
      }
    }
    final String _tmpContentUri;
    if (_cursorIndexOfContentUri == -1) {
      _tmpContentUri = null;
    } else {
      if (cursor.isNull(_cursorIndexOfContentUri)) {
        _tmpContentUri = null;
      } else {
        _tmpContentUri = cursor.getString(_cursorIndexOfContentUri);
      }
    }
    final Long _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDuration)) {
        _tmpDuration = null;
      } else {
        _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
      }
    }
    final Integer _tmpSize;
    if (_cursorIndexOfSize == -1) {
      _tmpSize = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSize)) {
        _tmpSize = null;
      } else {
        _tmpSize = cursor.getInt(_cursorIndexOfSize);
      }
    }
    final Long _tmpDateAdded;
    if (_cursorIndexOfDateAdded == -1) {
      _tmpDateAdded = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDateAdded)) {
        _tmpDateAdded = null;
      } else {
        _tmpDateAdded = cursor.getLong(_cursorIndexOfDateAdded);
      }
    }
    final String _tmpNewPath;
    if (_cursorIndexOfNewPath == -1) {
      _tmpNewPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNewPath)) {
        _tmpNewPath = null;
      } else {
        _tmpNewPath = cursor.getString(_cursorIndexOfNewPath);
      }
    }
    // Arguments follow VideoEntity's constructor order. The cursor's own column order does not
    // matter, since each index came from a name lookup.
    _entity = new VideoEntity(_tmpId,_tmpDisplayName,_tmpVideoPath,_tmpContentUri,_tmpDuration,_tmpSize,_tmpDateAdded,_tmpNewPath);
    return _entity;
  }

  /**
   * Maps vault_audios rows the same way, reading originalPath where the video converter reads
   * videoPath.
   */
  @NonNull
  private AudioEntity __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalAudioEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final AudioEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndex(cursor, "originalPath");
    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndex(cursor, "contentUri");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndex(cursor, "dateAdded");
    final int _cursorIndexOfNewPath = CursorUtil.getColumnIndex(cursor, "newPath");
    final Long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1) {
      _tmpDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    }
    final String _tmpOriginalPath;
    if (_cursorIndexOfOriginalPath == -1) {
      _tmpOriginalPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOriginalPath)) {
        _tmpOriginalPath = null;
      } else {
        _tmpOriginalPath = cursor.getString(_cursorIndexOfOriginalPath);
      }
    }
    final String _tmpContentUri;
    if (_cursorIndexOfContentUri == -1) {
      _tmpContentUri = null;
    } else {
      if (cursor.isNull(_cursorIndexOfContentUri)) {
        _tmpContentUri = null;
      } else {
        _tmpContentUri = cursor.getString(_cursorIndexOfContentUri);
      }
    }
    final Long _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDuration)) {
        _tmpDuration = null;
      } else {
        _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
      }
    }
    final Long _tmpSize;
    if (_cursorIndexOfSize == -1) {
      _tmpSize = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSize)) {
        _tmpSize = null;
      } else {
        // size is read as a long here, matching the Long size field of AudioEntity.
        _tmpSize = cursor.getLong(_cursorIndexOfSize);
      }
    }
    final Long _tmpDateAdded;
    if (_cursorIndexOfDateAdded == -1) {
      _tmpDateAdded = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDateAdded)) {
        _tmpDateAdded = null;
      } else {
        _tmpDateAdded = cursor.getLong(_cursorIndexOfDateAdded);
      }
    }
    final String _tmpNewPath;
    if (_cursorIndexOfNewPath == -1) {
      _tmpNewPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNewPath)) {
        _tmpNewPath = null;
      } else {
        _tmpNewPath = cursor.getString(_cursorIndexOfNewPath);
      }
    }
    // The order matches AudioEntity's declaration: id, displayName, originalPath, contentUri,
    // duration, size, dateAdded, newPath.
    _entity = new AudioEntity(_tmpId,_tmpDisplayName,_tmpOriginalPath,_tmpContentUri,_tmpDuration,_tmpSize,_tmpDateAdded,_tmpNewPath);
    return _entity;
  }

  /**
   * The list is empty because every column maps to a String, Long or Integer that SQLite stores
   * directly, so no TypeConverter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
