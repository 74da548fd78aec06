package com.pelberex.studio.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelberex.studio.constant.DeviceModel
import com.pelberex.studio.repository.IDeviceRepository
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext

class DeviceRepositoryModule {

    /**
     * The device model is read from the saved state under "device_model"; any value other than
     * OnAir, including null, throws.
     */
    fun provideDeviceRepository(
        @ApplicationContext context: Context, savedStateHandle: SavedStateHandle
    ): IDeviceRepository {
        // Repositories come from a Hilt entry point, so the choice of model happens at runtime.
        val entryPoint = EntryPoints.get(context, RepositoryEntryPoint::class.java)
        val deviceModel: DeviceModel? = savedStateHandle.get("device_model")
        return when (deviceModel) {
            DeviceModel.OnAir -> entryPoint.brave7Repository
            else -> throw IllegalArgumentException("创建 IDeviceRepository 失败 没有这个" + deviceModel)
        }
    }
}
