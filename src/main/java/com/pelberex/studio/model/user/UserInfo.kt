/*
 * User profile record. Every string field defaults to empty, but sex is a required Int with no
 * default.
 */
package com.pelberex.studio.model.user

data class UserInfo(
        val nick_name: String = "",
        val avatar: String = "",
        val phone_num: String = "",
        val user_id: String = "",
        val email: String = "",
        val birthday: String = "",
        val app_id: String = "",
        val sex: Int
)
