package com.pelberex.studio.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Counts the values set, so an observer added later ({@link EventObserver}) gets only values newer
 * than the one it found. Java, so that Kotlin callers can still write {@code value = x}.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int currentVersion = 0;

    public int getCurrentVersion() {
        return currentVersion;
    }

    @Override
    public void setValue(T value) {
        // Every set counts, even one that repeats the previous value; postValue ends up here on
        // the main thread, so it counts too.
        currentVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The version at subscription is captured here, so a value set before this call is not
        // delivered to this observer.
        super.observe(owner, new EventObserver<T>(observer, currentVersion, this));
    }
}
