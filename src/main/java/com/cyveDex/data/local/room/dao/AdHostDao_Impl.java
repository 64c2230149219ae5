/*
 * Implements the ad-host DAO on a RoomDatabase. The constructor builds one reusable insert adapter
 * and one shared DELETE statement. The write methods run these inside a begin, mark-successful,
 * end transaction, so a failure rolls everything back. Reads acquire a pooled query and walk the
 * cursor, then close the cursor and release the query in a finally block, even when mapping
 * throws.
 */
package com.cyveDex.data.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveDex.data.local.room.entity.AdHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the AdHost table; every write runs in its own transaction.
 */
public final class AdHostDao_Impl implements AdHostDao {
  private final RoomDatabase __db;

  /**
   * Binds each AdHost's host into INSERT OR REPLACE, so a host that is already stored overwrites
   * its row instead of failing.
   */
  private final EntityInsertionAdapter<AdHost> __insertionAdapterOfAdHost;

  /**
   * One compiled DELETE is reused across calls, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdHosts;

  public AdHostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdHost = new EntityInsertionAdapter<AdHost>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AdHost` (`host`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdHost entity) {
        statement.bindString(1, entity.getHost());
      }
    };
    this.__preparedStmtOfDeleteAllAdHosts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM AdHost";
        return _query;
      }
    };
  }

  @Override
  public void insertAdHosts(final List<AdHost> hosts) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so either all hosts are stored or none. Inserting
    // ["a", "a"] leaves a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdHost.insert(hosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAdHosts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdHosts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, whether it succeeded or not, so the shared statement
      // can be acquired again.
      __preparedStmtOfDeleteAllAdHosts.release(_stmt);
    }
  }

  @Override
  public List<AdHost> getAdHosts() {
    final String _sql = "SELECT * FROM AdHost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<AdHost> _result = new ArrayList<AdHost>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdHost _item;
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        _item = new AdHost(_tmpHost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAdHostCount() {
    final String _sql = "SELECT COUNT(host) FROM AdHost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns one row even for an empty table, and the 0 fallback covers a cursor with no
      // row. Because host is non-null, COUNT(host) equals the number of rows.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
