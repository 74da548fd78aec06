// Stands in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils): writes player messages
// to the log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", message);
    }
}
