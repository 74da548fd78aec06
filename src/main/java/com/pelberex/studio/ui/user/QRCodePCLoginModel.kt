/*
 * Wraps two API calls that each send the QR code under the key "qr_code". Each call has a pair of
 * LiveData fields: one for the response and one for the thrown error. Both calls run through
 * launchRequest from BaseViewModel, which separates the request from its error handler.
 */
package com.pelberex.studio.ui.user

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.repository.api.CloudApi

class QRCodePCLoginModel(private val pelberexLiveApi: CloudApi) : BaseViewModel() {

    val updateCodeStatus = MutableLiveData<BaseResp<Any>>()
    val updateCodeError = MutableLiveData<Throwable>()

    val codeLoginStatus = MutableLiveData<BaseResp<Any>>()
    val loginError = MutableLiveData<Throwable>()

    fun scanCodeLogin(code: String) {
        launchRequest {
            request = {
                codeLoginStatus.value = pelberexLiveApi.scanCodeLogin(mapOf("qr_code" to code))
            }
            onError = {
                loginError.value = it
            }
            // Only the login call turns on the loading indicator. The status update leaves this
            // option unset.
            loadingEnable = true
        }
    }

    fun updateQRCodeStatus(code: String) {
        launchRequest {
            request = {
                updateCodeStatus.value = pelberexLiveApi.updateQRCodeStatus(mapOf("qr_code" to code))
            }
            onError = {
                updateCodeError.value = it
            }
        }
    }

}
