/*
 * Exposes two singleton bindings for lookup outside constructor injection through EntryPoints.get,
 * as ViewModelModule does.
 */
package com.pelberex.studio.di

import com.pelberex.studio.repository.HisiWifiRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {
    val brave7Repository: HisiWifiRepository
    val onAirApi: OnAirBluetoothApi
}
