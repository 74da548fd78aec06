/*
 * Forwards changes to the wrapped observer only once the live data's version passes the captured
 * version.
 */
package com.pelberex.studio.livedatabus

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val observer: Observer<in T>, private val version: Int, private val liveData: EventLiveData<T>
): Observer<T> {

    override fun onChanged(t: T) {

        if (liveData.currentVersion > version) {
            observer.onChanged(t)
        }
    }


}
