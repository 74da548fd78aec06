/*
 * Names fixed string resource ids as public static int fields, so code can refer to each string by
 * a Java name. Every field but the last holds a literal, and the last reads R.string when the
 * class initializes. The literals fall into two runs that each rise by one per field, 2131886080
 * to 2131886178 and 2131886377 to 2131886686, with four single values between them. Inside each
 * run, ids follow the character-code order of the names, in which digits come before upper-case
 * letters, then the underscore, then lower-case letters.
 */
package com.pelberex.studio;

/**
 * Every field is static and not final, so each is a mutable variable rather than a compile-time
 * constant. Java reads it at run time instead of copying the number into callers, it cannot serve
 * as a switch case label, and an assignment anywhere changes what every later reader sees.
 */
public final class StringResIds {
  /**
   * Private and empty, so no other class can create an instance, and all access goes through the
   * static fields.
   */
  private StringResIds() {
  }

  /**
   * Opens the first run. Each following field is exactly one higher, ending at
   * PermissionsPopup_title1 = 2131886178, which gives 99 consecutive ids for 99 fields with no
   * holes.
   */
  public static int AddDevice_button1 = 2131886080;

  public static int AddDevice_button2 = 2131886081;

  public static int AddDevice_content1 = 2131886082;

  public static int AddDevice_content2 = 2131886083;

  public static int AddDevice_content3 = 2131886084;

  public static int AddDevice_content4 = 2131886085;

  public static int AddDevice_title1 = 2131886086;

  /**
   * off (2131886087) comes before on (2131886088) because names in a run are ordered by character
   * code, and 'f' comes before 'n'.
   */
  public static int CameraSettings_off = 2131886087;

  public static int CameraSettings_on = 2131886088;

  public static int Copyright = 2131886089;

  public static int DeviceCard_connection_connenct_button1 = 2131886090;

  /**
   * A name that is a prefix of another sorts first: DeviceCard_connection_reconnenct gets
   * 2131886091, and its longer forms ending _connecting1 and _failed1 follow at 2131886092 and
   * 2131886093.
   */
  public static int DeviceCard_connection_reconnenct = 2131886091;

  public static int DeviceCard_connection_reconnenct_connecting1 = 2131886092;

  public static int DeviceCard_connection_reconnenct_failed1 = 2131886093;

  public static int DeviceCard_connection_reconnenct_failed2 = 2131886094;

  public static int DeviceCard_option1 = 2131886095;

  public static int DeviceCard_option2 = 2131886096;

  public static int DeviceCard_status1 = 2131886097;

  public static int DeviceCard_status2 = 2131886098;

  public static int Home_CameraSettings_audio_windnoisecancelling_off = 2131886099;

  public static int Home_CameraSettings_audio_windnoisecancelling_on = 2131886100;

  public static int Home_CameraSettings_generalsettings_mirror_title1 = 2131886101;

  public static int Home_CameraSettings_generalsettings_orientation_title1 = 2131886102;

  public static int Home_CameraSettings_generalsettings_title1 = 2131886103;

  /**
   * Upper-case letters have lower codes than lower-case ones, so image_HDR, image_ISO_* and
   * image_WB_* (2131886104 to 2131886108) all come before image_exposure_title1 at 2131886109.
   */
  public static int Home_CameraSettings_image_HDR_title1 = 2131886104;

  public static int Home_CameraSettings_image_ISO_auto = 2131886105;

  public static int Home_CameraSettings_image_ISO_title1 = 2131886106;

  public static int Home_CameraSettings_image_WB_auto = 2131886107;

  public static int Home_CameraSettings_image_WB_title1 = 2131886108;

  public static int Home_CameraSettings_image_exposure_title1 = 2131886109;

  public static int Home_CameraSettings_image_metering_average = 2131886110;

  public static int Home_CameraSettings_image_metering_averagecenter = 2131886111;

