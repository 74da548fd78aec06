/*
 * Text watcher bound to one LivePlatform row of PlatformAuthAdapter. After each edit it stores the
 * trimmed text as that platform's RTMP URL and then fires the adapter's custom-input change
 * callback.
 */
package com.pelberex.studio.ui.live.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelberex.studio.model.entity.LivePlatform;

import kotlin.text.StringsKt;

public final class PlatformRtmpTextWatcher implements TextWatcher {
    final PlatformAuthAdapter adapter;
    final LivePlatform item;

    public PlatformRtmpTextWatcher(LivePlatform livePlatform, PlatformAuthAdapter platformAuthAdapter) {
        this.item = livePlatform;
        this.adapter = platformAuthAdapter;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        LivePlatform livePlatform = this.item;
        // With a null item, nothing is stored, but the adapter callback below still fires.
        if (livePlatform != null) {
            // String.valueOf turns a null editable into the text null. Trimming removes
            // surrounding whitespace, so "  abc  " is stored as "abc".
            livePlatform.setRtmpUrl(StringsKt.trim(String.valueOf(editable)).toString());
        }
        // Runs after the URL is written, so the callback sees the updated value.
        this.adapter.onCustomInputTextChange.invoke();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
