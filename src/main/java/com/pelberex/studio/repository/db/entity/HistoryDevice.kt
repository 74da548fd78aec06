package com.pelberex.studio.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A remembered camera, one row of t_device per Bluetooth address; the name can be edited by the
 * user.
 */
@Entity(tableName = "t_device")
data class HistoryDevice(
    @PrimaryKey val address: String,
    var name: String,
    val version: String
)
