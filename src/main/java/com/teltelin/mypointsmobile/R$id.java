/*
 * Holds 1126 named int constants and nothing else: no method reads or changes them, so other code
 * only looks them up by name. The values have no gaps, running from 0x7f090000 to 0x7f090465 with
 * each exactly one above the one before. The names are in plain character-code order, so
 * upper-case letters come first, then '_', then lower case. Every field is static final with a
 * constant initializer, so the Java compiler copies each value into the code that uses it, and a
 * changed value only reaches code compiled after the change. The same rule lets these values serve
 * as switch case labels. The private constructor at the end keeps the class from being
 * instantiated.
 */
package com.teltelin.mypointsmobile;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated; the
 * static fields are its whole use. All values share the upper 16 bits 0x7f09 and differ only in
 * the lower 16 bits, which count up from 0x0000 in name order.
 */
public final class R$id {
  /**
   * The first value, 0x7f090000, is 2131296256 in decimal, the form a log or debugger usually
   * prints. Each later constant is this base plus its position in the list; for example, Circle is
   * at position 5, so it is 0x7f090005, or 2131296261.
   */
  public static final int ALT = 0x7f090000;

  public static final int BOTTOM_END = 0x7f090001;

  /**
   * No two constants share a value, because the values step by exactly one. So an int seen at run
   * time maps back to at most one name here, and a switch whose case labels are constants from
   * this class cannot have two labels that clash.
   */
  public static final int BOTTOM_START = 0x7f090002;

  public static final int CTRL = 0x7f090003;

  public static final int ChasingDots = 0x7f090004;

  public static final int Circle = 0x7f090005;

  public static final int ClassicSpinner = 0x7f090006;

  public static final int CubeGrid = 0x7f090007;

  public static final int DoubleBounce = 0x7f090008;

  public static final int FUNCTION = 0x7f090009;

  public static final int FadingCircle = 0x7f09000a;

  public static final int FishSpinner = 0x7f09000b;

  public static final int FivePulse = 0x7f09000c;

  public static final int FoldingCube = 0x7f09000d;

  public static final int FourPulse = 0x7f09000e;

  public static final int LineSpinner = 0x7f09000f;

  public static final int META = 0x7f090010;

  public static final int MultiplePulse = 0x7f090011;

  public static final int MultiplePulseRing = 0x7f090012;

  public static final int NO_DEBUG = 0x7f090013;

  public static final int PhoneWave = 0x7f090014;

  public static final int Pulse = 0x7f090015;

  public static final int PulseRing = 0x7f090016;

  public static final int Radar = 0x7f090017;

  public static final int RotatingCircle = 0x7f090018;

  public static final int RotatingPlane = 0x7f090019;

  public static final int SHIFT = 0x7f09001a;

  public static final int SHOW_ALL = 0x7f09001b;

  public static final int SHOW_PATH = 0x7f09001c;

  public static final int SHOW_PROGRESS = 0x7f09001d;

  public static final int SYM = 0x7f09001e;

  public static final int Sharingan = 0x7f09001f;

  public static final int SurveyBonus = 0x7f090020;

  public static final int TOP_END = 0x7f090021;

  public static final int TOP_START = 0x7f090022;

  public static final int ThreeBounce = 0x7f090023;

  public static final int ThreePulse = 0x7f090024;

  public static final int TwinFishesSpinner = 0x7f090025;

  public static final int WanderingCubes = 0x7f090026;

  public static final int Wave = 0x7f090027;

  public static final int Whirlpool = 0x7f090028;

  public static final int Worm = 0x7f090029;

  /**
   * above is the first lower-case name at 0x2a, which is 42. It comes after the 42 names from ALT
   * to Worm (0x00 to 0x29) because in character codes 'A' to 'Z' (0x41 to 0x5a) sort before 'a' to
   * 'z' (0x61 to 0x7a).
   */
  public static final int above = 0x7f09002a;

  public static final int accelerate = 0x7f09002b;

  public static final int accessibilityLL = 0x7f09002c;

  public static final int accessibility_action_clickable_span = 0x7f09002d;

  public static final int accessibility_custom_action_0 = 0x7f09002e;

  public static final int accessibility_custom_action_1 = 0x7f09002f;

  /**
   * The numbered names sort as text, not as numbers. accessibility_custom_action_1 is 0x2f, then
   * _10 to _19 take 0x30 to 0x39, and only then does _2 get 0x3a. So the value for action N cannot
   * be found by adding N to the value for action 0 (0x2e).
   */
  public static final int accessibility_custom_action_10 = 0x7f090030;

  public static final int accessibility_custom_action_11 = 0x7f090031;

  public static final int accessibility_custom_action_12 = 0x7f090032;

  public static final int accessibility_custom_action_13 = 0x7f090033;

  public static final int accessibility_custom_action_14 = 0x7f090034;

  public static final int accessibility_custom_action_15 = 0x7f090035;

  public static final int accessibility_custom_action_16 = 0x7f090036;

  public static final int accessibility_custom_action_17 = 0x7f090037;

  public static final int accessibility_custom_action_18 = 0x7f090038;

  public static final int accessibility_custom_action_19 = 0x7f090039;

  public static final int accessibility_custom_action_2 = 0x7f09003a;

  public static final int accessibility_custom_action_20 = 0x7f09003b;

  public static final int accessibility_custom_action_21 = 0x7f09003c;

  public static final int accessibility_custom_action_22 = 0x7f09003d;

  public static final int accessibility_custom_action_23 = 0x7f09003e;

  public static final int accessibility_custom_action_24 = 0x7f09003f;

  public static final int accessibility_custom_action_25 = 0x7f090040;

  public static final int accessibility_custom_action_26 = 0x7f090041;

  public static final int accessibility_custom_action_27 = 0x7f090042;

  public static final int accessibility_custom_action_28 = 0x7f090043;

  public static final int accessibility_custom_action_29 = 0x7f090044;

  public static final int accessibility_custom_action_3 = 0x7f090045;

  public static final int accessibility_custom_action_30 = 0x7f090046;

  public static final int accessibility_custom_action_31 = 0x7f090047;

  public static final int accessibility_custom_action_4 = 0x7f090048;

  public static final int accessibility_custom_action_5 = 0x7f090049;

  public static final int accessibility_custom_action_6 = 0x7f09004a;

  public static final int accessibility_custom_action_7 = 0x7f09004b;

  public static final int accessibility_custom_action_8 = 0x7f09004c;

  public static final int accessibility_custom_action_9 = 0x7f09004d;

  public static final int accountVerifiedFragment = 0x7f09004e;

  public static final int action0 = 0x7f09004f;

  public static final int actionDown = 0x7f090050;

  public static final int actionDownUp = 0x7f090051;

  public static final int actionUp = 0x7f090052;

  public static final int action_bar = 0x7f090053;

  public static final int action_bar_activity_content = 0x7f090054;

  public static final int action_bar_container = 0x7f090055;

  public static final int action_bar_root = 0x7f090056;

  public static final int action_bar_spinner = 0x7f090057;

  public static final int action_bar_subtitle = 0x7f090058;

  public static final int action_bar_title = 0x7f090059;

  public static final int action_container = 0x7f09005a;

  public static final int action_context_bar = 0x7f09005b;

  public static final int action_divider = 0x7f09005c;

  public static final int action_image = 0x7f09005d;

  public static final int action_menu_divider = 0x7f09005e;

  public static final int action_menu_presenter = 0x7f09005f;

  public static final int action_mode_bar = 0x7f090060;

  public static final int action_mode_bar_stub = 0x7f090061;

  public static final int action_mode_close_button = 0x7f090062;

  /**
   * Entry 0x63, which is 99, so its decimal value is 2131296256 + 99 = 2131296355.
   */
  public static final int action_otpFragment_to_accountVerifiedFragment = 0x7f090063;

  public static final int action_text = 0x7f090064;

  public static final int action_verifyYourAccountFragment_to_otpFragment = 0x7f090065;

  public static final int actions = 0x7f090066;

  public static final int activities_list = 0x7f090067;

  public static final int activity_chooser_view_content = 0x7f090068;

  public static final int activity_login_signup_editTextPassword = 0x7f090069;

  public static final int activity_login_signup_editTextUserName = 0x7f09006a;

  public static final int add = 0x7f09006b;

  public static final int addMore = 0x7f09006c;

  public static final int adjust_height = 0x7f09006d;

  public static final int adjust_width = 0x7f09006e;

  public static final int alertTitle = 0x7f09006f;

  public static final int align_next_image_tooltip = 0x7f090070;

