// Stands in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), a native player that
// cannot load on the JVM: the option categories and log levels the project names.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_INFO = 4;

    /**
     * Cannot be constructed in this stub, unlike ijkplayer, whose constructor is public.
     */
    private IjkMediaPlayer() {
    }
}
