package com.pelberex.common.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [LiveData] that forwards a value to an observer only while [pending] is set.
 * The flag is cleared on the first delivery, so each pending value reaches one observer call.
 */
open class SingleLiveData<T> : LiveData<T>() {

    /**
     * Starts false, so nothing is delivered until a caller sets it; a value set while the flag is
     * clear is never forwarded.
     */
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false))
                observer.onChanged(t)
        })


    }
}
