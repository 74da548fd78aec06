/*
 * Dagger factory for ConsoleViewModel's fully qualified class name; create returns the shared
 * instance kept by its holder, while get and provide return the name from the class provider.
 */
package com.pelberex.studio.ui.device.control.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleViewModelClassNameFactory implements Factory{
    public static ConsoleViewModelClassNameFactory create() {
        return ConsoleViewModelFactoryHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ConsoleViewModelClassProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
