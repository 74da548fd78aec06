/*
 * Exposes login requests to the UI: each public method builds a parameter map, runs a CloudApi
 * call inside launchRequest/setRequest, and stores the response in one of three LiveData fields
 * that observers read. Both login methods write the same loginInfo, so observers cannot tell which
 * path produced a value.
 */
package com.pelberex.studio.ui.user

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.user.LoginInfo
import com.pelberex.studio.repository.api.CloudApi

class LoginViewModel(private val pelberexLiveApi: CloudApi) : BaseViewModel() {

    val codeStatus = MutableLiveData<BaseResp<Any>>()
    /**
     * Shared by codeLogin and pwdLogin; the latest response replaces the earlier one.
     */
    val loginInfo = MutableLiveData<BaseResp<LoginInfo>>()
    val userInfo = MutableLiveData<BaseResp<LoginInfo>>()

    //验证码登录
    fun codeLogin(type: Int, account: String, checkCode: String) {
        launchRequest {
            setRequest {
                val p = mapOf(
                    "type" to type,
                    "account" to account,
                    "check_code" to checkCode,
                    "app_type" to "android",
                    "app_id" to "your_app_id",
                    )
                loginInfo.value = pelberexLiveApi.verificationCodeLogin(p)
            }
            // Turns on the loading flag for this request; fetchUserInfo never passes it.
            setLoadingEnable(true)
        }
    }

    //获取验证码
    fun getCode(phone: String, platformType: Int, type: Int) {
        launchRequest {
            setRequest {
                // Unlike the login maps, this sends platform_type and no app_type or app_id.
                val p = mapOf(
                    "type" to type,
                    "account" to phone,
                    "platform_type" to platformType,
                )
                codeStatus.value = pelberexLiveApi.getCode(p)
            }
            setLoadingEnable(true)
        }
    }

    //密码登录
    fun pwdLogin(type: Int, account: String, pwd: String) {
        launchRequest {
            setRequest {
                val p = mapOf(
                    "type" to type,
                    "account" to account,
                    "pwd" to pwd,
                    "app_type" to "android",
                    "app_id" to "your_app_id",
                    )
                loginInfo.value = pelberexLiveApi.passwordLogin(p)
            }
            setLoadingEnable(true)
        }
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        launchRequest {
            setRequest {
                // Sends no parameters; the result has loginInfo's type but is kept apart.
                userInfo.value = pelberexLiveApi.getUserInfo()
            }
        }
    }

}
