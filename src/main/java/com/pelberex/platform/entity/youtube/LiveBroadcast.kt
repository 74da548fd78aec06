/*
 * Holds one broadcast with its id, snippet, status and content details, each nullable and mutable.
 */
package com.pelberex.platform.entity.youtube

class LiveBroadcast(
    var kind: String? = null,
    var etag: String? = null,
    var id: String? = null,
    var snippet: SnippetBean? = null,
    var status: StatusBean? = null,
    var contentDetails: ContentDetailsBean? = null,
)
