/*
 * Request payload pairing a name with an upstream URL string.
 */
package com.pelberex.studio.model.request

class ReqLiveStartCdn(
    val name: String,
    val upstream_url: String
)
