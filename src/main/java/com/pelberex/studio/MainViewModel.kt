/*
 * Fetches app version info through CloudApi inside BaseViewModel's launchRequest/setRequest
 * wrapper and publishes the whole response to appVersion for observers.
 */
package com.pelberex.studio

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.AppVersion
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.repository.api.CloudApi

class MainViewModel(
    private val pelberexLiveApi: CloudApi
) : BaseViewModel() {

    val appVersion = MutableLiveData<BaseResp<AppVersion>>()

    fun fetchAppVersion() {
        launchRequest {
            setRequest {
                // The version string is a fixed literal sent alongside platform_type "android"; it
                // is not derived from the installed build.
                val params = mapOf(
                    "version" to "2.1.4",
                    "platform_type" to "android"
                )
                appVersion.value = pelberexLiveApi.getAppVersionInfo(params)
            }
        }
    }

}
