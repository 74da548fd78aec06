/*
 * Abstract view component type that joins the library's ViewComponent with GeneratedComponent and
 * adds no members.
 */
package com.pelberex.studio;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
}
