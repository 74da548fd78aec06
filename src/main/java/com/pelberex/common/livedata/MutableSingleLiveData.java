package com.pelberex.common.livedata;

/**
 * A {@link SingleLiveData} that can be set: each value set marks itself pending, so it is delivered
 * once. A posted value reaches setValue on the main thread. Java, so that Kotlin callers can write
 * {@code value = x}.
 */
public class MutableSingleLiveData<T> extends SingleLiveData<T> {

    @Override
    public void setValue(T value) {
        // Marked before super.setValue, so an observer called during that call already sees the
        // value as pending.
        getPending().set(true);
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
