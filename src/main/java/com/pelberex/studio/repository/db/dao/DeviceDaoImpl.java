/*
 * Implements the device DAO with suspending methods: each wraps its work in a Callable and passes
 * it, with the caller's continuation, to CoroutinesRoom.execute, which resumes the caller with the
 * Callable's result. Writes pass true and use the three entity adapters built once in the
 * constructor. Reads pass false and bind the address into a pooled RoomSQLiteQuery, which the
 * Callable then releases. The Callables are separate classes and reach the database and adapters
 * through the static getters.
 */
package com.pelberex.studio.repository.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import com.pelberex.studio.repository.db.entity.HistoryDevice;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeviceDaoImpl implements DeviceDao{
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistoryDevice> __insertionAdapterOfDeviceItem;

    private final EntityDeletionOrUpdateAdapter<HistoryDevice> __deletionAdapterOfDeviceItem;

    private final EntityDeletionOrUpdateAdapter<HistoryDevice> __updateAdapterOfDeviceItem;

    // Builds the adapters once, so every write through this DAO reuses the same instances.
    public DeviceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceItem = new DeviceInsertionAdapter(this, __db);
        this.__deletionAdapterOfDeviceItem = new DeviceDeletionAdapter(this, __db);
        this.__updateAdapterOfDeviceItem = new DeviceUpdateAdapter(this, __db);
    }

    // 供各 Callable 访问数据库与适配器
    public static RoomDatabase getDb(DeviceDaoImpl dao) {
        return dao.__db;
    }

    // Raw return types let the Callables pass a HistoryDevice to insert and handle without generic
    // checks.
    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(DeviceDaoImpl dao) {
        return dao.__deletionAdapterOfDeviceItem;
    }

    public static EntityInsertionAdapter getInsertionAdapter(DeviceDaoImpl dao) {
        return dao.__insertionAdapterOfDeviceItem;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(DeviceDaoImpl dao) {
        return dao.__updateAdapterOfDeviceItem;
    }

    @Override
    public Object insert(final HistoryDevice deviceItem,
            final Continuation<? super Unit> $completion) {
        // The flag true marks this call as a transactional write; the Callable opens and commits
        // the transaction itself.
        return CoroutinesRoom.execute(__db, true, new InsertDeviceCallable(this, deviceItem), $completion);
    }

    @Override
    public Object delete(final HistoryDevice deviceItem,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new DeleteDeviceCallable(this, deviceItem), $completion);
    }

    @Override
    public Object update(final HistoryDevice deviceItem,
            final Continuation<? super Unit> $completion) {
        // Updating a device whose address is not stored changes no rows and raises no error.
        return CoroutinesRoom.execute(__db, true, new UpdateDeviceCallable(this, deviceItem), $completion);
    }

    @Override
    public Object queryAll(final Continuation<? super List<HistoryDevice>> $completion) {
        final String _sql = "SELECT * FROM t_device ";
        // Ownership of this pooled statement passes to QueryAllDevicesCallable, which releases it,
        // so it must not be touched after this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryAllDevicesCallable(this, _statement), $completion);
    }

    @Override
    public Object query(final String deviceAddress,
            final Continuation<? super HistoryDevice> $completion) {
        final String _sql = "SELECT * FROM t_device WHERE address = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null address binds NULL, and address = NULL is never true, so the continuation then
        // receives null.
        if (deviceAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceAddress);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryDeviceCallable(this, _statement), $completion);
    }

    @Override
    public Object count(final String deviceAddress,
            final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM t_device WHERE address = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For the same reason, a null address counts 0 rows.
        if (deviceAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceAddress);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountDevicesCallable(this, _statement), $completion);
    }

    // No type converters are needed, as every column here is read and written as a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
