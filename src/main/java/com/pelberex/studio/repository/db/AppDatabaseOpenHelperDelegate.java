/*
 * Room open-helper delegate for a database with one table, t_device. It creates and drops that
 * table and validates the existing table's layout against the expected columns. It also relays
 * create, open and destructive-migration events to the AppDatabase_Impl's registered callbacks.
 * RoomOpenHelper drives these methods; onOpen also gives the opened connection to the
 * AppDatabase_Impl and initializes its invalidation tracker, so the database object and its
 * callbacks share one SupportSQLiteDatabase.
 */
package com.pelberex.studio.repository.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl appDatabase;

    public AppDatabaseOpenHelperDelegate (AppDatabase_Impl appDatabase, int version) {
        super(version);
        this.appDatabase = appDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // address is the primary key, so each address appears at most once; all three columns
        // reject NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row with id 42 holding the schema identity hash,
        // even if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9d4df58ac28493424480b9adc8d1ed2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `t_device`");

        // mCallbacks may be null, so each notification loop is guarded; the size is read once
        // before iterating.
        if (appDatabase.mCallbacks != null) {
            int size = appDatabase.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                appDatabase.mCallbacks.get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (appDatabase.mCallbacks != null) {
            int size = appDatabase.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                appDatabase.mCallbacks.get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Assigned before the tracker and callbacks run, so both work against the newly opened
        // connection.
        appDatabase.mDatabase = db;
        appDatabase.internalInitInvalidationTracker(db);

        if (appDatabase.mCallbacks != null) {
            int size = appDatabase.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                appDatabase.mCallbacks.get(i).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {}

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTDevice = new HashMap<>(3);

        // Column arguments are name, type, not-null, primary-key position (1 for address, 0 for
        // the non-key columns), default value and origin flag.
        _columnsTDevice.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsTDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTDevice.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysTDevice = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTDevice = new HashSet<>(0);
        final TableInfo _infoTDevice = new TableInfo("t_device", _columnsTDevice, _foreignKeysTDevice, _indicesTDevice);
        // 调用 TableInfo.read() 读取数据库中的表结构
        final TableInfo _existingTDevice = TableInfo.read(db, "t_device");

        // Any difference in columns, foreign keys or indices fails validation; the message prints
        // both expected and found layouts for diagnosis.
        if (!_infoTDevice.equals(_existingTDevice)) {
            return new RoomOpenHelper.ValidationResult(false, "t_device(com.pelberex.studio.repository.db.entity.DeviceItem).\n"
                    + " Expected:\n" + _infoTDevice + "\n"
                    + " Found:\n" + _existingTDevice);
        }

        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
