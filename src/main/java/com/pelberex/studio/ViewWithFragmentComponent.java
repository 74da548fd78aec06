package com.pelberex.studio;

/**
 * Base type for the view component created under a fragment.
 */
public abstract class ViewWithFragmentComponent implements c4.g_2, i4.a_2 {
}
