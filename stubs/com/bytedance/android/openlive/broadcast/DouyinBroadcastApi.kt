// Stand-in for the Douyin open-live broadcast SDK (a vendor AAR no registry serves here): only the
// members the platform code calls. Sign-in is granted at once; a broadcast gets a room and a
// push address on this machine until it is turned off.
package com.bytedance.android.openlive.broadcast

import android.app.Activity
import com.bytedance.android.openlive.broadcast.api.AccountAuthCallback
import com.bytedance.android.openlive.broadcast.api.model.AccountInfo
import com.bytedance.android.openlive.broadcast.api.model.BroadcastResult
import com.bytedance.android.openlive.broadcast.api.model.CamType
import com.bytedance.android.openlive.broadcast.api.model.LiveAngle

object DouyinBroadcastApi {
    private var account: AccountInfo? = null
    private var openRoomId: String? = null
    private var rooms = 0

    fun login(activity: Activity, callback: AccountAuthCallback) {
        account = AccountInfo("Douyin user")
        callback.onSuccess()
    }

    fun isAuthorized(): Boolean = account != null

    fun getAccountInfo(): AccountInfo? = account

    fun quitLogin() {
        account = null
    }

    fun startBroadcast(angle: LiveAngle, camType: CamType): BroadcastResult {
        if (account == null) return BroadcastResult(1, prompts = "not authorised")
        val room = "room-${++rooms}"
        openRoomId = room
        return BroadcastResult(0, "rtmp://127.0.0.1/douyin/$room", room)
    }

    fun turnOffBroadcast(roomId: String?): BroadcastResult {
        if (roomId == null || roomId != openRoomId) return BroadcastResult(2, prompts = "no such room")
        openRoomId = null
        return BroadcastResult(0)
    }
}
