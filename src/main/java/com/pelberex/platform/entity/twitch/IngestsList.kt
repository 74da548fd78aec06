/*
 * Wraps a list of Ingest entries as one response object.
 */
package com.pelberex.platform.entity.twitch

class IngestsList(
        val ingests: List<Ingest>
)
