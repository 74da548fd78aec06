/*
 * Holds a flat table of public static int identifiers that other code reads by field name; the
 * class has no behavior of its own. The fields are listed in ASCII order of their names, and their
 * values rise strictly from top to bottom, so each value is unique within the class. None of the
 * fields is final, so every read sees whatever value the field holds at that moment rather than a
 * constant copied in at compile time, and no field here can be used as a switch case label. Beyond
 * these static slots, the class has no shared state and requires no call order.
 */
package com.pelberex.studio;

//
// View and navigation resource IDs
//
public final class ResourceIds {

    /**
     * The private constructor, together with the final modifier on the class, keeps the class from
     * being instantiated or subclassed; every member is static, so an instance would carry
     * nothing.
     */
    private ResourceIds() {

    }

    /**
     * Values are not contiguous: this field holds 2131230778 and the next holds 2131230788, a gap
     * of 10. Code must therefore name the field it wants, and never reach a neighboring id by
     * adding an offset to a known one.
     */
    public static int action_authPlatform_to_readyPublishLive = 2131230778;

    /**
     * The part of an action_ name after _to_ usually matches a field declared further down. Here
     * deviceConsole holds 2131230967, a different value from this field's 2131230788, so an
     * action_ field and its same-named target field cannot stand in for one another.
     */
    public static int action_deviceConnect_to_deviceConsole = 2131230788;

    public static int action_deviceConsole_to_deviceSetting = 2131230789;

    public static int action_deviceGallery_to_deviceVideoPlayer = 2131230790;

    public static int action_devicePreview_to_deviceFov = 2131230791;

    public static int action_deviceSetting_to_deviceHdr = 2131230792;

    public static int action_deviceSetting_to_deviceInfo = 2131230793;

    public static int action_deviceSetting_to_deviceScreenLight = 2131230794;

    public static int action_deviceSetting_to_deviceSettingValue = 2131230795;

    public static int action_deviceSetting_to_deviceSettingVideoResolution = 2131230796;

    public static int action_editLiveParam_to_authPlatform = 2131230798;

    public static int action_editLiveParam_to_deviceSettingVideoResolutionFragment = 2131230799;

    public static int action_editLiveParam_to_readyPublishLive = 2131230800;

    /**
     * This is the last action_ field, at 2131230807, and the next field jumps to 2131230832. The
     * action_ values therefore all lie between 2131230778 and 2131230807, and none of them equals
     * any later field.
     */
    public static int action_selectPlatForm_to_editLiveParam = 2131230807;

    /**
     * This name matches the target part of action_editLiveParam_to_authPlatform, but the field
     * holds its own value, 2131230832.
     */
    public static int authPlatform = 2131230832;

    /**
     * back and back_tiny hold consecutive values, 2131230839 and 2131230840, because back_tiny is
     * the longer name with the same start and sorts directly after it.
     */
    public static int back = 2131230839;

    public static int back_tiny = 2131230840;

    public static int bottom_navigation = 2131230854;

    /**
     * Within a prefix group, values are sometimes consecutive: the six btn_ fields run from
     * 2131230866 to 2131230871 with no gap.
     */
    public static int btn_apply = 2131230866;

    public static int btn_cancel = 2131230867;

    public static int btn_clear = 2131230868;

    public static int btn_download = 2131230869;

    public static int btn_hide = 2131230870;

    public static int btn_send = 2131230871;

    public static int bv_battery = 2131230875;

    /**
     * cbCancel, cbCheckBox and cbNextStep sort before cb_login because capital letters come before
     * '_' in ASCII. The values follow that same order, from 2131230881 to 2131230884.
     */
    public static int cbCancel = 2131230881;

    public static int cbCheckBox = 2131230882;

    public static int cbNextStep = 2131230883;

    public static int cb_login = 2131230884;

    /**
     * The cl_ group is fully contiguous: seventeen fields take every value from 2131230899 through
     * 2131230915.
     */
    public static int cl_backup = 2131230899;

    public static int cl_bluetooth = 2131230900;

    public static int cl_bottom = 2131230901;

    public static int cl_busy_cover = 2131230902;

    public static int cl_download = 2131230903;

    public static int cl_head_bar = 2131230904;

    public static int cl_help = 2131230905;

    public static int cl_live_cover = 2131230906;

    public static int cl_live_name = 2131230907;

    public static int cl_location = 2131230908;

    public static int cl_no_media = 2131230909;