  public static int Home_CameraSettings_image_metering_center = 2131886112;

  public static int Home_CameraSettings_image_metering_title1 = 2131886113;

  public static int Home_CameraSettings_image_stabilization_title1 = 2131886114;

  public static int Home_CameraSettings_image_title1 = 2131886115;

  /**
   * Home_CameraSettings_title1 (2131886116) lands between the image_ and video_ groups because 't'
   * falls between 'i' and 'v'.
   */
  public static int Home_CameraSettings_title1 = 2131886116;

  /**
   * Digits sort before the underscore, so video_bitrate1 and video_bitrate2 take 2131886117 and
   * 2131886118, and video_bitrate_title1 follows at 2131886119. The resolution names repeat this
   * pattern at 2131886121 to 2131886123.
   */
  public static int Home_CameraSettings_video_bitrate1 = 2131886117;

  public static int Home_CameraSettings_video_bitrate2 = 2131886118;

  public static int Home_CameraSettings_video_bitrate_title1 = 2131886119;

  public static int Home_CameraSettings_video_fps_title1 = 2131886120;

  public static int Home_CameraSettings_video_resolution1 = 2131886121;

  public static int Home_CameraSettings_video_resolution2 = 2131886122;

  public static int Home_CameraSettings_video_resolution_title1 = 2131886123;

  public static int Home_CameraSettings_video_title1 = 2131886124;

  public static int Home_CameraSettings_video_warning1 = 2131886125;

  /**
   * FactoryReset and FormatSDCard (2131886126, 2131886127) come before the backup_ names because
   * upper-case 'F' sorts before lower-case 'b'.
   */
  public static int Home_SystemSettings_FactoryReset_title1 = 2131886126;

  public static int Home_SystemSettings_FormatSDCard_title1 = 2131886127;

  public static int Home_SystemSettings_backup_loop = 2131886128;

  public static int Home_SystemSettings_backup_nonloop = 2131886129;

  public static int Home_SystemSettings_backup_off = 2131886130;

  public static int Home_SystemSettings_backup_title1 = 2131886131;

  public static int Home_SystemSettings_beep_high = 2131886132;

  public static int Home_SystemSettings_beep_medium = 2131886133;

  public static int Home_SystemSettings_beep_off = 2131886134;

  public static int Home_SystemSettings_beep_title1 = 2131886135;

  public static int Home_SystemSettings_fan_auto = 2131886136;

  public static int Home_SystemSettings_fan_off = 2131886137;

  public static int Home_SystemSettings_fan_title1 = 2131886138;

  public static int Home_SystemSettings_format_title1 = 2131886139;

  public static int Home_SystemSettings_region_title1 = 2131886140;

  public static int Home_SystemSettings_title1 = 2131886141;

  /**
   * Home_mic follows every Home_SystemSettings_ name because lower-case 'm' sorts after upper-case
   * 'S'. That gives it 2131886142, right after Home_SystemSettings_title1 at 2131886141.
   */
  public static int Home_mic = 2131886142;

  public static int Home_mode1 = 2131886143;

  /**
   * Home_mode1_shutter2 (2131886144) sits between Home_mode1 and Home_mode2. Home_mode1 is its
   * prefix and sorts first, and '1' < '2' puts it before Home_mode2.
   */
  public static int Home_mode1_shutter2 = 2131886144;

  public static int Home_mode2 = 2131886145;

  public static int Home_mode2_shutter2 = 2131886146;

  public static int Home_mode3 = 2131886147;

  public static int Home_mode4 = 2131886148;

  public static int Home_mode4_shutter1 = 2131886149;

  public static int Home_settings_title1 = 2131886150;

  public static int Home_stabilization = 2131886151;

  public static int Home_stabilization_off = 2131886152;

  public static int Home_stabilization_on = 2131886153;

  public static int Home_zoom = 2131886154;