  public static final int aligned = 0x7f090071;

  public static final int all = 0x7f090072;

  public static final int allStates = 0x7f090073;

  public static final int always = 0x7f090074;

  public static final int androidx_window_activity_scope = 0x7f090075;

  public static final int animateToEnd = 0x7f090076;

  public static final int animateToStart = 0x7f090077;

  public static final int answerContainer = 0x7f090078;

  public static final int answerLayout = 0x7f090079;

  public static final int answerMoreBtn = 0x7f09007a;

  public static final int answerRecyclerView = 0x7f09007b;

  public static final int answer_progress_bar = 0x7f09007c;

  public static final int answer_tab_loader_lyout = 0x7f09007d;

  public static final int answer_title = 0x7f09007e;

  public static final int antiClockwise = 0x7f09007f;

  public static final int anticipate = 0x7f090080;

  public static final int appBarLayout = 0x7f090081;

  public static final int arc = 0x7f090082;

  public static final int arrowIv = 0x7f090083;

  public static final int asConfigured = 0x7f090084;

  public static final int async = 0x7f090085;

  public static final int auto = 0x7f090086;

  public static final int autoComplete = 0x7f090087;

  public static final int autoCompleteToEnd = 0x7f090088;

  public static final int autoCompleteToStart = 0x7f090089;

  public static final int axisRelative = 0x7f09008a;

  public static final int backBtn = 0x7f09008b;

  /**
   * backIV (0x8c) and backIv (0x8d) are two separate constants with different values, since Java
   * names are case-sensitive. 'V' (0x56) sorts before 'v' (0x76), which puts backIV first.
   */
  public static final int backIV = 0x7f09008c;

  public static final int backIv = 0x7f09008d;

  public static final int backgroundImage = 0x7f09008e;

  public static final int background_end = 0x7f09008f;

  public static final int background_header = 0x7f090090;

  public static final int background_start = 0x7f090091;

  public static final int badgeIcon = 0x7f090092;

  public static final int badgeText = 0x7f090093;

  public static final int bar_layout = 0x7f090094;

  public static final int barrier = 0x7f090095;

  public static final int baseline = 0x7f090096;

  public static final int beginOnFirstDraw = 0x7f090097;

  public static final int beginning = 0x7f090098;

  public static final int below = 0x7f090099;

  public static final int bestChoice = 0x7f09009a;

  public static final int bg = 0x7f09009b;

  public static final int blocking = 0x7f09009c;

  public static final int blurry_tooltip = 0x7f09009d;

  public static final int bonusLayoutLl = 0x7f09009e;

  public static final int bottom = 0x7f09009f;

  public static final int bottomSheet = 0x7f0900a0;

  public static final int bottom_guideline = 0x7f0900a1;

  public static final int bottom_navigation = 0x7f0900a2;

  public static final int bounce = 0x7f0900a3;

  public static final int bounceBoth = 0x7f0900a4;

  public static final int bounceEnd = 0x7f0900a5;

  public static final int bounceStart = 0x7f0900a6;

  public static final int braze_content_cards_swipe_container = 0x7f0900a7;

  /**
   * btnClose (0xa8) and btn_close (0xb7) are distinct ids 15 apart. Every btnX name whose next
   * character is a letter sorts before the whole btn_ group (0xb2 to 0xc0), because '_' is 0x5f.
   * Inside that group, btn_Continue, btn_GetStarted and btn_Verify (0xb2 to 0xb4) come before
   * btn_back (0xb5) because of their capitals.
   */
  public static final int btnClose = 0x7f0900a8;

  public static final int btnCustomerSupport = 0x7f0900a9;

  public static final int btnMoreSurveys = 0x7f0900aa;

  public static final int btnNeedHelp = 0x7f0900ab;

  public static final int btnRecentActivity = 0x7f0900ac;

  public static final int btnRedeem = 0x7f0900ad;

  public static final int btnRetake = 0x7f0900ae;

  public static final int btnScanAnother = 0x7f0900af;

  public static final int btnStartSurvey = 0x7f0900b0;

  public static final int btnSubmitAnyway = 0x7f0900b1;

  public static final int btn_Continue = 0x7f0900b2;

  public static final int btn_GetStarted = 0x7f0900b3;

  public static final int btn_Verify = 0x7f0900b4;

  public static final int btn_back = 0x7f0900b5;

  public static final int btn_camera = 0x7f0900b6;

  public static final int btn_close = 0x7f0900b7;

  public static final int btn_enable = 0x7f0900b8;

  public static final int btn_flash = 0x7f0900b9;

  public static final int btn_getnow = 0x7f0900ba;

  public static final int btn_help = 0x7f0900bb;

  public static final int btn_need_help = 0x7f0900bc;

  public static final int btn_request = 0x7f0900bd;

  public static final int btn_scan_another = 0x7f0900be;

  public static final int btn_update = 0x7f0900bf;

  public static final int btn_view_recent_activity = 0x7f0900c0;

  public static final int butt = 0x7f0900c1;

  public static final int buttonCheckMail = 0x7f0900c2;

  public static final int buttonPanel = 0x7f0900c3;

  public static final int buttonResendMail = 0x7f0900c4;

  public static final int cache_measures = 0x7f0900c5;

  public static final int callMeasure = 0x7f0900c6;

  public static final int calligraphy_tag_id = 0x7f0900c7;

  public static final int cameraOverlay = 0x7f0900c8;

  public static final int cancel = 0x7f0900c9;

  public static final int cancel_action = 0x7f0900ca;

  public static final int cancel_button = 0x7f0900cb;

  public static final int capture_button = 0x7f0900cc;

  public static final int captured_frame_capturing_view = 0x7f0900cd;

  public static final int captured_frame_overlay = 0x7f0900ce;

  public static final int captured_frame_shutter = 0x7f0900cf;

  public static final int card = 0x7f0900d0;

  public static final int card_activity = 0x7f0900d1;

  public static final int carryVelocity = 0x7f0900d2;

  public static final int cbDontShowAgain = 0x7f0900d3;

  public static final int cb_accept_terms = 0x7f0900d4;

  public static final int center = 0x7f0900d5;

  public static final int centerCrop = 0x7f0900d6;

  public static final int centerInside = 0x7f0900d7;

  public static final int center_horizontal = 0x7f0900d8;

  public static final int center_vertical = 0x7f0900d9;

  public static final int chain = 0x7f0900da;

  public static final int chain2 = 0x7f0900db;

  public static final int chains = 0x7f0900dc;

  public static final int checkbox = 0x7f0900dd;

  public static final int checked = 0x7f0900de;

  public static final int chronometer = 0x7f0900df;

  public static final int circle_center = 0x7f0900e0;

  public static final int circularProgressbar = 0x7f0900e1;

  public static final int clear_text = 0x7f0900e2;

  public static final int clip_horizontal = 0x7f0900e3;

  public static final int clip_vertical = 0x7f0900e4;

  public static final int clockwise = 0x7f0900e5;

  public static final int close = 0x7f0900e6;

  public static final int closest = 0x7f0900e7;

  public static final int coach_viewpager = 0x7f0900e8;

  public static final int collapseActionView = 0x7f0900e9;

  public static final int com_braze_content_cards = 0x7f0900ea;

  public static final int com_braze_content_cards_action_hint = 0x7f0900eb;

  public static final int com_braze_content_cards_captioned_image_card_image = 0x7f0900ec;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 0x7f0900ed;

  public static final int com_braze_content_cards_captioned_image_description = 0x7f0900ee;

  public static final int com_braze_content_cards_captioned_image_title = 0x7f0900ef;

  public static final int com_braze_content_cards_image_only_card_image = 0x7f0900f0;

  public static final int com_braze_content_cards_network_unavailable = 0x7f0900f1;

  public static final int com_braze_content_cards_pinned_icon = 0x7f0900f2;

  public static final int com_braze_content_cards_recycler = 0x7f0900f3;

  public static final int com_braze_content_cards_short_news_card_description = 0x7f0900f4;

  public static final int com_braze_content_cards_short_news_card_image = 0x7f0900f5;

  public static final int com_braze_content_cards_short_news_card_image_container = 0x7f0900f6;

  public static final int com_braze_content_cards_short_news_card_title = 0x7f0900f7;

  public static final int com_braze_content_cards_text_announcement_card_description = 0x7f0900f8;

  public static final int com_braze_content_cards_text_announcement_card_title = 0x7f0900f9;

  public static final int com_braze_content_cards_unread_bar = 0x7f0900fa;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7f0900fb;

  public static final int com_braze_inappmessage_full = 0x7f0900fc;

