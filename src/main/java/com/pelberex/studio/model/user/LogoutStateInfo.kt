/*
 * Logout result holding a single integer status that defaults to zero.
 */
package com.pelberex.studio.model.user

data class LogoutStateInfo(
        val status: Int = 0
)
