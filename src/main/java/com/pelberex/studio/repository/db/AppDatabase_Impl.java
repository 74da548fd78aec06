/*
 * Completes AppDatabase for Room. It builds the SQLite open helper around the schema delegate,
 * watches t_device for changes, empties that table on request and hands out a single
 * DeviceDaoImpl. Room calls createOpenHelper while the database is being built, before any DAO
 * runs a query.
 */
package com.pelberex.studio.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelberex.studio.repository.db.dao.DeviceDao;
import com.pelberex.studio.repository.db.dao.DeviceDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room finds by name for AppDatabase; the schema lives in
 * AppDatabaseOpenHelperDelegate, the queries in DeviceDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
  // RoomDatabase keeps these protected; the delegate, a class of its own, reads and writes these
  // copies, and internalInitInvalidationTracker hands the open database on to RoomDatabase.
  List<? extends RoomDatabase.Callback> mCallbacks;
  volatile SupportSQLiteDatabase mDatabase;

  /**
   * Volatile, so the unlocked read in deviceDao only ever sees a fully built DAO published by
   * another thread.
   */
  private volatile DeviceDao _deviceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    mCallbacks = configuration.callbacks;
    // The 1 must equal the @Database version. RoomOpenHelper compares the identity hash with the
    // one stored in the database file, which catches a schema change made without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new AppDatabaseOpenHelperDelegate(this, 1), "a9d4df58ac28493424480b9adc8d1ed2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory given
    // to the builder takes effect here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.mDatabase = db;
    super.internalInitInvalidationTracker(db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views; only t_device is watched, so observers of queries on it
    // hear when it changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "t_device");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_device`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits, or rolls back when the delete threw. The checkpoint and VACUUM run
      // in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. The FULL checkpoint first folds the WAL into the main file so
      // that VACUUM can shrink it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Keyed by the DAO interface, DeviceDaoImpl reports the type converters it needs, for Room to
    // check against those given to the builder.
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DeviceDao deviceDao() {
    // Double-checked locking: the common path returns without locking, and the second check under
    // the lock stops two threads from each building a DAO.
    if (_deviceDao != null) {
      return _deviceDao;
    }
    synchronized (this) {
      if (_deviceDao == null) {
        _deviceDao = new DeviceDaoImpl(this);
      }
      return _deviceDao;
    }
  }
}
