/*
 * Binds the fragment_connect_device layout to typed fields: a top bar, a DeviceIndicatorView, a
 * connection-state FrameLayout, two icons, three status rows, two counters, and three included
 * sub-layouts. The inflate methods produce the view tree and hand it to bind. bind finds each
 * child by id in a fixed order, and wraps each included sub-layout in its own binding class. If
 * any lookup returns null, bind stops there and throws a NullPointerException that names that
 * resource. The three included-layout bindings are built inside bind before this object exists, so
 * callers reach their children through the nested binding fields rather than by looking them up
 * again.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.DeviceIndicatorView;

public final class FragmentConnectDeviceBinding implements ViewBinding {
    @NonNull
            private final ConstraintLayout rootView;
    
            @NonNull
            public final ConstraintLayout clTopBar;
    
            @NonNull
            public final DeviceIndicatorView deviceIndicator;
    
            @NonNull
            public final FrameLayout flConnectState;
    
            @NonNull
            public final ImageView ivMicMode;
    
            @NonNull
            public final ImageView ivZoom;
    
            /**
             * Nested binding for the included connect-failed layout; its child views are reached
             * through this object, not through fields on this class.
             */
            @NonNull
            public final LayoutItemConnectFailedBinding layoutConnectFailed;
    
            /**
             * Nested binding for the included connecting layout, built from the included root that
             * bind found by id.
             */
            @NonNull
            public final LayoutItemConnectingBinding layoutConnecting;
    
            /**
             * Nested binding for the included ready-to-connect layout, built the same way as the
             * other two.
             */
            @NonNull
            public final LayoutItemReadyConnectBinding layoutReadyConnect;
    
            @NonNull
            public final LinearLayout llBattery;
    
            @NonNull
            public final LinearLayout llSdcard;
    
            @NonNull
            public final LinearLayout llWifiState;
    
            @NonNull
            public final TextView tvSdcardRemains;
    
            @NonNull
            public final TextView tvWorkCount;
    
            /**
             * Private so that instances are only made by bind, after every lookup has succeeded.
             */
            private FragmentConnectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopBar, @NonNull DeviceIndicatorView deviceIndicator, @NonNull FrameLayout flConnectState, @NonNull ImageView ivMicMode, @NonNull ImageView ivZoom, @NonNull LayoutItemConnectFailedBinding layoutConnectFailed, @NonNull LayoutItemConnectingBinding layoutConnecting, @NonNull LayoutItemReadyConnectBinding layoutReadyConnect, @NonNull LinearLayout llBattery, @NonNull LinearLayout llSdcard, @NonNull LinearLayout llWifiState, @NonNull TextView tvSdcardRemains, @NonNull TextView tvWorkCount) {
                this.rootView = rootView;
                this.clTopBar = clTopBar;
                this.deviceIndicator = deviceIndicator;
                this.flConnectState = flConnectState;
                this.ivMicMode = ivMicMode;
                this.ivZoom = ivZoom;
                this.layoutConnectFailed = layoutConnectFailed;
                this.layoutConnecting = layoutConnecting;
                this.layoutReadyConnect = layoutReadyConnect;
                this.llBattery = llBattery;
                this.llSdcard = llSdcard;
                this.llWifiState = llWifiState;
                this.tvSdcardRemains = tvSdcardRemains;
                this.tvWorkCount = tvWorkCount;
            }
    
            @Override
            @NonNull
            public ConstraintLayout getRoot() {
                return rootView;
            }
    
            @NonNull
            public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
                // Inflates with no parent, so the root is left detached and has no layout params
                // from a container.
                return inflate(inflater, null, false);
            }
    
            @NonNull
            public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Attachment is done by hand after inflation, so the returned binding always wraps
                // the inflated root and not the parent.
                View view = inflater.inflate(LayoutIds.fragment_connect_device, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                return bind(view);
            }
    
            @NonNull
            public static FragmentConnectDeviceBinding bind(@NonNull View rootView) {
                // The id of the most recent lookup; on an early exit it names the view that was
                // not found.
                int id;
                // Lookups run in field order and the first null leaves this block. For example, if
                // both iv_mic_mode and iv_zoom are absent, the message names only iv_mic_mode,
                // because the iv_zoom lookup is never reached.
                missingId: {
                    id = ResourceIds.cl_top_bar;
                    ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
                    if (clTopBar == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.device_indicator;
                    // The generic lookup returns the layout's own widget type, so the layout must
                    // declare this id with DeviceIndicatorView or a subclass of it.
                    DeviceIndicatorView deviceIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (deviceIndicator == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.fl_connectState;
                    FrameLayout flConnectState = ViewBindings.findChildViewById(rootView, id);
                    if (flConnectState == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.iv_mic_mode;
                    ImageView ivMicMode = ViewBindings.findChildViewById(rootView, id);
                    if (ivMicMode == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.iv_zoom;
                    ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
                    if (ivZoom == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.layout_connect_failed;
                    // Fetched as a plain View because it is the root of an included layout; the
                    // typed wrapping happens in the next step.
                    View layoutConnectFailed = ViewBindings.findChildViewById(rootView, id);
                    if (layoutConnectFailed == null) {
                        break missingId;
                    }
                    // Delegates to the included layout's own bind, which resolves that layout's
                    // children from this view. Any check on those inner ids is done there, not in
                    // this method.
                    LayoutItemConnectFailedBinding binding_layoutConnectFailed = LayoutItemConnectFailedBinding.bind(layoutConnectFailed);
    
                    id = ResourceIds.layout_connecting;
                    View layoutConnecting = ViewBindings.findChildViewById(rootView, id);
                    if (layoutConnecting == null) {
                        break missingId;
                    }
                    // Same pattern as the failed layout: only the included root is checked here,
                    // and its children are resolved by LayoutItemConnectingBinding.
                    LayoutItemConnectingBinding binding_layoutConnecting = LayoutItemConnectingBinding.bind(layoutConnecting);
    
                    id = ResourceIds.layout_ready_connect;
                    View layoutReadyConnect = ViewBindings.findChildViewById(rootView, id);
                    if (layoutReadyConnect == null) {
                        break missingId;
                    }
                    // Same pattern for the ready-to-connect include; these three bindings are
                    // created before the remaining lookups, so a later missing id discards them.
                    LayoutItemReadyConnectBinding binding_layoutReadyConnect = LayoutItemReadyConnectBinding.bind(layoutReadyConnect);
    
                    id = ResourceIds.ll_battery;
                    LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
                    if (llBattery == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.ll_sdcard;
                    LinearLayout llSdcard = ViewBindings.findChildViewById(rootView, id);
                    if (llSdcard == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.ll_wifi_state;
                    LinearLayout llWifiState = ViewBindings.findChildViewById(rootView, id);
                    if (llWifiState == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.tv_sdcard_remains;
                    TextView tvSdcardRemains = ViewBindings.findChildViewById(rootView, id);
                    if (tvSdcardRemains == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.tv_work_count;
                    TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvWorkCount == null) {
                        break missingId;
                    }
    
                    // The cast requires the given root to be a ConstraintLayout itself; the nested
                    // bindings are passed in place of their raw views.
                    return new FragmentConnectDeviceBinding((ConstraintLayout) rootView, clTopBar, deviceIndicator, flConnectState, ivMicMode, ivZoom, binding_layoutConnectFailed, binding_layoutConnecting, binding_layoutReadyConnect, llBattery, llSdcard, llWifiState, tvSdcardRemains, tvWorkCount);
                }
                // Turns the failing numeric id into its full resource name, so the exception
                // identifies the missing view by name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
