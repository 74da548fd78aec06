// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup that inflates its
// getImplLayoutId() layout over the activity's window, dims what lies behind it, runs
// onCreate/onShow/onDismiss and the XPopupCallback, and closes on an outside tap, the back key or
// the end of its host's lifecycle as its options say. It is a LifecycleOwner of its own.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * This stub never calls the callback's onKeyBoardStateChanged or onDrag, whereas XPopup calls them
 * as the keyboard opens or the popup is dragged.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            XPopupCallback callback = info().xPopupCallback;
            if (callback != null) callback.onClickOutside(this);
            if (info().isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content: its getImplLayoutId() layout, inflated on first show. */
    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the window. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** The content's greatest height in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** True when the popup has handled the back key itself. */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Unlike XPopup, which animates the popup in and reports onShow only once the animation ends,
     * this stub attaches the popup at once, so onShow and the callback's onShow run before show()
     * returns.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        if (!created) {
            created = true;
            popupImplView = onCreateImplView();
            ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
            FrameLayout.LayoutParams params = lp instanceof MarginLayoutParams
                    ? new FrameLayout.LayoutParams((MarginLayoutParams) lp) : new FrameLayout.LayoutParams(lp);
            params.gravity = getImplGravity();
            popupImplView.setClickable(true);
            addView(popupImplView, params);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (callback != null) callback.onCreated(this);
            Lifecycle host = info.hostLifecycle != null ? info.hostLifecycle
                    : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
            if (host != null) host.addObserver(hostObserver);
        }
        if (callback != null) callback.beforeShow(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (callback != null) callback.onShow(this);
        return this;
    }

    /**
     * With no closing animation, unlike XPopup, the view is removed and onDismiss and the
     * callback's onDismiss run before this returns, so the popup can be shown again straight away.
     */
    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (info().isDestroyOnDismiss) destroy();
    }

    /** Ends the popup's own lifecycle and stops following its host. */
    public void destroy() {
        if (info().hostLifecycle != null) info().hostLifecycle.removeObserver(hostObserver);
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    public boolean isShow() {
        return showing;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = info().xPopupCallback;
                boolean handled = (callback != null && callback.onBackPressed(this)) || onBackPressed();
                if (!handled && info().isDismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (popupImplView != null && max > 0 && popupImplView.getMeasuredHeight() > max) {
            popupImplView.getLayoutParams().height = max;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }
}