  /**
   * The Live_settings_p1_platform_ names run in letter order from douyin to youtube, 2131886155 to
   * 2131886163, and come before Live_settings_p1_subtitle1 because 'p' < 's'.
   */
  public static int Live_settings_p1_platform_douyin = 2131886155;

  public static int Live_settings_p1_platform_facebook = 2131886156;

  public static int Live_settings_p1_platform_huya = 2131886157;

  public static int Live_settings_p1_platform_kuaishou = 2131886158;

  public static int Live_settings_p1_platform_multi = 2131886159;

  public static int Live_settings_p1_platform_rtmp = 2131886160;

  public static int Live_settings_p1_platform_single = 2131886161;

  public static int Live_settings_p1_platform_wechatlive = 2131886162;

  public static int Live_settings_p1_platform_youtube = 2131886163;

  public static int Live_settings_p1_subtitle1 = 2131886164;

  public static int Live_settings_p1_title1 = 2131886165;

  public static int Live_settings_p2_title1 = 2131886166;

  public static int Live_settings_p3_title1 = 2131886167;

  public static int NaviBar_device = 2131886168;

  public static int NaviBar_profile = 2131886169;

  public static int NaviBar_store = 2131886170;

  public static int PermissionsPopup_button1 = 2131886171;

  public static int PermissionsPopup_subcontent1 = 2131886172;

  public static int PermissionsPopup_subcontent2 = 2131886173;

  public static int PermissionsPopup_subcontent4 = 2131886174;

  public static int PermissionsPopup_subtitle1 = 2131886175;

  public static int PermissionsPopup_subtitle2 = 2131886176;

  public static int PermissionsPopup_subtitle4 = 2131886177;

  /**
   * Closes the first run at 2131886178. The next declared value, alert_title, is 28 higher, so the
   * 27 values 2131886179 to 2131886205 belong to no field here.
   */
  public static int PermissionsPopup_title1 = 2131886178;

  public static int alert_title = 2131886206;

  public static int alert_title2 = 2131886207;

  /**
   * app_name skips 2131886208, the value one above alert_title2, so these ids are not a dense
   * sequence, and no field can be found at a fixed offset from another.
   */
  public static int app_name = 2131886209;

  /**
   * empty is 43 above app_name, which leaves 2131886210 to 2131886251 unassigned in this class.
   */
  public static int empty = 2131886252;

  /**
   * Opens the second run. The 124 values after empty are skipped, then 310 fields take 2131886377
   * through s_1 at 2131886686, each one above the previous.
   */
  public static int s10 = 2131886377;

  /**
   * s100 directly follows s10 (2131886378 after 2131886377) because the numeric suffixes are
   * compared as text, not as numbers.
   */
  public static int s100 = 2131886378;

  public static int s101 = 2131886379;

  public static int s102 = 2131886380;

  public static int s103 = 2131886381;

  public static int s104 = 2131886382;

  public static int s105 = 2131886383;

  public static int s106 = 2131886384;

  public static int s107 = 2131886385;

  public static int s108 = 2131886386;

  public static int s109 = 2131886387;

  /**
   * No s110 is declared, yet s111 takes 2131886388, one above s109, so an absent number leaves no
   * gap in the ids.
   */
  public static int s111 = 2131886388;

  public static int s112 = 2131886389;

  public static int s113 = 2131886390;

  public static int s114 = 2131886391;

  public static int s116 = 2131886392;

  public static int s117 = 2131886393;

  public static int s119 = 2131886394;

  /**
   * s12 comes after s119 (2131886395 after 2131886394) because, as text, "s12" is greater than
   * every name starting "s11".
   */
  public static int s12 = 2131886395;

  public static int s120 = 2131886396;

  public static int s121 = 2131886397;

  public static int s122 = 2131886398;

  public static int s123 = 2131886399;

  public static int s124 = 2131886400;

  public static int s125 = 2131886401;

  public static int s126 = 2131886402;

