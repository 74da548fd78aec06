// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a
// FrameLayout player that inflates getLayoutId() (or only a surface when it is 0), plays the url
// through android.media.MediaPlayer, and drives the standard views it finds by id (start, loading,
// thumb, title, current, total, progress, surface_container, layout_bottom) and the
// VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected ViewGroup mBottomContainer;
    private ViewGroup surfaceContainer;
    private View startButton;
    private View loadingView;
    private ViewGroup thumbContainer;
    private TextView titleView;
    private TextView currentView;
    private TextView totalView;
    private SeekBar progressBar;
    private SurfaceHolder surfaceHolder;

    private MediaPlayer mediaPlayer;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private String url;
    private String title = "";
    private boolean prepared;

    /**
     * The flag is ignored, so every instance acts as an inline player; in GSYVideoPlayer it marks
     * the instance built for the fullscreen window.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returning 0 makes init inflate nothing and add only the surface, whereas the library's
     * standard player returns its own standard layout here.
     */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        surfaceContainer = find("surface_container");
        if (surfaceContainer == null) {
            surfaceContainer = new FrameLayout(context);
            addView(surfaceContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mBottomContainer = find("layout_bottom");
        startButton = find("start");
        loadingView = find("loading");
        thumbContainer = find("thumb");
        titleView = find("title");
        currentView = find("current");
        totalView = find("total");
        progressBar = find("progress");
        View lockView = find("lock_screen");
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        surfaceContainer.addView(surfaceView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (startButton != null) startButton.setOnClickListener(v -> clickStart());
        if (lockView != null) lockView.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (lockClickListener != null) lockClickListener.onClick(v, v.isSelected());
        });
        if (progressBar != null) progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && prepared) mediaPlayer.seekTo(progress);
                if (currentView != null) currentView.setText(DateUtils.formatElapsedTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public View getBackButton() {
        return find("back");
    }

    /**
     * Always this, as no fullscreen window exists; the library returns the fullscreen player while
     * one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYVideoBaseManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setThumbImageView(View view) {
        if (thumbContainer == null) return;
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * cacheWithPlay is ignored, so nothing is cached while playing, unlike the library, where it
     * turns on play-while-caching; the result is always true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        if (titleView != null) titleView.setText(this.title);
        return true;
    }

    public void startPlayLogic() {
        release();
        if (url == null) return;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (loadingView instanceof ENDownloadView) ((ENDownloadView) loadingView).reset();
            if (thumbContainer != null) thumbContainer.setVisibility(GONE);
            if (progressBar != null) progressBar.setMax(mp.getDuration());
            if (totalView != null) totalView.setText(DateUtils.formatElapsedTime(mp.getDuration() / 1000));
            mp.start();
            showPlaying(true);
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        mediaPlayer.setOnCompletionListener(mp -> onAutoCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayError(what, extra);
            return true;
        });
        if (loadingView instanceof ENDownloadView) ((ENDownloadView) loadingView).start();
        try {
            mediaPlayer.setDataSource(url);
            if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onPlayError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void onPlayError(int what, int extra) {
        if (loadingView instanceof ENDownloadView) ((ENDownloadView) loadingView).reset();
        showPlaying(false);
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this, what, extra);
    }

    private void clickStart() {
        if (!prepared) {
            startPlayLogic();
        } else if (mediaPlayer.isPlaying()) {
            onVideoPause();
        } else {
            onVideoResume();
        }
    }

    private void showPlaying(boolean playing) {
        if (startButton instanceof ENPlayView) {
            if (playing) ((ENPlayView) startButton).play();
            else ((ENPlayView) startButton).pause();
        }
    }

    public void onAutoCompletion() {
        showPlaying(false);
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
    }

    public void onVideoPause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPlaying(false);
        }
    }

    public void onVideoResume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            showPlaying(true);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        showPlaying(false);
    }

    /** Follows a rotation of the activity; the stand-in has no separate fullscreen window. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        requestLayout();
    }

    protected void hideAllWidget() {
        if (mBottomContainer != null) mBottomContainer.setVisibility(INVISIBLE);
        if (startButton != null) startButton.setVisibility(INVISIBLE);
    }

    protected void startDismissControlViewTimer() {
        postDelayed(this::hideAllWidget, 2500);
    }
}
