package com.pelberex.studio.repository.db.dao;

import java.util.concurrent.Callable;

import entity.HistoryDevice;
import k4.d0_2;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class InsertDeviceCallable implements Callable<d0_2> {
  private final DeviceDaoImpl __dao;
  private final HistoryDevice deviceItem;

  public InsertDeviceCallable(DeviceDaoImpl __dao, HistoryDevice deviceItem) {
    this.__dao = __dao;
    this.deviceItem = deviceItem;
  }

  @Override
  public d0_2 call() {
    // The insert runs inside its own transaction. setTransactionSuccessful is reached only if
    // insert returns, so an exception makes endTransaction roll back.
    DeviceDaoImpl.getDb(__dao).beginTransaction();
    try {
      DeviceDaoImpl.getInsertionAdapter(__dao).insert(deviceItem);
      DeviceDaoImpl.getDb(__dao).setTransactionSuccessful();
      return d0_2.INSTANCE;
    } finally {
      DeviceDaoImpl.getDb(__dao).endTransaction();
    }
  }
}
