/*
 * Runs member injection for a Hilt_DeviceNavigationHostActivity once the activity reports that a
 * Context is available. It only forwards to inject(), which keeps injection from running twice.
 */
package com.pelberex.studio.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeviceNavigationHostContextListener implements OnContextAvailableListener {
    
@Override
public final void onContextAvailable(Context context){
Hilt_DeviceNavigationHostActivity hiltDeviceNavigationHostActivity = this.activity;
hiltDeviceNavigationHostActivity.inject();
}
public DeviceNavigationHostContextListener(Hilt_DeviceNavigationHostActivity hiltDeviceNavigationHostActivity){
this.activity = hiltDeviceNavigationHostActivity;
}
final Hilt_DeviceNavigationHostActivity activity;
}
