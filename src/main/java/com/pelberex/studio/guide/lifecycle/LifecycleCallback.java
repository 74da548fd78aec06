/*
 * Callback contract with four lifecycle hooks: start, stop, view destruction and final
 * destruction.
 */
package com.pelberex.studio.guide.lifecycle;

public interface LifecycleCallback {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
