/*
 * Item-child click listener shared by two fragments through their common BaseFragment type. A kind
 * code set at construction routes the adapter, clicked view and position to the matching
 * fragment's static handler, casting the target on each click.
 */
package com.pelberex.studio.ui.live;

import android.view.View;

import com.pelberex.studio.base.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    // Selects which fragment callback handles the click.
    public final int kind;
    public final BaseFragment target;

    public ItemClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 0 goes to AuthPlatformFragment's platform item handler. Every other value goes to
        // EditLiveParamsFragment's platform account handler. A target of the wrong fragment type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                AuthPlatformFragment.onPlatformItemClick((AuthPlatformFragment) this.target, baseQuickAdapter, view, position);
                return;
            default:
                EditLiveParamsFragment.onPlatformAccountClick((EditLiveParamsFragment) this.target, baseQuickAdapter, view, position);
                return;
        }
    }
}