  public static final int com_braze_inappmessage_full_all_content_parent = 0x7f0900fd;

  public static final int com_braze_inappmessage_full_button_dual_one = 0x7f0900fe;

  public static final int com_braze_inappmessage_full_button_dual_two = 0x7f0900ff;

  public static final int com_braze_inappmessage_full_button_layout_dual = 0x7f090100;

  public static final int com_braze_inappmessage_full_button_layout_single = 0x7f090101;

  public static final int com_braze_inappmessage_full_button_single_one = 0x7f090102;

  public static final int com_braze_inappmessage_full_close_button = 0x7f090103;

  public static final int com_braze_inappmessage_full_frame = 0x7f090104;

  public static final int com_braze_inappmessage_full_header_text = 0x7f090105;

  public static final int com_braze_inappmessage_full_imageview = 0x7f090106;

  public static final int com_braze_inappmessage_full_message = 0x7f090107;

  public static final int com_braze_inappmessage_full_scrollview = 0x7f090108;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 0x7f090109;

  public static final int com_braze_inappmessage_full_text_layout = 0x7f09010a;

  public static final int com_braze_inappmessage_html = 0x7f09010b;

  public static final int com_braze_inappmessage_html_full = 0x7f09010c;

  public static final int com_braze_inappmessage_html_full_webview = 0x7f09010d;

  public static final int com_braze_inappmessage_html_webview = 0x7f09010e;

  public static final int com_braze_inappmessage_modal = 0x7f09010f;

  public static final int com_braze_inappmessage_modal_button_dual_one = 0x7f090110;

  public static final int com_braze_inappmessage_modal_button_dual_two = 0x7f090111;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 0x7f090112;

  public static final int com_braze_inappmessage_modal_button_layout_single = 0x7f090113;

  public static final int com_braze_inappmessage_modal_button_single_one = 0x7f090114;

  public static final int com_braze_inappmessage_modal_close_button = 0x7f090115;

  public static final int com_braze_inappmessage_modal_container = 0x7f090116;

  public static final int com_braze_inappmessage_modal_frame = 0x7f090117;

  public static final int com_braze_inappmessage_modal_graphic_bound = 0x7f090118;

  public static final int com_braze_inappmessage_modal_header_text = 0x7f090119;

  public static final int com_braze_inappmessage_modal_icon = 0x7f09011a;

  public static final int com_braze_inappmessage_modal_image_layout = 0x7f09011b;

  public static final int com_braze_inappmessage_modal_imageview = 0x7f09011c;

  public static final int com_braze_inappmessage_modal_message = 0x7f09011d;

  public static final int com_braze_inappmessage_modal_scrollview = 0x7f09011e;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 0x7f09011f;

  public static final int com_braze_inappmessage_modal_text_layout = 0x7f090120;

  public static final int com_braze_inappmessage_slideup = 0x7f090121;

  public static final int com_braze_inappmessage_slideup_chevron = 0x7f090122;

  public static final int com_braze_inappmessage_slideup_container = 0x7f090123;

  public static final int com_braze_inappmessage_slideup_icon = 0x7f090124;

  public static final int com_braze_inappmessage_slideup_image_layout = 0x7f090125;

  public static final int com_braze_inappmessage_slideup_imageview = 0x7f090126;

  public static final int com_braze_inappmessage_slideup_message = 0x7f090127;

  public static final int com_braze_inline_image_push_app_icon = 0x7f090128;

  public static final int com_braze_inline_image_push_app_name_text = 0x7f090129;

  public static final int com_braze_inline_image_push_content_text = 0x7f09012a;

  public static final int com_braze_inline_image_push_header_text_divider = 0x7f09012b;

  public static final int com_braze_inline_image_push_layout = 0x7f09012c;

  public static final int com_braze_inline_image_push_side_image = 0x7f09012d;

  public static final int com_braze_inline_image_push_text_area = 0x7f09012e;

  public static final int com_braze_inline_image_push_text_area_header_layout = 0x7f09012f;

  public static final int com_braze_inline_image_push_time_text = 0x7f090130;

  public static final int com_braze_inline_image_push_title_text = 0x7f090131;

  public static final int com_braze_inline_image_title_content_layout = 0x7f090132;

  public static final int com_braze_story_button_next = 0x7f090133;

  public static final int com_braze_story_button_previous = 0x7f090134;

  public static final int com_braze_story_full_layout = 0x7f090135;

  public static final int com_braze_story_image_view = 0x7f090136;

  public static final int com_braze_story_relative_layout = 0x7f090137;

  public static final int com_braze_story_text_view = 0x7f090138;

  public static final int com_braze_story_text_view_container = 0x7f090139;

  public static final int com_braze_story_text_view_small = 0x7f09013a;

  public static final int com_braze_story_text_view_small_container = 0x7f09013b;

  public static final int com_braze_webview_activity_webview = 0x7f09013c;

  public static final int completeMsgTV = 0x7f09013d;

  public static final int compress = 0x7f09013e;

  public static final int confirm_button = 0x7f09013f;

  public static final int constraint = 0x7f090140;

  public static final int constraintLayout = 0x7f090141;

  public static final int container = 0x7f090142;

  public static final int containerFl = 0x7f090143;

  public static final int containerLinear = 0x7f090144;

  public static final int content = 0x7f090145;

  public static final int contentPanel = 0x7f090146;

  public static final int content_inner = 0x7f090147;

  public static final int contiguous = 0x7f090148;

  public static final int continue_btn = 0x7f090149;

  public static final int continuousVelocity = 0x7f09014a;

  public static final int control_guideline = 0x7f09014b;

  public static final int controller = 0x7f09014c;

  public static final int coordinator = 0x7f09014d;

  public static final int cos = 0x7f09014e;

  public static final int count_down_view = 0x7f09014f;

  public static final int counter = 0x7f090150;

  public static final int counterclockwise = 0x7f090151;

  public static final int cradle = 0x7f090152;

  public static final int creditScore = 0x7f090153;

  public static final int creditScoreTitle = 0x7f090154;

  public static final int crossIcon = 0x7f090155;

  public static final int currentState = 0x7f090156;

  public static final int custom = 0x7f090157;

  public static final int customPanel = 0x7f090158;

  public static final int cut = 0x7f090159;

  public static final int dailyGoalContainer = 0x7f09015a;

  public static final int dailyGoalProgreesBar = 0x7f09015b;

  public static final int dailyGoalScrollView = 0x7f09015c;

  public static final int dark = 0x7f09015d;

  public static final int dataBinding = 0x7f09015e;

  public static final int date_picker_actions = 0x7f09015f;

  /**
   * The five dayNPtsContainer names differ only in a single digit, so they sit together at 0x160
   * to 0x164, and here dayN is 0x15f + N. For example, day3PtsContainer is 0x15f + 3 = 0x162.
   */
  public static final int day1PtsContainer = 0x7f090160;

  public static final int day2PtsContainer = 0x7f090161;

  public static final int day3PtsContainer = 0x7f090162;

  public static final int day4PtsContainer = 0x7f090163;

  public static final int day5PtsContainer = 0x7f090164;

  public static final int deals_confirmed = 0x7f090165;

  public static final int deals_confirmed_check = 0x7f090166;

  public static final int deals_pending_award = 0x7f090167;

  public static final int deals_pending_award_check = 0x7f090168;

  public static final int decelerate = 0x7f090169;

  public static final int decelerateAndComplete = 0x7f09016a;

  public static final int decor_content_parent = 0x7f09016b;

  public static final int default_activity_button = 0x7f09016c;

  public static final int deltaRelative = 0x7f09016d;

  public static final int dependency_ordering = 0x7f09016e;

  public static final int desc = 0x7f09016f;

  public static final int design_bottom_sheet = 0x7f090170;

  public static final int design_menu_item_action_area = 0x7f090171;

  public static final int design_menu_item_action_area_stub = 0x7f090172;

  public static final int design_menu_item_text = 0x7f090173;

  public static final int design_navigation_view = 0x7f090174;

  public static final int dialog_button = 0x7f090175;

  public static final int dimensions = 0x7f090176;

  public static final int direct = 0x7f090177;

  public static final int disableHome = 0x7f090178;

  public static final int disableIntraAutoTransition = 0x7f090179;

  public static final int disablePostScroll = 0x7f09017a;

  public static final int disableScroll = 0x7f09017b;

  public static final int disjoint = 0x7f09017c;

  public static final int divider = 0x7f09017d;

  public static final int divider_score = 0x7f09017e;

  public static final int divider_terms = 0x7f09017f;

  public static final int divider_things_to_know = 0x7f090180;