  public static int s127 = 2131886403;

  public static int s128 = 2131886404;

  public static int s129 = 2131886405;

  public static int s13 = 2131886406;

  public static int s130 = 2131886407;

  public static int s131 = 2131886408;

  public static int s132 = 2131886409;

  public static int s133 = 2131886410;

  public static int s134 = 2131886411;

  public static int s135 = 2131886412;

  public static int s136 = 2131886413;

  public static int s137 = 2131886414;

  public static int s138 = 2131886415;

  public static int s139 = 2131886416;

  public static int s140 = 2131886417;

  public static int s141 = 2131886418;

  public static int s142 = 2131886419;

  public static int s143 = 2131886420;

  public static int s145 = 2131886421;

  public static int s146 = 2131886422;

  public static int s147 = 2131886423;

  public static int s148 = 2131886424;

  public static int s149 = 2131886425;

  public static int s150 = 2131886426;

  public static int s151 = 2131886427;

  public static int s153 = 2131886428;

  public static int s154 = 2131886429;

  public static int s155 = 2131886430;

  public static int s156 = 2131886431;

  public static int s157 = 2131886432;

  public static int s158 = 2131886433;

  public static int s159 = 2131886434;

  /**
   * s14 and s15 are absent, so s16 follows s159 at 2131886435.
   */
  public static int s16 = 2131886435;

  public static int s160 = 2131886436;

  public static int s161 = 2131886437;

  public static int s162 = 2131886438;

  public static int s163 = 2131886439;

  public static int s165 = 2131886440;

  public static int s166 = 2131886441;

  public static int s167 = 2131886442;

  public static int s168 = 2131886443;

  public static int s169 = 2131886444;

  public static int s17 = 2131886445;

  public static int s173 = 2131886446;

  public static int s174 = 2131886447;

  public static int s175 = 2131886448;

  public static int s176 = 2131886449;

  public static int s177 = 2131886450;

  public static int s178 = 2131886451;

  public static int s179 = 2131886452;

  public static int s18 = 2131886453;

  public static int s180 = 2131886454;

  public static int s181 = 2131886455;

  public static int s182 = 2131886456;

  public static int s183 = 2131886457;

  public static int s184 = 2131886458;

  public static int s185 = 2131886459;

  public static int s186 = 2131886460;

  public static int s187 = 2131886461;

  public static int s188 = 2131886462;

  public static int s189 = 2131886463;

  public static int s19 = 2131886464;

  public static int s190 = 2131886465;

  public static int s191 = 2131886466;

  public static int s192 = 2131886467;

  public static int s193 = 2131886468;

  public static int s194 = 2131886469;

  public static int s195 = 2131886470;

  public static int s196 = 2131886471;

  public static int s197 = 2131886472;

  public static int s198 = 2131886473;

  public static int s199 = 2131886474;

  /**
   * s2 = 2131886475 follows s199 because every name beginning "s1" sorts before "s2", whatever its
   * length.
   */
  public static int s2 = 2131886475;

  public static int s20 = 2131886476;

  public static int s200 = 2131886477;

  public static int s201 = 2131886478;

  public static int s202 = 2131886479;

  public static int s203 = 2131886480;

  public static int s204 = 2131886481;

  public static int s205 = 2131886482;

  public static int s206 = 2131886483;

  public static int s207 = 2131886484;

  public static int s208 = 2131886485;

  public static int s209 = 2131886486;

  public static int s21 = 2131886487;

  public static int s210 = 2131886488;

  public static int s211 = 2131886489;

  public static int s212 = 2131886490;

  public static int s213 = 2131886491;

  public static int s214 = 2131886492;

  public static int s215 = 2131886493;

  public static int s216 = 2131886494;

  public static int s217 = 2131886495;

  public static int s218 = 2131886496;

  public static int s219 = 2131886497;

  public static int s22 = 2131886498;

  public static int s220 = 2131886499;

