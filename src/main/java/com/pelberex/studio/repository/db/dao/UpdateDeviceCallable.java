/*
 * Updates one stored device through the DAO's update adapter within a transaction and returns Unit
 * for the suspending caller.
 */
package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import com.pelberex.studio.repository.db.entity.HistoryDevice;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class UpdateDeviceCallable implements Callable<Unit> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public UpdateDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public Unit call() {
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getUpdateAdapter(__dao).handle(deviceItem);
      // This is reached only when handle returns; the affected-row count it gives, 0 when no row
      // has that address, is dropped.
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
