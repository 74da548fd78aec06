/*
 * Supplies the insert statement for a device and binds its address, name and version to the three
 * placeholders in that order.
 */
package com.pelberex.studio.repository.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelberex.studio.repository.db.entity.HistoryDevice;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeviceInsertionAdapter extends EntityInsertionAdapter<HistoryDevice> {
  public DeviceInsertionAdapter(DeviceDaoImpl __dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes SQLite delete any stored row that conflicts with the new one on a unique
    // key before inserting, so a conflict does not fail the insert.
    return "INSERT OR REPLACE INTO `t_device` (`address`,`name`,`version`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HistoryDevice value) {
    // Each null field is bound with bindNull, since bindString does not accept a null value.
    if (value.getAddress() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAddress());
    }
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getVersion() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getVersion());
    }
  }
}
