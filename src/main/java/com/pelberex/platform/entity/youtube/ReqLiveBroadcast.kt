/*
 * Like LiveBroadcast but without kind, etag or id; every part is optional.
 */
package com.pelberex.platform.entity.youtube

class ReqLiveBroadcast(
    var snippet: SnippetBean? = null,
    var contentDetails: ContentDetailsBean? = null,
    var status: StatusBean? = null,
)
