// Stand-in for the Douyin open-live SDK's sign-in callback (see DouyinBroadcastApi).
package com.bytedance.android.openlive.broadcast.api

interface AccountAuthCallback {
    fun onSuccess()
    fun onFailed(code: Int, msg: String?)
}
