/*
 * Room DAO implementation that writes VideoInfo rows to the VideoInfo table and looks one up by
 * URL. insertVideo binds each field into an insert-or-replace statement inside a transaction.
 * getVideoById builds a one-argument select and returns a Maybe that maps the first matching row
 * back into a VideoInfo. The download URL list and the format list are stored as text through
 * DownloadUrlsConverter and FormatsConverter, each used in both directions, and the boolean flag
 * is stored as 1 or 0.
 */
package com.cyveDex.data.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveDex.data.local.room.entity.DownloadUrlsConverter;
import com.cyveDex.data.local.room.entity.FormatsConverter;
import com.cyveDex.data.local.room.entity.VideFormatEntityList;
import com.cyveDex.data.local.room.entity.VideoInfo;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Request;

public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoInfo> __insertionAdapterOfVideoInfo;

  /**
   * The converters are fields shared by insert and query, so the text written for downloadUrls and
   * formats is parsed back by the same converter objects.
   */
  private final DownloadUrlsConverter __downloadUrlsConverter = new DownloadUrlsConverter();

  private final FormatsConverter __formatsConverter = new FormatsConverter();

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInfo = new EntityInsertionAdapter<VideoInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a VideoInfo that conflicts with an existing row on a key overwrites
        // that row rather than failing.
        return "INSERT OR REPLACE INTO `VideoInfo` (`id`,`downloadUrls`,`title`,`ext`,`thumbnail`,`duration`,`originalUrl`,`formats`,`isRegular`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoInfo entity) {
        // Bind indices 1 to 9 follow the column list order, from id at 1 to isRegular at 9; the
        // two lists must change together.
        statement.bindString(1, entity.getId());
        // fromSource turns the list of okhttp Request objects into a single string, and toSource
        // reverses it on read.
        final String _tmp = __downloadUrlsConverter.fromSource(entity.getDownloadUrls());
        statement.bindString(2, _tmp);
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getExt());
        statement.bindString(5, entity.getThumbnail());
        statement.bindLong(6, entity.getDuration());
        statement.bindString(7, entity.getOriginalUrl());
        final String _tmp_1 = __formatsConverter.convertFormatListToJSONString(entity.getFormats());
        statement.bindString(8, _tmp_1);
        // isRegularDownload is stored in the isRegular column as 1 or 0 and read back as true for
        // any nonzero value.
        final int _tmp_2 = entity.isRegularDownload() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
  }

  @Override
  public void insertVideo(final VideoInfo videoInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Committed only if insert returns normally; otherwise endTransaction in finally rolls the
      // insert back.
      __insertionAdapterOfVideoInfo.insert(videoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<VideoInfo> getVideoById(final String id) {
    // The argument is matched against the originalUrl column, not the id column, so callers must
    // pass the video's original URL.
    final String _sql = "SELECT * FROM VideoInfo WHERE originalUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once, when getVideoById is called, so every subscription to the returned
    // Maybe re-runs the query with that same value.
    _statement.bindString(_argIndex, id);
    return Maybe.fromCallable(new Callable<VideoInfo>() {
      @Override
      @Nullable
      public VideoInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrls");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "formats");
          final int _cursorIndexOfIsRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegular");
          final VideoInfo _result;
          // Only the first row is mapped; if several rows share the originalUrl, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Request> _tmpDownloadUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDownloadUrls);
            _tmpDownloadUrls = __downloadUrlsConverter.toSource(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpOriginalUrl;
            _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            final VideFormatEntityList _tmpFormats;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFormats);
            _tmpFormats = __formatsConverter.convertJSONStringToFormatList(_tmp_1);
            final boolean _tmpIsRegular;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRegular);
            _tmpIsRegular = _tmp_2 != 0;
            _result = new VideoInfo(_tmpId,_tmpDownloadUrls,_tmpTitle,_tmpExt,_tmpThumbnail,_tmpDuration,_tmpOriginalUrl,_tmpFormats,_tmpIsRegular);
          } else {
            // A null from the callable makes Maybe.fromCallable complete without a value, so a
            // missing video arrives as an empty Maybe rather than as an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable is garbage collected, because
        // the Maybe may be subscribed to more than once.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances need to be supplied to Room for this DAO, because both converters are
    // created here as fields.
    return Collections.emptyList();
  }
}
