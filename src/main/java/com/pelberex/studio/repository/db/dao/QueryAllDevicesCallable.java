/*
 * Reads every row of the device table through a pooled statement, turns each row into a
 * HistoryDevice and returns them in a list; the cursor is closed and the statement released
 * whether or not the read succeeds.
 */
package com.pelberex.studio.repository.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.pelberex.studio.repository.db.entity.HistoryDevice;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class QueryAllDevicesCallable implements Callable<List<HistoryDevice>> {
  private final DeviceDaoImpl __dao;
  private final RoomSQLiteQuery _statement;

  public QueryAllDevicesCallable(DeviceDaoImpl __dao, RoomSQLiteQuery _statement) {
    this.__dao = __dao;
    this._statement = _statement;
  }

  @Override
  public List<HistoryDevice> call() {
    final Cursor _cursor = DBUtil.query(DeviceDaoImpl.getDb(__dao), _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so they stay right even if
      // the select lists the columns in another order; a missing column throws instead of reading
      // a wrong one.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<HistoryDevice> _result = new ArrayList<HistoryDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryDevice _item;
        final String _tmpAddress;
        // Checking isNull first keeps a NULL column as a null field of the device.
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
        _item = new HistoryDevice(_tmpAddress,_tmpName,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
