/*
 * Resolves a platform id to the matching platform getter on the entry point, using exact,
 * case-sensitive string matches.
 */
package app.platform

import com.pelberex.platform.ILivePlatform

fun LivePlatformEntryPoint.getPlatform(platformId: String): ILivePlatform? {
    // Any unlisted id returns null instead of throwing.
    return when (platformId) {
        "douyin" -> this.getDouyinPlatform()
        "youtube" -> this.getYoutubePlatform()
        "twitch" -> this.getTwitchPlatform()
        "facebook" -> this.getFacebookPlatform()
        "kuaishou" -> this.getKwaiLivePlatform()
        else -> null
    }
}
