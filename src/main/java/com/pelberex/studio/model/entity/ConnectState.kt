/*
 * Immutable connection state: an integer state plus an optional device address, null by default.
 */
package com.pelberex.studio.model.entity

data class ConnectState(
    val state:Int,
    val deviceAddress:String? = null
)
