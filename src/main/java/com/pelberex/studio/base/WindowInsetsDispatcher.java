/*
 * One window-insets listener shared by three owner types. The kind given at construction selects
 * the static apply method, and the untyped target is cast to that method's owner type.
 */
package com.pelberex.studio.base;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener{
public WindowInsetsDispatcher(Object object, int i){
this.kind = i;
this.target = object;
}
@Override
public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets){
int i = this.kind;
Object obj = this.target;
// kind selects which owner type handles the insets
switch (i){
case 0:
return BaseActivity.applyStateBarInsets((BaseActivity) obj, view, windowInsets);
case 1:
return BaseDialogFragment.applyFragmentInsets((BaseDialogFragment) obj, view, windowInsets);
default:
// Any kind other than 0 or 1 lands here, so target must then be a BaseFragment or the cast throws
// ClassCastException.
return BaseFragment.applyWindowInsets((BaseFragment) obj, view, windowInsets);
}
}
public final int kind;
public final Object target;
}
