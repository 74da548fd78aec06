/*
 * A successful token refresh, holding the returned token info, which may be null.
 */
package com.pelberex.studio.di

import com.pelberex.studio.model.user.RefreshTokenInfo

data class TokenRefreshSuccess(val data: RefreshTokenInfo?) : TokenRefreshResult() {
    override fun toString(): String {
        return "Success(data=$data)"
    }
}