  public static final int do_not_sellLL = 0x7f090181;

  public static final int dragAnticlockwise = 0x7f090182;

  public static final int dragBar = 0x7f090183;

  public static final int dragClockwise = 0x7f090184;

  public static final int dragDown = 0x7f090185;

  public static final int dragEnd = 0x7f090186;

  public static final int dragLeft = 0x7f090187;

  public static final int dragRight = 0x7f090188;

  public static final int dragStart = 0x7f090189;

  public static final int dragUp = 0x7f09018a;

  public static final int dropdown_menu = 0x7f09018b;

  public static final int dynamic_view_port = 0x7f09018c;

  public static final int earn_layout = 0x7f09018d;

  public static final int earn_points = 0x7f09018e;

  public static final int easeIn = 0x7f09018f;

  public static final int easeInOut = 0x7f090190;

  public static final int easeOut = 0x7f090191;

  public static final int east = 0x7f090192;

  public static final int edge = 0x7f090193;

  public static final int edit_query = 0x7f090194;

  public static final int edit_text_id = 0x7f090195;

  public static final int elastic = 0x7f090196;

  public static final int embed = 0x7f090197;

  public static final int empty_view = 0x7f090198;

  public static final int end = 0x7f090199;

  public static final int endToStart = 0x7f09019a;

  public static final int end_guideline = 0x7f09019b;

  public static final int end_padder = 0x7f09019c;

  public static final int enterAlways = 0x7f09019d;

  public static final int enterAlwaysCollapsed = 0x7f09019e;

  public static final int error_subheader = 0x7f09019f;

  public static final int escape = 0x7f0901a0;

  public static final int etPhone = 0x7f0901a1;

  public static final int exitUntilCollapsed = 0x7f0901a2;

  public static final int exit_button = 0x7f0901a3;

  public static final int expand_activities_button = 0x7f0901a4;

  public static final int expanded_menu = 0x7f0901a5;

  public static final int expendLayer = 0x7f0901a6;

  public static final int extra_pic_note = 0x7f0901a7;

  public static final int fade = 0x7f0901a8;

  public static final int fav = 0x7f0901a9;

  public static final int fav_icon = 0x7f0901aa;

  public static final int favsFeatured = 0x7f0901ab;

  public static final int favsScrolllyt = 0x7f0901ac;

  public static final int favsViewPager = 0x7f0901ad;

  public static final int favslistLL = 0x7f0901ae;

  public static final int feature_list = 0x7f0901af;

  public static final int featuredImage = 0x7f0901b0;

  public static final int featured_badge = 0x7f0901b1;

  public static final int fill = 0x7f0901b2;

  public static final int fill_horizontal = 0x7f0901b3;

  public static final int fill_vertical = 0x7f0901b4;

  public static final int filled = 0x7f0901b5;

  public static final int finish = 0x7f0901b6;

  public static final int finish_scan_button = 0x7f0901b7;

  public static final int first_dot = 0x7f0901b8;

  public static final int first_last = 0x7f0901b9;

  public static final int first_part = 0x7f0901ba;

  public static final int fitCenter = 0x7f0901bb;

  public static final int fitEnd = 0x7f0901bc;

  public static final int fitStart = 0x7f0901bd;

  public static final int fitToContents = 0x7f0901be;

  public static final int fitXY = 0x7f0901bf;

  public static final int fixed = 0x7f0901c0;

  public static final int flip = 0x7f0901c1;

  public static final int floating = 0x7f0901c2;

  public static final int forever = 0x7f0901c3;

  public static final int forwardIv = 0x7f0901c4;

  public static final int found_receipt_property_container = 0x7f0901c5;

  public static final int fragment_container_view_tag = 0x7f0901c6;

  public static final int frost = 0x7f0901c7;

  public static final int fullscreen_header = 0x7f0901c8;

  public static final int getItStartedTv1 = 0x7f0901c9;

  public static final int getItStartedTv2 = 0x7f0901ca;

  public static final int getNowSubtitle = 0x7f0901cb;

  public static final int getNowTitle = 0x7f0901cc;

  public static final int get_now_layout = 0x7f0901cd;

  public static final int ghost_view = 0x7f0901ce;

  public static final int ghost_view_holder = 0x7f0901cf;

  public static final int glide_custom_view_target_tag = 0x7f0901d0;

  public static final int gone = 0x7f0901d1;

  public static final int got_it = 0x7f0901d2;

  public static final int graph = 0x7f0901d3;

  public static final int graph_wrap = 0x7f0901d4;

  public static final int group_confirmed = 0x7f0901d5;

  public static final int group_content = 0x7f0901d6;

  public static final int group_divider = 0x7f0901d7;

  public static final int group_need_attention = 0x7f0901d8;

  public static final int group_onboarding_details = 0x7f0901d9;

  public static final int group_pending = 0x7f0901da;

  public static final int group_pending_award = 0x7f0901db;

  public static final int grouping = 0x7f0901dc;

  public static final int groups = 0x7f0901dd;

  public static final int grp_auth = 0x7f0901de;

  public static final int guideline_header = 0x7f0901df;

  public static final int guideline_hint_view = 0x7f0901e0;

  public static final int header = 0x7f0901e1;

  public static final int header_bonus = 0x7f0901e2;

  public static final int header_logo = 0x7f0901e3;

  public static final int header_title = 0x7f0901e4;

  public static final int help_center = 0x7f0901e5;

  public static final int hide_ime_id = 0x7f0901e6;

  public static final int hideable = 0x7f0901e7;

  public static final int home = 0x7f0901e8;

  public static final int homeAsUp = 0x7f0901e9;

  public static final int home_nav_host_fragment = 0x7f0901ea;

  public static final int honorRequest = 0x7f0901eb;

  public static final int horizontal = 0x7f0901ec;

  public static final int horizontal_only = 0x7f0901ed;

  public static final int icon = 0x7f0901ee;

  public static final int icon_frame = 0x7f0901ef;

  public static final int icon_group = 0x7f0901f0;

  public static final int icon_only = 0x7f0901f1;

  public static final int ifRoom = 0x7f0901f2;

  public static final int ignore = 0x7f0901f3;

  public static final int ignoreRequest = 0x7f0901f4;

  public static final int image = 0x7f0901f5;

  public static final int imageView2 = 0x7f0901f6;

  public static final int image_end_edge = 0x7f0901f7;

  public static final int image_previous = 0x7f0901f8;

  public static final int image_start_edge = 0x7f0901f9;

  public static final int imgWarning = 0x7f0901fa;

  public static final int imgWarningItem = 0x7f0901fb;

  public static final int img_logo = 0x7f0901fc;

  public static final int img_offer = 0x7f0901fd;

  public static final int immediateStop = 0x7f0901fe;

  public static final int incentivesLL = 0x7f0901ff;

  public static final int included = 0x7f090200;

  public static final int indeterminate = 0x7f090201;

  public static final int info = 0x7f090202;

  public static final int init_get_started_button = 0x7f090203;

  public static final int init_message_1 = 0x7f090204;

  public static final int init_message_2 = 0x7f090205;

  public static final int initial_receipt_tooltip = 0x7f090206;

  public static final int invisible = 0x7f090207;

  public static final int inward = 0x7f090208;

  public static final int is_pooling_container_tag = 0x7f090209;

  public static final int italic = 0x7f09020a;

  public static final int item_touch_helper_previous_elevation = 0x7f09020b;

  public static final int items_need_attention = 0x7f09020c;

  public static final int items_need_attention_icon = 0x7f09020d;

  public static final int items_pending = 0x7f09020e;

  public static final int items_pending_check = 0x7f09020f;

  public static final int ivAlert = 0x7f090210;

  public static final int ivAlertIcon = 0x7f090211;

  /**
   * ivClose (0x212) and iv_Close (0x216) are different constants, four entries apart. ivNote and
   * ivResultIcon fall between them, and iv_ names follow iv names whose next character is a
   * letter.
   */
  public static final int ivClose = 0x7f090212;

  public static final int ivNote = 0x7f090213;

  public static final int ivResultIcon = 0x7f090214;

  public static final int iv_Back = 0x7f090215;

  public static final int iv_Close = 0x7f090216;

  public static final int iv_VerifiedAccount = 0x7f090217;

  public static final int iv_arrow = 0x7f090218;

  public static final int iv_icon = 0x7f090219;

  public static final int iv_icon_background = 0x7f09021a;

  public static final int iv_location = 0x7f09021b;

  public static final int jumpToEnd = 0x7f09021c;

  public static final int jumpToStart = 0x7f09021d;

