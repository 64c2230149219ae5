package com.caldarel.hdvideoplayer.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistory;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the network stream history ("stream_history").
 */
public final class StreamHistoryDao_Impl implements StreamHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoStreamHistory> __insertionAdapterOfVideoStreamHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamHistory;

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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
