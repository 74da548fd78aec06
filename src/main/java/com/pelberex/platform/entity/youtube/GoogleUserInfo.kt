/*
 * Holds a Google user's profile fields, each nullable so absent values stay null.
 */
package com.pelberex.platform.entity.youtube

data class GoogleUserInfo(
    val sub: String?,// 用户在 Google 的唯一ID
    val name: String?,
    val picture: String?,
    val email: String?,
    val given_name: String?,
    val family_name: String?,
    val locale: String?
)