  public static final int labeled = 0x7f09021e;

  public static final int layout = 0x7f09021f;

  public static final int layoutFirstSurvey = 0x7f090220;

  public static final int layout_celebration = 0x7f090221;

  public static final int lbl_next = 0x7f090222;

  public static final int lbl_scan = 0x7f090223;

  public static final int lbl_skip = 0x7f090224;

  public static final int ledgerLL = 0x7f090225;

  public static final int left = 0x7f090226;

  public static final int leftToRight = 0x7f090227;

  public static final int left_receipt_edge = 0x7f090228;

  public static final int legacy = 0x7f090229;

  public static final int light = 0x7f09022a;

  public static final int limitLayout = 0x7f09022b;

  public static final int line = 0x7f09022c;

  public static final int line1 = 0x7f09022d;

  public static final int line3 = 0x7f09022e;

  public static final int linear = 0x7f09022f;

  public static final int listLL = 0x7f090230;

  public static final int listMode = 0x7f090231;

  public static final int list_deals_confirmed = 0x7f090232;

  public static final int list_deals_pending_award = 0x7f090233;

  public static final int list_item = 0x7f090234;

  public static final int list_items_need_attention = 0x7f090235;

  public static final int list_items_pending = 0x7f090236;

  public static final int llCollapseView = 0x7f090237;

  public static final int llDailyGoal = 0x7f090238;

  public static final int llPhone = 0x7f090239;

  public static final int llTabs = 0x7f09023a;

  public static final int llUnlockSurvey = 0x7f09023b;

  public static final int locale = 0x7f09023c;

  public static final int login_Submit = 0x7f09023d;

  public static final int login_button = 0x7f09023e;

  public static final int login_screen_forgot_password_tv = 0x7f09023f;

  public static final int logo = 0x7f090240;

  public static final int logout_btn = 0x7f090241;

  public static final int long_receipt_tooltip = 0x7f090242;

  public static final int ltr = 0x7f090243;

  public static final int lyt_MobileNumber = 0x7f090244;

  public static final int m3_side_sheet = 0x7f090245;

  public static final int mWeb = 0x7f090246;

  public static final int mWeb_content = 0x7f090247;

  public static final int main_layout = 0x7f090248;

  public static final int main_list = 0x7f090249;

  public static final int marquee = 0x7f09024a;

  public static final int masked = 0x7f09024b;

  public static final int match_constraint = 0x7f09024c;

  public static final int match_parent = 0x7f09024d;

  public static final int material_clock_display = 0x7f09024e;

  public static final int material_clock_display_and_toggle = 0x7f09024f;

  public static final int material_clock_face = 0x7f090250;

  public static final int material_clock_hand = 0x7f090251;

  public static final int material_clock_level = 0x7f090252;

  public static final int material_clock_period_am_button = 0x7f090253;

  public static final int material_clock_period_pm_button = 0x7f090254;

  public static final int material_clock_period_toggle = 0x7f090255;

  public static final int material_hour_text_input = 0x7f090256;

  public static final int material_hour_tv = 0x7f090257;

  public static final int material_label = 0x7f090258;

  public static final int material_minute_text_input = 0x7f090259;

  public static final int material_minute_tv = 0x7f09025a;

  public static final int material_textinput_timepicker = 0x7f09025b;

  public static final int material_timepicker_cancel_button = 0x7f09025c;

  public static final int material_timepicker_container = 0x7f09025d;

  public static final int material_timepicker_mode_button = 0x7f09025e;

  public static final int material_timepicker_ok_button = 0x7f09025f;

  public static final int material_timepicker_view = 0x7f090260;

  public static final int material_value_index = 0x7f090261;

  public static final int matrix = 0x7f090262;

  public static final int max_progress_text = 0x7f090263;

  public static final int media_actions = 0x7f090264;

  public static final int merchant_bg = 0x7f090265;

  public static final int merchant_logo = 0x7f090266;

  public static final int mess = 0x7f090267;

  public static final int message = 0x7f090268;

  public static final int message_sent_view = 0x7f090269;

  public static final int middle = 0x7f09026a;

  public static final int mini = 0x7f09026b;

  public static final int missing_data_tooltip = 0x7f09026c;

  public static final int month_grid = 0x7f09026d;

  public static final int month_navigation_bar = 0x7f09026e;

  public static final int month_navigation_fragment_toggle = 0x7f09026f;

  public static final int month_navigation_next = 0x7f090270;

  public static final int month_navigation_previous = 0x7f090271;

  public static final int month_title = 0x7f090272;

  public static final int monthlyBonusContainer = 0x7f090273;

  public static final int monthlyBonusNextArrow = 0x7f090274;

  public static final int moreTaskUntilTv = 0x7f090275;

  public static final int more_details_tv = 0x7f090276;

  public static final int most_list = 0x7f090277;

  public static final int motion_base = 0x7f090278;

  public static final int move_closer_suggestion = 0x7f090279;

  public static final int move_further_suggestion = 0x7f09027a;

  public static final int mtrl_anchor_parent = 0x7f09027b;

  public static final int mtrl_calendar_day_selector_frame = 0x7f09027c;

  public static final int mtrl_calendar_days_of_week = 0x7f09027d;

  public static final int mtrl_calendar_frame = 0x7f09027e;

  public static final int mtrl_calendar_main_pane = 0x7f09027f;

  public static final int mtrl_calendar_months = 0x7f090280;

  public static final int mtrl_calendar_selection_frame = 0x7f090281;

  public static final int mtrl_calendar_text_input_frame = 0x7f090282;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090283;

  public static final int mtrl_card_checked_layer_id = 0x7f090284;

  public static final int mtrl_child_content_container = 0x7f090285;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090286;

  public static final int mtrl_motion_snapshot_view = 0x7f090287;

  public static final int mtrl_picker_fullscreen = 0x7f090288;

  public static final int mtrl_picker_header = 0x7f090289;

  public static final int mtrl_picker_header_selection_text = 0x7f09028a;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09028b;

  public static final int mtrl_picker_header_toggle = 0x7f09028c;

  public static final int mtrl_picker_text_input_date = 0x7f09028d;

  public static final int mtrl_picker_text_input_range_end = 0x7f09028e;

  public static final int mtrl_picker_text_input_range_start = 0x7f09028f;

  public static final int mtrl_picker_title_text = 0x7f090290;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090291;

  public static final int multiply = 0x7f090292;

  public static final int nav_controller_view_tag = 0x7f090293;

  public static final int nav_host_fragment = 0x7f090294;

  public static final int nav_host_fragment_container = 0x7f090295;

  public static final int navigation_answer = 0x7f090296;

  public static final int navigation_bar_item_active_indicator_view = 0x7f090297;

  public static final int navigation_bar_item_icon_container = 0x7f090298;

  public static final int navigation_bar_item_icon_view = 0x7f090299;

  public static final int navigation_bar_item_labels_group = 0x7f09029a;

  public static final int navigation_bar_item_large_label_view = 0x7f09029b;

  public static final int navigation_bar_item_small_label_view = 0x7f09029c;

  public static final int navigation_daily_goal = 0x7f09029d;

  public static final int navigation_discover = 0x7f09029e;

  public static final int navigation_header_container = 0x7f09029f;

  public static final int navigation_more = 0x7f0902a0;

  public static final int navigation_shop = 0x7f0902a1;

  public static final int navigation_verification = 0x7f0902a2;

  public static final int never = 0x7f0902a3;

  public static final int neverCompleteToEnd = 0x7f0902a4;

  public static final int neverCompleteToStart = 0x7f0902a5;

  /**
   * nextBtn (0x2a6) and next_btn (0x2a7) are adjacent but distinct. 'B' (0x42) sorts before '_'
   * (0x5f), so the camel-case name comes first.
   */
  public static final int nextBtn = 0x7f0902a6;

  public static final int next_btn = 0x7f0902a7;

  public static final int noScroll = 0x7f0902a8;

  public static final int noState = 0x7f0902a9;

  public static final int noSurveyLayout = 0x7f0902aa;

  public static final int noSurveysImageView = 0x7f0902ab;

  public static final int noVerifiedLayout = 0x7f0902ac;

  public static final int none = 0x7f0902ad;

  public static final int normal = 0x7f0902ae;

  public static final int north = 0x7f0902af;

  public static final int notSurveyLayout = 0x7f0902b0;

  public static final int notification_background = 0x7f0902b1;

  public static final int notification_main_column = 0x7f0902b2;

  public static final int notification_main_column_container = 0x7f0902b3;

  public static final int off = 0x7f0902b4;

