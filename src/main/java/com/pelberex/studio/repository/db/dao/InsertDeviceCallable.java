/*
 * Inserts one device through the DAO's insertion adapter within a transaction and returns Unit for
 * the suspending caller.
 */
package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import com.pelberex.studio.repository.db.entity.HistoryDevice;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class InsertDeviceCallable implements Callable<Unit> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public InsertDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public Unit call() {
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getInsertionAdapter(__dao).insert(deviceItem);
      // This is reached only after insert returns; if insert throws, endTransaction below rolls
      // the insert back and the exception reaches the caller.
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
