/*
 * Builds a fragment-scoped Dagger component. It keeps the singleton, activity-retained and
 * activity components it was created with and takes the Fragment through fragment(). build() then
 * passes all four to FragmentComponentImpl. fragment() must be called with a non-null value before
 * build(), or one of the checks throws.
 */
package com.pelberex.studio;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    /**
     * Set only by fragment() and null until then, which build() rejects.
     */
    private Fragment fragment;
    private final ActivityComponentImpl activityCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final SingletonComponentImpl singletonCImpl;

    // The int argument only distinguishes this constructor from the private one
    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // Rejects null at once, so the failure points at the caller instead of surfacing later in
        // build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjectorBase build() {
        // Throws IllegalStateException naming Fragment if fragment() was never called.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment, 0);
    }
}
