package com.pelberex.studio.livedatabus

import java.util.concurrent.ConcurrentHashMap

/**
 * One [EventLiveData] per key, made on first use, so a poster and its observers meet by key.
 */
object LiveDataBus {

    private val bus = ConcurrentHashMap<String, EventLiveData<*>>()

    /**
     * The cast is unchecked: one key asked for with two types gives the same instance, and a wrong
     * type fails only where a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): EventLiveData<T>? =
        bus.getOrPut(key) { EventLiveData<T>() } as EventLiveData<T>

    /**
     * Observers stay on the removed instance; the next get makes a fresh one, which they never
     * see.
     */
    fun clear(key: String) {
        bus.remove(key)
    }
}
