/*
 * Supplies ConsoleViewModel's fully qualified class name as a constant string; the private
 * constructor prevents instances.
 */
package com.pelberex.studio.ui.device.control.page;

public final class ConsoleViewModelClassProvider{
    private ConsoleViewModelClassProvider() {
    }

    public static String provide() {
        return "com.pelberex.studio.ui.device.control.page.ConsoleViewModel";
    }
}
