/*
 * Declares Hilt singleton providers for the database, both Bluetooth service layers, the response
 * parser and the Bluetooth API. Hilt wires them together from the parameter types. The LE helper
 * gets the event repository and the parser. The Bluetooth API is built on that LE helper and the
 * parser. Because every provider is @Singleton, the helper and the API share one parser instance.
 */
package com.pelberex.studio.di

import android.content.Context
import com.pelberex.studio.compoment.bluetooth.ClassicBluetoothService
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.build(context)
    }

    @Singleton
    @Provides
    fun provideClassicBluetoothService(@ApplicationContext context: Context): ClassicBluetoothService {
        return ClassicBluetoothService(context)
    }

    @Singleton
    @Provides
    fun provideBluetoothService(
        @ApplicationContext context: Context, eventRepository: DeviceEventRepository,
        onAirResponseParser: BluetoothResponseParser
    ): LeBluetoothServiceHelper {
        return LeBluetoothServiceHelper(context, eventRepository, onAirResponseParser)
    }

    @Singleton
    @Provides
    fun provideDeviceEventRepository(): DeviceEventRepository {
        // DeviceEventRepository is an object, so this returns that single instance rather than
        // constructing one.
        return DeviceEventRepository
    }

    @Singleton
    @Provides
    fun provideOnAirResponseParser(): BluetoothResponseParser {
        return BluetoothResponseParser()
    }

    @Singleton
    @Provides
    fun provideOnAirBluetoothApi(
        classicBluetoothService: LeBluetoothServiceHelper,
        onAirResponseParser: BluetoothResponseParser
    ): OnAirBluetoothApi {
        return OnAirBluetoothApi(classicBluetoothService,onAirResponseParser)
    }

}
