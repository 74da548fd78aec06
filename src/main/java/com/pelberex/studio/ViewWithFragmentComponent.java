/*
 * Abstract component type for views inside fragments, joining the library interface with
 * GeneratedComponent; it adds no members.
 */
package com.pelberex.studio;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
}
