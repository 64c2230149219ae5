/*
 * Implements the page DAO on a RoomDatabase. The constructor builds an INSERT OR REPLACE adapter
 * and a delete-by-link adapter. insertPageInfo and deletePageInfo each run one of these in their
 * own transaction, which rolls back on failure. getPageInfos reads every row with no ORDER BY and
 * turns the stored integer flag back into a boolean. It closes the cursor and releases the pooled
 * query whatever happens.
 */
package com.cyveDex.data.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveDex.data.local.room.entity.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the PageInfo table; every write runs in its own transaction.
 */
public final class PageDao_Impl implements PageDao {
  private final RoomDatabase __db;

  /**
   * Writes link, name, icon and the system flag; a row that conflicts on a unique key is replaced,
   * not rejected.
   */
  private final EntityInsertionAdapter<PageInfo> __insertionAdapterOfPageInfo;

  /**
   * Matches rows by link alone; the name, icon and flag of the object passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<PageInfo> __deletionAdapterOfPageInfo;

  public PageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageInfo = new EntityInsertionAdapter<PageInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PageInfo` (`link`,`name`,`icon`,`isSystem`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageInfo entity) {
        statement.bindString(1, entity.getLink());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getIcon());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isSystem() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfPageInfo = new EntityDeletionOrUpdateAdapter<PageInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PageInfo` WHERE `link` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageInfo entity) {
        statement.bindString(1, entity.getLink());
      }
    };
  }

  @Override
  public void insertPageInfo(final PageInfo pageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single-row write gets a transaction: endTransaction commits only after
      // setTransactionSuccessful, and otherwise the insert is rolled back.
      __insertionAdapterOfPageInfo.insert(pageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePageInfo(final PageInfo pageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A page whose link is not stored removes nothing, and no exception follows.
      __deletionAdapterOfPageInfo.handle(pageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PageInfo> getPageInfos() {
    final String _sql = "SELECT * FROM PageInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop, and reused for each row; a
      // missing column throws.
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      // An empty table yields an empty list, not null.
      final List<PageInfo> _result = new ArrayList<PageInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PageInfo _item;
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final boolean _tmpIsSystem;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
        // Any nonzero value reads as true, so 1 gives true and 0 gives false, matching the insert
        // encoding.
        _tmpIsSystem = _tmp != 0;
        _item = new PageInfo(_tmpLink,_tmpName,_tmpIcon,_tmpIsSystem);
        _result.add(_item);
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
