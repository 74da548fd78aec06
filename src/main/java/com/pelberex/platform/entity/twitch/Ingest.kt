/*
 * Holds one ingest server entry: name, URL templates, availability, default flag and priority.
 */
package com.pelberex.platform.entity.twitch

class Ingest(
    val _id: String,
    val availability: Int,
    val default: Boolean,
    val name: String,
    val url_template: String,
    val url_template_secure: String,
    val priority: Int
)
