/*
 * Request body holding optional snippet, cdn and content-details beans, all null by default.
 */
package com.pelberex.platform.entity.youtube

class ReqLiveSteam(
    var snippet: SnippetBean? = null,
    var cdn: CdnBean? = null,
    var contentDetails: ContentDetailsBean? = null
)
