/*
 * Holds named int values in a class that cannot be instantiated, read by other code through its
 * public static fields.
 */
package com.pelberex.studio;

public final class ColorResources {
    /**
     * Private and empty, so the class only serves its static fields.
     */
    private ColorResources() {}

    /**
     * None of these fields are final, so any code can reassign them for every later reader, and
     * they are not constant expressions, so they cannot label switch cases.
     */
    public static int alert_blue = 2131034146;
    public static int alert_red = 2131034147;
    public static int black = 2131034155;
    public static int color_1F71FF = 2131034181;
    public static int color_1FFFFFFF = 2131034182;
    public static int color_2E7DFF = 2131034183;
    public static int color_33FFFFFF = 2131034184;
    public static int color_3F3F3F = 2131034185;
    public static int color_66FFFFFF = 2131034186;
    public static int color_726600 = 2131034187;
    public static int color_990D0D10 = 2131034188;
    public static int color_99FFFFFF = 2131034189;
    public static int color_D90D0D10 = 2131034190;
    public static int color_F8DE00 = 2131034191;
    public static int color_d9FFFFFF = 2131034192;
    public static int console_mask = 2131034210;
    public static int device_selector_connection_state_text = 2131034253;
    public static int device_selector_setting_tab_text = 2131034254;
    /**
     * DrawableResources has a field of the same name with a different value, so callers must
     * qualify it by class.
     */
    public static int ic_launcher_background = 2131034266;
    public static int live_selector_tab_item_text = 2131034267;
    public static int live_wifi_input_confirm = 2131034268;
    public static int navigation_bar_color = 2131034789;
    public static int pop_title = 2131034793;
    public static int transparent = 2131034818;
    public static int white = 2131034831;
}
