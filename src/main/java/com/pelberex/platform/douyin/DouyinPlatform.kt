/*
 * Connects the live-platform interface to DouyinBroadcastApi for login, logout, nickname lookup,
 * starting a broadcast to get an RTMP push URL, and stopping it. A successful start stores the
 * open room id in memory and in mmkv, so stopLive can find it even in a new instance. stopLive
 * clears both copies only after the service reports status 0. Service calls for start, stop and
 * account info run on Dispatchers.IO. getLiveState does not ask the service and always returns a
 * not-started state.
 */
package com.pelberex.platform.douyin

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.PlatformException
import com.pelberex.platform.entity.kwai.LiveState
import com.bytedance.android.openlive.broadcast.DouyinBroadcastApi
import com.bytedance.android.openlive.broadcast.api.model.CamType
import com.bytedance.android.openlive.broadcast.api.model.LiveAngle
import com.pelberex.studio.storage.mmkv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber.Forest

class DouyinPlatform(val application: Application) : ILivePlatform {
    companion object {
        /**
         * mmkv key that keeps the open room id after this instance is gone.
         */
        private const val KEY_DOUYIN_OPEN_ROOM_ID = "KEY_DOUYIN_OPEN_ROOM_ID"
    }

    /**
     * Null until a start succeeds, and again after a successful stop.
     */
    private var openRoomId: String? = null

    val TAG: String = "DouyinPlatform"

    override suspend fun stopLive(): Boolean {
        return withContext(Dispatchers.IO) {
            // Uses the in-memory id first, then the persisted one, and passes null along if
            // neither exists.
            val roomId = openRoomId ?: mmkv.decodeString(KEY_DOUYIN_OPEN_ROOM_ID)

            // Cleared only after a successful turn-off, so a retry still sends the room id.
            val result = DouyinBroadcastApi.turnOffBroadcast(roomId)
            Forest.d("douyin  stopLive roomId $roomId result ${result?.statusCode}")
            // A null result or any nonzero status counts as failure: status 5 returns false and
            // keeps the id for a retry.
            val stopped = result != null && result.statusCode == 0
            if (stopped) {
                openRoomId = null
                mmkv.remove(KEY_DOUYIN_OPEN_ROOM_ID)
            }
            stopped
        }
    }

    override suspend fun getLiveState(): LiveState {
        return LiveState(
            LiveState.STATE_UN_START,
            msg = "该平台尚未实现状态检查"
        )
    }

    /**
     * Shows loading, then suspends until DouyinAuthCallback resumes cont with the login result.
     */
    override suspend fun login(activity: FragmentActivity): Boolean =
        suspendCancellableCoroutine { cont ->
            showLoading(activity)
            DouyinBroadcastApi.login(activity, DouyinAuthCallback(this, cont))
        }

    override suspend fun isLogin(): Boolean {
        return DouyinBroadcastApi.isAuthorized();
    }

    override suspend fun logout() {
        DouyinBroadcastApi.quitLogin()
    }


    override suspend fun getUserName(): String? {
        // Waits one second before checking authorization.
        delay(1000)
        if (DouyinBroadcastApi.isAuthorized()) {
            return withContext(Dispatchers.IO) {
                val accountInfo = DouyinBroadcastApi.getAccountInfo()
                accountInfo?.nickName
            }
        } else
            return null
    }


    /**
     * pushUrl and shareUri are not used; the URL comes from the started broadcast.
     */
    override suspend fun requestRtmpUrl(pushUrl: String?, shareUri: Uri?): String? {
        return withContext(Dispatchers.IO) {
            val startResult = DouyinBroadcastApi.startBroadcast(LiveAngle.STANDARD, CamType.CAM)
            Forest.d(
                "douyin requestRtmpUrl statusCode ${startResult?.statusCode}  ${
                    startResult?.rtmpPushUrl
                }"
            )
            // Saves the room id in memory and in mmkv before returning the push URL, which may
            // itself be null.
            if (startResult?.statusCode == 0) {
                openRoomId = startResult.openRoomId
                mmkv.encode(KEY_DOUYIN_OPEN_ROOM_ID, openRoomId)
                startResult.rtmpPushUrl
            } else
                throw PlatformException(
                    "douyin",
                    code = startResult?.statusCode ?: -1,
                    message = startResult?.prompts
                )
        }
    }

}
