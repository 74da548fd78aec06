/*
 * Mutable record of a mode name, a started flag and an optional time.
 */
package com.pelberex.studio.model.entity

@Suppress("MemberVisibilityCanBePrivate")
class WorkModeState(var mode: String, var start: Boolean = false, var time: String? = null)