  public static final int offers_list = 0x7f0902b5;

  public static final int ok = 0x7f0902b6;

  public static final int ok_btn = 0x7f0902b7;

  public static final int on = 0x7f0902b8;

  public static final int onAttachStateChangeListener = 0x7f0902b9;

  public static final int onDateChanged = 0x7f0902ba;

  public static final int onInterceptTouchReturnSwipe = 0x7f0902bb;

  public static final int onboardingPager = 0x7f0902bc;

  public static final int open_search_bar_text_view = 0x7f0902bd;

  public static final int open_search_view_background = 0x7f0902be;

  public static final int open_search_view_clear_button = 0x7f0902bf;

  public static final int open_search_view_content_container = 0x7f0902c0;

  public static final int open_search_view_divider = 0x7f0902c1;

  public static final int open_search_view_dummy_toolbar = 0x7f0902c2;

  public static final int open_search_view_edit_text = 0x7f0902c3;

  public static final int open_search_view_header_container = 0x7f0902c4;

  public static final int open_search_view_root = 0x7f0902c5;

  public static final int open_search_view_scrim = 0x7f0902c6;

  public static final int open_search_view_search_prefix = 0x7f0902c7;

  public static final int open_search_view_status_bar_spacer = 0x7f0902c8;

  public static final int open_search_view_toolbar = 0x7f0902c9;

  public static final int open_search_view_toolbar_container = 0x7f0902ca;

  public static final int optionRb = 0x7f0902cb;

  public static final int optionTV = 0x7f0902cc;

  public static final int otpFragment = 0x7f0902cd;

  public static final int otp_view_layout = 0x7f0902ce;

  public static final int outline = 0x7f0902cf;

  public static final int outward = 0x7f0902d0;

  public static final int overshoot = 0x7f0902d1;

  public static final int packed = 0x7f0902d2;

  public static final int parallax = 0x7f0902d3;

  public static final int parent = 0x7f0902d4;

  public static final int parentPanel = 0x7f0902d5;

  public static final int parentRelative = 0x7f0902d6;

  public static final int parent_matrix = 0x7f0902d7;

  public static final int password_toggle = 0x7f0902d8;

  public static final int path = 0x7f0902d9;

  public static final int pathRelative = 0x7f0902da;

  public static final int pay_sale = 0x7f0902db;

  public static final int peekHeight = 0x7f0902dc;

  public static final int percent = 0x7f0902dd;

  public static final int perkLL = 0x7f0902de;

  public static final int pin = 0x7f0902df;

  public static final int pinOtpView = 0x7f0902e0;

  public static final int pointLL = 0x7f0902e1;

  public static final int pointPerkTv = 0x7f0902e2;

  public static final int point_section = 0x7f0902e3;

  public static final int points_amount = 0x7f0902e4;

  public static final int points_et = 0x7f0902e5;

  public static final int points_tv = 0x7f0902e6;

  public static final int policy = 0x7f0902e7;

  public static final int pooling_container_listener_holder_tag = 0x7f0902e8;

  public static final int position = 0x7f0902e9;

  public static final int postLayout = 0x7f0902ea;

  public static final int preferences_detail = 0x7f0902eb;

  public static final int preferences_header = 0x7f0902ec;

  public static final int preferences_sliding_pane_layout = 0x7f0902ed;

  public static final int pressed = 0x7f0902ee;

  public static final int profileAnswerLayout = 0x7f0902ef;

  public static final int profileSurveyRV = 0x7f0902f0;

  public static final int profileSurveyToolbar = 0x7f0902f1;

  public static final int progBar = 0x7f0902f2;

  /**
   * progressBar (0x2f3) and progress_bar (0x2f6) are separate ids. progressTextTv and progressView
   * sort between them because 'T' and 'V' come before '_'.
   */
  public static final int progressBar = 0x7f0902f3;

  public static final int progressTextTv = 0x7f0902f4;

  public static final int progressView = 0x7f0902f5;

  public static final int progress_bar = 0x7f0902f6;

  public static final int progress_circular = 0x7f0902f7;

  public static final int progress_horizontal = 0x7f0902f8;

  public static final int progress_text = 0x7f0902f9;

  public static final int progress_view = 0x7f0902fa;

  public static final int questionTV = 0x7f0902fb;

  public static final int radio = 0x7f0902fc;

  public static final int radio_btn = 0x7f0902fd;

  public static final int radio_layout = 0x7f0902fe;

  public static final int ratio = 0x7f0902ff;

  public static final int receiptImageView = 0x7f090300;

  public static final int recognizer = 0x7f090301;

  public static final int recognizer_view = 0x7f090302;

  public static final int rectangle = 0x7f090303;

  public static final int rectangles = 0x7f090304;

  public static final int recycler_view = 0x7f090305;

  public static final int redeemLL = 0x7f090306;

  public static final int redeemPerkIv = 0x7f090307;

  public static final int redeem_btn = 0x7f090308;

  public static final int refreshIv = 0x7f090309;

  public static final int relAboutMe = 0x7f09030a;

  public static final int remainingPointContainer = 0x7f09030b;

  public static final int reminder = 0x7f09030c;

  public static final int report_drawn = 0x7f09030d;

  public static final int resultBottomSheet = 0x7f09030e;

  public static final int retake = 0x7f09030f;

  public static final int retake_photo_button = 0x7f090310;

  public static final int reverseSawtooth = 0x7f090311;

  public static final int right = 0x7f090312;

  public static final int rightToLeft = 0x7f090313;

  public static final int right_icon = 0x7f090314;

  public static final int right_receipt_edge = 0x7f090315;

  public static final int right_side = 0x7f090316;

  public static final int root = 0x7f090317;

  public static final int round = 0x7f090318;

  public static final int rounded = 0x7f090319;

  public static final int row_discover_offers_parent_lyt = 0x7f09031a;

  public static final int row_index_key = 0x7f09031b;

  public static final int rtl = 0x7f09031c;

  public static final int rvSurvey = 0x7f09031d;

  public static final int rv_offers = 0x7f09031e;

  public static final int save_non_transition_alpha = 0x7f09031f;

  public static final int save_overlay_view = 0x7f090320;

  public static final int sawtooth = 0x7f090321;

  public static final int sb2_fragment_all_shop_stores_listview = 0x7f090322;

  public static final int sbTV = 0x7f090323;

  public static final int sb_amount_tv = 0x7f090324;

  public static final int sb_card = 0x7f090325;

  public static final int sb_header_logo = 0x7f090326;

  public static final int scale = 0x7f090327;

  public static final int scanResultsBottomSheet = 0x7f090328;

  public static final int scan_desc = 0x7f090329;

  public static final int scan_icon = 0x7f09032a;

  public static final int scan_value = 0x7f09032b;

  public static final int screen = 0x7f09032c;

  public static final int scroll = 0x7f09032d;

  public static final int scrollIndicatorDown = 0x7f09032e;

  public static final int scrollIndicatorUp = 0x7f09032f;

  public static final int scrollView = 0x7f090330;

  public static final int scrollable = 0x7f090331;

  public static final int scrollable_layout = 0x7f090332;

  public static final int search_badge = 0x7f090333;

  public static final int search_bar = 0x7f090334;

  public static final int search_button = 0x7f090335;

  public static final int search_close_btn = 0x7f090336;

  public static final int search_edit_frame = 0x7f090337;

  public static final int search_go_btn = 0x7f090338;

  public static final int search_mag_icon = 0x7f090339;

  public static final int search_plate = 0x7f09033a;

  public static final int search_src_text = 0x7f09033b;

  public static final int search_voice_btn = 0x7f09033c;

  public static final int second_dot = 0x7f09033d;

  public static final int second_part = 0x7f09033e;

  public static final int seekbar = 0x7f09033f;

  public static final int seekbar_value = 0x7f090340;

  public static final int select_dialog_listview = 0x7f090341;

  public static final int selected = 0x7f090342;

  public static final int selection_type = 0x7f090343;

  public static final int shadow = 0x7f090344;

  public static final int sharedValueSet = 0x7f090345;

  public static final int sharedValueUnset = 0x7f090346;

  public static final int shortcut = 0x7f090347;

  public static final int showCustom = 0x7f090348;

  public static final int showHome = 0x7f090349;

  public static final int showTitle = 0x7f09034a;

  public static final int side_index = 0x7f09034b;

  public static final int side_list_item = 0x7f09034c;

  public static final int signup_Submit = 0x7f09034d;

  public static final int signup_button = 0x7f09034e;

  public static final int sin = 0x7f09034f;

  public static final int skipCollapsed = 0x7f090350;

