/*
 * Supplies app-wide singletons for storage and Bluetooth. Because every provider here is
 * @Singleton, the same BluetoothResponseParser instance goes to both LeBluetoothServiceHelper and
 * OnAirBluetoothApi. OnAirBluetoothApi is also built on that one LE helper.
 */
package com.pelberex.studio.di

import android.content.Context
import com.pelberex.studio.compoment.bluetooth.ClassicBluetoothService
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppProvidersModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): com.pelberex.studio.repository.db.AppDatabase {
        // Built with the application context, so the database is not tied to any activity's
        // lifetime.
        return AppDatabase.build(context)
    }

    @Provides
    @Singleton
    fun provideBluetoothService(
        @ApplicationContext context: Context,
        eventRepository: DeviceEventRepository,
        onAirResponseParser: BluetoothResponseParser
    ): LeBluetoothServiceHelper {
        return LeBluetoothServiceHelper(context, eventRepository, onAirResponseParser)
    }

    @Provides
    @Singleton
    fun provideClassicBluetoothService(@ApplicationContext context: Context): ClassicBluetoothService {
        return ClassicBluetoothService(context)
    }

    @Provides
    @Singleton
    fun provideDeviceEventRepository(): DeviceEventRepository {
        // Returns the DeviceEventRepository object itself rather than constructing one, so every
        // consumer shares that single instance.
        return DeviceEventRepository
    }

    @Provides
    @Singleton
    fun provideOnAirBluetoothApi(
        classicBluetoothService: LeBluetoothServiceHelper,
        onAirResponseParser: BluetoothResponseParser
    ): OnAirBluetoothApi {
        // The classicBluetoothService argument is the LeBluetoothServiceHelper singleton from
        // provideBluetoothService, not the ClassicBluetoothService.
        return OnAirBluetoothApi(classicBluetoothService, onAirResponseParser)
    }

    @Provides
    @Singleton
    fun provideOnAirResponseParser(): BluetoothResponseParser {
        return BluetoothResponseParser()
    }
}