    public static int cl_resolution = 2131230910;

    public static int cl_top_bar = 2131230911;

    public static int cl_version = 2131230912;

    public static int cl_website = 2131230913;

    public static int cl_wifi = 2131230914;

    public static int cl_wifi_select = 2131230915;

    public static int current = 2131230948;

    /**
     * The thirteen camel-case device names that follow run without a gap from 2131230966 to
     * 2131230978. Most of them also appear as targets in the action_ names above.
     */
    public static int deviceConnect = 2131230966;

    public static int deviceConsole = 2131230967;

    public static int deviceFov = 2131230968;

    public static int deviceGallery = 2131230969;

    public static int deviceHdr = 2131230970;

    public static int deviceInfo = 2131230971;

    public static int deviceIp = 2131230972;

    public static int devicePreview = 2131230973;

    public static int deviceScreenLight = 2131230974;

    public static int deviceSetting = 2131230975;

    public static int deviceSettingValue = 2131230976;

    public static int deviceSettingVideoResolution = 2131230977;

    public static int deviceVideoPlayer = 2131230978;

    /**
     * This name sorts after deviceVideoPlayer because '_' follows 'V' in ASCII, and it takes the
     * next value, 2131230979.
     */
    public static int device_indicator = 2131230979;

    public static int divider_horizontal = 2131230989;

    public static int divider_vertical = 2131230990;

    public static int editLiveParam = 2131231008;

    /**
     * Gaps also occur inside a group. et_filter holds 2131231019 and et_input_rtmp holds
     * 2131231021, so 2131231020 belongs to no field in this class.
     */
    public static int etAccount = 2131231017;

    public static int et_cmd = 2131231018;

    public static int et_filter = 2131231019;

    public static int et_input_rtmp = 2131231021;

    public static int et_ip_address = 2131231022;

    public static int et_live_name = 2131231023;

    public static int et_mail = 2131231024;

    public static int et_name = 2131231025;

    public static int et_password = 2131231026;

    public static int et_phone = 2131231027;

    public static int et_phone_or_mail = 2131231028;

    public static int et_routing_address = 2131231029;

    public static int et_ssid = 2131231030;

    public static int et_verification_code = 2131231031;

    public static int fl_connectState = 2131231049;

    public static int fl_content = 2131231050;

    public static int fl_gallery = 2131231051;

    public static int fl_scale = 2131231052;

    public static int fl_setting = 2131231053;

    /**
     * ip_ll holds 2131231093, 40 above fl_setting's 2131231053, and that range is unused here.
     * Nothing in this class lets code detect an unused value or test whether an int is one of
     * these ids.
     */
    public static int ip_ll = 2131231093;

    /**
     * The iv names start with three capitalized ones, which sort ahead of all iv_ names for the
     * same ASCII reason as the cb group. The group spans 2131231098 to 2131231128.
     */
    public static int ivFlashlight = 2131231098;

    public static int ivGallery = 2131231099;

    public static int ivStatus = 2131231100;

    public static int iv_add_devices = 2131231101;

    public static int iv_arrow = 2131231102;

    public static int iv_back = 2131231103;

    public static int iv_bluetooth = 2131231104;

    public static int iv_check = 2131231105;

    public static int iv_cover = 2131231106;

    public static int iv_icon = 2131231107;

    public static int iv_image = 2131231108;

    public static int iv_img = 2131231109;

    public static int iv_live_work_state = 2131231110;

    public static int iv_location = 2131231111;

    public static int iv_logo = 2131231112;

    public static int iv_menu = 2131231113;

    public static int iv_mic_mode = 2131231114;

    public static int iv_newbie_tutorial = 2131231115;

    public static int iv_no_media = 2131231116;

    public static int iv_pwd_visible = 2131231117;

    public static int iv_record_dot = 2131231118;

    public static int iv_record_work_state = 2131231119;

    public static int iv_scan_code = 2131231120;

    public static int iv_scan_progress = 2131231121;

    public static int iv_sdcard_state = 2131231122;

    public static int iv_select = 2131231123;

    public static int iv_state_dot = 2131231124;

    public static int iv_usb_work_state = 2131231125;

    public static int iv_wifi = 2131231126;

    public static int iv_wifi_cam_work_state = 2131231127;

    public static int iv_zoom = 2131231128;

    public static int layout_bottom = 2131231136;

    public static int layout_connect_failed = 2131231137;

    public static int layout_connecting = 2131231138;

    public static int layout_ready_connect = 2131231139;

