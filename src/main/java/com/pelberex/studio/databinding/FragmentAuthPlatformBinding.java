/*
 * Binds the views of the fragment_auth_platform layout to typed fields: a back ImageView, a
 * RecyclerView and three TextViews under a ConstraintLayout root. The inflate methods create the
 * view tree and pass it to bind, which looks up each child by resource id and builds the binding
 * only when all five are found. If any child is absent, bind throws a NullPointerException naming
 * the first id it could not find. The resulting object holds only final references, so it reflects
 * the view tree at bind time and does not follow later changes to that tree.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentAuthPlatformBinding implements ViewBinding {
    @NonNull
            private final ConstraintLayout rootView;
    
            @NonNull
            public final ImageView ivBack;
    
            @NonNull
            public final RecyclerView recyclerView;
    
            @NonNull
            public final TextView tvComplete;
    
            @NonNull
            public final TextView tvSubtitle;
    
            @NonNull
            public final TextView tvTitle;
    
            /**
             * Private so every instance comes from bind, which has already checked that each
             * argument is non-null.
             */
            private FragmentAuthPlatformBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvComplete, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
                this.rootView = rootView;
                this.ivBack = ivBack;
                this.recyclerView = recyclerView;
                this.tvComplete = tvComplete;
                this.tvSubtitle = tvSubtitle;
                this.tvTitle = tvTitle;
            }
    
            @Override
            @NonNull
            public ConstraintLayout getRoot() {
                return rootView;
            }
    
            @NonNull
            public static FragmentAuthPlatformBinding inflate(@NonNull LayoutInflater inflater) {
                // Inflates with no parent, so the root gets no layout params from a container and
                // is left detached.
                return inflate(inflater, null, false);
            }
    
            @NonNull
            public static FragmentAuthPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // The parent is passed only so the inflater can create matching layout params;
                // attachment is done separately below, which keeps the root returned here rather
                // than the parent.
                View view = inflater.inflate(LayoutIds.fragment_auth_platform, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                // Binding the freshly inflated root means a layout that lacks any expected id
                // fails here rather than later in the fragment.
                return bind(view);
            }
    
            @NonNull
            public static FragmentAuthPlatformBinding bind(@NonNull View rootView) {
                // Holds the id of the most recent lookup, so when the labeled block is left early
                // it still names the view that was not found.
                int id;
                // Each lookup breaks out of this block on null, skipping the constructor and
                // falling through to the error below; lookups run in field order, so only the
                // first missing id is reported.
                missingId: {
                    id = ResourceIds.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.tv_complete;
                    TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
                    if (tvComplete == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.tv_subtitle;
                    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvSubtitle == null) {
                        break missingId;
                    }
    
                    id = ResourceIds.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle == null) {
                        break missingId;
                    }
    
                    // The cast requires the given root itself to be a ConstraintLayout; any other
                    // root type fails with ClassCastException even when every child id is present.
                    return new FragmentAuthPlatformBinding((ConstraintLayout) rootView, ivBack, recyclerView, tvComplete, tvSubtitle, tvTitle);
                }
                // Turns the numeric id into its full resource name so the exception message can be
                // read without looking up the number.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
