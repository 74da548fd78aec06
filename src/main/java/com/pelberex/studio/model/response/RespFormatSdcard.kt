/*
 * Immutable holder of four strings: SD status, free space, total space, partition number.
 */
package com.pelberex.studio.model.response

class RespFormatSdcard(val sdstatus: String, val sdfreespace: String, val sdtotalspace: String, val partitionnum: String)
