package com.pelberex.studio.storage

import com.tencent.mmkv.MMKV

/**
 * The one MMKV store the app reads and writes: the default instance, opened on first use (after
 * App has initialised MMKV).
 */
object MmkvHolder {
    /**
     * JvmStatic gives Java callers a static getter for the same lazy instance.
     */
    @JvmStatic
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}

/**
 * A top-level shortcut for Kotlin callers; its first use opens the store.
 */
val mmkv: MMKV get() = MmkvHolder.mmkv
