package com.pelberex.studio;

/**
 * Base type for the view component without a fragment parent.
 */
public abstract class ViewComponent implements c4.e_2, i4.a_2 {
}
