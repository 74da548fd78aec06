/*
 * Deletes one device row inside a transaction through the DAO's shared deletion adapter, and
 * returns Unit so the suspending caller gets a completed result.
 */
package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import com.pelberex.studio.repository.db.entity.HistoryDevice;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeleteDeviceCallable implements Callable<Unit> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public DeleteDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public Unit call() {
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getDeletionAdapter(__dao).handle(deviceItem);
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // When handle throws, setTransactionSuccessful is skipped, so ending the transaction here
      // rolls the deletion back.
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
