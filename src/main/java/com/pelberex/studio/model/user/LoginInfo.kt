/*
 * Login result holding optional user details, with the token and refresh token defaulting to empty
 * strings.
 */
package com.pelberex.studio.model.user

data class LoginInfo(
        val user_info: UserInfo? = null,
        val token: String = "",
        val refresh_token: String = ""
)
