// Stands in for GSYVideoPlayer's IjkPlayerManager (com.shuyu.gsyvideoplayer.player): keeps the
// player's log level.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    /**
     * Only stored; GSYVideoPlayer passes it to the IJK player's native log.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

}
