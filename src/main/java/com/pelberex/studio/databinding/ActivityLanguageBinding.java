/*
 * View binding for the language screen. bind resolves the back image, the title and the tvEn and
 * tvZh text views under a ConstraintLayout root. inflate builds the layout before binding it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
private final ConstraintLayout rootView;
@NonNull
public final ImageView ivBack;
@NonNull
public final TextView tvEn;
@NonNull
public final TextView tvTitle;
@NonNull
public final TextView tvZh;

private ActivityLanguageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3){
this.rootView = constraintLayout;
this.ivBack = imageView;
this.tvEn = textView;
this.tvTitle = textView2;
this.tvZh = textView3;
}
@Override
@NonNull
public final ConstraintLayout getRoot() {
return this.rootView;
}
@NonNull
public static ActivityLanguageBinding bind(@NonNull View view){
// Lookups run in field order, and i tracks the current id so a failure reports the absent view.
// For example, it reports tv_title if the first two were found.
int i = ResourceIds.iv_back;
ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
if (imageView != null){
i = ResourceIds.tv_en;
TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
if (textView != null){
i = ResourceIds.tv_title;
TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView2 != null){
i = ResourceIds.tv_zh;
TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView3 != null){
// Reached only after all four lookups found a view; the root cast fails unless view is a
// ConstraintLayout.
return new ActivityLanguageBinding((ConstraintLayout) view, imageView, textView, textView2, textView3);
}
}
}
}
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
}
@NonNull
public static ActivityLanguageBinding inflate(@NonNull LayoutInflater layoutInflater){
// Shorthand for inflating with no parent and no attachment.
return inflate(layoutInflater, null, false);
}
@NonNull
public static ActivityLanguageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z){
// The layout is always inflated unattached. When z is true it is added to viewGroup, which then
// must be non-null.
View inflate = layoutInflater.inflate(LayoutIds.activity_language, viewGroup, false);
if (z){
viewGroup.addView(inflate);
}
// Binding reads from the inflated view whether or not it was attached.
return bind(inflate);
}
}
