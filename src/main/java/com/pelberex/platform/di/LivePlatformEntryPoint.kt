/*
 * Exposes the five singleton platform objects from the application component, so code outside
 * injection can read them, for example through the getPlatform id lookup.
 */
package com.pelberex.platform.di

import com.pelberex.platform.douyin.DouyinPlatform
import com.pelberex.platform.facebook.FaceBookPlatform
import com.pelberex.platform.kuaishou.KwaiLivePlatform
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.platform.youtube.YoutubePlatform

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LivePlatformEntryPoint {
    val kwaiLivePlatform: KwaiLivePlatform
    val douyinPlatform: DouyinPlatform
    val youtubePlatform: YoutubePlatform
    val facebookPlatform: FaceBookPlatform
    val twitchPlatform: TwitchPlatform
}
