package com.pelberex.studio.repository.db

import android.content.Context

import androidx.room.Room

object AppDatabaseBuilder {

    fun build(context: Context): AppDatabase {
        // Any schema version change drops and recreates "pelberex_common" instead of migrating, so
        // stored rows are lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, "pelberex_common")
            .fallbackToDestructiveMigration()
            .build()
    }
}
