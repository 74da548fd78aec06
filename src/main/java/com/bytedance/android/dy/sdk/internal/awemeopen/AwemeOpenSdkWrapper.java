/*
 * Wraps an IOpenEESdkInitCenter obtained from AwemeReflectFacade and exposes it to the host as one
 * set of entry points for feeds, cards, series and live features. The init method fetches the
 * center, then hands it host callbacks for auth, series play, ads and live, and calls its init.
 * Success or failure is reported to the config's listener and then to every registered listener.
 * Most other methods forward to the center and return null or do nothing when it is absent, and
 * several also need the awemeInitialize flag that only the success callback sets. Live calls
 * depend on liveService, which onLiveInitSuccess assigns, and an ad-load signal that arrives
 * before the center exists is held in adLoadFinished and replayed during init.
 */
package com.bytedance.android.dy.sdk.internal.awemeopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.bytedance.android.dy.sdk.api.IOpenEESdkInitCenter;
import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.ad.AoCsjAdEventListener;
import com.bytedance.android.dy.sdk.api.auth.IAuthInjection;
import com.bytedance.android.dy.sdk.api.base.CommonErrorInfo;
import com.bytedance.android.dy.sdk.api.base.VideoCommonCallback;
import com.bytedance.android.dy.sdk.api.c2card.C2CardActivityConfig;
import com.bytedance.android.dy.sdk.api.c2card.C2CardLayoutConfig;
import com.bytedance.android.dy.sdk.api.c2card.IC2CardLayout;
import com.bytedance.android.dy.sdk.api.card.ICardView;
import com.bytedance.android.dy.sdk.api.card.IVideoHozScrollCard;
import com.bytedance.android.dy.sdk.api.card.IVideoStdCard;
import com.bytedance.android.dy.sdk.api.feed.EEFeedsHomePageConfig;
import com.bytedance.android.dy.sdk.api.feed.FeedActivityConfig;
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.bytedance.android.dy.sdk.api.feed.IGetMassTokenCallback;
import com.bytedance.android.dy.sdk.api.initialize.InitBaseInfo;
import com.bytedance.android.dy.sdk.api.initialize.InitListener;
import com.bytedance.android.dy.sdk.api.live.AoLiveInjection;
import com.bytedance.android.dy.sdk.api.live.Callback;
import com.bytedance.android.dy.sdk.api.live.EEDetectLiveStatusCallback;
import com.bytedance.android.dy.sdk.api.live.EEDetectLiveStatusRequestItem;
import com.bytedance.android.dy.sdk.api.live.EELiveFollowListView;
import com.bytedance.android.dy.sdk.api.live.EELivePreviewCoverView;
import com.bytedance.android.dy.sdk.api.live.EELiveStatus;
import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.api.material.IVideoMaterialGet;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;
import com.bytedance.android.dy.sdk.api.series.AoSeriesAdListener;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPayResultCallback;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ISeriesFeedLayout;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesFeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeActivityConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesVideoActivityConfig;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLight;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightLayout;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightManager;
import com.bytedance.android.dy.sdk.api.series.model.OpenSeriesDetail;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightManagerConfig;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightViewConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;
import com.bytedance.android.dy.sdk.internal.live.AwemeLiveEntrance;
import com.bytedance.android.dy.sdk.internal.live.ISmallVideoMethodInvoker;
import com.bytedance.android.dy.sdk.platform.PluginStateListener;
import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;
import com.bytedance.android.live.base.api.IBaseHorizontalLiveListView;
import com.bytedance.android.live.base.api.ILiveOuterPreviewCoverView;
import com.bytedance.android.live.base.api.IOuterLiveService;
import com.bytedance.android.live.base.api.callback.CommonCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AwemeOpenSdkWrapper {
    /**
     * Sent as the first argument of the cache lookup and cache-period calls, and as
     * "distribution_scene" in every async status request item, so all three live-status paths use
     * the same scene value.
     */
    private final long distributionScene = 3; // 直播服务请求中的分发场景

    /**
     * Null until getInitCenter runs, and it stays null if AwemeReflectFacade returns null; every
     * forwarding method checks it before use.
     */
    IOpenEESdkInitCenter openEESdkInitCenter = null;
    /**
     * Notified after config.initializeListener on both init success and failure.
     * registerInitListener keeps entries unique, and an exception thrown by one entry is logged so
     * the rest still run.
     */
    ArrayList<InitializeListener> initializeListenersList = new ArrayList<>();
    /**
     * Set to true only inside the init success callback and never reset in this class. Card
     * creation, series detail and the series-light methods return null or do nothing until it is
     * true.
     */
    public boolean awemeInitialize = false;
    /**
     * Holds an ad-load-finished signal that arrived while the center was still null. init replays
     * it right after the center's init call. resetAdLoadFinished clears it.
     */
    public boolean adLoadFinished = false;
    /**
     * Assigned by onLiveInitSuccess. The live injection's isLiveSupport reports whether it is set,
     * and most other injection methods dereference it directly.
     */
    IOuterLiveService liveService = null;

    /**
     * Cached result of the center's getSeriesLight, so every series-light call uses the same
     * instance.
     */
    ISeriesLight seriesLight = null;

    public AwemeOpenSdkWrapper() {
    }

    /**
     * Fetches lazily and caches. It dereferences openEESdkInitCenter without a check, so callers
     * must confirm the center is non-null first, and every caller here does. Once cached, the
     * instance is kept even if getInitCenter later replaces the center.
     */
    public ISeriesLight getSeriesLightReuse() {
        if (seriesLight == null) {
            seriesLight = openEESdkInitCenter.getSeriesLight();
        }
        return seriesLight;
    }

    /**
     * 注册插件加载状态监听
     */
    public void registerZeusLoadPluginListener(PluginStateListener listener){
        // Always registers under the fixed package name "com.byted.saas.video"; the overload below
        // takes any package name.
        ZeusPlatformUtils.registerZeusPluginLoadStateListener("com.byted.saas.video",listener);
    }

    /**
     * 注册指定插件的加载状态监听
     */
    public void registerZeusLoadPluginListener( String pluginPackageName,PluginStateListener listener) {
        ZeusPlatformUtils.registerZeusPluginLoadStateListener(pluginPackageName,listener);
    }
    
    /**
     * Returns a card only when init has succeeded and the center exists; otherwise it returns null
     * without notifying the caller.
     */
    public ICardView createVideoHozScrollCard(IVideoHozScrollCard card) {
        // 如果未初始化则返回null
        if (!awemeInitialize) {
            return null;
        }
        if (openEESdkInitCenter != null) {
            return openEESdkInitCenter.createVideoHozScrollCard(card);
        }
        return null;
    }

    /**
     * Same gating as createVideoHozScrollCard: null unless init succeeded and the center exists.
     */
    public ICardView createVideoStdCard(int cardType, IVideoStdCard card) {
        // 如果未初始化则返回null
        if (!awemeInitialize) {
            return null;
        }
        if (openEESdkInitCenter != null) {
            return openEESdkInitCenter.createVideoStdCard(cardType, card);
        }
        return null;
    }

    /**
     * When the center is absent it returns the fixed value 1 instead of querying.
     */
    public int getLivePluginFlag() {
        if (openEESdkInitCenter != null) {
            return openEESdkInitCenter.getLivePluginFlag();
        }
        return 1;
    }

    /**
     * Creates the view through the cached series-light instance, not the center directly, so
     * repeated calls share one ISeriesLight.
     */
    public ISeriesLightLayout createSeriesLightView(SeriesLightViewConfig config) {
        // 如果未初始化则返回null
        if (!awemeInitialize) {
            return null;
        }
        if (openEESdkInitCenter != null) {
            return getSeriesLightReuse().createSeriesLightView(config);
        }
        return null;
    }

    /**
     * Unlike the card methods, the C2 card, feed and series layout and activity methods check only
     * for the center, not for awemeInitialize.
     */
    public void openC2CardActivity(Context context, C2CardActivityConfig config) {
        if (openEESdkInitCenter == null) {
            return;
        }
        openEESdkInitCenter.openC2CardActivity(context, config);
    }

    public IC2CardLayout createC2CardLayout(Activity activity, C2CardLayoutConfig config) {
        if (openEESdkInitCenter == null) {
            return null;
        }
        return openEESdkInitCenter.createC2CardLayout(activity, config);
    }

    public IFeedLayout createFeedLayout(Activity activity, FeedLayoutConfig config) {
        if (openEESdkInitCenter == null) {
            return null;
        }
        return openEESdkInitCenter.createFeedLayout(activity, config);
    }

    /**
     * Copies FeedActivityConfig field by field into the center's EEFeedsHomePageConfig. Any field
     * not copied here keeps that class's default, so a new option on FeedActivityConfig has no
     * effect until it is copied too. config must be non-null.
     */
    public void openFeedActivity(Context context, FeedActivityConfig config) {
        if (openEESdkInitCenter == null) {
            return;
        }
        EEFeedsHomePageConfig eeFeedsHomePageConfig = new EEFeedsHomePageConfig();
        eeFeedsHomePageConfig.showBackButton = config.showBackButton;
        eeFeedsHomePageConfig.isTeenagerModel = config.isTeenagerModel;
        eeFeedsHomePageConfig.uselessFollowChannel = config.uselessFollowChannel;
        eeFeedsHomePageConfig.showSeriesChannel = config.showSeriesChannel;
        eeFeedsHomePageConfig.series = config.series;
        eeFeedsHomePageConfig.enterAid = config.enterAid;
        eeFeedsHomePageConfig.enterOpenAid = config.enterOpenAid;
        eeFeedsHomePageConfig.enterOpenAids = config.enterOpenAids;
        eeFeedsHomePageConfig.enterFrom = config.enterFrom;
        eeFeedsHomePageConfig.liveRoomId = config.liveRoomId;
        eeFeedsHomePageConfig.contentScene = config.contentScene;

        eeFeedsHomePageConfig.showComment = config.showComment;
        eeFeedsHomePageConfig.showCollect = config.showCollect;
        eeFeedsHomePageConfig.needRefresh = config.needRefresh;
        eeFeedsHomePageConfig.needLoadMore = config.needLoadMore;
        eeFeedsHomePageConfig.needCustomLoadMore = config.needCustomLoadMore;

        openEESdkInitCenter.openFeedActivity(context, eeFeedsHomePageConfig);
    }

    public ISeriesFeedLayout createSeriesFeedLayout(Activity activity, SeriesFeedLayoutConfig config) {
        if (openEESdkInitCenter == null) {
            return null;
        }
        return openEESdkInitCenter.createSeriesFeedLayout(activity, config);
    }

    public ISeriesHomeLayout createSeriesHomeLayout(Activity activity, SeriesHomeLayoutConfig config) {
        if (openEESdkInitCenter == null) {
            return null;
        }
        return openEESdkInitCenter.createSeriesHomeLayout(activity, config);
    }

    public void openSeriesHomeActivity(Context context, SeriesHomeActivityConfig config) {
        if (openEESdkInitCenter == null) {
            return;
        }
        openEESdkInitCenter.openSeriesHomeActivity(context, config);
    }

    /**
     * Older overload that also takes a scene and reports errors as String. When init has not
     * succeeded or the center is absent it returns without invoking the callback.
     */
    @Deprecated
    public void getSeriesDetail(Long seriesId, int sourceType, int callerEnterSource, int scene, String seriesPageTitle, VideoCommonCallback<OpenSeriesDetail, String> callback) {
        if(!awemeInitialize || openEESdkInitCenter == null){
            return;
        }
        getSeriesLightReuse().getSeriesDetail(seriesId, sourceType, callerEnterSource, scene, seriesPageTitle, callback);
    }

    /**
     * Current overload with CommonErrorInfo errors and the same gating: the callback is never
     * invoked when init has not succeeded or the center is missing.
     */
    public void getSeriesDetail(Long seriesId, final int sourceType, final int callerEnterSource, String seriesPageTitle, VideoCommonCallback<OpenSeriesDetail, CommonErrorInfo> callback) {
        if(!awemeInitialize || openEESdkInitCenter == null){
            return;
        }
        getSeriesLightReuse().getSeriesDetail(seriesId, sourceType, callerEnterSource, seriesPageTitle, callback);
    }

    public void openSeriesVideoActivity(Context context, SeriesVideoActivityConfig config) {
        if (openEESdkInitCenter == null) {
            return;
        }
        openEESdkInitCenter.openSeriesVideoActivity(context, config);
    }

    /**
     * Returns the center's debug device id, or an empty string when the center is absent or
     * returns null. The getter is called twice, once to test it and once to return it.
     */
    public String getDeviceId() {
        if (openEESdkInitCenter != null && openEESdkInitCenter.getDidInDebug() != null) {
            return openEESdkInitCenter.getDidInDebug();
        }
        return "";
    }

    public void resetAdLoadFinished() {
        this.adLoadFinished = false;
    }

    /**
     * If the center does not exist yet, the signal is buffered in adLoadFinished for init to
     * replay; otherwise it goes straight to the center and the flag is left unchanged.
     */
    public void onTTAdLoadFinished() {
        if (openEESdkInitCenter == null) {
            adLoadFinished = true;
        } else {
            openEESdkInitCenter.notifyTTAdLoadFinished();
        }
    }

    /**
     * Overwrites any previous center on each call, including with null, so calling init again
     * refetches it.
     */
    public void getInitCenter() {
        openEESdkInitCenter = AwemeReflectFacade.getOpenEESdkClass();
    }

    /**
     * Order matters here. The center is fetched first and a null center fails at once. Then the
     * init and ad listeners are built, injections are installed and the center's init is called.
     * After that a buffered ad signal is replayed, and last come the live injection and series ad
     * injections. config, config.initializeListener and config.privacyConfig must be non-null;
     * initConfig and seriesInitConfig may be null.
     */
    public void init(SdkInitConfig config, VideoInitConfig initConfig, SeriesInitConfig seriesInitConfig) {
        DYLogger.d("AwemeOpenSdkWrapper.init(...)");

        getInitCenter();

        // With no center the fixed code -1 goes first to config.initializeListener, outside any
        // try block, and then to each registered listener, whose exceptions are logged and
        // skipped.
        if (openEESdkInitCenter == null) {
            DYLogger.d("openEESdkInitCenter = null, errorCode = -1");
            config.initializeListener.onInitializeFail(-1);
            for (InitializeListener listener : initializeListenersList) {
                try {
                    listener.onInitializeFail(-1);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // On success, awemeInitialize is set before any listener runs, so a listener may call the
        // gated methods right away. On failure the flag is left untouched.
        InitListener initListener = new InitListener() {
            @Override
            public void onInitFail(int code) {
                DYLogger.d("Video onInitFail, code = " + code);
                config.initializeListener.onInitializeFail(code);
                for (InitializeListener listener : initializeListenersList) {
                    try {
                        listener.onInitializeFail(code);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInitSuccess() {
                DYLogger.d("Video onInitSuccess");
                awemeInitialize = true;
                config.initializeListener.onInitializeSuccess();
                for (InitializeListener listener : initializeListenersList) {
                    try {
                        listener.onInitializeSuccess();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The adapter is created only when the host supplied an ad event listener; otherwise null
        // is passed to the center's init.
        AoCsjAdEventListener eventListener = null;
        if (config.adEventListener != null) {
            eventListener = new AoCsjAdEventListener() {
                @Override
                public void onAdEvent(String event, Map<String, Object> eventParams) {
                    config.adEventListener.onAdEvent(event, eventParams);
                }
            };
        }

        // The host's auth injection is wrapped in HostAuthInjection before installation, and
        // nothing is installed when the host gave none.
        IAuthInjection authInjection = config.authInjection;
        if (authInjection != null) {
            openEESdkInitCenter.setAoAuthInjection(new HostAuthInjection(authInjection));
        }

        // Each method reads seriesInitConfig.seriesPlayConfig at call time and delegates when both
        // are non-null. Otherwise it falls back to fixed defaults: an empty uid, a null pay view,
        // no ad shown, 0 unlock count, 0 default lock index, a (-1, -1) pair, and automatic pay
        // dialog enabled.
        openEESdkInitCenter.setSeriesPlayInjection(new AoSeriesPlayConfig() {
            @Override
            public String getHostUid() {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.getHostUid();
                }
                return "";
            }

            @Override
            public View getPayDialogView(final JSONObject payInfo, final AoSeriesPayResultCallback callback) {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.getPayDialogView(payInfo, callback);
                }
                return null;
            }

            @Override
            public void showAd(Activity activity, AoSeriesAdListener listener) {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    seriesInitConfig.seriesPlayConfig.showAd(activity, listener);
                }
            }

            @Override
            public int getAdUnLockNum(Long seriesId, int sourceType, int btnType, int scene, int adNextWaitTime) {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.getAdUnLockNum(seriesId, sourceType, btnType, scene, adNextWaitTime);
                }
                return 0;
            }

            @Override
            public int getDefaultLockIndex(Long seriesId, int caller) {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.getDefaultLockIndex(seriesId, caller);
                }
                return 0;
            }

            @Override
            public Pair<Integer, Integer> getLockIndexAndUnLockNum(Long seriesId) {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.getLockIndexAndUnLockNum(seriesId);
                }
                return new Pair<Integer, Integer>(-1, -1);
            }

            @Override
            public boolean isAutoShowSeriesPayDialog() {
                if (seriesInitConfig != null && seriesInitConfig.seriesPlayConfig != null) {
                    return seriesInitConfig.seriesPlayConfig.isAutoShowSeriesPayDialog();
                }
                return true;
            }
        });

        // Each feed and C2 card ad injection is installed only when initConfig and that particular
        // provider or config are non-null; absent ones are simply not set.
        if (initConfig != null && initConfig.feedDrawAdConfig != null) {
            openEESdkInitCenter.setFeedDrawAdConfigInjection(initConfig.feedDrawAdConfig);
        }
        if (initConfig != null && initConfig.hostFeedInsertAdProvider != null) {
            openEESdkInitCenter.setHostFeedInsertAdProviderInjection(initConfig.hostFeedInsertAdProvider);
        }
        if (initConfig != null && initConfig.c2CardAdConfig != null) {
            openEESdkInitCenter.setC2CardAdConfigInjection(initConfig.c2CardAdConfig);
        }
        if (initConfig != null && initConfig.hostC2CardInsertAdProvider != null) {
            openEESdkInitCenter.setHostC2CardInsertAdProviderInjection(initConfig.hostC2CardInsertAdProvider);
        }

        // Copies the six privacy permission flags from the host's DYPrivacyConfig into the
        // event-package PrivacyConfig that the center's init expects.
        com.bytedance.android.dy.sdk.api.event.PrivacyConfig privacyConfig = new com.bytedance.android.dy.sdk.api.event.PrivacyConfig();
        DYPrivacyConfig dyPrivacyConfig = config.privacyConfig;
        privacyConfig.isCanUseMac = dyPrivacyConfig.isCanUseMac;
        privacyConfig.isCanUseImei = dyPrivacyConfig.isCanUseImei;
        privacyConfig.isCanUseOaId = dyPrivacyConfig.isCanUseOaId;
        privacyConfig.isCanUseIccId = dyPrivacyConfig.isCanUseIccId;
        privacyConfig.isCanUseAndroidId = dyPrivacyConfig.isCanUseAndroidId;
        privacyConfig.isCanUseOperatorInfo = dyPrivacyConfig.isCanUseOperatorInfo;
        DYLogger.d("call video init(...)");
        // onlySeries and collectJumpDY stay false when their config objects are null, so a missing
        // seriesInitConfig or initConfig means full content and no collect jump.
        boolean onlySeries = false;
        if (seriesInitConfig != null && seriesInitConfig.onlySeries) {
            onlySeries = true;
        }
        boolean collectJumpDY = false;
        if (initConfig != null && initConfig.collectJumpDY) {
            collectJumpDY = true;
        }

        openEESdkInitCenter.init(
                new InitBaseInfo(config.application, config.appId, config.appName, config.versionName, config.versionCode, config.channel,
                        onlySeries, collectJumpDY, config.isNightMode, config.initExtra),
                privacyConfig, config.isDebug,
                initListener,
                eventListener);


        // Replays an ad-load signal that onTTAdLoadFinished buffered before the center existed.
        // The buffered flag is not cleared here.
        if (adLoadFinished) {
            openEESdkInitCenter.notifyTTAdLoadFinished();
        }
        // isLiveSupport is the only method that tests liveService. enterLiveRoom and the two make*
        // view factories call it with no null check or try block, so they assume onLiveInitSuccess
        // has already set it. The expand-method calls are wrapped and only log failures.
        AoLiveInjection eeLiveInjection = new AoLiveInjection() {

            @Override
            public boolean isLiveSupport() {
                return liveService != null;
            }

            @Override
            public void enterLiveRoom(Context context, Long roomId, Bundle bundle) {
                liveService.enterLiveRoom(context, roomId, bundle);
            }

            @Override
            public EELivePreviewCoverView makePreviewCoverView(Context context, Bundle bundle) {
                final ILiveOuterPreviewCoverView previewCoverView = liveService.makePreviewCoverView(context, bundle);
                return new EELivePreviewCoverView() {
                    @Override
                    public View getView() {
                        // If the live view's getView throws, the preview object itself is cast to
                        // View as a fallback.
                        try {
                            return previewCoverView.getView();
                        } catch (Throwable e) {
                            e.printStackTrace();
                            return (View)previewCoverView;
                        }
                    }

                    @Override
                    public void play(String liveStreamId) {
                        // The stream id is set before onShow, so the view knows which stream to
                        // show when it becomes visible.
                        previewCoverView.stream(liveStreamId);
                        previewCoverView.onShow();
                    }

                    @Override
                    public void release() {
                        previewCoverView.release();
                    }
                };
            }

            @Override
            public void sendLiveEvent(String event, Map<String, String> properties) {
                try {
                    // Logs are routed through the generic expand method named "sendLiveAppLog";
                    // any failure, including a null liveService, is logged and dropped.
                    liveService.callExpandMethod("sendLiveAppLog", event, properties);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public EELiveFollowListView makeFollowListView(Context context, Bundle bundle) {
                // The third argument to makeFollowListView is always passed as null.
                final IBaseHorizontalLiveListView followListView = liveService.makeFollowListView(context, bundle, null);
                return new EELiveFollowListView() {
                    @Override
                    public View getView() {
                        // The follow-list view may be null, so getView, refresh and
                        // setRoomCountListener check for it.
                        return followListView != null ? followListView.self() : null;
                    }

                    @Override
                    public void setRoomCountListener(final Callback<Integer> roomCountListener) {
                        if (roomCountListener != null && followListView != null) {
                            // Adapts the host's Callback to the live base package's Callback so
                            // room counts are forwarded unchanged; nothing is registered if either
                            // the listener or the view is null.
                            followListView.setRoomCountListener(new com.bytedance.android.live.base.api.callback.Callback<Integer>() {
                                @Override
                                public void invoke(Integer count) {
                                    roomCountListener.invoke(count);
                                }
                            });
                        }
                    }

                    @Override
                    public void refresh() {
                        if (followListView != null) {
                            followListView.refresh();
                        }
                    }
                };
            }

            @Override
            public EELiveStatus getLiveStatusCache(String openId) {
                // Returns null when the expand call throws, returns anything other than a
                // JSONObject, or the object lacks a field toLiveStatus requires.
                Object retObj = null;
                try {
                    retObj = liveService.callExpandMethod("getRoomStatusFromCache", distributionScene, openId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (retObj != null && retObj instanceof JSONObject) {
                    try {
                        return toLiveStatus((JSONObject) retObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void detectLiveStatusAsync(List<EEDetectLiveStatusRequestItem> liveRequestItems, final EEDetectLiveStatusCallback callback) {
                // Builds one JSON object per request item. For example, openId "u1" with isLiving
                // true becomes
                // {"open_user_id":"u1","distribution_scene":3,"relative_log_id":imprId,"is_living":1}.
                // If a put fails, the partly filled object is still added. liveRequestItems must
                // be non-null.
                JSONArray jsonArray = new JSONArray();

                for (EEDetectLiveStatusRequestItem liveRequestItem : liveRequestItems) {
                    JSONObject info = new JSONObject();
                    try {
                        info.put("open_user_id", liveRequestItem.openId);
                        info.put("distribution_scene", distributionScene);
                        info.put("relative_log_id", liveRequestItem.imprId);
                        info.put("is_living", liveRequestItem.isLiving ? 1 : 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(info);
                }
                try {
                    // If this call itself throws, the exception is only logged and the callback is
                    // never invoked.
                    liveService.callExpandMethod("asyncCheckRoomAlive", jsonArray, new CommonCallback<JSONArray, String>() {
                        @Override
                        public void onSuccess(JSONArray jsonArray) {
                            // A null array is reported as a failure. If any element fails to
                            // parse, the whole request fails with the exception text and no
                            // partial list is delivered.
                            if (jsonArray == null) {
                                callback.onFail("回调结果为null");
                            } else {
                                ArrayList<EELiveStatus> result = new ArrayList<>();
                                try {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        EELiveStatus liveStatus = toLiveStatus(jsonArray.getJSONObject(i));
                                        result.add(liveStatus);
                                    }
                                    callback.onSuccess(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callback.onFail(e.toString());
                                }
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            // A null error message is replaced with a fixed message, so the host's
                            // onFail never receives null.
                            if (errMsg == null) {
                                errMsg = "回调失败但是msg为null";
                            }
                            callback.onFail(errMsg);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setLiveStatusCachePeriod(Long periodInMs) {
                try {
                    // Sets the live-status cache period for the same distribution scene used by
                    // the cache lookup; failures are logged only.
                    liveService.callExpandMethod("setRoomStatusCachePeriod", distributionScene, periodInMs);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        openEESdkInitCenter.setAoLiveInjection(eeLiveInjection);

        if (seriesInitConfig != null && seriesInitConfig.seriesDrawAdConfig != null) {
            openEESdkInitCenter.setSeriesDrawAdConfigInjection(seriesInitConfig.seriesDrawAdConfig);
        }

        if (seriesInitConfig != null && seriesInitConfig.hostSeriesInsertAdProvider != null) {
            openEESdkInitCenter.setHostSeriesInsertAdProviderInjection(seriesInitConfig.hostSeriesInsertAdProvider);
        }
    }

    /**
     * All three keys are required: a missing key, including room_id for a room that is not live,
     * throws JSONException. Only status 1 keeps the real room id, so
     * {"open_user_id":"u","open_live_status":2,"room_id":77} becomes EELiveStatus("u", 0).
     */
    final EELiveStatus toLiveStatus(JSONObject jsonObject) throws JSONException {
        String openId = jsonObject.getString("open_user_id");
        int status = jsonObject.getInt("open_live_status");
        long roomId = jsonObject.getLong("room_id");
        if (status == 1) {
            return new EELiveStatus(openId, roomId);
        } else {
            return new EELiveStatus(openId, 0L);
        }
    }

    public void onLiveInitSuccess() {
        try {
            // liveService is assigned before the registration call, so if registration throws, the
            // service stays set and isLiveSupport still returns true.
            liveService = (IOuterLiveService) (new AwemeLiveEntrance()).getLiveOuterRoomService();
            // Registers a callback the live module can use to open profile pages in the host. It
            // always reports that the host page can open, and it forwards to the center only when
            // the center exists.
            liveService.callExpandMethod("add_small_video_method_obj", new ISmallVideoMethodInvoker() {
                @Override
                public boolean isCanOpenHostProfilePage() {
                    return true;
                }

                @Override
                public void openUserProfilePage(String openId, Map<String, String> logExtra) {
                    if (openEESdkInitCenter != null) {
                        openEESdkInitCenter.openUserProfilePage(openId, logExtra);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * When the center is absent this returns without invoking the callback.
     */
    public void getMaaSToken(String directToOpenId, final IGetMassTokenCallback callback) {
        if (openEESdkInitCenter != null) {
            openEESdkInitCenter.getMaaSToken(directToOpenId, callback);
        }
    }

    public void getMaterials(Application application, String openId, IVideoMaterialGet videoMaterialGet) {
        if (openEESdkInitCenter == null) {
            return;
        }
        openEESdkInitCenter.getMaterials(application, openId, videoMaterialGet);
    }

    /**
     * Duplicate checks use equals, so registering the same listener twice has no effect.
     */
    public void registerInitListener(InitializeListener listener) {
        if (!this.initializeListenersList.contains(listener)) {
            this.initializeListenersList.add(listener);
        }
    }

    public void unregisterInitListener(InitializeListener listener) {
        // Removing a listener that was never registered does nothing.
        this.initializeListenersList.remove(listener);
    }

    /**
     * Applies the same setting to both the live service and the center, each only if it is
     * present, so a later-created service or center does not receive it.
     */
    public void setNeedPersonalRecommend(boolean need) {
        if (liveService != null) {
            liveService.setNeedPersonalRecommend(need);
        }
        if (openEESdkInitCenter != null) {
            openEESdkInitCenter.setNeedPersonalRecommend(need);
        }
    }

    /**
     * Reports false when the center is absent; the live service's setting is never read.
     */
    public boolean getNeedPersonalRecommend() {
        if (openEESdkInitCenter == null) {
            return false;
        }
        return openEESdkInitCenter.getNeedPersonalRecommend();
    }

    /**
     * Returns null until init has succeeded and the center exists. Otherwise it goes through the
     * shared cached ISeriesLight.
     */
    public ISeriesLightManager initSeriesLight(SeriesLightManagerConfig seriesLightManagerConfig) {
        if (!awemeInitialize || openEESdkInitCenter == null) {
            return null;
        }
        return getSeriesLightReuse().initSeriesLight(seriesLightManagerConfig);
    }
}