  public static int s221 = 2131886500;

  public static int s223 = 2131886501;

  public static int s224 = 2131886502;

  public static int s225 = 2131886503;

  public static int s226 = 2131886504;

  public static int s227 = 2131886505;

  public static int s228 = 2131886506;

  public static int s229 = 2131886507;

  public static int s23 = 2131886508;

  public static int s230 = 2131886509;

  public static int s231 = 2131886510;

  public static int s232 = 2131886511;

  public static int s233 = 2131886512;

  public static int s234 = 2131886513;

  public static int s235 = 2131886514;

  public static int s236 = 2131886515;

  public static int s237 = 2131886516;

  public static int s238 = 2131886517;

  public static int s239 = 2131886518;

  public static int s24 = 2131886519;

  public static int s240 = 2131886520;

  public static int s241 = 2131886521;

  public static int s242 = 2131886522;

  public static int s243 = 2131886523;

  public static int s244 = 2131886524;

  public static int s245 = 2131886525;

  public static int s246 = 2131886526;

  public static int s247 = 2131886527;

  public static int s248 = 2131886528;

  public static int s249 = 2131886529;

  public static int s25 = 2131886530;

  public static int s250 = 2131886531;

  public static int s251 = 2131886532;

  public static int s252 = 2131886533;

  public static int s253 = 2131886534;

  public static int s254 = 2131886535;

  public static int s255 = 2131886536;

  public static int s256 = 2131886537;

  public static int s257 = 2131886538;

  public static int s258 = 2131886539;

  public static int s259 = 2131886540;

  public static int s26 = 2131886541;

  public static int s260 = 2131886542;

  public static int s261 = 2131886543;

  public static int s262 = 2131886544;

  public static int s263 = 2131886545;

  public static int s264 = 2131886546;

  public static int s265 = 2131886547;

  public static int s266 = 2131886548;

  public static int s267 = 2131886549;

  public static int s268 = 2131886550;

  public static int s269 = 2131886551;

  public static int s27 = 2131886552;

  public static int s270 = 2131886553;

  public static int s271 = 2131886554;

  public static int s272 = 2131886555;

  public static int s273 = 2131886556;

  public static int s274 = 2131886557;

  public static int s275 = 2131886558;

  public static int s276 = 2131886559;

  public static int s277 = 2131886560;

  public static int s278 = 2131886561;

  public static int s279 = 2131886562;

  public static int s28 = 2131886563;

  public static int s280 = 2131886564;

  public static int s281 = 2131886565;

  public static int s282 = 2131886566;

  public static int s283 = 2131886567;

  public static int s284 = 2131886568;

  public static int s285 = 2131886569;

  public static int s286 = 2131886570;

  public static int s287 = 2131886571;

  public static int s288 = 2131886572;

  public static int s289 = 2131886573;

  public static int s290 = 2131886574;

  public static int s291 = 2131886575;

  public static int s292 = 2131886576;

  public static int s293 = 2131886577;

  public static int s294 = 2131886578;

  public static int s295 = 2131886579;

  public static int s296 = 2131886580;

  public static int s297 = 2131886581;

  public static int s298 = 2131886582;

  public static int s299 = 2131886583;

  /**
   * s3 = 2131886584 follows s299 for the same reason, and s30 comes right after it at 2131886585.
   */
  public static int s3 = 2131886584;

  public static int s30 = 2131886585;

  public static int s300 = 2131886586;

  public static int s301 = 2131886587;

  public static int s302 = 2131886588;

  public static int s303 = 2131886589;

  public static int s304 = 2131886590;

  public static int s305 = 2131886591;

  public static int s306 = 2131886592;

  public static int s307 = 2131886593;

  public static int s308 = 2131886594;

  public static int s309 = 2131886595;

  public static int s31 = 2131886596;

  public static int s310 = 2131886597;

  public static int s311 = 2131886598;

