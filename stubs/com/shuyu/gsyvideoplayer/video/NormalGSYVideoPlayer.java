// Stands in for GSYVideoPlayer's NormalGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): the
// standard player with its default look.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Keeps layout id 0, so only a surface shows, without GSYVideoPlayer's control layout.
     */
    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
