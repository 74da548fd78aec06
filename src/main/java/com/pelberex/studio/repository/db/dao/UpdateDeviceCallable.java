package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import entity.HistoryDevice;
import k4.d0_2;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class UpdateDeviceCallable implements Callable<d0_2> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public UpdateDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public d0_2 call() {
    // The finally block always ends the transaction. A failed update is rolled back instead of
    // leaving the transaction open.
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getUpdateAdapter(__dao).handle(deviceItem);
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return d0_2.INSTANCE;
    } finally {
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
