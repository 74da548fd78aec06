/*
 * Runs a bound COUNT query and returns the first column of its first row as an Integer, closing
 * the cursor and releasing the pooled statement however the read ends.
 */
package com.pelberex.studio.repository.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CountDevicesCallable implements Callable<Integer> {
  private final DeviceDaoImpl __dao;
  private final RoomSQLiteQuery _statement;

  public CountDevicesCallable(DeviceDaoImpl __dao, RoomSQLiteQuery _statement) {
    this.__dao = __dao;
    this._statement = _statement;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(DeviceDaoImpl.getDb(__dao), _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) returns one row even when nothing matches, so the value is then 0; the else
      // branch only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
