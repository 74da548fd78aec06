// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the shared manager.
// The stand-in player has no window fullscreen, so there is none to leave on back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
