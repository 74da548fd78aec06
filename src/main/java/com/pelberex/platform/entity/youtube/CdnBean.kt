package com.pelberex.platform.entity.youtube

/**
 * The cdn part of a live stream: its format and where to send it.
 */
class CdnBean(
    var frameRate: String? = null,
    var ingestionType: String? = null,
    var resolution: String? = null,
    var ingestionInfo: IngestionInfoBean? = null,
)
