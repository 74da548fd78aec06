/*
 * Observer that routes each change to one of two static BaseFragment handlers. The kind fixed at
 * construction chooses which handler runs.
 */
package com.pelberex.studio.base;

import androidx.lifecycle.Observer;

import com.pelberex.studio.model.entity.CommonViewState;

public final class FragmentObserver implements Observer{
    public FragmentObserver(BaseFragment baseFragment, int i){
this.kind = i;
this.fragment = baseFragment;
}
@Override
public final void onChanged(Object obj){
int i = this.kind;
BaseFragment baseFragment = this.fragment;
// kind 0 observes view state, any other kind observes errors
switch (i){
case 0:
// The cast must match the kind: a kind-0 observer fed anything but a CommonViewState throws
// ClassCastException, and the error branch likewise requires a Throwable.
BaseFragment.onProgressChanged(baseFragment, (CommonViewState) obj);
return;
default:
BaseFragment.onErrorEvent(baseFragment, (Throwable) obj);
return;
}
}
    public final int kind;
    public final BaseFragment fragment;
}
