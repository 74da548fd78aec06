/*
 * Abstract no-op implementation of LifecycleCallback, so subclasses override only the lifecycle
 * events they handle.
 */
package com.pelberex.studio.guide.lifecycle;

public abstract class EmptyLifecycleCallback implements LifecycleCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {

    }
}
