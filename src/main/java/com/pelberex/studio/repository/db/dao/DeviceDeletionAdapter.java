/*
 * Supplies the DELETE statement for a device and binds its address as the only argument, so a
 * delete removes every row whose address equals the given device's.
 */
package com.pelberex.studio.repository.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelberex.studio.repository.db.entity.HistoryDevice;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeviceDeletionAdapter extends EntityDeletionOrUpdateAdapter<HistoryDevice> {
  public DeviceDeletionAdapter(DeviceDaoImpl __dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `t_device` WHERE `address` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HistoryDevice value) {
    // A null address binds NULL, which never compares equal, so nothing is deleted.
    if (value.getAddress() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAddress());
    }
  }
}
