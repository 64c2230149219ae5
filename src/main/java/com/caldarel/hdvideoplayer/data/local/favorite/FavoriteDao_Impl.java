/*
 * Stores and reads favourite items in FAVORITE_TABLE_DATA through Room. The constructor builds one
 * reusable statement per kind of write. The suspending writes run those statements inside a
 * transaction through CoroutinesRoom, while the lookups and updateByTimeStump block the calling
 * thread. Every read turns rows into FavoriteEntities through the single cursor converter at the
 * end. getEntitiesWithUpdatedTimeStump returns a LiveData that re-runs its query whenever the
 * table is written, so updateByTimeStump is what moves a favourite to the top of both newest-first
 * listings.
 */
package com.caldarel.hdvideoplayer.data.local.favorite;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldarel.hdvideoplayer.utils.ItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the favourites ("FAVORITE_TABLE_DATA"). The queries are the ones FavoriteDao declares.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * Owns the connection, the transactions and the invalidation tracking that every method here
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for each insert; its seven placeholders are bound in the column order
   * of the INSERT text.
   */
  private final EntityInsertionAdapter<FavoriteEntities> __insertionAdapterOfFavoriteEntities;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntities> __deletionAdapterOfFavoriteEntities;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntities> __updateAdapterOfFavoriteEntities;

  /**
   * The three shared statements below are compiled on first use and then reused. Each acquire must
   * be paired with a release, which the methods do in finally blocks so that a failed write still
   * frees the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByTimeStump;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntities = new EntityInsertionAdapter<FavoriteEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique
        // constraint, the old row is removed and the new one written, so saving a favourite that
        // already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `FAVORITE_TABLE_DATA` (`id`,`name`,`duration`,`url`,`timeStump`,`updatedTimeStump`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntities entity) {
        // Each nullable field is bound as SQL NULL when absent. The index passed must match the
        // column's position in the INSERT text, so reordering the columns means renumbering every
        // bind.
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
        // The enum is stored as its constant name, which the cursor converter reads back with
        // valueOf. Type has no null branch, so it must be set: calling name() on null throws.
        statement.bindString(7, entity.getType().name());
      }
    };
    this.__deletionAdapterOfFavoriteEntities = new EntityDeletionOrUpdateAdapter<FavoriteEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id decides which row goes. An entity whose id is null binds NULL, and id = NULL
        // matches no row, so nothing is deleted.
        return "DELETE FROM `FAVORITE_TABLE_DATA` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntities entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfFavoriteEntities = new EntityDeletionOrUpdateAdapter<FavoriteEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint failure throws and undoes this statement's change. The
        // eighth placeholder is the WHERE id, so the row is found by its current id; a null id
        // matches nothing and the update changes no row.
        return "UPDATE OR ABORT `FAVORITE_TABLE_DATA` SET `id` = ?,`name` = ?,`duration` = ?,`url` = ?,`timeStump` = ?,`updatedTimeStump` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntities entity) {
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
        statement.bindString(7, entity.getType().name());
        // Bound from the same id as placeholder 1, so an update never moves a row to a different
        // id.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateByTimeStump = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the new updatedTimeStump on every row whose url equals the path, not just the
        // first.
        final String _query = "update  FAVORITE_TABLE_DATA set updatedTimeStump =? WHERE url=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FAVORITE_TABLE_DATA WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FAVORITE_TABLE_DATA WHERE timeStump = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavoriteEntities(final FavoriteEntities favoriteEntities, final Continuation<? super Unit> $completion) {
    // The true flag tells Room this block is a transaction, so it runs on Room's transaction
    // executor instead of the caller's thread, and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntities.insert(favoriteEntities);
          // Marks the transaction for commit. If insert throws, this line is skipped and
          // endTransaction in the finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFavoriteEntities(final FavoriteEntities favoriteEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE and runs it; an entity not in the table
          // deletes nothing and raises no error.
          __deletionAdapterOfFavoriteEntities.handle(favoriteEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDocEntities(final FavoriteEntities favoriteEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFavoriteEntities.handle(favoriteEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<FavoriteEntities>> getEntitiesWithUpdatedTimeStump() {
    final String _sql = "SELECT * FROM FAVORITE_TABLE_DATA ORDER By updatedTimeStump DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever FAVORITE_TABLE_DATA is invalidated by a write, and active
    // observers get the fresh list with the newest updatedTimeStump first. The false flag means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FAVORITE_TABLE_DATA"}, false, new Callable<List<FavoriteEntities>>() {
      @Override
      @Nullable
      public List<FavoriteEntities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list need not grow while rows are copied.
          final List<FavoriteEntities> _result = new ArrayList<FavoriteEntities>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntities _item;
            _item = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalFavoriteFavoriteEntities(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because the LiveData may
        // run call() again on every table change and needs the bound query each time.
        _statement.release();
      }
    });
  }

  @Override
  public List<FavoriteEntities> getEntitiesWithUpdatedNew() {
    // Same query as the LiveData version, but run once on the calling thread, which blocks until
    // the whole list is read. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM FAVORITE_TABLE_DATA ORDER By updatedTimeStump DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this thread is inside a suspending Room transaction, instead of running a
    // blocking query there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavoriteEntities> _result = new ArrayList<FavoriteEntities>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteEntities _item;
        _item = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalFavoriteFavoriteEntities(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteEntities getEntitiesWithPath(final String path) {
    // Exact match on url. A null path binds NULL, and url = NULL is never true, so the result is
    // null. When several rows share one url, only the first row the cursor returns comes back.
    final String _sql = "SELECT * FROM FAVORITE_TABLE_DATA where url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteEntities _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalFavoriteFavoriteEntities(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteEntities getEntitiesWithText(final String text) {
    // The text goes to LIKE as given, so the caller supplies the wildcards: "%movie%" matches any
    // url containing movie, while plain "movie" must equal the whole url. SQLite's LIKE ignores
    // case for ASCII letters, so "%movie%" also matches a url containing Movie. Only the first
    // matching row is returned, or null if none matches.
    final String _sql = "SELECT * FROM FAVORITE_TABLE_DATA WHERE url LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteEntities _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalFavoriteFavoriteEntities(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateByTimeStump(final String path, final Long updatedTimeStump) {
    // Blocking rather than suspending, so it must run on a thread that can wait; the assert throws
    // when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByTimeStump.acquire();
    int _argIndex = 1;
    if (updatedTimeStump == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedTimeStump);
    }
    _argIndex++;
    // Unlike updatedTimeStump, path is bound without a null branch, so a path must be given.
    _stmt.bindString(_argIndex, path);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        // Changes every row with this url, and the newest-first queries then sort it by the new
        // value. For example, setting 300 on a row while the others hold 100 and 200 puts that row
        // first.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByTimeStump.release(_stmt);
    }
  }

  @Override
  public Object deleteByPath(final String path, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              // Removes every favourite whose url equals the path; if none matches, the
              // transaction still commits with no change.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByPath.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByTime(final String timeStamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTime.acquire();
        int _argIndex = 1;
        // The timestamp arrives as text and is bound as a string for comparison with timeStump;
        // every row whose timeStump equals it is deleted.
        _stmt.bindString(_argIndex, timeStamp);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  private FavoriteEntities __entityCursorConverter_ComCaldarelHdvideoplayerDataLocalFavoriteFavoriteEntities(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any projection works; a column the query did not
    // select reads as 0, false or null.
    final FavoriteEntities _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfTimeStump = CursorUtil.getColumnIndex(cursor, "timeStump");
    final int _cursorIndexOfUpdatedTimeStump = CursorUtil.getColumnIndex(cursor, "updatedTimeStump");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    // id is read into an Integer with getInt, although insert binds it with bindLong, so a stored
    // id must fit in an int to read back as written.
    final Integer _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      // A present column can still hold NULL, which is kept as null rather than read as 0.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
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
    final ItemType _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      // There is no isNull check here. The stored text must be the name of an ItemType constant,
      // because valueOf throws on null or on any other text, and that fails the whole read.
      _tmpType = ItemType.valueOf(cursor.getString(_cursorIndexOfType));
    }
    _entity = new FavoriteEntities(_tmpId,_tmpName,_tmpDuration,_tmpUrl,_tmpTimeStump,_tmpUpdatedTimeStump,_tmpType);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the enum is mapped inline through name() and valueOf, so no TypeConverter
    // class is needed.
    return Collections.emptyList();
  }
}
