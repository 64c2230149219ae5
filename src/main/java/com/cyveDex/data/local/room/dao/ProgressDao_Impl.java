/*
 * Room DAO implementation that stores ProgressInfo rows in the ProgressInfo table and reads them
 * back. Inserts and deletes each run in their own transaction, using statement adapters built once
 * in the constructor. getProgressInfos returns a Flowable that re-runs a full-table select
 * whenever Room reports the table changed. On both paths, the videoInfo field travels as JSON text
 * through the shared RoomConverter, and booleans are stored as 1 or 0. The column order in the
 * insert statement must stay aligned with the bind indices and with the names read back from the
 * cursor.
 */
package com.cyveDex.data.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.util.RoomConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgressDao_Impl implements ProgressDao {
  private final RoomDatabase __db;

  /**
   * Built once against __db: createQuery supplies the statement text and bind fills it for each
   * entity, so repeated inserts and deletes reuse the same compiled statement.
   */
  private final EntityInsertionAdapter<ProgressInfo> __insertionAdapterOfProgressInfo;

  /**
   * A single converter instance serves both the insert binding and the query mapping, so the JSON
   * text written for videoInfo is parsed back by the same object.
   */
  private final RoomConverter __roomConverter = new RoomConverter();

  private final EntityDeletionOrUpdateAdapter<ProgressInfo> __deletionAdapterOfProgressInfo;

  public ProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressInfo = new EntityInsertionAdapter<ProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting a ProgressInfo that conflicts with an existing row on a
        // key replaces that row instead of failing, so a repeated insert acts as an update.
        return "INSERT OR REPLACE INTO `ProgressInfo` (`id`,`downloadId`,`videoInfo`,`bytesDownloaded`,`bytesTotal`,`progressDownloaded`,`progressTotal`,`downloadStatus`,`isLive`,`isM3u8`,`fragmentsDownloaded`,`fragmentsTotal`,`infoLine`,`progress`,`progressSize`,`downloadStatusFormatted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProgressInfo entity) {
        // Placeholders are 1-based and follow the column list above: id is 1, downloadId is 2, and
        // so on up to downloadStatusFormatted at 16. Reordering one list without the other shifts
        // values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getDownloadId());
        // VideoInfo has no SQLite type, so it is stored in the videoInfo column as the converter's
        // JSON text and rebuilt by convertJsonToVideo on read.
        final String _tmp = __roomConverter.convertListVideosToJson(entity.getVideoInfo());
        statement.bindString(3, _tmp);
        statement.bindLong(4, entity.getBytesDownloaded());
        statement.bindLong(5, entity.getBytesTotal());
        statement.bindLong(6, entity.getProgressDownloaded());
        statement.bindLong(7, entity.getProgressTotal());
        statement.bindLong(8, entity.getDownloadStatus());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the query maps any
        // nonzero value back to true.
        final int _tmp_1 = entity.isLive() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isM3u8() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getFragmentsDownloaded());
        statement.bindLong(12, entity.getFragmentsTotal());
        statement.bindString(13, entity.getInfoLine());
        statement.bindLong(14, entity.getProgress());
        statement.bindString(15, entity.getProgressSize());
        statement.bindString(16, entity.getDownloadStatusFormatted());
      }
    };
    this.__deletionAdapterOfProgressInfo = new EntityDeletionOrUpdateAdapter<ProgressInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so the row with that id is removed whatever its other fields
        // hold; if no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `ProgressInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProgressInfo entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public void deleteProgressInfo(final ProgressInfo progressInfo) {
    // The transaction wraps the single delete; if handle throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgressInfo.handle(progressInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ProgressInfo>> getProgressInfos() {
    final String _sql = "SELECT * FROM ProgressInfo";
    // Acquired once for the life of the Flowable and reused on every re-query; the query takes no
    // arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the ProgressInfo table and calls the callable again after each change, emitting
    // a fresh complete list each time; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ProgressInfo"}, new Callable<List<ProgressInfo>>() {
      @Override
      @NonNull
      public List<ProgressInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run, so the loop does not depend on the column
          // order of SELECT *; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesTotal");
          final int _cursorIndexOfProgressDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "progressDownloaded");
          final int _cursorIndexOfProgressTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "progressTotal");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfIsM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "isM3u8");
          final int _cursorIndexOfFragmentsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentsDownloaded");
          final int _cursorIndexOfFragmentsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentsTotal");
          final int _cursorIndexOfInfoLine = CursorUtil.getColumnIndexOrThrow(_cursor, "infoLine");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSize");
          final int _cursorIndexOfDownloadStatusFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatusFormatted");
          // Presized from the row count; an empty table yields an empty list, not null.
          final List<ProgressInfo> _result = new ArrayList<ProgressInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final VideoInfo _tmpVideoInfo;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfVideoInfo);
            _tmpVideoInfo = __roomConverter.convertJsonToVideo(_tmp);
            final int _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getInt(_cursorIndexOfBytesDownloaded);
            final int _tmpBytesTotal;
            _tmpBytesTotal = _cursor.getInt(_cursorIndexOfBytesTotal);
            final long _tmpProgressDownloaded;
            _tmpProgressDownloaded = _cursor.getLong(_cursorIndexOfProgressDownloaded);
            final long _tmpProgressTotal;
            _tmpProgressTotal = _cursor.getLong(_cursorIndexOfProgressTotal);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final boolean _tmpIsLive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
            _tmpIsLive = _tmp_1 != 0;
            final boolean _tmpIsM3u8;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsM3u8);
            _tmpIsM3u8 = _tmp_2 != 0;
            final int _tmpFragmentsDownloaded;
            _tmpFragmentsDownloaded = _cursor.getInt(_cursorIndexOfFragmentsDownloaded);
            final int _tmpFragmentsTotal;
            _tmpFragmentsTotal = _cursor.getInt(_cursorIndexOfFragmentsTotal);
            final String _tmpInfoLine;
            _tmpInfoLine = _cursor.getString(_cursorIndexOfInfoLine);
            final ProgressInfo _item;
            // The constructor takes thirteen of the sixteen columns, so progress, progressSize and
            // downloadStatusFormatted are restored through setters right after.
            _item = new ProgressInfo(_tmpId,_tmpDownloadId,_tmpVideoInfo,_tmpBytesDownloaded,_tmpBytesTotal,_tmpProgressDownloaded,_tmpProgressTotal,_tmpDownloadStatus,_tmpIsLive,_tmpIsM3u8,_tmpFragmentsDownloaded,_tmpFragmentsTotal,_tmpInfoLine);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final String _tmpProgressSize;
            _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
            _item.setProgressSize(_tmpProgressSize);
            final String _tmpDownloadStatusFormatted;
            _tmpDownloadStatusFormatted = _cursor.getString(_cursorIndexOfDownloadStatusFormatted);
            _item.setDownloadStatusFormatted(_tmpDownloadStatusFormatted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this callable is garbage collected,
        // because it must outlive every emission of the Flowable.
        _statement.release();
      }
    });
  }

  @Override
  public void insertProgressInfo(final ProgressInfo progressInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert-or-replace in its own transaction, which is committed only if insert
      // returns normally; otherwise endTransaction rolls it back.
      __insertionAdapterOfProgressInfo.insert(progressInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances need to be supplied to Room for this DAO, because RoomConverter is
    // created here as a field.
    return Collections.emptyList();
  }
}
