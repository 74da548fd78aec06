// Stand-ins for the Douyin open-live SDK's models that the platform code uses (see DouyinBroadcastApi).
package com.bytedance.android.openlive.broadcast.api.model

enum class LiveAngle { STANDARD }

enum class CamType { CAM }

class AccountInfo(val nickName: String?)

/** statusCode 0 is success; prompts tells why not. */
class BroadcastResult(
    val statusCode: Int,
    val rtmpPushUrl: String? = null,
    val openRoomId: String? = null,
    val prompts: String? = null,
)
