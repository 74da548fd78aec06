/*
 * The outcome of TokenManager.refreshToken: TokenRefreshSuccess or TokenRefreshFailure.
 */
package com.pelberex.studio.di

sealed class TokenRefreshResult
