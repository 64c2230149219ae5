/*
 * Implements PlaylistDao on a RoomDatabase. Each suspend method wraps its SQL in a Callable handed
 * to CoroutinesRoom.execute, which runs it on a Room dispatcher and resumes the caller with the
 * result. Inserts go through two EntityInsertionAdapters built in the constructor. Fixed-text
 * updates and deletes go through SharedSQLiteStatements that are acquired, bound and released on
 * each call, and reads go through a pooled RoomSQLiteQuery that is released once its cursor
 * closes. Every read turns cursor rows into PlaylistModel and VideoEntityPlayList objects through
 * two private converters. The playlist-with-videos read collects playlist ids first, then fills
 * their video lists with one IN query.
 */
package com.caldarel.hdvideoplayer.ui.playlist.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistModel;
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos;
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList;
import com.caldarel.hdvideoplayer.utils.FrameDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the video playlists ("playlist") and their rows ("video"). Every write runs in
 * its own transaction; the Flow reads re-run whenever one of their tables is written.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Every statement and transaction below runs on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistModel> __insertionAdapterOfPlaylistModel;

  private final EntityInsertionAdapter<VideoEntityPlayList> __insertionAdapterOfVideoEntityPlayList;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL text. Calls acquire it, bind their arguments
   * and release it afterwards, so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveVideoFromFavourite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPlayed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfResetPlaylistPrimaryKey;

  public PlaylistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistModel = new EntityInsertionAdapter<PlaylistModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new PlaylistModel, whose id defaults to
        // 0L, gets the next autoincrement id, while any other id is written as given. Example:
        // PlaylistModel(name = "Favorites") on a fresh table binds 0, SQLite stores NULL and
        // assigns 1.
        return "INSERT OR IGNORE INTO `playlist` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistModel entity) {
        // Index 1 is the ? inside nullif and index 2 is the name, following the column list above.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }
    };
    this.__insertionAdapterOfVideoEntityPlayList = new EntityInsertionAdapter<VideoEntityPlayList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the same nullif rule for autoid: a row built with autoid 0 gets a fresh key. The
        // other ten values are bound in the order the columns are listed.
        return "INSERT INTO `video` (`autoid`,`id`,`contentUri`,`title`,`duration`,`date`,`size`,`orignalpath`,`type`,`playlist_id`,`lastPlayed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoEntityPlayList entity) {
        statement.bindLong(1, entity.getAutoid());
        statement.bindLong(2, entity.getId());
        // Only contentUri and title may be null and are bound as SQL NULL. The other strings go
        // straight to bindString.
        if (entity.getContentUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentUri());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindString(5, entity.getDuration());
        statement.bindString(6, entity.getDate());
        statement.bindString(7, entity.getSize());
        statement.bindString(8, entity.getOrignalpath());
        // The enum is stored as its constant name, and the converter turns it back with
        // FrameDataType.valueOf. Renaming a constant therefore makes rows stored under the old
        // name throw on read.
        statement.bindString(9, entity.getType().name());
        statement.bindLong(10, entity.getPlaylist_id());
        statement.bindLong(11, entity.getLastPlayed());
      }
    };
    this.__preparedStmtOfRemoveVideoFromFavourite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both the video id and the playlist id must match, so only that one playlist loses the
        // video.
        final String _query = "DELETE FROM video WHERE id = ? AND playlist_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the title text alone, in every playlist.
        final String _query = "DELETE FROM video WHERE title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastPlayed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE video SET lastPlayed = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every playlist row goes, Favorites included.
        final String _query = "DELETE FROM playlist";
        return _query;
      }
    };
    this.__preparedStmtOfResetPlaylistPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // sqlite_sequence is SQLite's table of AUTOINCREMENT counters. Without the playlist row,
        // the next id is one more than the largest id still in the table, or 1 when the table is
        // empty.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'playlist'";
        return _query;
      }
    };
  }

  /**
   * IGNORE: a name that already exists leaves the table as it is and answers -1.
   */
  @Override
  public Object insert(final PlaylistModel playlist, final Continuation<? super Long> $completion) {
    // true marks this as a write. The explicit begin, setTransactionSuccessful and end make the
    // insert commit only when it returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId answers the rowid SQLite reports, which is the new playlist's id.
          final Long _result = __insertionAdapterOfPlaylistModel.insertAndReturnId(playlist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally rolls back whenever setTransactionSuccessful was not
          // reached, so a thrown insert leaves nothing behind.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlaylistByName(final String name, final Continuation<? super PlaylistModel> $completion) {
    final String _sql = "SELECT * FROM playlist WHERE name = ? LIMIT 1";
    // Takes a query from Room's pool with room for one argument. It must be released after the
    // cursor closes, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistModel>() {
      @Override
      @Nullable
      public PlaylistModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PlaylistModel _result;
          // No row means no playlist by that name, answered as null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor before the query goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPlaylists(final Continuation<? super List<PlaylistModel>> $completion) {
    final String _sql = "SELECT * FROM playlist ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaylistModel>>() {
      @Override
      @NonNull
      public List<PlaylistModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count. An empty table answers an empty list, not null.
          final List<PlaylistModel> _result = new ArrayList<PlaylistModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistModel _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistModel(_cursor);
            _result.add(_item);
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
   * Playlists and their videos are read in one transaction, so the counts match the list.
   */
  @Override
  public Object getPlaylistsWithVideosCount(final Continuation<? super List<PlaylistWithVideos>> $completion) {
    final String _sql = "SELECT * FROM playlist ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true even though it only reads, because the two queries must see the same data inside one
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PlaylistWithVideos>>() {
      @Override
      @NonNull
      public List<PlaylistWithVideos> call() throws Exception {
        __db.beginTransaction();
        try {
          // true allows DBUtil.query to copy a large result into memory, since this cursor is
          // walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Maps each playlist id to the list its videos will be added to. A playlist with no
            // videos keeps an empty list, not null.
            final LongSparseArray<ArrayList<VideoEntityPlayList>> _collectionVideos = new LongSparseArray<ArrayList<VideoEntityPlayList>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Each id gets exactly one list, even if it were seen twice.
              if (!_collectionVideos.containsKey(_tmpKey)) {
                _collectionVideos.put(_tmpKey, new ArrayList<VideoEntityPlayList>());
              }
            }
            // Rewinds to before the first row so the second pass sees every playlist again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place with one IN query over all collected ids.
            __fetchRelationshipvideoAsComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(_collectionVideos);
            final List<PlaylistWithVideos> _result = new ArrayList<PlaylistWithVideos>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PlaylistWithVideos _item;
              final PlaylistModel _tmpPlaylistModel;
              _tmpPlaylistModel = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistModel(_cursor);
              final ArrayList<VideoEntityPlayList> _tmpVideosCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // The lookup always finds a list, as the first pass put every id of this cursor into
              // the map.
              _tmpVideosCollection = _collectionVideos.get(_tmpKey_1);
              // The videos keep the order the IN query returned them in, which has no ORDER BY.
              _item = new PlaylistWithVideos(_tmpPlaylistModel,_tmpVideosCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * ABORT: a video already in the playlist breaks the unique (id, playlist_id) index and throws
   * SQLiteConstraintException.
   */
  @Override
  public Object insertVideoToPlayList(final VideoEntityPlayList video, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Answers the new autoid. A constraint failure throws out before
          // setTransactionSuccessful, and endTransaction then rolls back.
          final Long _result = __insertionAdapterOfVideoEntityPlayList.insertAndReturnId(video);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllVideosByPlaylistId(final long playlistId, final Continuation<? super List<VideoEntityPlayList>> $completion) {
    final String _sql = "SELECT * FROM video WHERE playlist_id = ? ORDER BY autoid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoEntityPlayList>>() {
      @Override
      @NonNull
      public List<VideoEntityPlayList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown playlist id answers an empty list.
          final List<VideoEntityPlayList> _result = new ArrayList<VideoEntityPlayList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntityPlayList _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(_cursor);
            _result.add(_item);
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
  public Flow<List<VideoEntityPlayList>> getVideoById(final long playlistId) {
    final String _sql = "SELECT * FROM video WHERE playlist_id = ? ORDER BY autoid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex++;
    // Room watches the table named here: any insert, delete or update on "video" re-runs call()
    // and emits a fresh list, even when the change touched another playlist.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video"}, new Callable<List<VideoEntityPlayList>>() {
      @Override
      @NonNull
      public List<VideoEntityPlayList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VideoEntityPlayList> _result = new ArrayList<VideoEntityPlayList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntityPlayList _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query is kept for every re-run while the
          // Flow lives.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object removeVideoFromFavourite(final long id, final long playlistId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Arguments are bound before the transaction opens. The outer finally returns the
        // statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVideoFromFavourite.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // executeUpdateDelete answers the rows removed, which is 0 when the video was not in
              // that playlist.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveVideoFromFavourite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVideo(final String title, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideo.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, title);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // Counts matching rows across all playlists, or 0 when no title matches.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteVideo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object isVideoInDatabase(final long videoId, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM video WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        // SELECT EXISTS always yields one row holding 0 or 1, so the else branch below covers only
        // an empty cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the EXISTS result, and any non-zero value reads as true.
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
  public Object updateLastPlayed(final long lastPlayed, final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPlayed.acquire();
        int _argIndex = 1;
        // lastPlayed binds first and id second, following the order of the ? marks in the SQL.
        // Swapping them would target the wrong rows.
        _stmt.bindLong(_argIndex, lastPlayed);
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // 0 when no playlist holds the video.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastPlayed.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPlaylist(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlaylist.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
              // Answers the number of playlists removed.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Forgets the highest id handed out, so an emptied table numbers from 1 again.
   */
  @Override
  public Object resetPlaylistPrimaryKey(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPlaylistPrimaryKey.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
              // The row count is dropped. Deleting a sequence row that is not there is no error,
              // so a repeated call does no harm.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetPlaylistPrimaryKey.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Fills each list in _map with the video rows whose playlist_id equals its key, using one SELECT
   * with an IN list holding a placeholder per key.
   */
  private void __fetchRelationshipvideoAsComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(@NonNull final LongSparseArray<ArrayList<VideoEntityPlayList>> _map) {
    // With no playlists there is nothing to fetch, so an IN list with no placeholders is never
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite takes in one statement are fetched in batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil passes this method smaller maps in turn, each under the limit, so the
      // recursion ends.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipvideoAsComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: playlists 1, 2 and 5 give IN (?,?,?), bound 1, 2, 5 in key order, because keyAt
    // walks the keys ascending.
    _stringBuilder.append("SELECT * FROM `video` WHERE `playlist_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is needed, since this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "playlist_id");
      // Without a playlist_id column no row can be matched to a list, so every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<VideoEntityPlayList> _tmpRelation = _map.get(_tmpKey);
        // Skips rows whose playlist_id has no list in the map.
        if (_tmpRelation != null) {
          final VideoEntityPlayList _item_1;
          _item_1 = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private PlaylistModel __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistModel(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final PlaylistModel _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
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
    _entity = new PlaylistModel(_tmpId,_tmpName);
    return _entity;
  }

  @NonNull
  private VideoEntityPlayList __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelVideoEntityPlayList(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final VideoEntityPlayList _entity;
    final int _cursorIndexOfAutoid = CursorUtil.getColumnIndex(cursor, "autoid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndex(cursor, "contentUri");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfOrignalpath = CursorUtil.getColumnIndex(cursor, "orignalpath");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfPlaylist_id = CursorUtil.getColumnIndex(cursor, "playlist_id");
    final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndex(cursor, "lastPlayed");
    final long _tmpAutoid;
    if (_cursorIndexOfAutoid == -1) {
      _tmpAutoid = 0;
    } else {
      _tmpAutoid = cursor.getLong(_cursorIndexOfAutoid);
    }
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
      // Only contentUri and title check isNull, matching the two columns the insert may bind as
      // NULL.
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
    final FrameDataType _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      // valueOf turns the stored name back into the enum and throws IllegalArgumentException for a
      // name FrameDataType lacks.
      _tmpType = FrameDataType.valueOf(cursor.getString(_cursorIndexOfType));
    }
    final long _tmpPlaylist_id;
    if (_cursorIndexOfPlaylist_id == -1) {
      _tmpPlaylist_id = 0;
    } else {
      _tmpPlaylist_id = cursor.getLong(_cursorIndexOfPlaylist_id);
    }
    final long _tmpLastPlayed;
    if (_cursorIndexOfLastPlayed == -1) {
      _tmpLastPlayed = 0;
    } else {
      _tmpLastPlayed = cursor.getLong(_cursorIndexOfLastPlayed);
    }
    // The arguments must follow VideoEntityPlayList's constructor order: autoid, id, contentUri,
    // title, duration, date, size, orignalpath, type, playlist_id, lastPlayed.
    _entity = new VideoEntityPlayList(_tmpAutoid,_tmpId,_tmpContentUri,_tmpTitle,_tmpDuration,_tmpDate,_tmpSize,_tmpOrignalpath,_tmpType,_tmpPlaylist_id,_tmpLastPlayed);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverters are needed: the enum is stored by name and every other column is a plain
    // long or string.
    return Collections.emptyList();
  }
}
