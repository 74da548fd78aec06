// Stands in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener): playback
// events, each with the url and the player's details.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /**
     * Only four of GSYVideoPlayer's many playback callbacks are declared here.
     */
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
