/*
 * Carries out FoldersDao against Room: it reads folder rows from the folders table, updates them
 * in bulk or by their hasNew flag, and counts new videos from the videos table. Every method
 * suspends through CoroutinesRoom. Writes run as transactions on Room's transaction executor,
 * while reads pass a CancellationSignal so that cancelling the coroutine stops the query. All row
 * reads go through the cursor converter at the end, which turns a row into a VideoFolder.
 */
package com.caldarel.hdvideoplayer.data.local.videosDataBase;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.folder.model.VideoFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the "folders" table; countNewVideosInFolder reads the "videos" rows of a folder.
 */
public final class FoldersDao_Impl implements FoldersDao {
  private final RoomDatabase __db;

  /**
   * One compiled UPDATE, reused for every folder in updateFolders.
   */
  private final EntityDeletionOrUpdateAdapter<VideoFolder> __updateAdapterOfVideoFolder;

  private final SharedSQLiteStatement __preparedStmtOfSetFolderHasNewToFalse;

  public FoldersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means a constraint failure throws and undoes this statement's change. Because the
    // exception skips setTransactionSuccessful, it also rolls back the whole updateFolders
    // transaction.
    this.__updateAdapterOfVideoFolder = new EntityDeletionOrUpdateAdapter<VideoFolder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `folders` SET `id` = ?,`name` = ?,`path` = ?,`videoCount` = ?,`hasNew` = ?,`dateModified` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoFolder entity) {
        // There are no null branches: name and path are bound as given, so a folder must carry
        // both. Positions 1 to 6 follow the SET list and 7 is the WHERE id, bound from the same id
        // so a folder keeps its id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getPath());
        statement.bindLong(4, entity.getVideoCount());
        // SQLite has no boolean type, so hasNew is stored as 1 or 0, and the converter reads any
        // non-zero value back as true.
        final int _tmp_4 = entity.getHasNew() ? 1 : 0;
        statement.bindLong(5, _tmp_4);
        statement.bindLong(6, entity.getDateModified());
        statement.bindLong(7, entity.getId());
      }
    };
    // Compiled on first use. setFolderHasNewToFalse acquires it and releases it in a finally, so a
    // failed update frees it for the next call.
    this.__preparedStmtOfSetFolderHasNewToFalse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE folders SET hasNew = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object updateFolders(final List<VideoFolder> folders, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per folder and adds up the rows each one changed;
          // with three folders of which two exist in the table, the result is 2. All of them run
          // in one transaction, so an abort on any folder rolls back the others.
          _total += __updateAdapterOfVideoFolder.handleMultiple(folders);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getallFoldersSync(final Continuation<? super List<VideoFolder>> $completion) {
    final String _sql = "SELECT * FROM folders ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a read needs no transaction, so it runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoFolder>>() {
      @Override
      @NonNull
      public List<VideoFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VideoFolder> _result = new ArrayList<VideoFolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoFolder _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiFolderModelVideoFolder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, because a suspending call runs the callable once,
          // unlike a LiveData query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFolderById(final long folderId, final Continuation<? super VideoFolder> $completion) {
    final String _sql = "SELECT * FROM folders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoFolder>() {
      @Override
      @Nullable
      public VideoFolder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VideoFolder _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerUiFolderModelVideoFolder(_cursor);
          } else {
            // When no folder has that id the result is null, which the Kotlin signature exposes as
            // VideoFolder?.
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

  @Override
  public Object setFolderHasNewToFalse(final long folderId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFolderHasNewToFalse.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // The result is the number of rows with that id: 0 when no folder has it, and rows
              // whose hasNew was already 0 still count.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetFolderHasNewToFalse.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countNewVideosInFolder(final String folderId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM videos WHERE folderid = ? AND isNew = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The folder id is matched as text against folderid, so the caller passes the id in the string
    // form that the videos rows store.
    _statement.bindString(_argIndex, folderId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // COUNT(*) always yields one row, which holds 0 for a folder with no new videos; the
          // else branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  private VideoFolder __entityCursorConverter_ComCaldarelHdvideoplayerUiFolderModelVideoFolder(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final VideoFolder _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndex(cursor, "videoCount");
    final int _cursorIndexOfHasNew = CursorUtil.getColumnIndex(cursor, "hasNew");
    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndex(cursor, "dateModified");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_cursorIndexOfPath);
    }
    final int _tmpVideoCount;
    if (_cursorIndexOfVideoCount == -1) {
      _tmpVideoCount = 0;
    } else {
      _tmpVideoCount = cursor.getInt(_cursorIndexOfVideoCount);
    }
    final boolean _tmpHasNew;
    if (_cursorIndexOfHasNew == -1) {
      _tmpHasNew = false;
    } else {
      final int _tmp_4 = cursor.getInt(_cursorIndexOfHasNew);
      _tmpHasNew = _tmp_4 != 0;
    }
    final long _tmpDateModified;
    if (_cursorIndexOfDateModified == -1) {
      _tmpDateModified = 0;
    } else {
      _tmpDateModified = cursor.getLong(_cursorIndexOfDateModified);
    }
    _entity = new VideoFolder(_tmpId,_tmpName,_tmpPath,_tmpVideoCount,_tmpHasNew,_tmpDateModified);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because hasNew is converted inline, so no TypeConverter class is needed.
    return Collections.emptyList();
  }
}
