/*
 * View binding for the about screen layout. bind looks up fifteen child views by id in a fixed
 * order and throws on the first one it cannot find. inflate builds the layout and then binds it.
 * The root must be a ConstraintLayout because bind casts the passed view to that type. All fields
 * are final and set once in the private constructor, so a binding only comes from bind or inflate.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
private final ConstraintLayout rootView;
@NonNull
public final ConstraintLayout clHelp;
@NonNull
public final ConstraintLayout clVersion;
@NonNull
public final ConstraintLayout clWebsite;
@NonNull
public final ImageView ivBack;
@NonNull
public final ImageFilterView ivLogo;
@NonNull
public final LinearLayout llContent;
@NonNull
public final TextView tvCopyright;
@NonNull
public final TextView tvHelp;
@NonNull
public final TextView tvHelpValue;
@NonNull
public final AppCompatTextView tvIcp;
@NonNull
public final TextView tvTitle;
@NonNull
public final TextView tvVersion;
@NonNull
public final TextView tvVersionValue;
@NonNull
public final TextView tvWebsite;
@NonNull
public final TextView tvWebsiteValue;

/**
 * Only bind calls this, and its argument order matches the order of lookups there.
 */
private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clVersion, @NonNull ConstraintLayout clWebsite, @NonNull ImageView ivBack, @NonNull ImageFilterView ivLogo, @NonNull LinearLayout llContent, @NonNull TextView tvCopyright, @NonNull TextView tvHelp, @NonNull TextView tvHelpValue, @NonNull AppCompatTextView tvIcp, @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull TextView tvVersionValue, @NonNull TextView tvWebsite, @NonNull TextView tvWebsiteValue){
this.rootView = rootView;
this.clHelp = clHelp;
this.clVersion = clVersion;
this.clWebsite = clWebsite;
this.ivBack = ivBack;
this.ivLogo = ivLogo;
this.llContent = llContent;
this.tvCopyright = tvCopyright;
this.tvHelp = tvHelp;
this.tvHelpValue = tvHelpValue;
this.tvIcp = tvIcp;
this.tvTitle = tvTitle;
this.tvVersion = tvVersion;
this.tvVersionValue = tvVersionValue;
this.tvWebsite = tvWebsite;
this.tvWebsiteValue = tvWebsiteValue;
}
@Override
@NonNull
public final ConstraintLayout getRoot() {
return this.rootView;
}
@NonNull
public static ActivityAboutBinding bind(@NonNull View view){
// i always holds the id currently being looked up, so when a lookup fails the exception below
// names that id.
int i = ResourceIds.cl_help;
// findChildViewById returns null when no descendant has the id. The cast must match the view's
// real class, or a ClassCastException is thrown instead of the missing-view error.
ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
if (constraintLayout != null){
i = ResourceIds.cl_version;
ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
if (constraintLayout2 != null){
i = ResourceIds.cl_website;
ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
if (constraintLayout3 != null){
i = ResourceIds.iv_back;
ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
if (imageView != null){
i = ResourceIds.iv_logo;
ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
if (imageFilterView != null){
i = ResourceIds.ll_content;
LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
if (linearLayout != null){
i = ResourceIds.tv_copyright;
TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
if (textView != null){
i = ResourceIds.tv_help;
TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView2 != null){
i = ResourceIds.tv_help_value;
TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView3 != null){
i = ResourceIds.tv_icp;
// tv_icp is read as an AppCompatTextView, unlike the other text views, so the layout must use that
// class for this id.
AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
if (appCompatTextView != null){
i = ResourceIds.tv_title;
TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView4 != null){
i = ResourceIds.tv_version;
TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView5 != null){
i = ResourceIds.tv_version_value;
TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView6 != null){
i = ResourceIds.tv_website;
TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView7 != null){
i = ResourceIds.tv_website_value;
TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
if (textView8 != null){
// Reached only when all fifteen lookups succeeded; the root cast requires view to be a
// ConstraintLayout.
return new ActivityAboutBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageFilterView, linearLayout, textView, textView2, textView3, appCompatTextView, textView4, textView5, textView6, textView7, textView8);
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
// Example: if tv_icp is absent, i still equals ResourceIds.tv_icp, so the message ends with that
// resource's name and the views found before it are discarded.
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
}
@NonNull
public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater){
// Same as inflating with no parent and without attaching.
return inflate(layoutInflater, null, false);
}
@NonNull
public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z){
// Inflates with attachToRoot false even when a parent is given, so the parent only supplies layout
// parameters and attaching is left to the step below.
View inflate = layoutInflater.inflate(LayoutIds.activity_about, viewGroup, false);
// When z is true the parent must be non-null, or addView throws NullPointerException.
if (z){
viewGroup.addView(inflate);
}
// Binding runs after attaching, so a missing child throws while the inflated view is already in
// the parent.
return bind(inflate);
}
}
