// Stands in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils): turns the
// activity back to portrait when asked; rotation follows the player only while enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private boolean enable = true;

    /**
     * Unlike GSYVideoPlayer's, no sensor listener rotates the activity here.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    public void backToProtVideo() {
        if (activity != null && enable) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        activity = null;
    }
}
