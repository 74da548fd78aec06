package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import entity.HistoryDevice;
import k4.d0_2;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeleteDeviceCallable implements Callable<d0_2> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public DeleteDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public d0_2 call() {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the delete back.
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getDeletionAdapter(__dao).handle(deviceItem);
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return d0_2.INSTANCE;
    } finally {
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
