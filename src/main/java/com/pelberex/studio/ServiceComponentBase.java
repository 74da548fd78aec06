/*
 * Abstract base for a service's component; it declares no members beyond its interfaces.
 */
package com.pelberex.studio;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {
}
