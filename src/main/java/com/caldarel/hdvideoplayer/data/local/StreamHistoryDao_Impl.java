package com.caldarel.hdvideoplayer.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the network stream history ("stream_history").
 */
public final class StreamHistoryDao_Impl implements StreamHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoStreamHistory> __insertionAdapterOfVideoStreamHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStreamHistory;

  public StreamHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoStreamHistory = new EntityInsertionAdapter<VideoStreamHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stream_history` (`id`,`url`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoStreamHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindLong(3, entity.getTime());
      }
    };
    this.__preparedStmtOfDeleteStreamHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stream_history WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStreamHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stream_history";
        return _query;
      }
    };
  }

  /**
   * REPLACE on the unique url drops the old row, so the URL comes back with a new id and time.
   */
  @Override
  public Object insertStreamUrl(final VideoStreamHistory history, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVideoStreamHistory.insertAndReturnId(history);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VideoStreamHistory>> getStreamHistory() {
    final String _sql = "SELECT * FROM stream_history ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stream_history"}, new Callable<List<VideoStreamHistory>>() {
      @Override
      @NonNull
      public List<VideoStreamHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VideoStreamHistory> _result = new ArrayList<VideoStreamHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoStreamHistory _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerUiStramingHistoryVideoStreamHistory(_cursor);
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

  @Override
  public Object deleteStreamHistory(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStreamHistory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteStreamHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllStreamHistory(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStreamHistory.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAllStreamHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  private VideoStreamHistory __entityCursorConverter_ComCaldarelHdvideoplayerUiStramingHistoryVideoStreamHistory(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final VideoStreamHistory _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final long _tmpTime;
    if (_cursorIndexOfTime == -1) {
      _tmpTime = 0;
    } else {
      _tmpTime = cursor.getLong(_cursorIndexOfTime);
    }
    _entity = new VideoStreamHistory(_tmpId,_tmpUrl,_tmpTime);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
