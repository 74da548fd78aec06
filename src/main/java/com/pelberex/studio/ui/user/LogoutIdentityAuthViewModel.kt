/*
 * Wraps the two server calls of the deletion flow, sending a verification code and cancelling the
 * account, each run through launchRequest with the loading indicator on. Each call writes the
 * whole response into its own LiveData, which the activity observes and checks by its code field.
 */
package com.pelberex.studio.ui.user

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.user.LogoutStateInfo
import com.pelberex.studio.repository.api.CloudApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogoutIdentityAuthViewModel @Inject constructor(
    private val pelberexLiveApi: CloudApi
) : BaseViewModel() {

    // 获取验证码
    val codeStatus = MutableLiveData<BaseResp<Any?>>()

    /**
     * The map keys are the field names the server receives; the activity passes platform type 1 or
     * 2 and type 3.
     */
    fun getCode(phone: String, platformType: Int, type: Int) = launchRequest {
        request = {
            codeStatus.value = pelberexLiveApi.getCode(
                mapOf(
                    "type" to type,
                    "account" to phone,
                    "platform_type" to platformType,
                )
            )
        }
        loadingEnable = true
    }

    // 用户账号注销
    val userCancelStatus = MutableLiveData<BaseResp<LogoutStateInfo>>()

    fun userCancel(checkCode: String) = launchRequest {
        request = {
            userCancelStatus.value = pelberexLiveApi.userCancel(
                mapOf(
                    "check_code" to checkCode
                )
            )
        }
        loadingEnable = true
    }

}
