/*
 * Holds integer identifiers for layouts, one public static field per layout name, and a private
 * constructor keeps the class a pure namespace. The fields are not final, so Java does not treat
 * them as compile-time constants. They cannot serve as switch case labels, and every read goes to
 * the field at run time. Values rise in declaration order but with gaps, so no id should be
 * derived from another by arithmetic.
 */
package com.pelberex.studio;

public final class LayoutIds {
  /**
   * The activity ids skip values. activity_about plus one is activity_device_preview (2131427374),
   * but 2131427375 matches no field, since activity_language is 2131427376.
   */
  public static int activity_about = 2131427373;

  public static int activity_device_preview = 2131427374;

  public static int activity_language = 2131427376;

  public static int activity_login = 2131427378;

  public static int activity_logout_identity_authentication = 2131427379;

  public static int activity_logout_prompt = 2131427380;

  public static int activity_logout_state = 2131427381;

  public static int activity_main = 2131427382;

  public static int activity_navigation_host = 2131427383;

  public static int activity_personal_center = 2131427384;

  public static int activity_qr_code_pc_login = 2131427385;

  public static int activity_qrcode_scan = 2131427386;

  public static int activity_reset_password = 2131427387;

  public static int activity_settings = 2131427388;

  public static int activity_splash = 2131427390;

  public static int activity_webview = 2131427391;

  /**
   * device_video_player (2131427420) and the later fragment_device_videw_player (2131427441) are
   * distinct fields with different values.
   */
  public static int device_item_work_mode = 2131427419;

  public static int device_video_player = 2131427420;

  public static int empty_control_video = 2131427423;

  public static int empty_devices_guide = 2131427424;

  public static int floating_button = 2131427425;

  public static int floating_button_full_screen = 2131427426;

  /**
   * The 22 fragment ids run without a gap from fragment_auth_platform (2131427427) to
   * fragment_shop (2131427448). The item ids then continue straight on from 2131427449.
   */
  public static int fragment_auth_platform = 2131427427;

  public static int fragment_connect_device = 2131427428;

  public static int fragment_device_console = 2131427429;

  public static int fragment_device_gallery = 2131427430;

  public static int fragment_device_home = 2131427431;

  public static int fragment_device_info = 2131427432;

  public static int fragment_device_page = 2131427433;

  public static int fragment_device_scan = 2131427434;

  public static int fragment_device_setting = 2131427435;

  public static int fragment_device_setting_fov = 2131427436;

  public static int fragment_device_setting_ip_value = 2131427437;

  public static int fragment_device_setting_screen_light = 2131427438;

  public static int fragment_device_setting_value = 2131427439;

  public static int fragment_device_setting_video_resolution = 2131427440;

  public static int fragment_device_videw_player = 2131427441;

  public static int fragment_edit_live_param = 2131427442;

  public static int fragment_empty_devices = 2131427443;

  public static int fragment_mine = 2131427444;

  public static int fragment_preview_console = 2131427445;

  public static int fragment_ready_publish_live = 2131427446;

  public static int fragment_select_platform = 2131427447;

  public static int fragment_shop = 2131427448;

  public static int item_device_grid = 2131427449;

  public static int item_device_grid_title = 2131427450;

  public static int item_device_linear = 2131427451;

  public static int item_gallery = 2131427452;

  public static int item_live_platform_auth = 2131427453;

  public static int item_live_platform_auth_custom = 2131427454;

  public static int item_live_platform_select = 2131427455;

  public static int item_permission = 2131427456;

  public static int item_scan_bluetooth = 2131427457;

  public static int item_scan_bluetooth_test = 2131427458;

  public static int item_select_wifi = 2131427459;

  public static int item_setting = 2131427460;

  public static int item_setting_value_type_list = 2131427461;

  public static int item_ssid = 2131427462;

  /**
   * The three layout_item connection-state ids are consecutive, from 2131427463 to 2131427465.
   * After layout_navigation_host, live_tutorial_activity skips 2131427467.
   */
  public static int layout_item_connect_failed = 2131427463;

  public static int layout_item_connecting = 2131427464;

  public static int layout_item_ready_connect = 2131427465;

  public static int layout_navigation_host = 2131427466;

  public static int live_tutorial_activity = 2131427468;

  /**
   * The pop_ and popup_ ids form one unbroken run of 20 values, from 2131427541 to 2131427560,
   * even though the name prefix changes at popup_download.
   */
  public static int pop_alert = 2131427541;

  public static int pop_alert_tips = 2131427542;

  public static int pop_delete_file = 2131427543;

  public static int pop_device_busy = 2131427544;

  public static int pop_device_disconnect = 2131427545;

  public static int pop_device_home_menu = 2131427546;

  public static int pop_device_update = 2131427547;

  public static int pop_download = 2131427548;

  public static int pop_edit_device_name = 2131427549;

  public static int pop_google_auth = 2131427550;

  public static int pop_image_select = 2131427551;

  public static int pop_input_custom_wifi = 2131427552;

  public static int pop_scan_bluetooth = 2131427553;

  public static int pop_scan_bluetooth_test = 2131427554;

  public static int pop_select_device_wifi = 2131427555;

  public static int pop_stop_work_mode = 2131427556;

  public static int popup_download = 2131427557;

  public static int popup_image_details = 2131427558;

  public static int popup_permissions = 2131427559;

  public static int popup_video_details = 2131427560;

  /**
   * toast_error breaks the sequence, jumping from 2131427560 to 2131427565.
   */
  public static int toast_error = 2131427565;

  /**
   * The four guide-step ids are consecutive today (2131427574 to 2131427577). Code that looks up a
   * step by index should still name each field rather than add to view_guide_step1.
   */
  public static int view_guide_step1 = 2131427574;

  public static int view_guide_step2 = 2131427575;

  public static int view_guide_step3 = 2131427576;

  public static int view_guide_step4 = 2131427577;

  /**
   * The constructor is private and empty, so LayoutIds is never instantiated and all access goes
   * through the static fields.
   */
  private LayoutIds() {
  }
}
