/*
 * View binding for the device preview layout. bind finds the navigation container, the status bar
 * spacer and the video player inside a ConstraintLayout root. inflate creates the layout and binds
 * it. Any child that cannot be found stops binding with an exception naming its id.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;
import com.pelberex.studio.widget.player.EmptyControlVideoPlayer;

public final class ActivityDevicePreviewBinding implements ViewBinding {
    @NonNull
private final ConstraintLayout rootView;
@NonNull
public final FragmentContainerView navContainer;
@NonNull
public final StatusBarSpace stateBar;
@NonNull
public final EmptyControlVideoPlayer videoPlayer;

/**
 * Private, so instances come only through bind or inflate, and each field is assigned exactly
 * once.
 */
private ActivityDevicePreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull StatusBarSpace statusBarSpace, @NonNull EmptyControlVideoPlayer emptyControlVideoPlayer){
this.rootView = constraintLayout;
this.navContainer = fragmentContainerView;
this.stateBar = statusBarSpace;
this.videoPlayer = emptyControlVideoPlayer;
}
@Override
@NonNull
public final ConstraintLayout getRoot() {
return this.rootView;
}
@NonNull
public static ActivityDevicePreviewBinding bind(@NonNull View view){
// i is updated before each lookup so the exception below names the first id that failed. For
// example, the message names stateBar if the container is found but the spacer is not.
int i = ResourceIds.nav_container;
FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
if (fragmentContainerView != null){
i = ResourceIds.stateBar;
StatusBarSpace statusBarSpace = (StatusBarSpace) ViewBindings.findChildViewById(view, i);
if (statusBarSpace != null){
i = ResourceIds.video_player;
EmptyControlVideoPlayer emptyControlVideoPlayer = (EmptyControlVideoPlayer) ViewBindings.findChildViewById(view, i);
if (emptyControlVideoPlayer != null){
// Casting view to ConstraintLayout requires the bound root to be of that type.
return new ActivityDevicePreviewBinding((ConstraintLayout) view, fragmentContainerView, statusBarSpace, emptyControlVideoPlayer);
}
}
}
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
}
@NonNull
public static ActivityDevicePreviewBinding inflate(@NonNull LayoutInflater layoutInflater){
return inflate(layoutInflater, null, false);
}
@NonNull
public static ActivityDevicePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z){
// attachToRoot stays false: a given parent only supplies layout parameters, and attaching is done
// by addView below.
View inflate = layoutInflater.inflate(LayoutIds.activity_device_preview, viewGroup, false);
if (z){
// Requires a non-null parent whenever z is true.
viewGroup.addView(inflate);
}
return bind(inflate);
}
}
