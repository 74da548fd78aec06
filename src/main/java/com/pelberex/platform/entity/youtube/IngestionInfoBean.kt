/*
 * Holds a stream name with its primary, RTMPS and backup ingestion addresses.
 */
package com.pelberex.platform.entity.youtube

class IngestionInfoBean(
    var streamName: String? = null,
    var ingestionAddress: String? = null,
    var rtmpsIngestionAddress: String? = null,
    var backupIngestionAddress: String? = null,
)
