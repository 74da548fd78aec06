// Stands in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils): whether hardware
// decoding is asked for.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec;

    /**
     * Only recorded here; GSYVideoPlayer switches its IJK player to hardware decoding.
     */
    public static void enableMediaCodec() {
        mediaCodec = true;
    }

}
