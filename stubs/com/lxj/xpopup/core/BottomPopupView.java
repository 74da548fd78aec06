// Stands in for XPopup's BottomPopupView (com.lxj.xpopup.core): a popup along the bottom of the
// window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;


/**
 * No drag to close here, unlike XPopup.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
