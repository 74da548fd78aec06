/*
 * Sends the password reset requests and publishes each server reply through its own LiveData for
 * the activity to observe. getCode asks for a check code for an account, and changePassword then
 * submits that code with the new password. Both requests go through launchRequest with
 * loadingEnable set, and each BaseResp reply replaces the previous value.
 */
package com.pelberex.studio.ui.user

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.repository.api.CloudApi

class ResetPasswordViewModel constructor(private val pelberexLiveApi: CloudApi) : BaseViewModel() {

    val codeStatus = MutableLiveData<BaseResp<Any>>()

    fun getCode(phone: String, platformType: Int, type: Int) {
        launchRequest {
            // The reply is set only after the call returns, so a call that throws leaves
            // codeStatus unchanged.
            request = {
                codeStatus.setValue(
                    pelberexLiveApi.getCode(
                        mapOf(
                            "type" to type,
                            "account" to phone,
                            "platform_type" to platformType
                        )
                    )
                )
            }
            loadingEnable = true
        }
    }

    val changePasswordStatus = MutableLiveData<BaseResp<Any>>()

    fun changePassword(account: String, checkCode: String, pwd: String, type: Int) {
        launchRequest {
            // Sends the fixed app_id and app_type values along with the caller's account, check
            // code, password and type.
            request = {
                changePasswordStatus.setValue(
                    pelberexLiveApi.changePassword(
                        mapOf(
                            "account" to account,
                            "check_code" to checkCode,
                            "pwd" to pwd,
                            "app_id" to "example_app",
                            "app_type" to "android",
                            "type" to type
                        )
                    )
                )
            }
            loadingEnable = true
        }
    }
}
