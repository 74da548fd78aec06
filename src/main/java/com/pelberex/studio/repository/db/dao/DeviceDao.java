package com.pelberex.studio.repository.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import com.pelberex.studio.repository.db.entity.HistoryDevice;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 设备历史Dao操作
 */
public interface DeviceDao {

    //插入设备
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(HistoryDevice deviceItem, Continuation<? super Unit> $completion);

    //删除数据
    @Delete
    Object delete(HistoryDevice deviceItem, Continuation<? super Unit> $completion);

    //更新数据
    @Update
    Object update(HistoryDevice deviceItem, Continuation<? super Unit> $completion);

    //查询设备列表
    @Query("SELECT * FROM t_device ")
    Object queryAll(Continuation<? super List<HistoryDevice>> $completion);

    // 根据 deviceAddress 查询设备
    @Query("SELECT * FROM t_device WHERE address = :deviceAddress")
    Object query(String deviceAddress, Continuation<? super HistoryDevice> $completion);

    // 根据 deviceAddress 查询是否有该设备
    @Query("SELECT COUNT(*) FROM t_device WHERE address = :deviceAddress")
    Object count(String deviceAddress, Continuation<? super Integer> $completion);


}
