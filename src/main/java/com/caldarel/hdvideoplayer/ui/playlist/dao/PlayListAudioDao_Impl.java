/*
 * Implements PlayListAudioDao on Room. Each suspend method wraps its work in a Callable and passes
 * it to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the coroutine
 * with the result. Inserts go through two EntityInsertionAdapters that hold the INSERT text and
 * bind an entity's fields by position. Deletes reuse four SharedSQLiteStatements built once in the
 * constructor. Reads acquire a pooled RoomSQLiteQuery per call, map rows through the two private
 * cursor converters, and release the query in a finally block. All adapters and statements belong
 * to the one RoomDatabase passed to the constructor.
 */
package com.caldarel.hdvideoplayer.ui.playlist.dao;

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

import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistAudioModel;
import com.caldarel.hdvideoplayer.ui.songs.model.Audio;
import com.caldarel.hdvideoplayer.utils.FrameDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the music playlists ("audio_playlist") and their rows ("Audio"). Every write runs in
 * its own transaction.
 */
public final class PlayListAudioDao_Impl implements PlayListAudioDao {
  /**
   * Every statement, cursor and transaction below goes through this single database.
   */
  private final RoomDatabase __db;

  /**
   * Caches one INSERT OR IGNORE for playlist rows, reused by every insert call.
   */
  private final EntityInsertionAdapter<PlaylistAudioModel> __insertionAdapterOfPlaylistAudioModel;

  /**
   * Caches the plain INSERT for song rows, used by both the single and the list insert.
   */
  private final EntityInsertionAdapter<Audio> __insertionAdapterOfAudio;

