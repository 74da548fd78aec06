/*
 * Looks up one of the five injected platforms by an exact, case-sensitive id; any other id, such
 * as "Twitch", yields null.
 */
@file:JvmName("AppModuleKt")

package com.pelberex.platform.di

import com.pelberex.platform.ILivePlatform

fun LivePlatformEntryPoint.getPlatform(platformId: String): ILivePlatform? =
    when (platformId) {
        "kuaishou" -> kwaiLivePlatform
        "douyin" -> douyinPlatform
        "youtube" -> youtubePlatform
        "facebook" -> facebookPlatform
        "twitch" -> twitchPlatform
        else -> null
    }