    public static int layout_top = 2131231140;

    /**
     * linearLayout2 sorts directly after linearLayout as the longer name with the same start, and
     * it holds the next value, 2131231149.
     */
    public static int linearLayout = 2131231148;

    public static int linearLayout2 = 2131231149;

    /**
     * In the ll names, the capitalized entries (2131231153 to 2131231155) again come before the
     * underscore ones, which continue without a gap up to 2131231176.
     */
    public static int llClearCache = 2131231153;

    public static int llError = 2131231154;

    public static int llSuccess = 2131231155;

    public static int ll_battery = 2131231156;

    public static int ll_bitrate = 2131231157;

    public static int ll_bottom = 2131231158;

    public static int ll_change_password = 2131231159;

    public static int ll_code = 2131231160;

    public static int ll_content = 2131231161;

    public static int ll_fps = 2131231162;

    public static int ll_hint = 2131231163;

    public static int ll_mode_live = 2131231164;

    public static int ll_mode_record = 2131231165;

    public static int ll_mode_usb = 2131231166;

    public static int ll_mode_wifi_cam = 2131231167;

    public static int ll_psd = 2131231168;

    public static int ll_resolution = 2131231169;

    public static int ll_scan_list = 2131231170;

    public static int ll_sdcard = 2131231171;

    public static int ll_tab = 2131231172;

    public static int ll_top = 2131231173;

    public static int ll_user_info = 2131231174;

    public static int ll_version = 2131231175;

    public static int ll_wifi_state = 2131231176;

    /**
     * loading holds 2131231182 and lock_screen holds 2131231187; the four values between them
     * belong to no field here.
     */
    public static int loading = 2131231182;

    public static int lock_screen = 2131231187;

    public static int main_menu_devices = 2131231190;

    public static int main_menu_mine = 2131231191;

    /**
     * nav_container holds 2131231253 and nav_graph_preview holds 2131231255, so 2131231254 is
     * skipped inside this two-field group.
     */
    public static int nav_container = 2131231253;

    public static int nav_graph_preview = 2131231255;

    public static int nsv = 2131231276;

    public static int photoView = 2131231299;

    public static int previewView = 2131231309;

    /**
     * Where one name is a prefix of another, the shorter name comes first: progress holds
     * 2131231311 and progress_bar holds 2131231313.
     */
    public static int progress = 2131231311;

    public static int progress_bar = 2131231313;

    public static int readyPublishLive = 2131231319;

    public static int recyclerView = 2131231322;

    public static int root_view = 2131231330;

    /**
     * The four rv_ fields take consecutive values, 2131231334 through 2131231337.
     */
    public static int rv_device_setting = 2131231334;

    public static int rv_devices = 2131231335;

    public static int rv_gallery = 2131231336;

    public static int rv_ssid = 2131231337;

    public static int scaleBarView = 2131231342;

    public static int seek_bar = 2131231373;

    /**
     * selectPlatForm appears as the source of action_selectPlatForm_to_editLiveParam. As with the
     * other pairs, the two fields hold unrelated values, 2131231374 here and 2131230807 there.
     */
    public static int selectPlatForm = 2131231374;

    public static int small_close = 2131231391;

    public static int start = 2131231410;

    public static int stateBar = 2131231414;

    public static int stv_bitrate = 2131231420;

    public static int stv_fps = 2131231421;

    public static int stv_resolution = 2131231422;

    public static int surface_container = 2131231426;

    /**
     * The four swi_ fields are consecutive, from 2131231428 to 2131231431, and sit two above the
     * single surface_container value, 2131231426.
     */
    public static int swi_backup = 2131231428;

    public static int swi_bluetooth = 2131231429;

    public static int swi_location = 2131231430;

    public static int swi_wifi = 2131231431;

    public static int test = 2131231446;

    public static int thumb = 2131231464;

    public static int title = 2131231466;

    public static int toolsBar = 2131231470;

    public static int total = 2131231478;

    /**
     * The fourteen capitalized tv names hold 2131231488 to 2131231501 and come before every tv_
     * name. The first tv_ name follows directly at 2131231502.
     */
    public static int tvAccount = 2131231488;

    public static int tvCacheSize = 2131231489;

    public static int tvContent = 2131231490;

    public static int tvFinish = 2131231491;

    public static int tvHint = 2131231492;

    public static int tvHint1 = 2131231493;

    public static int tvHint2 = 2131231494;

