/*
 * Holds a fixed list of ijkplayer options tuned for low-latency live playback. It forces RTSP over
 * TCP, shortens stream probing, keeps buffers small, disables pre-buffering, allows frame dropping
 * and enables hardware HEVC decoding. Each VideoOptionModel pairs an option category with a name
 * and an integer or string value.
 */
package com.pelberex.studio.utils

import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Stateless holder; the list is built once, when the object is first accessed.
 */
object IjkVideoEx {
    /**
     * Format-category entries go to the demuxer, player-category entries to the ijkplayer core and
     * codec-category entries to the decoder. Setting both rtsp_transport and rtsp_flags keeps RTSP
     * on TCP interleaving rather than UDP, and fflags nobuffer together with packet-buffering 0
     * keeps the player from holding frames before display.
     */
    val liveOption: List<VideoOptionModel> = listOf(
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "mediacodec-hevc",
            1
        ),
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "analyzeduration",
            1
        ),
        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp"),
        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"),
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "analyzemaxduration",
            100
        ),  //探测的时长，0表示使用默认值
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "flush_packets",
            1
        ),  //刷新缓冲区，确保实时性

        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 1024),
        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1024),

        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2),
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "max_cached_duration",
            3
        ),  //最大缓存时长
        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1),  // 无限读
        VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer"),
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "reconnect",
            5
        ),  //断线重连

        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_CODEC,
            "skip_loop_filter",
            48
        ),  //解码跳过。0表示关闭跳过循环过滤，max表示开启跳过循环过滤
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_CODEC,
            "skip_frame",
            0
        ),  //解码跳帧，0表示不跳帧
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "framedrop",
            60
        ),  //丢帧
        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "packet-buffering",
            0
        ),  //0表示禁止拉流时预缓冲

        VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "dns_cache_clear",
            1
        ),  //清除 DNS缓存


        )
}
