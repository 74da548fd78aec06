/*
 * Holds the content-details settings of a live broadcast as mutable nullable properties, each
 * defaulting to null so a caller sets only what it needs; monitor-stream settings nest in a
 * MonitorStreamBean.
 */
package com.pelberex.platform.entity.youtube

class ContentDetailsBean(
    var closedCaptionsIngestionUrl: String? = null,
    var reusable: Boolean? = null,
    var enableClosedCaptions: Boolean? = null,
    var enableContentEncryption: Boolean? = null,
    var enableDvr: Boolean? = null,
    var enableEmbed: Boolean? = null,
    var recordFromStart: Boolean? = null,
    var startWithSlate: Boolean? = null,
    var monitorStream: MonitorStreamBean? = null,
    var closedCaptionsType: String? = null,
    var enableLowLatency: Boolean? = null,
    var latencyPreference: String? = null,
    var projection: String? = null,
    var enableAutoStart: Boolean? = null,
    var enableAutoStop: Boolean? = null,
)
