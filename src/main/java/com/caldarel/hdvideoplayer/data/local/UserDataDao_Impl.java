/*
 * Carries out UserDataDao on the RoomDatabase handed to the constructor. The constructor compiles
 * one insert adapter for entities, one for videos and a reusable DELETE by name, and every call
 * shares them. Writes run as suspend calls inside a transaction on Room's executor. One-shot reads
 * run outside a transaction and can be cancelled with the calling coroutine. The two video lists
 * are Flows that rerun their SELECT whenever the videos table is written. Rows become objects
 * through two private converters, one per table, that look up columns by name. Every insertVideo
 * call therefore reaches the open Flows.
 */
package com.caldarel.hdvideoplayer.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.videos.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the watch history ("entities") and the playback state kept on the "videos" rows.
 */
public final class UserDataDao_Impl implements UserDataDao {
  /**
   * Runs every call, and its invalidation tracker drives the reruns of both Flows.
   */
  private final RoomDatabase __db;

  /**
   * Writes Entities rows with INSERT OR REPLACE and copies every field, null or not.
   */
  private final EntityInsertionAdapter<Entities> __insertionAdapterOfEntities;

  /**
   * Writes a whole Video row with INSERT OR REPLACE, all seventeen columns.
   */
  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  /**
   * One compiled DELETE by name, handed out and taken back on each deleteSongByName call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSongByName;

  public UserDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntities = new EntityInsertionAdapter<Entities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the bookmark and stream inserts there is no nullif here. Only a null id makes
        // SQLite pick a new one, and an id of 0 is written as 0.
        return "INSERT OR REPLACE INTO `entities` (`id`,`name`,`duration`,`url`,`timeStump`,`updatedTimeStump`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Entities entity) {
        // Every Entities field may be null. Each is bound as NULL when absent, because bindLong
        // and bindString take only real values.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDuration());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getTimeStump() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTimeStump());
        }
        if (entity.getUpdatedTimeStump() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdatedTimeStump());
        }
      }
    };
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen placeholders, filled by bind below in the same column order.
        return "INSERT OR REPLACE INTO `videos` (`id`,`contentUri`,`title`,`duration`,`date`,`size`,`orignalpath`,`isChecked`,`lastPlayed`,`folderid`,`isNew`,`recent`,`timeStump`,`updatedTimeStump`,`playedOver90Percent`,`playedPercentage`,`isLiked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Video entity) {
        // The Video id is bound as it stands, with no nullif. So REPLACE overwrites whatever row
        // already has that id, and a video's earlier state is dropped in one step.
        statement.bindLong(1, entity.getId());
        if (entity.getContentUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentUri());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // duration, date, size and orignalpath here, and folderid below, are bound with no null
        // check, unlike contentUri and title.
        statement.bindString(4, entity.getDuration());
        statement.bindString(5, entity.getDate());
        statement.bindString(6, entity.getSize());
        statement.bindString(7, entity.getOrignalpath());
        // Booleans are stored as 1 or 0. The recent = 1 and playedOver90Percent = 1 filters in the
        // two Flows match exactly these values.
        final int _tmp_7 = entity.isChecked() ? 1 : 0;
        statement.bindLong(8, _tmp_7);
        statement.bindLong(9, entity.getLastPlayed());
        statement.bindString(10, entity.getFolderid());
        final int _tmp_10 = entity.isNew() ? 1 : 0;
        statement.bindLong(11, _tmp_10);
        final int _tmp_11 = entity.getRecent() ? 1 : 0;
        statement.bindLong(12, _tmp_11);
        statement.bindLong(13, entity.getTimeStump());
        statement.bindLong(14, entity.getUpdatedTimeStump());
        final int _tmp_14 = entity.getPlayedOver90Percent() ? 1 : 0;
        statement.bindLong(15, _tmp_14);
        statement.bindLong(16, entity.getPlayedPercentage());
        final int _tmp_16 = entity.isLiked() ? 1 : 0;
        statement.bindLong(17, _tmp_16);
      }
    };
    this.__preparedStmtOfDeleteSongByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM entities WHERE name = ?";
        return _query;
      }
    };
  }

  /**
   * A null id is bound as NULL, so SQLite assigns the next id.
   */
  @Override
  public Object insertEntities(final Entities entities, final Continuation<? super Long> $completion) {
    // The true flag runs the insert on Room's transaction executor, and the caller suspends until
    // the rowid comes back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction is marked successful only after the insert returns. A throw makes
        // endTransaction roll it back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row, which SQLite generates when the id was null.
          final Long _result = __insertionAdapterOfEntities.insertAndReturnId(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntityByName(final String name, final Continuation<? super Entities> $completion) {
    final String _sql = "SELECT * FROM entities WHERE name = ? LIMIT 1";
    // One placeholder, filled with the name just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // With this signal, cancelling the calling coroutine also cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag lets a single read run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Entities>() {
      @Override
      @Nullable
      public Entities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Entities _result;
          // Only the first row is read. An empty cursor gives null, which the caller sees as no
          // such name.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalEntities(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so its pooled statement goes back as soon as the cursor closes,
          // unlike the Flow queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isObjectExists(final String name, final Continuation<? super Boolean> $completion) {
    // EXISTS yields one row holding 1 when any row has the name and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM entities WHERE name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final boolean _result;
          // Column 0 is the EXISTS value. For example, 1 gives true and 0 gives false, and the
          // empty-cursor branch also answers false.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSongByName(final String name, final Continuation<? super Integer> $completion) {
    // The delete runs as a write transaction, like the inserts, so a failure leaves the table as
    // it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled DELETE, and the name is bound before the
        // transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSongByName.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement even when the delete throws, so the next call
          // can reuse it.
          __preparedStmtOfDeleteSongByName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertVideo(final Video video, final Continuation<? super Long> $completion) {
    // The whole Video row is written in one transaction. The two Flows rerun after it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the video's row after the replace.
          final Long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Video>> getVideosPlayedCompletely() {
    final String _sql = "SELECT * FROM videos WHERE playedOver90Percent = 1 ORDER BY updatedTimeStump DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow reruns after any write to videos, even one to a row outside the filter. Each time
    // it emits the whole filtered list afresh.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"videos"}, new Callable<List<Video>>() {
      @Override
      @NonNull
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. With no match the Flow emits an empty list.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Video _item;
            // Each row goes through the shared Video converter, so both Flows build Videos the
            // same way.
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiVideosModelVideo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every rerun of the Flow, so it is released only once this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Video>> getRecentVideos() {
    final String _sql = "SELECT * FROM videos WHERE recent = 1 ORDER BY updatedTimeStump DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same shape as getVideosPlayedCompletely, filtered on recent instead. Any write to videos
    // reruns both.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"videos"}, new Callable<List<Video>>() {
      @Override
      @NonNull
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Video _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiVideosModelVideo(_cursor);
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
   * Builds one Entities from the row the cursor already points at. The caller must move the cursor
   * first.
   */
  @NonNull
  private Entities __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalEntities(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final Entities _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfTimeStump = CursorUtil.getColumnIndex(cursor, "timeStump");
    final int _cursorIndexOfUpdatedTimeStump = CursorUtil.getColumnIndex(cursor, "updatedTimeStump");
    // Every Entities field is nullable, so a NULL cell and a missing column both give null.
    final Integer _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        // getInt is used because Entities holds the id as an Integer.
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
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
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
    }
    final Long _tmpTimeStump;
    if (_cursorIndexOfTimeStump == -1) {
      _tmpTimeStump = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTimeStump)) {
        _tmpTimeStump = null;
      } else {
        _tmpTimeStump = cursor.getLong(_cursorIndexOfTimeStump);
      }
    }
    final Long _tmpUpdatedTimeStump;
    if (_cursorIndexOfUpdatedTimeStump == -1) {
      _tmpUpdatedTimeStump = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUpdatedTimeStump)) {
        _tmpUpdatedTimeStump = null;
      } else {
        _tmpUpdatedTimeStump = cursor.getLong(_cursorIndexOfUpdatedTimeStump);
      }
    }
    // Arguments follow the Entities constructor: id, name, duration, url, timeStump,
    // updatedTimeStump.
    _entity = new Entities(_tmpId,_tmpName,_tmpDuration,_tmpUrl,_tmpTimeStump,_tmpUpdatedTimeStump);
    return _entity;
  }

  /**
   * Builds one Video from the cursor's current row for both Flows.
   */
  @NonNull
  private Video __entityCursorConverter_ComCaldarelHdvideoplayerUiVideosModelVideo(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final Video _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndex(cursor, "contentUri");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfOrignalpath = CursorUtil.getColumnIndex(cursor, "orignalpath");
    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndex(cursor, "isChecked");
    final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndex(cursor, "lastPlayed");
    final int _cursorIndexOfFolderid = CursorUtil.getColumnIndex(cursor, "folderid");
    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(cursor, "isNew");
    final int _cursorIndexOfRecent = CursorUtil.getColumnIndex(cursor, "recent");
    final int _cursorIndexOfTimeStump = CursorUtil.getColumnIndex(cursor, "timeStump");
    final int _cursorIndexOfUpdatedTimeStump = CursorUtil.getColumnIndex(cursor, "updatedTimeStump");
    final int _cursorIndexOfPlayedOver90Percent = CursorUtil.getColumnIndex(cursor, "playedOver90Percent");
    final int _cursorIndexOfPlayedPercentage = CursorUtil.getColumnIndex(cursor, "playedPercentage");
    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndex(cursor, "isLiked");
    // id, the longs, the int and the booleans are primitives. A missing column gives 0 or false,
    // and no isNull check is made on them.
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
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
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    // duration, date, size, orignalpath and folderid are read with no isNull check, unlike
    // contentUri and title above.
    final String _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getString(_cursorIndexOfDuration);
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpSize;
    if (_cursorIndexOfSize == -1) {
      _tmpSize = null;
    } else {
      _tmpSize = cursor.getString(_cursorIndexOfSize);
    }
    final String _tmpOrignalpath;
    if (_cursorIndexOfOrignalpath == -1) {
      _tmpOrignalpath = null;
    } else {
      _tmpOrignalpath = cursor.getString(_cursorIndexOfOrignalpath);
    }
    final boolean _tmpIsChecked;
    if (_cursorIndexOfIsChecked == -1) {
      _tmpIsChecked = false;
    } else {
      // Any nonzero value reads as true. For example, a stored 1 gives true and 0 gives false,
      // mirroring the 1 or 0 written by the insert.
      final int _tmp_7 = cursor.getInt(_cursorIndexOfIsChecked);
      _tmpIsChecked = _tmp_7 != 0;
    }
    final long _tmpLastPlayed;
    if (_cursorIndexOfLastPlayed == -1) {
      _tmpLastPlayed = 0;
    } else {
      _tmpLastPlayed = cursor.getLong(_cursorIndexOfLastPlayed);
    }
    final String _tmpFolderid;
    if (_cursorIndexOfFolderid == -1) {
      _tmpFolderid = null;
    } else {
      _tmpFolderid = cursor.getString(_cursorIndexOfFolderid);
    }
    final boolean _tmpIsNew;
    if (_cursorIndexOfIsNew == -1) {
      _tmpIsNew = false;
    } else {
      final int _tmp_10 = cursor.getInt(_cursorIndexOfIsNew);
      _tmpIsNew = _tmp_10 != 0;
    }
    final boolean _tmpRecent;
    if (_cursorIndexOfRecent == -1) {
      _tmpRecent = false;
    } else {
      final int _tmp_11 = cursor.getInt(_cursorIndexOfRecent);
      _tmpRecent = _tmp_11 != 0;
    }
    final long _tmpTimeStump;
    if (_cursorIndexOfTimeStump == -1) {
      _tmpTimeStump = 0;
    } else {
      _tmpTimeStump = cursor.getLong(_cursorIndexOfTimeStump);
    }
    final long _tmpUpdatedTimeStump;
    if (_cursorIndexOfUpdatedTimeStump == -1) {
      _tmpUpdatedTimeStump = 0;
    } else {
      _tmpUpdatedTimeStump = cursor.getLong(_cursorIndexOfUpdatedTimeStump);
    }
    final boolean _tmpPlayedOver90Percent;
    if (_cursorIndexOfPlayedOver90Percent == -1) {
      _tmpPlayedOver90Percent = false;
    } else {
      final int _tmp_14 = cursor.getInt(_cursorIndexOfPlayedOver90Percent);
      _tmpPlayedOver90Percent = _tmp_14 != 0;
    }
    // The stored int is read back unchanged.
    final int _tmpPlayedPercentage;
    if (_cursorIndexOfPlayedPercentage == -1) {
      _tmpPlayedPercentage = 0;
    } else {
      _tmpPlayedPercentage = cursor.getInt(_cursorIndexOfPlayedPercentage);
    }
    final boolean _tmpIsLiked;
    if (_cursorIndexOfIsLiked == -1) {
      _tmpIsLiked = false;
    } else {
      final int _tmp_16 = cursor.getInt(_cursorIndexOfIsLiked);
      _tmpIsLiked = _tmp_16 != 0;
    }
    // Arguments follow the Video constructor order, the same order the insert binds the columns
    // in.
    _entity = new Video(_tmpId,_tmpContentUri,_tmpTitle,_tmpDuration,_tmpDate,_tmpSize,_tmpOrignalpath,_tmpIsChecked,_tmpLastPlayed,_tmpFolderid,_tmpIsNew,_tmpRecent,_tmpTimeStump,_tmpUpdatedTimeStump,_tmpPlayedOver90Percent,_tmpPlayedPercentage,_tmpIsLiked);
    return _entity;
  }

  /**
   * Returns an empty list because booleans are turned into 1 and 0 by hand and the rest bind as
   * longs or strings, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
