/*
 * Carries out VideoBookmarkDao on the RoomDatabase handed to the constructor. The constructor
 * compiles three adapters once: INSERT OR REPLACE, DELETE by id and UPDATE by id. Each write runs
 * in its own transaction on Room's executor and answers a rowid or a count of rows. The per-video
 * list is a Flow that reruns whenever video_bookmarks is written, so a bookmark added, renamed or
 * removed through the writes reaches the player's list by itself.
 */
package com.caldarel.hdvideoplayer.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the player bookmarks ("video_bookmarks").
 */
public final class VideoBookmarkDao_Impl implements VideoBookmarkDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole bookmark with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<VideoBookmark> __insertionAdapterOfVideoBookmark;

  /**
   * Deletes by the bookmark's id only.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBookmark> __deletionAdapterOfVideoBookmark;

  /**
   * Rewrites every column of the row with the bookmark's id.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBookmark> __updateAdapterOfVideoBookmark;

  public VideoBookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoBookmark = new EntityInsertionAdapter<VideoBookmark>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new bookmark built with id 0 gets the next id.
        // An existing id such as 12 replaces row 12.
        return "INSERT OR REPLACE INTO `video_bookmarks` (`id`,`videoUri`,`position`,`name`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoBookmark entity) {
        // Bind positions follow the column list: id, videoUri, position, name, createdAt.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVideoUri());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfVideoBookmark = new EntityDeletionOrUpdateAdapter<VideoBookmark>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so a bookmark whose other fields differ from the stored row still
        // deletes it.
        return "DELETE FROM `video_bookmarks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoBookmark entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVideoBookmark = new EntityDeletionOrUpdateAdapter<VideoBookmark>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `video_bookmarks` SET `id` = ?,`videoUri` = ?,`position` = ?,`name` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoBookmark entity) {
        // Positions 1 to 5 set the columns, and position 6 is the id in the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVideoUri());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getCreatedAt());
        // The same id also sets the id column, so the row keeps its key.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insertBookmark(final VideoBookmark bookmark, final Continuation<? super Long> $completion) {
    // The true flag runs the insert on Room's transaction executor, and the caller suspends until
    // the rowid comes back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Commits only if insertAndReturnId returned. A throw makes endTransaction roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVideoBookmark.insertAndReturnId(bookmark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBookmark(final VideoBookmark bookmark, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // handle returns the rows it changed. For example, an id with no row gives a total of 0,
        // not an error.
        int _total = 0;
        __db.beginTransaction();
        try {
          // The transaction is marked successful only after handle returns.
          _total += __updateAdapterOfVideoBookmark.handle(bookmark);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBookmark(final VideoBookmark bookmark, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The total counts deleted rows: 1 for an existing id, 0 otherwise.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfVideoBookmark.handle(bookmark);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VideoBookmark>> getVideoBookmarksByUri(final String videoUri) {
    final String _sql = "SELECT * FROM video_bookmarks WHERE videoUri = ? ORDER BY position ASC";
    // One placeholder, filled with videoUri just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, videoUri);
    _argIndex++;
    // The Flow reruns after any write to video_bookmarks, including those for other videos. Each
    // time it emits this video's full list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video_bookmarks"}, new Callable<List<VideoBookmark>>() {
      @Override
      @NonNull
      public List<VideoBookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. A video with no bookmarks gives an empty list.
          final List<VideoBookmark> _result = new ArrayList<VideoBookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoBookmark _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlayerBookmarkVideoBookmark(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement serves every rerun, so it goes back to the pool only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one VideoBookmark from the cursor's current row. The caller moves the cursor first.
   */
  @NonNull
  private VideoBookmark __entityCursorConverter_ComCaldarelHdvideoplayerUiPlayerBookmarkVideoBookmark(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final VideoBookmark _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndex(cursor, "videoUri");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    // id, position and createdAt are primitives, so a missing column gives 0.
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpVideoUri;
    if (_cursorIndexOfVideoUri == -1) {
      _tmpVideoUri = null;
    } else {
      // videoUri and name are read with no isNull check.
      _tmpVideoUri = cursor.getString(_cursorIndexOfVideoUri);
    }
    final long _tmpPosition;
    if (_cursorIndexOfPosition == -1) {
      _tmpPosition = 0;
    } else {
      _tmpPosition = cursor.getLong(_cursorIndexOfPosition);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final long _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = 0;
    } else {
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
    }
    // Arguments follow the VideoBookmark constructor: id, videoUri, position, name, createdAt.
    _entity = new VideoBookmark(_tmpId,_tmpVideoUri,_tmpPosition,_tmpName,_tmpCreatedAt);
    return _entity;
  }

  /**
   * Returns an empty list because every column binds as a long or a string, so no type converters
   * are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