  public static final int skipped = 0x7f090351;

  public static final int slide = 0x7f090352;

  public static final int sliding_pane_detail_container = 0x7f090353;

  public static final int sliding_pane_layout = 0x7f090354;

  public static final int snackbar_action = 0x7f090355;

  public static final int snackbar_text = 0x7f090356;

  public static final int snap = 0x7f090357;

  public static final int snapMargins = 0x7f090358;

  public static final int south = 0x7f090359;

  public static final int spacer = 0x7f09035a;

  public static final int specialTerms = 0x7f09035b;

  public static final int specialTermsTitle = 0x7f09035c;

  public static final int special_effects_controller_view_tag = 0x7f09035d;

  public static final int spinner = 0x7f09035e;

  public static final int spline = 0x7f09035f;

  public static final int split_action_bar = 0x7f090360;

  public static final int spread = 0x7f090361;

  public static final int spread_inside = 0x7f090362;

  public static final int spring = 0x7f090363;

  public static final int square = 0x7f090364;

  public static final int src_atop = 0x7f090365;

  public static final int src_in = 0x7f090366;

  public static final int src_over = 0x7f090367;

  public static final int standard = 0x7f090368;

  public static final int start = 0x7f090369;

  public static final int startHorizontal = 0x7f09036a;

  public static final int startToEnd = 0x7f09036b;

  public static final int startVertical = 0x7f09036c;

  public static final int start_guideline = 0x7f09036d;

  public static final int staticLayout = 0x7f09036e;

  public static final int staticPostLayout = 0x7f09036f;

  public static final int status_bar_latest_event_content = 0x7f090370;

  public static final int stop = 0x7f090371;

  public static final int streak2Line = 0x7f090372;

  public static final int streak3Line = 0x7f090373;

  public static final int streak4Line = 0x7f090374;

  public static final int streak5Line = 0x7f090375;

  public static final int streakContainer = 0x7f090376;

  /**
   * The word-numbered streak names sort by spelling, not by count: streakFiveLL 0x377,
   * streakFourLL 0x378, streakOneLL 0x379, streakThreeLL 0x37a, streakTwoLL 0x37b. Their values
   * therefore do not rise from One to Five.
   */
  public static final int streakFiveLL = 0x7f090377;

  public static final int streakFourLL = 0x7f090378;

  public static final int streakOneLL = 0x7f090379;

  public static final int streakThreeLL = 0x7f09037a;

  public static final int streakTwoLL = 0x7f09037b;

  public static final int stretch = 0x7f09037c;

  public static final int submenuarrow = 0x7f09037d;

  public static final int submit_area = 0x7f09037e;

  public static final int subtitle = 0x7f09037f;

  public static final int supportScrollUp = 0x7f090380;

  public static final int surveyBlockedLayout = 0x7f090381;

  public static final int surveyCL = 0x7f090382;

  public static final int surveyCelebration = 0x7f090383;

  public static final int surveyCompletedCountTV = 0x7f090384;

  public static final int surveyNameTv = 0x7f090385;

  public static final int surveyNode = 0x7f090386;

  public static final int surveyRootCV = 0x7f090387;

  public static final int surveyRootRl = 0x7f090388;

  public static final int surveyTimeTv = 0x7f090389;

  public static final int survey_result = 0x7f09038a;

  public static final int survey_result_amount = 0x7f09038b;

  public static final int survey_result_description = 0x7f09038c;

  public static final int survey_result_image = 0x7f09038d;

  public static final int survey_result_subtitle = 0x7f09038e;

  public static final int survey_result_title = 0x7f09038f;

  public static final int swagcode_redeem_message = 0x7f090390;

  /**
   * swipeRefresh (0x391) and swiperefresh (0x392) differ only in the case of one letter, yet they
   * are two values. 'R' (0x52) sorts before 'r' (0x72).
   */
  public static final int swipeRefresh = 0x7f090391;

  public static final int swiperefresh = 0x7f090392;

  public static final int switchWidget = 0x7f090393;

  public static final int tabFeatured = 0x7f090394;

  public static final int tabMode = 0x7f090395;

  public static final int tabSB = 0x7f090396;

  public static final int tabTextTv = 0x7f090397;

  public static final int tabTime = 0x7f090398;

  public static final int tab_dots = 0x7f090399;

  public static final int tab_selector = 0x7f09039a;

  public static final int tabs = 0x7f09039b;

  public static final int tabtitle = 0x7f09039c;

  public static final int tag_accessibility_actions = 0x7f09039d;

  public static final int tag_accessibility_clickable_spans = 0x7f09039e;

  public static final int tag_accessibility_heading = 0x7f09039f;

  public static final int tag_accessibility_pane_title = 0x7f0903a0;

  public static final int tag_on_apply_window_listener = 0x7f0903a1;

  public static final int tag_on_receive_content_listener = 0x7f0903a2;

  public static final int tag_on_receive_content_mime_types = 0x7f0903a3;

  public static final int tag_screen_reader_focusable = 0x7f0903a4;

  public static final int tag_state_description = 0x7f0903a5;

  public static final int tag_transition_group = 0x7f0903a6;

  public static final int tag_unhandled_key_event_manager = 0x7f0903a7;

  public static final int tag_unhandled_key_listeners = 0x7f0903a8;

  public static final int tag_window_insets_animation_callback = 0x7f0903a9;

  public static final int terms = 0x7f0903aa;

  public static final int terms_title = 0x7f0903ab;

  public static final int text = 0x7f0903ac;

  public static final int text2 = 0x7f0903ad;

  public static final int textCurrentStreak = 0x7f0903ae;

  public static final int textDailyGaol = 0x7f0903af;

  public static final int textEarnMorePTS = 0x7f0903b0;

  public static final int textEarned = 0x7f0903b1;

  public static final int textEnd = 0x7f0903b2;

  public static final int textEveryDayReceipt = 0x7f0903b3;

  public static final int textGoal = 0x7f0903b4;

  public static final int textMonthlyBonus = 0x7f0903b5;

  public static final int textNoSurveys = 0x7f0903b6;

  public static final int textReceiptDesc = 0x7f0903b7;

  public static final int textSbsEarned = 0x7f0903b8;

  public static final int textSpacerNoButtons = 0x7f0903b9;

  public static final int textSpacerNoTitle = 0x7f0903ba;

  public static final int textStart = 0x7f0903bb;

  public static final int textStreakPoints = 0x7f0903bc;

  public static final int textSurveyBlockMsg = 0x7f0903bd;

  public static final int textToDoList = 0x7f0903be;

  public static final int textTop = 0x7f0903bf;

  public static final int textView17 = 0x7f0903c0;

  public static final int textView21 = 0x7f0903c1;

  public static final int textView24 = 0x7f0903c2;

  public static final int textViewBonusPoints = 0x7f0903c3;

  public static final int textViewEarnedPoints = 0x7f0903c4;

  public static final int textViewGoalPoints = 0x7f0903c5;

  public static final int textViewMonthlyBonusPoints = 0x7f0903c6;

  public static final int textViewNextBonus = 0x7f0903c7;

  /**
   * Like the streak containers above, these five sort by the spelling of the number word, so
   * textViewStreakFive (0x3c8) comes first and textViewStreakTwo (0x3cc) comes last.
   */
  public static final int textViewStreakFive = 0x7f0903c8;

  public static final int textViewStreakFour = 0x7f0903c9;

  public static final int textViewStreakOne = 0x7f0903ca;

  public static final int textViewStreakThree = 0x7f0903cb;

  public static final int textViewStreakTwo = 0x7f0903cc;

  public static final int textViewTimeLeft = 0x7f0903cd;

  public static final int textWasMistake = 0x7f0903ce;

  public static final int textWatcher = 0x7f0903cf;

  /**
   * text_description (0x3d0) follows textWatcher (0x3cf). 'W' (0x57) sorts before '_' (0x5f), and
   * textinput_counter (0x3d9) comes later still, since lower-case 'i' (0x69) sorts after '_'.
   */
  public static final int text_description = 0x7f0903d0;

  public static final int text_input_end_icon = 0x7f0903d1;

  public static final int text_input_error_icon = 0x7f0903d2;

  public static final int text_input_start_icon = 0x7f0903d3;

  public static final int text_onboarding_details_description = 0x7f0903d4;

  public static final int text_onboarding_details_go = 0x7f0903d5;

  public static final int text_onboarding_details_title = 0x7f0903d6;

  public static final int text_reward = 0x7f0903d7;

  public static final int text_title = 0x7f0903d8;

  public static final int textinput_counter = 0x7f0903d9;