  public static int s312 = 2131886599;

  public static int s313 = 2131886600;

  public static int s314 = 2131886601;

  public static int s315 = 2131886602;

  public static int s316 = 2131886603;

  public static int s317 = 2131886604;

  public static int s318 = 2131886605;

  public static int s319 = 2131886606;

  public static int s32 = 2131886607;

  public static int s320 = 2131886608;

  public static int s321 = 2131886609;

  public static int s322 = 2131886610;

  public static int s323 = 2131886611;

  public static int s324 = 2131886612;

  public static int s325 = 2131886613;

  public static int s326 = 2131886614;

  public static int s327 = 2131886615;

  public static int s328 = 2131886616;

  public static int s329 = 2131886617;

  public static int s330 = 2131886618;

  public static int s331 = 2131886619;

  public static int s332 = 2131886620;

  public static int s333 = 2131886621;

  public static int s334 = 2131886622;

  public static int s335 = 2131886623;

  public static int s336 = 2131886624;

  public static int s337 = 2131886625;

  public static int s338 = 2131886626;

  /**
   * s35 at 2131886627 follows s338 because s33 and s34 are absent. From here on, the numbering of
   * the names has gaps while the ids do not.
   */
  public static int s35 = 2131886627;

  public static int s36 = 2131886628;

  public static int s38 = 2131886629;

  public static int s39 = 2131886630;

  public static int s42 = 2131886631;

  public static int s43 = 2131886632;

  public static int s45 = 2131886633;

  public static int s46 = 2131886634;

  public static int s47 = 2131886635;

  public static int s49 = 2131886636;

  public static int s50 = 2131886637;

  public static int s51 = 2131886638;

  public static int s52 = 2131886639;

  public static int s53 = 2131886640;

  public static int s56 = 2131886641;

  public static int s57 = 2131886642;

  public static int s58 = 2131886643;

  public static int s59 = 2131886644;

  /**
   * s6 = 2131886645 follows s59, again by text order.
   */
  public static int s6 = 2131886645;

  public static int s60 = 2131886646;

  public static int s61 = 2131886647;

  public static int s62 = 2131886648;

  public static int s63 = 2131886649;

  public static int s65 = 2131886650;

  public static int s66 = 2131886651;

  public static int s67 = 2131886652;

  public static int s68 = 2131886653;

  public static int s69 = 2131886654;

  public static int s7 = 2131886655;

  public static int s70 = 2131886656;

  public static int s71 = 2131886657;

  public static int s72 = 2131886658;

  public static int s73 = 2131886659;

  public static int s74 = 2131886660;

  public static int s75 = 2131886661;

  public static int s76 = 2131886662;

  public static int s77 = 2131886663;

  public static int s78 = 2131886664;

  public static int s79 = 2131886665;

  public static int s8 = 2131886666;

  public static int s81 = 2131886667;

  public static int s82 = 2131886668;

  public static int s83 = 2131886669;

  public static int s84 = 2131886670;

  public static int s85 = 2131886671;

  public static int s86 = 2131886672;

  public static int s87 = 2131886673;

  public static int s88 = 2131886674;

  public static int s89 = 2131886675;

  /**
   * s9 = 2131886676 follows s89.
   */
  public static int s9 = 2131886676;

  public static int s90 = 2131886677;

  public static int s91 = 2131886678;

  public static int s92 = 2131886679;

  public static int s94 = 2131886680;

  public static int s95 = 2131886681;

  public static int s96 = 2131886682;

  public static int s97 = 2131886683;

  public static int s98 = 2131886684;

  public static int s99 = 2131886685;

  /**
   * s_1 closes the second run at 2131886686. The underscore's character code is above every
   * digit's, so it sorts after s99.
   */
  public static int s_1 = 2131886686;

  /**
   * Not in the pinned run: its id is the one aapt gives.
   */
  public static int defaultUserName = R.string.defaultUserName;
}
