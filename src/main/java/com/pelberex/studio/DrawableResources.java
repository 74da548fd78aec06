/*
 * Holds named int values in a non-instantiable class, read through its public static fields. Each
 * field gets its value when the class is first initialized, which happens on the first access to
 * any of them. The fields are mutable, so one write changes what every later reader sees.
 */
package com.pelberex.studio;

public final class DrawableResources {
    /**
     * Private and empty, so no instance exists and only the static fields are used.
     */
    private DrawableResources() {}

    /**
     * The fields are not final, so they are not constant expressions: reads fetch the current
     * field value at run time, and none can serve as a switch case label.
     */
    public static int awebp_loading = 2131165309;
    public static int awebp_search_loading = 2131165310;
    public static int awebp_wifi_scan_progress = 2131165311;
    public static int baseline_arrow_back_24 = 2131165312;
    public static int baseline_keyboard_arrow_right_24 = 2131165313;
    public static int baseline_live_tv_24 = 2131165314;
    public static int baseline_videocam_48_normal = 2131165315;
    public static int baseline_videocam_48_select = 2131165316;
    /**
     * Values increase strictly down the list, so no two fields here share a value; neighbours
     * often differ by one, as awebp_loading 2131165309 and awebp_search_loading 2131165310 show.
     */
    public static int checkbox_checked_ic = 2131165328;
    public static int checkbox_selector = 2131165329;
    public static int compound_normal_ic = 2131165354;
    public static int countdown_color_selector = 2131165355;
    public static int device_connect_signal_bg = 2131165361;
    public static int device_cover = 2131165362;
    public static int device_disconnect_icon = 2131165363;
    public static int device_home_add_new_deivces = 2131165364;
    public static int device_icon_denoise = 2131165365;
    public static int device_icon_eis = 2131165366;
    public static int device_icon_fov = 2131165367;
    public static int device_icon_gallery = 2131165368;
    public static int device_icon_mirror_off = 2131165369;
    public static int device_icon_mirror_on = 2131165370;
    public static int device_icon_setting = 2131165371;
    public static int device_icon_voice_back = 2131165372;
    public static int device_icon_voice_front = 2131165373;
    public static int device_icon_voice_full = 2131165374;
    public static int device_menu_delete = 2131165375;
    public static int device_menu_edit_name = 2131165376;
    public static int device_menu_version = 2131165377;
    public static int device_mode_work_state = 2131165378;
    public static int device_no_battery = 2131165379;
    public static int device_page_more_menu = 2131165380;
    public static int device_sdcard_state_available = 2131165381;
    public static int device_sdcard_state_unavailable = 2131165382;
    public static int device_selector_connection_state = 2131165383;
    public static int device_selector_connection_state_text_bg = 2131165384;
    public static int device_selector_device_icon_mirror = 2131165385;
    public static int device_selector_sdcard_state_available = 2131165386;
    public static int device_setting_arrow_right = 2131165387;
    public static int device_setting_screen_light = 2131165388;
    public static int device_setting_selector_item_check = 2131165389;
    public static int device_stop_work_mode_warn = 2131165390;
    public static int device_video_seek_progress = 2131165391;
    public static int device_waiting_connect_failed = 2131165392;
    public static int device_waiting_connect_icon = 2131165393;
    public static int device_wifi_info = 2131165394;
    public static int device_wifi_state_strong = 2131165395;
    public static int device_wifi_state_unavailable = 2131165396;
    public static int device_wifi_state_weak = 2131165397;
    public static int device_work_mode_bg_selector = 2131165398;
    public static int device_work_mode_live_normal = 2131165399;
    public static int device_work_mode_live_select = 2131165400;
    public static int device_work_mode_live_stop = 2131165401;
    public static int device_work_mode_record_normal = 2131165402;
    public static int device_work_mode_record_select = 2131165403;
    public static int device_work_mode_record_stop = 2131165404;
    public static int device_work_mode_selector_live = 2131165405;
    public static int device_work_mode_selector_record = 2131165406;
    /**
     * Related names such as this one and device_work_mode_usb_normal are linked only by name;
     * nothing in this class ties one field to another.
     */
    public static int device_work_mode_selector_usb = 2131165407;
    public static int device_work_mode_selector_wificam = 2131165408;
    public static int device_work_mode_usb_normal = 2131165409;
    public static int device_work_mode_usb_select = 2131165410;
    public static int device_work_mode_wificam_normal = 2131165411;
    public static int device_work_mode_wificam_select = 2131165412;
    public static int edit_text_dark = 2131165413;
    public static int external_microphone_icon = 2131165415;
    public static int gallery_checked = 2131165416;
    public static int gallery_delete = 2131165417;
    public static int gallery_download = 2131165418;
    public static int gallery_empty = 2131165419;
    public static int gallery_selector_item_check = 2131165420;
    public static int gallery_uncheck = 2131165421;
    public static int guide_step_arrow_1_icon = 2131165422;
    public static int guide_step_arrow_2_icon = 2131165423;
    public static int guide_step_arrow_3_icon = 2131165424;
    public static int home_charging_icon = 2131165425;
    /**
     * ColorResources also declares ic_launcher_background with a different value, so an
     * unqualified static import of both classes would make this name ambiguous.
     */
    public static int ic_launcher_background = 2131165430;
    public static int ic_launcher_foreground = 2131165431;
    public static int icon_back = 2131165440;
    public static int icon_drag_arrow = 2131165441;
    public static int icon_my_head = 2131165442;
    public static int icon_onair = 2131165443;
    public static int icon_toast_error = 2131165444;
    public static int icon_toast_success = 2131165445;
    public static int icon_toast_warning = 2131165446;
    public static int icon_white_back = 2131165447;
    public static int live_backup_turned_off_icon = 2131165464;
    public static int live_input_wifi_pwd_visible_normal = 2131165465;
    public static int live_input_wifi_pwd_visible_select = 2131165466;
    public static int live_item_multi_platform_check_normal = 2131165467;
    public static int live_item_multi_platform_check_select = 2131165468;
    public static int live_platform_tab_multi_normal = 2131165471;
    public static int live_platform_tab_multi_select = 2131165472;
    public static int live_platform_tab_single_normal = 2131165473;
    public static int live_platform_tab_single_select = 2131165474;
    public static int live_publish_param_cover_default = 2131165475;
    public static int live_selector_input_wifi_pwd_visible = 2131165476;
    public static int live_selector_item_multi_platform_check = 2131165477;
    public static int live_selector_platform_tab_multi = 2131165478;
    public static int live_selector_platform_tab_single = 2131165479;
    public static int live_selector_tab_item_bg = 2131165480;
    public static int live_tutorial_icon = 2131165481;
    public static int login_logo = 2131165483;
    public static int login_yellow_button_bg = 2131165484;
    public static int logout_error_icon = 2131165485;
    public static int logout_successful_icon = 2131165486;
    public static int main_tab_device_normal = 2131165498;
    public static int main_tab_device_select = 2131165499;
    public static int main_tab_mine_normal = 2131165500;
    public static int main_tab_mine_select = 2131165501;
    public static int main_tab_shop_normal = 2131165502;
    public static int main_tab_shop_select = 2131165503;
    /**
     * Names are used exactly as written, so a caller has to match each spelling character for
     * character.
     */
    public static int newbie_tutorial_en_icon = 2131165561;
    public static int newbie_tutorial_icon = 2131165562;
    public static int page_head_bg = 2131165575;
    public static int permission_icon_bluetooth = 2131165576;
    public static int permission_icon_find_device = 2131165577;
    public static int permission_icon_location = 2131165578;
    public static int permission_icon_wifi = 2131165579;
    public static int progress_drawable_device_setting_screen_light = 2131165580;
    public static int progress_drawable_device_update = 2131165581;
    public static int scan_bluetooth_find_icon = 2131165582;
    public static int scan_bluetooth_item_select = 2131165583;
    public static int scan_qr_code_border_icon = 2131165584;
    public static int selector_main_tab_device = 2131165585;
    public static int selector_main_tab_mine = 2131165586;
    public static int selector_main_tab_shop = 2131165587;
    public static int selector_red_button_bg = 2131165588;
    public static int selector_start_record = 2131165589;
    public static int selector_yellow_button_bg = 2131165590;
    public static int shape_2dp_white_dot = 2131165591;
    public static int shape_empty = 2131165592;
    public static int shape_empty_24dp = 2131165593;
    public static int shape_oval_1f0d0d10 = 2131165594;
    public static int shape_oval_3f3f3f = 2131165595;
    public static int shape_oval_f8de00_stroke_4_80f8de00 = 2131165596;
    /**
     * Reassigning any of these fields at run time changes the value for all code that reads it
     * afterwards, since every reader shares the one static field.
     */
    public static int shape_rect_000000_tl_tr_r12 = 2131165597;
    public static int shape_rect_111114_r125 = 2131165598;
    public static int shape_rect_12_ffffff_r12 = 2131165599;
    public static int shape_rect_1f0d0d10_r12 = 2131165600;
    public static int shape_rect_1f0d0d10_r125 = 2131165601;
    public static int shape_rect_1f0d0d10_r18 = 2131165602;
    public static int shape_rect_1f1f1f_r1 = 2131165603;
    public static int shape_rect_1f1f1f_r12 = 2131165604;
    public static int shape_rect_1f1f1f_r18 = 2131165605;
    public static int shape_rect_1f1f1f_r8 = 2131165606;
    public static int shape_rect_1fffffff_r14 = 2131165607;
    public static int shape_rect_1fffffff_r18 = 2131165608;
    public static int shape_rect_20_ffffff_r18 = 2131165609;
    public static int shape_rect_2c2c2c_tl_tr_r15 = 2131165610;
    public static int shape_rect_333333_r24 = 2131165611;
    public static int shape_rect_3352d5ba_r4 = 2131165612;
    public static int shape_rect_33e62e31_r14 = 2131165613;
    public static int shape_rect_33e62e31_r4 = 2131165614;
    public static int shape_rect_33f8de00_r14 = 2131165615;
    public static int shape_rect_474747_r12 = 2131165616;
    public static int shape_rect_726600_r14 = 2131165617;
    public static int shape_rect_d90d0d10_r18 = 2131165618;
    public static int shape_rect_e62e31_r14 = 2131165619;
    public static int shape_rect_e62e31_r6 = 2131165620;
    public static int shape_rect_e62e31_stroke_2_000000_r18 = 2131165621;
    public static int shape_rect_f1f1f1_r14 = 2131165622;
    public static int shape_rect_f5f6f8_r14 = 2131165623;
    public static int shape_rect_f5f6ff_r8 = 2131165624;
    public static int shape_rect_f8de00_r14 = 2131165625;
    public static int shape_rect_f8de00_r8 = 2131165626;
    public static int shape_rect_ffffff_20_r12 = 2131165628;
    public static int shape_rect_ffffff_r12 = 2131165629;
    public static int shape_rect_ffffff_r18 = 2131165630;
    public static int shape_rect_ffffff_r64 = 2131165631;
    public static int shape_rect_ffffff_tl_tr_r14 = 2131165632;
    public static int shape_rect_stroke_1_33ffffff_r8 = 2131165633;
    /**
     * Like every field here, this is a plain int with no type that ties it to its use, so passing
     * a value from the wrong class still compiles.
     */
    public static int switch_backup_track_selector = 2131165635;
    public static int switch_custom_thumb_on = 2131165636;
    public static int switch_custom_track_off_dark = 2131165637;
    public static int switch_custom_track_off_light = 2131165638;
    public static int switch_custom_track_on = 2131165639;
    public static int switch_custom_track_on_unenable = 2131165640;
    public static int switch_permission_track_selector = 2131165641;
    public static int switch_permission_track_unable_selector = 2131165642;
    public static int thumb_deivce_setting_seekbar = 2131165644;
    public static int user_default_avatar_icon = 2131165648;
    public static int user_info_arrow_right_icon = 2131165649;
    public static int user_name_revise_edit_icon = 2131165650;
    /**
     * Last and largest value in the class; the strict increase holds from the first field through
     * this one.
     */
    public static int user_scan_code_icon = 2131165651;
}