    public static int tvHint3 = 2131231495;

    public static int tvImportantReminder = 2131231496;

    public static int tvPhoneOrEmail = 2131231497;

    public static int tvPhoneTitle = 2131231498;

    public static int tvStatus = 2131231499;

    public static int tvTitle = 2131231500;

    public static int tvUserId = 2131231501;

    /**
     * After the underscore, digits sort ahead of letters. So tv_1080, tv_1080_ss, tv_4k and
     * tv_720P take 2131231502 to 2131231505, before tv_about at 2131231506.
     */
    public static int tv_1080 = 2131231502;

    public static int tv_1080_ss = 2131231503;

    public static int tv_4k = 2131231504;

    public static int tv_720P = 2131231505;

    public static int tv_about = 2131231506;

    public static int tv_account = 2131231507;

    public static int tv_ad_type = 2131231508;

    public static int tv_agreement = 2131231509;

    public static int tv_backup_remaining = 2131231510;

    public static int tv_backup_sub_title = 2131231511;

    public static int tv_battery = 2131231512;

    public static int tv_bitrate_high = 2131231513;

    public static int tv_bitrate_normal = 2131231514;

    public static int tv_bitrate_title = 2131231515;

    public static int tv_bluetooth = 2131231516;

    public static int tv_bluetooth_desc = 2131231517;

    public static int tv_byte = 2131231518;

    public static int tv_camera = 2131231519;

    public static int tv_camera_setting = 2131231520;

    public static int tv_cancel = 2131231521;

    public static int tv_cancel_login = 2131231522;

    public static int tv_change_account = 2131231523;

    public static int tv_code_login = 2131231524;

    public static int tv_complete = 2131231525;

    public static int tv_confirm = 2131231526;

    public static int tv_connect = 2131231527;

    public static int tv_connect_device = 2131231528;

    public static int tv_content = 2131231529;

    public static int tv_copyright = 2131231530;

    /**
     * tv_copyright holds 2131231530 and this field holds 2131231532, so 2131231531 is skipped even
     * inside the long tv_ run.
     */
    public static int tv_current_device_name = 2131231532;

    public static int tv_current_value = 2131231533;

    public static int tv_current_version = 2131231534;

    public static int tv_current_wifi = 2131231535;

    public static int tv_custom_input = 2131231536;

    public static int tv_customize = 2131231537;

    public static int tv_delete = 2131231538;

    public static int tv_delete_device = 2131231539;

    public static int tv_device_name = 2131231540;

    public static int tv_device_name_value = 2131231541;

    /**
     * tv_device_name_value holds 2131231541 and tv_en holds 2131231543, skipping 2131231542.
     */
    public static int tv_en = 2131231543;

    public static int tv_file_name = 2131231544;

    public static int tv_file_path = 2131231545;

    public static int tv_forget_password = 2131231546;

    public static int tv_fps_30 = 2131231547;

    public static int tv_fps_60 = 2131231548;

    public static int tv_fps_title = 2131231549;

    public static int tv_gallery = 2131231550;

    public static int tv_group_title = 2131231551;

    public static int tv_guide_step1 = 2131231552;

    public static int tv_guide_step2 = 2131231553;

    public static int tv_guide_step3 = 2131231554;

    public static int tv_guide_step4 = 2131231555;

    public static int tv_help = 2131231556;

    public static int tv_help_value = 2131231557;

    public static int tv_hint = 2131231558;

    public static int tv_hint1 = 2131231559;

    public static int tv_hint2 = 2131231560;

    public static int tv_icp = 2131231561;

    public static int tv_image_quality = 2131231562;

    public static int tv_language = 2131231563;

    public static int tv_list_title = 2131231564;

    public static int tv_live = 2131231565;

    public static int tv_live_cover_subtitle = 2131231566;

    public static int tv_live_name_replace = 2131231567;

    public static int tv_live_name_subtitle = 2131231568;

    public static int tv_live_state = 2131231569;

    public static int tv_location = 2131231570;

    public static int tv_location_desc = 2131231571;

    public static int tv_login = 2131231572;

    public static int tv_logout = 2131231573;

    public static int tv_menu = 2131231574;

    public static int tv_mode_live = 2131231575;

    public static int tv_mode_usb = 2131231576;

    public static int tv_mode_wifi_cam = 2131231577;

    public static int tv_modify_device_name = 2131231578;

    public static int tv_msg = 2131231579;

    public static int tv_multi_platform = 2131231580;

