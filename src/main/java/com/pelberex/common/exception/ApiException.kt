package com.pelberex.common.exception

/**
 * A request the server or platform answered with an error code.
 */
class ApiException(val code: Int, message: String?) : Exception(message)
