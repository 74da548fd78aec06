/*
 * Immutable pair holding a new token and a new refresh token.
 */
package com.pelberex.studio.model.user

data class RefreshTokenInfo(
        val token: String,
        val refresh_token: String
)