    public static int tv_multi_platform_hint = 2131231581;

    public static int tv_name = 2131231582;

    public static int tv_network_name = 2131231583;

    public static int tv_network_state = 2131231584;

    public static int tv_network_subtitle = 2131231585;

    public static int tv_newest_version = 2131231586;

    public static int tv_next_step = 2131231587;

    public static int tv_no_media = 2131231588;

    /**
     * tv_no_media holds 2131231588 and tv_pass_login holds 2131231590, so 2131231589 is unused
     * here.
     */
    public static int tv_pass_login = 2131231590;

    public static int tv_platform_name = 2131231591;

    public static int tv_platform_state = 2131231592;

    public static int tv_privacy = 2131231593;

    public static int tv_reconnect = 2131231594;

    public static int tv_record = 2131231595;

    public static int tv_refresh = 2131231596;

    public static int tv_request_permissions = 2131231597;

    public static int tv_resolution = 2131231598;

    public static int tv_resolution_title = 2131231599;

    public static int tv_rtmp_tutorial = 2131231600;

    public static int tv_save = 2131231601;

    public static int tv_save_ip = 2131231602;

    public static int tv_scan_list_title = 2131231603;

    public static int tv_scan_state = 2131231604;

    public static int tv_sdcard_remains = 2131231605;

    public static int tv_send_code = 2131231606;

    public static int tv_setting = 2131231607;

    public static int tv_settings = 2131231608;

    public static int tv_sign_out = 2131231609;

    public static int tv_single_platform = 2131231610;

    public static int tv_smooth = 2131231611;

    public static int tv_sn_num = 2131231612;

    public static int tv_sn_num_value = 2131231613;

    public static int tv_start_preview = 2131231614;

    public static int tv_state = 2131231615;

    public static int tv_state_desc = 2131231616;

    public static int tv_state_sub_desc = 2131231617;

    public static int tv_stop_preview = 2131231618;

    public static int tv_sub_title = 2131231619;

    public static int tv_subtitle = 2131231620;

    public static int tv_system_setting = 2131231621;

    /**
     * The value after tv_system_setting's 2131231621 is skipped, and tv_tips starts at 2131231623.
     * Its numbered siblings follow consecutively up to 2131231626.
     */
    public static int tv_tips = 2131231623;

    public static int tv_tips_1 = 2131231624;

    public static int tv_tips_2 = 2131231625;

    public static int tv_tips_3 = 2131231626;

    public static int tv_title = 2131231627;

    public static int tv_tutorial_1 = 2131231628;

    public static int tv_tutorial_2 = 2131231629;

    public static int tv_tutorial_3 = 2131231630;

    public static int tv_update = 2131231631;

    public static int tv_update_content = 2131231632;

    public static int tv_update_progress = 2131231633;

    public static int tv_update_state = 2131231634;

    public static int tv_user_name = 2131231635;

    public static int tv_value = 2131231636;

    public static int tv_value_name = 2131231637;

    public static int tv_version = 2131231638;

    public static int tv_version_state = 2131231639;

    public static int tv_version_value = 2131231640;

    public static int tv_website = 2131231641;

    public static int tv_website_value = 2131231642;

    public static int tv_welcome = 2131231643;

    public static int tv_wifi = 2131231644;

    public static int tv_wifi_desc = 2131231645;

    public static int tv_wifi_hotspot = 2131231646;

    public static int tv_wifi_state = 2131231647;

    public static int tv_wifi_switch = 2131231648;

    public static int tv_work_count = 2131231649;

    public static int tv_zh = 2131231650;

    public static int tv_zoom = 2131231651;

    /**
     * This field holds 2131231660, nine above tv_zoom's 2131231651, which is the last tv_ value.
     */
    public static int video_player = 2131231660;

    /**
     * view1, view2 and view3 are consecutive at 2131231661 to 2131231663. Because '3' sorts before
     * '_', the view_ names come after them.
     */
    public static int view1 = 2131231661;

    public static int view2 = 2131231662;

    public static int view3 = 2131231663;

    /**
     * view_pager holds 2131231665, one past the skipped 2131231664, and view_stub takes the next
     * value.
     */
    public static int view_pager = 2131231665;

    public static int view_stub = 2131231666;

    public static int viewfinderView = 2131231672;

    /**
     * This is the highest value in the class and the last field. Any field added in name order
     * should keep the values rising so the ordering invariant still holds.
     */
    public static int webview = 2131231677;
}
