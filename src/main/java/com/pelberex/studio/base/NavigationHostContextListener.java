/*
 * Calls inject() on a Hilt_NavigationHostActivity when its Context becomes available, so injection
 * is tied to that callback rather than to construction.
 */
package com.pelberex.studio.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NavigationHostContextListener implements OnContextAvailableListener {
@Override
public final void onContextAvailable(Context context){
Hilt_NavigationHostActivity hiltNavigationHostActivity = this.activity;
hiltNavigationHostActivity.inject();
}
public NavigationHostContextListener(Hilt_NavigationHostActivity hiltNavigationHostActivity){
this.activity = hiltNavigationHostActivity;
}
final Hilt_NavigationHostActivity activity;
}
