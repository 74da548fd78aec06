/*
 * Runs a bound query for one address and maps its first row to a HistoryDevice, or returns null
 * when no row matches; the cursor is closed and the pooled statement released in every case.
 */
package com.pelberex.studio.repository.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import com.pelberex.studio.repository.db.entity.HistoryDevice;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class QueryDeviceCallable implements Callable<HistoryDevice> {
  private final DeviceDaoImpl __dao;
  private final RoomSQLiteQuery _statement;

  public QueryDeviceCallable(DeviceDaoImpl __dao, RoomSQLiteQuery _statement) {
    this.__dao = __dao;
    this._statement = _statement;
  }

  @Override
  public HistoryDevice call() {
    final Cursor _cursor = DBUtil.query(DeviceDaoImpl.getDb(__dao), _statement, false, null);
    try {
      // Looking up columns by name lets each field read the right column; a column missing from
      // the result throws before any row is read.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final HistoryDevice _result;
      // Only the first row is read; if several rows share the address, the rest are ignored, and
      // which one comes first is up to SQLite, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result = new HistoryDevice(_tmpAddress,_tmpName,_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
