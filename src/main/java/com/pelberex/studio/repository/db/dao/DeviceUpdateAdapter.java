/*
 * Supplies the update statement for a device, binding its address, name and version as the new
 * values and its address again as the row to match.
 */
package com.pelberex.studio.repository.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelberex.studio.repository.db.entity.HistoryDevice;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeviceUpdateAdapter extends EntityDeletionOrUpdateAdapter<HistoryDevice> {
  public DeviceUpdateAdapter(DeviceDaoImpl __dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail the statement and undo its changes; because the
    // address in SET equals the one in WHERE, only the name and version of the row with that
    // address change.
    return "UPDATE OR ABORT `t_device` SET `address` = ?,`name` = ?,`version` = ? WHERE `address` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HistoryDevice value) {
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
    if (value.getAddress() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getAddress());
    }
  }
}
