/*
 * Keeps the single ConsoleViewModelClassNameFactory, built at class initialization, so each create
 * call on the factory gets the same object.
 */
package com.pelberex.studio.ui.device.control.page;

public final class ConsoleViewModelFactoryHolder{
    private static final ConsoleViewModelClassNameFactory INSTANCE = new ConsoleViewModelClassNameFactory();

    private ConsoleViewModelFactoryHolder() {
    }

    public static ConsoleViewModelClassNameFactory getInstance() {
        return INSTANCE;
    }
}
