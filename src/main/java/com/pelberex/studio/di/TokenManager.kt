/*
 * Refreshes the session token through the CloudApi passed to init and stores the new token pair in
 * MMKV. The outcome is reported as a TokenRefreshResult instead of being thrown. init must run
 * before refreshToken.
 */
package com.pelberex.studio.di

import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.storage.MmkvHolder

object TokenManager {

    private lateinit var refreshTokenApi: CloudApi

    fun init(api: CloudApi) {
        refreshTokenApi = api
    }

    suspend fun refreshToken(): TokenRefreshResult {
        try {
            val resp =  refreshTokenApi.refreshToken()
            if (resp.code == 0) {
                // A code of 0 with null data saves nothing, yet still returns a Success holding
                // null.
                resp.data?.apply {
                    // 保存新的 token
                    MmkvHolder.mmkv.encode("current_token", token)
                    MmkvHolder.mmkv.encode("refresh_token", refresh_token)
                }

                return TokenRefreshSuccess(resp.data)
            } else {
                return TokenRefreshFailure(resp.msg)
            }
        } catch (ex: Exception) {
            // This also catches the error from calling refreshToken before init, returning a
            // Failure with that error's message.
            return TokenRefreshFailure(ex.message ?: "Unknown error")
        }
    }
}
