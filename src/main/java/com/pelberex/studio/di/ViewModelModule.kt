/*
 * Supplies an IDeviceRepository per ViewModel, chosen by the DeviceModel stored under the
 * device_model key of the SavedStateHandle.
 */
package com.pelberex.studio.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelberex.studio.constant.DeviceModel
import com.pelberex.studio.repository.IDeviceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
class ViewModelModule {

    @Provides
    fun provideDeviceRepository(
        @ApplicationContext context: Context,
        savedStateHandle: SavedStateHandle
    ): IDeviceRepository {
        // The singleton bindings are fetched through the entry point from the application context.
        val repositoryEntryPoint = EntryPoints.get(
            context,
            RepositoryEntryPoint::class.java
        )
        // Only OnAir maps to a repository, the HisiWifiRepository singleton. Any other model, or a
        // missing key that yields null, throws IllegalArgumentException.
        return when (val type = savedStateHandle.get<DeviceModel>("device_model")) {
            DeviceModel.OnAir -> repositoryEntryPoint.brave7Repository
            else -> throw IllegalArgumentException("创建 IDeviceRepository 失败 没有这个$type")
        }
    }
}
