// Stands in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a popup was built with.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean hasBlurBg;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean hasStatusBar;
    public int navigationBarColor;
    public XPopupCallback xPopupCallback;
    public Lifecycle hostLifecycle;
}