  public static final int textinput_error = 0x7f0903da;

  public static final int textinput_helper_text = 0x7f0903db;

  public static final int textinput_placeholder = 0x7f0903dc;

  public static final int textinput_prefix_text = 0x7f0903dd;

  public static final int textinput_suffix_text = 0x7f0903de;

  public static final int thingsToKnow = 0x7f0903df;

  public static final int thingsToKnowTitle = 0x7f0903e0;

  public static final int third_dot = 0x7f0903e1;

  public static final int time = 0x7f0903e2;

  public static final int timeLeftContainer = 0x7f0903e3;

  public static final int timer = 0x7f0903e4;

  /**
   * timerProgress (0x3e5) and timer_progress (0x3e6) are adjacent, distinct constants.
   * timer_progress_small (0x3e7) follows because a name that is a prefix of another sorts before
   * it.
   */
  public static final int timerProgress = 0x7f0903e5;

  public static final int timer_progress = 0x7f0903e6;

  public static final int timer_progress_small = 0x7f0903e7;

  public static final int title = 0x7f0903e8;

  public static final int titleDividerNoCustom = 0x7f0903e9;

  public static final int title_layout = 0x7f0903ea;

  public static final int title_template = 0x7f0903eb;

  public static final int toDoActivityContainer = 0x7f0903ec;

  public static final int toDoCompleteBtn = 0x7f0903ed;

  public static final int toDoProgress = 0x7f0903ee;

  public static final int toggle = 0x7f0903ef;

  public static final int toolbar = 0x7f0903f0;

  public static final int toolbar_title = 0x7f0903f1;

  public static final int toolbar_title_points = 0x7f0903f2;

  public static final int toolbar_title_points_text = 0x7f0903f3;

  public static final int top = 0x7f0903f4;

  public static final int topFL = 0x7f0903f5;

  public static final int topPanel = 0x7f0903f6;

  public static final int topTabLayout = 0x7f0903f7;

  public static final int top_guideline = 0x7f0903f8;

  public static final int top_layout = 0x7f0903f9;

  public static final int top_point = 0x7f0903fa;

  public static final int torch_button = 0x7f0903fb;

  public static final int total_points_amount = 0x7f0903fc;

  public static final int total_points_awarded = 0x7f0903fd;

  public static final int touch_outside = 0x7f0903fe;

  public static final int transitionToEnd = 0x7f0903ff;

  public static final int transitionToStart = 0x7f090400;

  public static final int transition_clip = 0x7f090401;

  public static final int transition_current_scene = 0x7f090402;

  public static final int transition_image_transform = 0x7f090403;

  public static final int transition_layout_save = 0x7f090404;

  public static final int transition_pause_alpha = 0x7f090405;

  public static final int transition_position = 0x7f090406;

  public static final int transition_scene_layoutid_cache = 0x7f090407;

  public static final int transition_transform = 0x7f090408;

  public static final int triangle = 0x7f090409;

  public static final int tutorial_image = 0x7f09040a;

  public static final int tvActivateMessage = 0x7f09040b;

  public static final int tvBonusMultiplier = 0x7f09040c;

  public static final int tvBonusTime = 0x7f09040d;

  public static final int tvCountryCode = 0x7f09040e;

  public static final int tvDescription = 0x7f09040f;

  public static final int tvHeaderMessage = 0x7f090410;

  public static final int tvHeaderTitle = 0x7f090411;

  public static final int tvMessage = 0x7f090412;

  public static final int tvPoints = 0x7f090413;

  public static final int tvSbOrPoint = 0x7f090414;

  public static final int tvTitle = 0x7f090415;

  public static final int tv_AccountVerified = 0x7f090416;

  public static final int tv_AccountVerified_two = 0x7f090417;

  public static final int tv_ActivateAccountTxt = 0x7f090418;

  public static final int tv_CheckYourSms = 0x7f090419;

  public static final int tv_OtpNotReceived = 0x7f09041a;

  public static final int tv_VerifySmsCodeHeader = 0x7f09041b;

  public static final int tv_VerifyYourAccount = 0x7f09041c;

  public static final int tv_desc = 0x7f09041d;

  public static final int tv_phone = 0x7f09041e;

  public static final int tv_rewarded = 0x7f09041f;

  public static final int tv_skip = 0x7f090420;

  public static final int tv_subtitle = 0x7f090421;

  public static final int tv_title = 0x7f090422;

  /**
   * tvalreadyVerifiedAccount (0x423) sorts after the last tv_ name, tv_title (0x422), because '_'
   * (0x5f) comes before 'a' (0x61). The tvX names with capitals, from tvActivateMessage (0x40b) to
   * tvTitle (0x415), come before both groups.
   */
  public static final int tvalreadyVerifiedAccount = 0x7f090423;

  public static final int txt = 0x7f090424;

  public static final int txtChooseAnother = 0x7f090425;

  public static final int txtCompletionTime = 0x7f090426;

  public static final int txtInReview = 0x7f090427;

  public static final int txtMessage = 0x7f090428;

  public static final int txtMissingInfo = 0x7f090429;

  public static final int txtName = 0x7f09042a;

  public static final int txtReward = 0x7f09042b;

  public static final int txtWarning = 0x7f09042c;

  public static final int txt_description = 0x7f09042d;

  public static final int txt_empty = 0x7f09042e;

  public static final int txt_reward = 0x7f09042f;

  public static final int txt_title = 0x7f090430;

  public static final int txtvw_action1 = 0x7f090431;

  public static final int txtvw_action2 = 0x7f090432;

  public static final int txtvw_action3 = 0x7f090433;

  public static final int txtvw_terms_condition = 0x7f090434;

  public static final int txtvw_title = 0x7f090435;

  public static final int unchecked = 0x7f090436;

  public static final int uniform = 0x7f090437;

  public static final int unlabeled = 0x7f090438;

  public static final int unlockSurvey_tv = 0x7f090439;

  public static final int unlock_tv = 0x7f09043a;

  public static final int up = 0x7f09043b;

  public static final int update_desc_txt = 0x7f09043c;

  public static final int update_titile_txt = 0x7f09043d;

  public static final int useLogo = 0x7f09043e;

  public static final int verification_bonus = 0x7f09043f;

  public static final int verifyYourAccountFragment = 0x7f090440;

  public static final int versionTv = 0x7f090441;

  public static final int vertical = 0x7f090442;

  public static final int vertical_only = 0x7f090443;

  public static final int view = 0x7f090444;

  public static final int viewMonthBonus = 0x7f090445;

  public static final int view_offset_helper = 0x7f090446;

  public static final int view_pager = 0x7f090447;

  public static final int view_port_bottom = 0x7f090448;

  public static final int view_port_left = 0x7f090449;

  public static final int view_port_right = 0x7f09044a;

  public static final int view_port_top = 0x7f09044b;

  public static final int view_transition = 0x7f09044c;

  public static final int view_tree_disjoint_parent = 0x7f09044d;

  public static final int view_tree_lifecycle_owner = 0x7f09044e;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f09044f;

  public static final int view_tree_saved_state_registry_owner = 0x7f090450;

  public static final int view_tree_view_model_store_owner = 0x7f090451;

  public static final int viewpump_layout_res = 0x7f090452;

  public static final int viewpump_tag_id = 0x7f090453;

  public static final int visible = 0x7f090454;

  public static final int visible_removing_fragment_view_tag = 0x7f090455;

  public static final int watch_ads_tv = 0x7f090456;

  public static final int webControllsLL = 0x7f090457;

  public static final int webView = 0x7f090458;

  public static final int web_view_progress_bar = 0x7f090459;

  public static final int west = 0x7f09045a;

  public static final int white_area = 0x7f09045b;

  public static final int wide = 0x7f09045c;

  public static final int window = 0x7f09045d;

  public static final int withText = 0x7f09045e;

  public static final int with_icon = 0x7f09045f;

  public static final int withinBounds = 0x7f090460;

  public static final int wrap = 0x7f090461;

  public static final int wrap_content = 0x7f090462;

  public static final int wrap_content_constrained = 0x7f090463;

  public static final int x_left = 0x7f090464;

  /**
   * The last entry is 0x465, which is 1125, so the class holds 1125 + 1 = 1126 constants. Its
   * decimal value is 2131296256 + 1125 = 2131297381. All values stay positive ints because the top
   * byte 0x7f is below 0x80.
   */
  public static final int x_right = 0x7f090465;

  /**
   * Private and empty, so no code outside the class can create an instance; the constants are
   * reached only through the class name.
   */
  private R$id() {
  }
}
