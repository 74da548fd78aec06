/*
 * Returns a lambda that fills a request map with the init session id and, only when present, the
 * CDN relay list.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.model.request.ReqLiveStartCdn
import com.pelberex.studio.model.response.RespLiveInit

fun requestMultiPlatformRtmpBody(
    liveInit: RespLiveInit,
    cdnList: List<ReqLiveStartCdn>?
): HashMap<String, Any>.() -> Unit {
    return {
        put("session", liveInit.session_id)
        // 仅在有 CDN 列表时才加入 liverelay
        cdnList?.let { put("liverelay", it) }
    }
}