  /**
   * Each shared statement is acquired, bound and run inside a single method call and always
   * released in a finally block, so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAudioFromPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAudio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfResetPlaylistPrimaryKey;

  /**
   * Only builds the statement objects; no SQL runs until a method is called.
   */
  public PlayListAudioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistAudioModel = new EntityInsertionAdapter<PlaylistAudioModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next id. For example, a
        // new playlist with id 0 gets the next free number, while id 7 is stored as 7. OR IGNORE
        // skips a row that breaks a constraint instead of failing.
        return "INSERT OR IGNORE INTO `audio_playlist` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistAudioModel entity) {
        // Positions 1 and 2 follow the column order in createQuery; swapping one without the other
        // would store each value in the wrong column.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }
    };
    this.__insertionAdapterOfAudio = new EntityInsertionAdapter<Audio>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // autoId uses the same nullif rule, so an Audio built with autoId 0 gets a new number. The
        // sixteen placeholders match the sixteen columns in this order.
        return "INSERT INTO `Audio` (`autoId`,`id`,`songs`,`artist`,`artistId`,`duration`,`path`,`albumName`,`albumId`,`isFavourite`,`playlist_id`,`type`,`isChecked`,`date`,`size`,`contentUri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Audio entity) {
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getId());
        // The title goes into the column named songs, which deleteAudio filters on and the
        // converter reads back.
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getArtist());
        statement.bindLong(5, entity.getArtistId());
        statement.bindLong(6, entity.getDuration());
        statement.bindString(7, entity.getPath());
        statement.bindString(8, entity.getAlbumName());
        statement.bindLong(9, entity.getAlbumId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_9 = entity.isFavourite() ? 1 : 0;
        statement.bindLong(10, _tmp_9);
        statement.bindLong(11, entity.getPlaylist_id());
        // The enum is stored by its constant name, so the converter's valueOf must find the same
        // name when reading the row.
        statement.bindString(12, entity.getType().name());
        final int _tmp_12 = entity.isChecked() ? 1 : 0;
        statement.bindLong(13, _tmp_12);
        statement.bindLong(14, entity.getDate());
        statement.bindLong(15, entity.getSize());
        // contentUri is the only column here that may be bound as SQL NULL.
        if (entity.getContentUri() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getContentUri());
        }
      }
    };
    this.__preparedStmtOfRemoveAudioFromPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first placeholder is the song id and the second the playlist id, bound in that order
        // by removeAudioFromPlaylist.
        final String _query = "DELETE FROM Audio WHERE id = ? AND playlist_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAudio = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the exact stored title across every playlist, not within one.
        final String _query = "DELETE FROM Audio WHERE songs = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every playlist row.
        final String _query = "DELETE FROM audio_playlist";
        return _query;
      }
    };
    this.__preparedStmtOfResetPlaylistPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes to SQLite's own bookkeeping table; the rows of audio_playlist stay as they are.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'audio_playlist'";
        return _query;
      }
    };
  }

  /**
   * IGNORE: a name that already exists leaves the table as it is and answers -1.
   */
  @Override
  public Object insert(final PlaylistAudioModel playlist, final Continuation<? super Long> $completion) {
    // true marks the work as transactional, so CoroutinesRoom runs it on Room's transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Answers the new row id; for example, the first playlist after deleteAllPlaylist and
          // resetPlaylistPrimaryKey gets 1.
          final Long _result = __insertionAdapterOfPlaylistAudioModel.insertAndReturnId(playlist);
          // Without this mark, endTransaction in the finally block rolls the write back; every
          // write method below follows the same pattern.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlaylistByName(final String name, final Continuation<? super PlaylistAudioModel> $completion) {
    final String _sql = "SELECT * FROM audio_playlist WHERE name = ? LIMIT 1";
    // The 1 is the number of placeholders. The query object comes from a shared pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistAudioModel>() {
      @Override
      @Nullable
      public PlaylistAudioModel call() throws Exception {
        // false asks for the cursor as it is, without first copying it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PlaylistAudioModel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistAudioModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if converting a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPlaylists(final Continuation<? super List<PlaylistAudioModel>> $completion) {
    // Ascending id order matches creation order while ids keep growing. After a reset of an
    // emptied table, numbering starts again at 1.
    final String _sql = "SELECT * FROM audio_playlist ORDER BY id ASC";
    // The query has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaylistAudioModel>>() {
      @Override
      @NonNull
      public List<PlaylistAudioModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count up front; an empty table answers an empty list, never null.
          final List<PlaylistAudioModel> _result = new ArrayList<PlaylistAudioModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistAudioModel _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistAudioModel(_cursor);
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
   * ABORT: a song already in the playlist breaks the unique (id, playlist_id) index and throws
   * SQLiteConstraintException.
   */
  @Override
  public Object insertAudioToPlayList(final Audio audio, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Answers the new autoId. A throw skips setTransactionSuccessful, so endTransaction
          // undoes the partial write.
          final Long _result = __insertionAdapterOfAudio.insertAndReturnId(audio);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows or none: one duplicate throws and rolls back the whole list.
   */
  @Override
  public Object insertAudioToPlayListAll(final List<Audio> audios, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Answers the new row ids in the same order as audios; an empty list inserts nothing and
          // answers an empty list.
          final List<Long> _result = __insertionAdapterOfAudio.insertAndReturnIdsList(audios);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAudioById(final long playlistId, final Continuation<? super List<Audio>> $completion) {
    // autoId only grows, so ordering by it gives insertion order within the playlist.
    final String _sql = "SELECT * FROM Audio WHERE playlist_id = ? ORDER BY autoId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Audio>>() {
      @Override
      @NonNull
      public List<Audio> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A playlist with no songs, or an id with no playlist at all, both answer an empty list.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Audio _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiSongsModelAudio(_cursor);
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
  public Object getAudioIdsByPlaylistId(final long playlistId, final Continuation<? super List<Long>> $completion) {
    // The ids are the song's own id column, not autoId, so they can be compared with
    // removeAudioFromPlaylist's id argument.
    final String _sql = "SELECT id FROM Audio WHERE playlist_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id becomes a null element rather than being skipped, so the list has one
            // entry per row.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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
  public Object removeAudioFromPlaylist(final int id, final long playlistId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Arguments are bound before the transaction begins. The outer finally releases the
        // statement whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAudioFromPlaylist.acquire();
        int _argIndex = 1;
        // id arrives as an int and is widened to long for binding; the playlist id is already
        // long.
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // Answers the number of deleted rows: 1 when the song was in that playlist, 0 when
              // nothing matched.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAudioFromPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAudio(final String title, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudio.acquire();
        int _argIndex = 1;
        // For example, a title held by three playlists removes three rows and answers 3; an
        // unknown title answers 0.
        _stmt.bindString(_argIndex, title);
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
          __preparedStmtOfDeleteAudio.release(_stmt);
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
              // Answers how many playlists were removed, 0 when the table was already empty.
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
    // For example, after playlists 1 to 5 are deleted and this runs, the next insert with id 0
    // gets 1 instead of 6.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPlaylistPrimaryKey.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
              // The count of deleted bookkeeping rows is discarded, and the method answers Unit.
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

  @NonNull
  private PlaylistAudioModel __entityCursorConverter_ComCaldarelHdvideoplayerUiPlaylistModelPlaylistAudioModel(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final PlaylistAudioModel _entity;
    // getColumnIndex answers -1 for a column the cursor lacks, which each branch below checks
    // before reading.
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
    _entity = new PlaylistAudioModel(_tmpId,_tmpName);
    return _entity;
  }

  @NonNull
  private Audio __entityCursorConverter_ComCaldarelHdvideoplayerUiSongsModelAudio(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final Audio _entity;
    // Looks up all sixteen indexes once, before reading any value, for the row the cursor
    // currently points at.
    final int _cursorIndexOfAutoId = CursorUtil.getColumnIndex(cursor, "autoId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSongs = CursorUtil.getColumnIndex(cursor, "songs");
    final int _cursorIndexOfArtist = CursorUtil.getColumnIndex(cursor, "artist");
    final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(cursor, "artistId");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndex(cursor, "albumName");
    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndex(cursor, "albumId");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(cursor, "isFavourite");
    final int _cursorIndexOfPlaylist_id = CursorUtil.getColumnIndex(cursor, "playlist_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndex(cursor, "isChecked");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfContentUri = CursorUtil.getColumnIndex(cursor, "contentUri");
    final long _tmpAutoId;
    if (_cursorIndexOfAutoId == -1) {
      _tmpAutoId = 0;
    } else {
      _tmpAutoId = cursor.getLong(_cursorIndexOfAutoId);
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      // Read as an int, matching the int id that removeAudioFromPlaylist takes.
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpSongs;
    if (_cursorIndexOfSongs == -1) {
      _tmpSongs = null;
    } else {
      // songs holds the title that the insertion adapter wrote from getTitle.
      _tmpSongs = cursor.getString(_cursorIndexOfSongs);
    }
    final String _tmpArtist;
    if (_cursorIndexOfArtist == -1) {
      _tmpArtist = null;
    } else {
      _tmpArtist = cursor.getString(_cursorIndexOfArtist);
    }
    final long _tmpArtistId;
    if (_cursorIndexOfArtistId == -1) {
      _tmpArtistId = 0;
    } else {
      _tmpArtistId = cursor.getLong(_cursorIndexOfArtistId);
    }
    final long _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_cursorIndexOfPath);
    }
    final String _tmpAlbumName;
    if (_cursorIndexOfAlbumName == -1) {
      _tmpAlbumName = null;
    } else {
      _tmpAlbumName = cursor.getString(_cursorIndexOfAlbumName);
    }
    final long _tmpAlbumId;
    if (_cursorIndexOfAlbumId == -1) {
      _tmpAlbumId = 0;
    } else {
      _tmpAlbumId = cursor.getLong(_cursorIndexOfAlbumId);
    }
    final boolean _tmpIsFavourite;
    if (_cursorIndexOfIsFavourite == -1) {
      _tmpIsFavourite = false;
    } else {
      final int _tmp_9 = cursor.getInt(_cursorIndexOfIsFavourite);
      // Any nonzero value counts as true, so 1, and 2 too, read back as true.
      _tmpIsFavourite = _tmp_9 != 0;
    }
    final long _tmpPlaylist_id;
    if (_cursorIndexOfPlaylist_id == -1) {
      _tmpPlaylist_id = 0;
    } else {
      _tmpPlaylist_id = cursor.getLong(_cursorIndexOfPlaylist_id);
    }
    final FrameDataType _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      // valueOf throws IllegalArgumentException for text that names no FrameDataType constant, and
      // NullPointerException if the column holds NULL.
      _tmpType = FrameDataType.valueOf(cursor.getString(_cursorIndexOfType));
    }
    final boolean _tmpIsChecked;
    if (_cursorIndexOfIsChecked == -1) {
      _tmpIsChecked = false;
    } else {
      final int _tmp_12 = cursor.getInt(_cursorIndexOfIsChecked);
      _tmpIsChecked = _tmp_12 != 0;
    }
    final long _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = 0;
    } else {
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
    }
    final long _tmpSize;
    if (_cursorIndexOfSize == -1) {
      _tmpSize = 0;
    } else {
      _tmpSize = cursor.getLong(_cursorIndexOfSize);
    }
    final String _tmpContentUri;
    if (_cursorIndexOfContentUri == -1) {
      _tmpContentUri = null;
    } else {
      // Only contentUri checks isNull, since it is the one column the adapter may store as NULL.
      if (cursor.isNull(_cursorIndexOfContentUri)) {
        _tmpContentUri = null;
      } else {
        _tmpContentUri = cursor.getString(_cursorIndexOfContentUri);
      }
    }
    // Arguments go in by position, so their order must match Audio's constructor exactly.
    _entity = new Audio(_tmpAutoId,_tmpId,_tmpSongs,_tmpArtist,_tmpArtistId,_tmpDuration,_tmpPath,_tmpAlbumName,_tmpAlbumId,_tmpIsFavourite,_tmpPlaylist_id,_tmpType,_tmpIsChecked,_tmpDate,_tmpSize,_tmpContentUri);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are registered; the enum and the booleans are converted inline above.
    return Collections.emptyList();
  }
}
