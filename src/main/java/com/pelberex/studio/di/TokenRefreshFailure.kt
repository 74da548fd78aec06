/*
 * A failed token refresh, carrying the server or exception message.
 */
package com.pelberex.studio.di

data class TokenRefreshFailure(val message: String) : TokenRefreshResult() {
    override fun toString(): String {
        return "Failure(message=$message)"
    }
}
