/*
 * Carries out StreamHistoryDao against stream_history on the RoomDatabase handed to the
 * constructor. The constructor builds an insert adapter and a reusable DELETE statement once, and
 * every later call shares them. Both writes are suspend calls that run inside a transaction on
 * Room's executor. The history read returns LiveData that reruns its SELECT whenever Room's
 * invalidation tracker sees a write to stream_history. So an insertStreamUrl or
 * deleteStreamHistory call refreshes any observer of getStreamHistory without further calls.
 */
package com.caldarel.hdvideoplayer.data.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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

/**
 * Room DAO over the network stream history ("stream_history").
 */
public final class StreamHistoryDao_Impl implements StreamHistoryDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and copies each VideoStreamHistory into it.
   */
  private final EntityInsertionAdapter<VideoStreamHistory> __insertionAdapterOfVideoStreamHistory;

  /**
   * One compiled DELETE, handed out and taken back on each deleteStreamHistory call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamHistory;

  public StreamHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoStreamHistory = new EntityInsertionAdapter<VideoStreamHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id. A nonzero id such as 5
        // is written as 5 and replaces row 5.
        return "INSERT OR REPLACE INTO `stream_history` (`id`,`url`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoStreamHistory entity) {
        // Bind positions follow the column list above: 1 id, 2 url, 3 time.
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
  }

  /**
   * REPLACE on the unique url drops the old row, so the URL comes back with a new id and time.
   */
  @Override
  public Object insertStreamUrl(final VideoStreamHistory history, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor. The caller's coroutine
    // suspends until the new row id comes back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert did not throw. The
        // endTransaction in the finally then commits a good insert and rolls back a failed one.
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written.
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
  public LiveData<List<VideoStreamHistory>> getStreamHistory() {
    final String _sql = "SELECT * FROM stream_history ORDER BY time DESC";
    // The second argument is the number of placeholders, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time stream_history is written while the LiveData has
    // observers. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"stream_history"}, false, new Callable<List<VideoStreamHistory>>() {
      @Override
      @Nullable
      public List<VideoStreamHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow makes a missing column fail the read instead of quietly giving a default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is sized from the row count. An empty table yields an empty list, not null.
          final List<VideoStreamHistory> _result = new ArrayList<VideoStreamHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new VideoStreamHistory(_cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfUrl), _cursor.getLong(_cursorIndexOfTime)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every rerun, so it goes back to Room's pool only when this
      // callable is garbage collected.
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
        // acquire hands out the shared compiled DELETE, and the id is bound before the transaction
        // opens.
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
          // The outer finally releases the statement even when the delete throws, so the next call
          // can reuse it.
          __preparedStmtOfDeleteStreamHistory.release(_stmt);
        }
      }
    }, $completion);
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
