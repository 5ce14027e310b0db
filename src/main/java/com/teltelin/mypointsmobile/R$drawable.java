/*
 * Maps each drawable name to a fixed int resource ID, so code can refer to a drawable by a checked
 * Java name instead of a bare number. Each field is a public static final int with a literal
 * value, which makes it a compile-time constant that Java copies into every class that reads it.
 * Callers pass these IDs to the Android resource APIs, which look up the matching drawable in the
 * app's resource table. The class holds no mutable state and no behaviour, needs no call order,
 * and cannot be instantiated or subclassed.
 */
package com.teltelin.mypointsmobile;

/**
 * Declared final and given only a private constructor, so the type works purely as a namespace for
 * constants. Android resource IDs follow the 0xPPTTEEEE layout: one byte for the package, one byte
 * for the resource type, and two bytes for the entry index. Every value here shares the upper half
 * 0x7f07, so all of them belong to one package and one resource type. A lookup with a drawable API
 * is well defined only for IDs of this kind.
 */
public final class R$drawable {
    /**
     * Worked example of the ID layout: 0x7f070032 splits into package 0x7f, type 0x07 and entry
     * 0x0032, which is 50 in decimal. This is the lowest entry in the class. Each later field is
     * exactly one higher than the field before it, in the order shown.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070032;
    public static final int abc_action_bar_item_background_material = 0x7f070033;
    public static final int abc_btn_borderless_material = 0x7f070034;
    public static final int abc_btn_check_material = 0x7f070035;
    public static final int abc_btn_check_material_anim = 0x7f070036;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070037;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070038;
    /**
     * The numbering has no gaps, so any field's value is 0x7f070032 plus its position after the
     * first field. Here that position is 7, giving 0x7f070039. If a name is inserted anywhere in
     * this sorted run, every value after it shifts up by one.
     */
    public static final int abc_btn_colored_material = 0x7f070039;
    public static final int abc_btn_default_mtrl_shape = 0x7f07003a;
    public static final int abc_btn_radio_material = 0x7f07003b;
    public static final int abc_btn_radio_material_anim = 0x7f07003c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07003d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07003e;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07003f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070040;
    public static final int abc_cab_background_internal_bg = 0x7f070041;
    public static final int abc_cab_background_top_material = 0x7f070042;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070043;
    public static final int abc_control_background_material = 0x7f070044;
    public static final int abc_dialog_material_background = 0x7f070045;
    public static final int abc_edit_text_material = 0x7f070046;
    public static final int abc_ic_ab_back_material = 0x7f070047;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070048;
    public static final int abc_ic_clear_material = 0x7f070049;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07004a;
    public static final int abc_ic_go_search_api_material = 0x7f07004b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07004c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07004d;
    public static final int abc_ic_menu_overflow_material = 0x7f07004e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07004f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070050;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070051;
    public static final int abc_ic_search_api_material = 0x7f070052;
    public static final int abc_ic_voice_search_api_material = 0x7f070053;
    public static final int abc_item_background_holo_dark = 0x7f070054;
    public static final int abc_item_background_holo_light = 0x7f070055;
    public static final int abc_list_divider_material = 0x7f070056;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070057;
    public static final int abc_list_focused_holo = 0x7f070058;
    public static final int abc_list_longpressed_holo = 0x7f070059;
    public static final int abc_list_pressed_holo_dark = 0x7f07005a;
    public static final int abc_list_pressed_holo_light = 0x7f07005b;
    /**
     * Long names such as this one still map to a single int like every other entry. Name length
     * has no effect on the ID, only the name's place in the sorted order does.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07005c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07005d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07005e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07005f;
    public static final int abc_list_selector_holo_dark = 0x7f070060;
    public static final int abc_list_selector_holo_light = 0x7f070061;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070062;
    public static final int abc_popup_background_mtrl_mult = 0x7f070063;
    public static final int abc_ratingbar_indicator_material = 0x7f070064;
    public static final int abc_ratingbar_material = 0x7f070065;
    public static final int abc_ratingbar_small_material = 0x7f070066;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070067;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070068;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070069;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07006a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07006b;
    public static final int abc_seekbar_thumb_material = 0x7f07006c;
    public static final int abc_seekbar_tick_mark_material = 0x7f07006d;
    public static final int abc_seekbar_track_material = 0x7f07006e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f07006f;
    public static final int abc_spinner_textfield_background_material = 0x7f070070;
    public static final int abc_star_black_48dp = 0x7f070071;
    public static final int abc_star_half_black_48dp = 0x7f070072;
    public static final int abc_switch_thumb_material = 0x7f070073;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070074;
    public static final int abc_tab_indicator_material = 0x7f070075;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070076;
    public static final int abc_text_cursor_material = 0x7f070077;
    public static final int abc_text_select_handle_left_mtrl = 0x7f070078;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070079;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07007a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07007b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07007c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07007d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07007e;
    public static final int abc_textfield_search_material = 0x7f07007f;
    /**
     * The abc_ prefix runs up to this field, and the names continue in sorted order without a
     * break. The ID sequence therefore carries on straight into the next prefix group.
     */
    public static final int abc_vector_test = 0x7f070080;
    public static final int avd_hide_password = 0x7f070081;
    public static final int avd_show_password = 0x7f070082;
    public static final int back_arrow = 0x7f070083;
    public static final int back_button_circle_transparent = 0x7f070084;
    public static final int back_web_icon = 0x7f070085;
    public static final int background_bg = 0x7f070086;
    public static final int background_blue = 0x7f070087;
    public static final int background_playtime = 0x7f070088;
    public static final int bg_answer_tbas = 0x7f070089;
    /**
     * Cross-check of the sequence: this field sits 88 places after the first, and 0x32 + 88 =
     * 0x8a, which matches the value 0x7f07008a.
     */
    public static final int bg_circle = 0x7f07008a;
    public static final int bg_circle_border = 0x7f07008b;
    public static final int bg_circle_disable = 0x7f07008c;
    public static final int bg_circle_light = 0x7f07008d;
    public static final int bg_circle_solid = 0x7f07008e;
    public static final int bg_dash_icon = 0x7f07008f;
    public static final int bg_dot_blue = 0x7f070090;
    public static final int bg_dot_orange = 0x7f070091;
    public static final int bg_dot_orange_border = 0x7f070092;
    public static final int bg_dot_orange_light = 0x7f070093;
    public static final int bg_edit_error_text_rect = 0x7f070094;
    public static final int bg_edit_text_rect = 0x7f070095;
    public static final int bg_rounded_blue_borders = 0x7f070096;
    public static final int bg_rounded_blue_box = 0x7f070097;
    public static final int bg_rounded_box = 0x7f070098;
    public static final int bg_rounded_box_blue = 0x7f070099;
    public static final int bg_rounded_corner_gray_oneside = 0x7f07009a;
    public static final int bg_rounded_corner_white_25dp_greyborder = 0x7f07009b;
    public static final int bg_rounded_corners_blue_25dp = 0x7f07009c;
    public static final int bg_rounded_corners_light_blue_25dp = 0x7f07009d;
    public static final int bg_rounded_orange_border = 0x7f07009e;
    public static final int bg_rounded_orange_box = 0x7f07009f;
    public static final int bg_rounded_orange_box_8dp = 0x7f0700a0;
    public static final int bg_survey_success = 0x7f0700a1;
    public static final int bg_upper_round_white = 0x7f0700a2;
    public static final int black_circle_0_6 = 0x7f0700a3;
    public static final int black_rounded_rectangle_0_8 = 0x7f0700a4;
    public static final int border_bg = 0x7f0700a5;
    public static final int border_blue = 0x7f0700a6;
    public static final int border_trans_white = 0x7f0700a7;
    public static final int bottom_navigation_color_selector = 0x7f0700a8;
    public static final int bottom_navigation_item_color_selector = 0x7f0700a9;
    /**
     * brand10659 and brand_10659 are two separate fields with separate IDs, 0x7f0700aa and
     * 0x7f0700ab. Their names differ only by the underscore, so picking the wrong one still
     * compiles but loads a different drawable. The digit sorts before the underscore character,
     * which is why brand10659 takes the lower ID.
     */
    public static final int brand10659 = 0x7f0700aa;
    public static final int brand_10659 = 0x7f0700ab;
    public static final int btn_bg = 0x7f0700ac;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700ad;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700ae;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700af;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700b0;
    public static final int btn_radio_off_mtrl = 0x7f0700b1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700b2;
    public static final int btn_radio_on_mtrl = 0x7f0700b3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700b4;
    public static final int chat_icon = 0x7f0700b5;
    public static final int checkbox_auth_active = 0x7f0700b6;
    public static final int checkbox_auth_background = 0x7f0700b7;
    public static final int checkbox_auth_error = 0x7f0700b8;
    public static final int checkbox_auth_selected = 0x7f0700b9;
    public static final int choose_swagname = 0x7f0700ba;
    /**
     * The com_braze_ names form a contiguous block from 0x7f0700bb to 0x7f0700ce, because their
     * shared prefix keeps them adjacent in sorted order. Like every other entry, their IDs depend
     * on this order and are not fixed per prefix.
     */
    public static final int com_braze_content_card_background = 0x7f0700bb;
    public static final int com_braze_content_card_icon_pinned = 0x7f0700bc;
    public static final int com_braze_content_card_icon_read = 0x7f0700bd;
    public static final int com_braze_content_card_icon_unread = 0x7f0700be;
    public static final int com_braze_content_card_scrim = 0x7f0700bf;
    public static final int com_braze_content_card_scrim_focused = 0x7f0700c0;
    public static final int com_braze_content_cards_rounded_corner_background = 0x7f0700c1;
    public static final int com_braze_content_cards_unread_bar_background = 0x7f0700c2;
    public static final int com_braze_inappmessage_button_background = 0x7f0700c3;
    public static final int com_braze_inappmessage_button_close = 0x7f0700c4;
    public static final int com_braze_inappmessage_button_close_focused = 0x7f0700c5;
    public static final int com_braze_inappmessage_chevron = 0x7f0700c6;
    public static final int com_braze_inappmessage_chevron_png = 0x7f0700c7;
    public static final int com_braze_inappmessage_close_button_selector = 0x7f0700c8;
    public static final int com_braze_inappmessage_icon_background = 0x7f0700c9;
    public static final int com_braze_inappmessage_modal_background = 0x7f0700ca;
    public static final int com_braze_inappmessage_slideup_background = 0x7f0700cb;
    public static final int com_braze_push_ic_left_arrow = 0x7f0700cc;
    public static final int com_braze_push_ic_right_arrow = 0x7f0700cd;
    public static final int com_braze_push_small_notification_icon = 0x7f0700ce;
    /**
     * Entries starting with common_google_signin_btn_ come in matched dark and light sets, each
     * with focused, normal and normal_background variants. The text_ set mirrors the icon_ set,
     * and each variant has its own ID.
     */
    public static final int common_full_open_on_phone = 0x7f0700cf;
    public static final int common_google_signin_btn_icon_dark = 0x7f0700d0;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700d1;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700d2;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700d3;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0700d4;
    public static final int common_google_signin_btn_icon_light = 0x7f0700d5;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0700d6;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0700d7;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700d8;
    public static final int common_google_signin_btn_text_dark = 0x7f0700d9;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0700da;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0700db;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700dc;
    public static final int common_google_signin_btn_text_disabled = 0x7f0700dd;
    public static final int common_google_signin_btn_text_light = 0x7f0700de;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0700df;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0700e0;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700e1;
    public static final int confetti_background = 0x7f0700e2;
    public static final int cross_white = 0x7f0700e3;
    public static final int default_dot = 0x7f0700e4;
    public static final int default_secondary_button_background = 0x7f0700e5;
    public static final int design_fab_background = 0x7f0700e6;
    public static final int design_ic_visibility = 0x7f0700e7;
    public static final int design_ic_visibility_off = 0x7f0700e8;
    public static final int design_password_eye = 0x7f0700e9;
    public static final int design_snackbar_background = 0x7f0700ea;
    public static final int dismiss = 0x7f0700eb;
    public static final int divider_space = 0x7f0700ec;
    public static final int feature_cornor = 0x7f0700ed;
    public static final int flash_background_selector = 0x7f0700ee;
    public static final int flash_icon_selector = 0x7f0700ef;
    public static final int googleg_disabled_color_18 = 0x7f0700f0;
    public static final int googleg_standard_color_18 = 0x7f0700f1;
    public static final int grey_circle_solid = 0x7f0700f2;
    public static final int grey_circle_solid_border = 0x7f0700f3;
    /**
     * The ic_ block starts here, and its IDs stay consecutive in the same way. For example, ic_add
     * is 0x7f0700f5, exactly one above ic_activate_shopping_bonus at 0x7f0700f4.
     */
    public static final int ic_activate_shopping_bonus = 0x7f0700f4;
    public static final int ic_add = 0x7f0700f5;
    public static final int ic_alert_red = 0x7f0700f6;
    public static final int ic_alert_red_big = 0x7f0700f7;
    public static final int ic_any_receipt = 0x7f0700f8;
    public static final int ic_arrow = 0x7f0700f9;
    public static final int ic_arrow_back_black_24 = 0x7f0700fa;
    public static final int ic_arrow_down_24dp = 0x7f0700fb;
    public static final int ic_attempt_survey = 0x7f0700fc;
    public static final int ic_baseline_navigate_next_24 = 0x7f0700fd;
    public static final int ic_call_answer = 0x7f0700fe;
    public static final int ic_call_answer_low = 0x7f0700ff;
    public static final int ic_call_answer_video = 0x7f070100;
    public static final int ic_call_answer_video_low = 0x7f070101;
    public static final int ic_call_decline = 0x7f070102;
    public static final int ic_call_decline_low = 0x7f070103;
    public static final int ic_camera_add_more = 0x7f070104;
    public static final int ic_camera_capture = 0x7f070105;
    public static final int ic_camera_captured = 0x7f070106;
    public static final int ic_camera_icon = 0x7f070107;
    public static final int ic_checkmark = 0x7f070108;
    public static final int ic_checkmark_off = 0x7f070109;
    public static final int ic_checkmark_on = 0x7f07010a;
    public static final int ic_choose_swagname = 0x7f07010b;
    public static final int ic_choose_swagname_small = 0x7f07010c;
    public static final int ic_circle_info = 0x7f07010d;
    public static final int ic_circle_star = 0x7f07010e;
    public static final int ic_clear_black_24 = 0x7f07010f;
    public static final int ic_clock_black_24dp = 0x7f070110;
    public static final int ic_close_black = 0x7f070111;
    public static final int ic_close_scan = 0x7f070112;
    public static final int ic_complete_offer = 0x7f070113;
    public static final int ic_complete_profile = 0x7f070114;
    public static final int ic_complete_watch = 0x7f070115;
    public static final int ic_completed = 0x7f070116;
    public static final int ic_confirm = 0x7f070117;
    public static final int ic_confirmed = 0x7f070118;
    public static final int ic_congrats = 0x7f070119;
    public static final int ic_cross = 0x7f07011a;
    public static final int ic_deals = 0x7f07011b;
    public static final int ic_dismiss = 0x7f07011c;
    public static final int ic_drag_bar = 0x7f07011d;
    public static final int ic_drag_bar_bg = 0x7f07011e;
    public static final int ic_edge_of_the_receipt = 0x7f07011f;
    public static final int ic_ellipses = 0x7f070120;
    public static final int ic_everyday_receipts = 0x7f070121;
    public static final int ic_everyday_receipts_small = 0x7f070122;
    public static final int ic_exit = 0x7f070123;
    public static final int ic_featured = 0x7f070124;
    public static final int ic_flash_icon_off = 0x7f070125;
    public static final int ic_flash_icon_on = 0x7f070126;
    public static final int ic_found_item = 0x7f070127;
    public static final int ic_help_outline = 0x7f070128;
    public static final int ic_in_review = 0x7f070129;
    public static final int ic_indicator_selected = 0x7f07012a;
    public static final int ic_indicator_unselected = 0x7f07012b;
    public static final int ic_info = 0x7f07012c;
    public static final int ic_keyboard_black_24dp = 0x7f07012d;
    /**
     * ic_launcher, ic_launcher_background and ic_launcher_foreground take three adjacent IDs,
     * 0x7f07012e to 0x7f070130. Each is a separate constant, so code must name the exact one it
     * wants.
     */
    public static final int ic_launcher = 0x7f07012e;
    public static final int ic_launcher_background = 0x7f07012f;
    public static final int ic_launcher_foreground = 0x7f070130;
    public static final int ic_location = 0x7f070131;
    public static final int ic_m3_chip_check = 0x7f070132;
    public static final int ic_m3_chip_checked_circle = 0x7f070133;
    public static final int ic_m3_chip_close = 0x7f070134;
    public static final int ic_mp_color = 0x7f070135;
    public static final int ic_mtrl_checked_circle = 0x7f070136;
    public static final int ic_mtrl_chip_checked_black = 0x7f070137;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070138;
    public static final int ic_mtrl_chip_close_circle = 0x7f070139;
    public static final int ic_pending_approval = 0x7f07013a;
    public static final int ic_pending_award = 0x7f07013b;
    public static final int ic_playtime = 0x7f07013c;
    public static final int ic_poll_checked = 0x7f07013d;
    public static final int ic_poll_checked_selector = 0x7f07013e;
    public static final int ic_poll_unchecked = 0x7f07013f;
    public static final int ic_profile_srvy = 0x7f070140;
    public static final int ic_receipt_srvy = 0x7f070141;
    public static final int ic_reminder = 0x7f070142;
    public static final int ic_retake = 0x7f070143;
    public static final int ic_search_black_24 = 0x7f070144;
    public static final int ic_split_content_mask = 0x7f070145;
    public static final int ic_split_content_separator = 0x7f070146;
    public static final int ic_survey_complete = 0x7f070147;
    public static final int ic_survey_dq = 0x7f070148;
    public static final int ic_thumb = 0x7f070149;
    public static final int ic_toggle_off = 0x7f07014a;
    public static final int ic_toggle_on = 0x7f07014b;
    public static final int ic_torch = 0x7f07014c;
    public static final int ic_torch_on = 0x7f07014d;
    public static final int ic_torch_selector = 0x7f07014e;
    public static final int ic_uncheck = 0x7f07014f;
    public static final int ic_verify_email = 0x7f070150;
    public static final int ic_warning = 0x7f070151;
    public static final int ic_watch_logo = 0x7f070152;
    /**
     * The one-word name icon still gets a full ID in the sequence. There is no shorter or reserved
     * form for short names.
     */
    public static final int icon = 0x7f070153;
    public static final int image_corner_bg = 0x7f070154;
    public static final int indeterminate_static = 0x7f070155;
    public static final int label = 0x7f070156;
    public static final int label_bg = 0x7f070157;
    public static final int left_chevron_32 = 0x7f070158;
    public static final int loader_bg = 0x7f070159;
    public static final int logo_onboarding = 0x7f07015a;
    /**
     * The m3_ and mtrl_ names land in different places because sorting is by the full string. m3_
     * sorts before material_, and material_ sorts before mtrl_, which separates these groups by
     * the material_ entries and mobile_icon, modal_bg_radius_14, modal_header_orange_bg_radius_14
     * and more_settings.
     */
    public static final int m3_avd_hide_password = 0x7f07015b;
    public static final int m3_avd_show_password = 0x7f07015c;
    public static final int m3_bottom_sheet_drag_handle = 0x7f07015d;
    public static final int m3_password_eye = 0x7f07015e;
    public static final int m3_popupmenu_background_overlay = 0x7f07015f;
    public static final int m3_radiobutton_ripple = 0x7f070160;
    public static final int m3_selection_control_ripple = 0x7f070161;
    public static final int m3_tabs_background = 0x7f070162;
    public static final int m3_tabs_line_indicator = 0x7f070163;
    public static final int m3_tabs_rounded_line_indicator = 0x7f070164;
    public static final int m3_tabs_transparent_background = 0x7f070165;
    public static final int material_cursor_drawable = 0x7f070166;
    public static final int material_ic_calendar_black_24dp = 0x7f070167;
    public static final int material_ic_clear_black_24dp = 0x7f070168;
    public static final int material_ic_edit_black_24dp = 0x7f070169;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07016a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07016b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07016c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07016d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07016e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07016f;
    public static final int mobile_icon = 0x7f070170;
    public static final int modal_bg_radius_14 = 0x7f070171;
    public static final int modal_header_orange_bg_radius_14 = 0x7f070172;
    public static final int more_settings = 0x7f070173;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f070174;
    public static final int mtrl_checkbox_button = 0x7f070175;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070176;
    public static final int mtrl_checkbox_button_icon = 0x7f070177;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070178;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070179;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f07017a;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f07017b;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f07017c;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f07017d;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f07017e;
    public static final int mtrl_dialog_background = 0x7f07017f;
    public static final int mtrl_dropdown_arrow = 0x7f070180;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070181;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070182;
    public static final int mtrl_ic_cancel = 0x7f070183;
    public static final int mtrl_ic_check_mark = 0x7f070184;
    public static final int mtrl_ic_checkbox_checked = 0x7f070185;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f070186;
    public static final int mtrl_ic_error = 0x7f070187;
    public static final int mtrl_ic_indeterminate = 0x7f070188;
    public static final int mtrl_navigation_bar_item_background = 0x7f070189;
    public static final int mtrl_popupmenu_background = 0x7f07018a;
    public static final int mtrl_popupmenu_background_overlay = 0x7f07018b;
    /**
     * The mtrl_switch_thumb_ entries cover each checked, unchecked and pressed combination in both
     * directions, such as checked_unchecked and unchecked_checked. Each combination has its own
     * ID, so the two directions are never interchangeable.
     */
    public static final int mtrl_switch_thumb = 0x7f07018c;
    public static final int mtrl_switch_thumb_checked = 0x7f07018d;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f07018e;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07018f;
    public static final int mtrl_switch_thumb_pressed = 0x7f070190;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f070191;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070192;
    public static final int mtrl_switch_thumb_unchecked = 0x7f070193;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070194;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070195;
    public static final int mtrl_switch_track = 0x7f070196;
    public static final int mtrl_switch_track_decoration = 0x7f070197;
    public static final int mtrl_tabs_default_indicator = 0x7f070198;
    public static final int navigation_empty_icon = 0x7f070199;
    /**
     * The notification_ entries run from 0x7f07019a to 0x7f0701a5, and the single notify_panel_
     * entry follows at 0x7f0701a6. notification_ sorts before notify_ because "c" comes before "y"
     * at the fifth letter.
     */
    public static final int notification_action_background = 0x7f07019a;
    public static final int notification_bg = 0x7f07019b;
    public static final int notification_bg_low = 0x7f07019c;
    public static final int notification_bg_low_normal = 0x7f07019d;
    public static final int notification_bg_low_pressed = 0x7f07019e;
    public static final int notification_bg_normal = 0x7f07019f;
    public static final int notification_bg_normal_pressed = 0x7f0701a0;
    public static final int notification_icon_background = 0x7f0701a1;
    public static final int notification_oversize_large_icon_bg = 0x7f0701a2;
    public static final int notification_template_icon_bg = 0x7f0701a3;
    public static final int notification_template_icon_low_bg = 0x7f0701a4;
    public static final int notification_tile_bg = 0x7f0701a5;
    public static final int notify_panel_notification_icon_bg = 0x7f0701a6;
    public static final int orange_bg_round = 0x7f0701a7;
    public static final int pb_daily_goal = 0x7f0701a8;
    public static final int powder_blue_selector = 0x7f0701a9;
    public static final int preference_list_divider_material = 0x7f0701aa;
    public static final int primary_secondary_color_selector = 0x7f0701ab;
    public static final int privacy_options = 0x7f0701ac;
    public static final int radio_bg = 0x7f0701ad;
    public static final int receipt = 0x7f0701ae;
    /**
     * receipt_tutorial_1 to receipt_tutorial_3 have consecutive IDs 0x7f0701af to 0x7f0701b1, so
     * the numeric suffix and the ID rise together. The code only guarantees that each name has a
     * distinct value, so callers should still use the names rather than compute one ID from
     * another.
     */
    public static final int receipt_tutorial_1 = 0x7f0701af;
    public static final int receipt_tutorial_2 = 0x7f0701b0;
    public static final int receipt_tutorial_3 = 0x7f0701b1;
    public static final int redeem_cursor_color = 0x7f0701b2;
    public static final int rounded_corner = 0x7f0701b3;
    public static final int rounded_corner_progress_bar = 0x7f0701b4;
    public static final int rounded_corner_watch = 0x7f0701b5;
    public static final int rounded_green = 0x7f0701b6;
    public static final int rounded_top_corners_background = 0x7f0701b7;
    public static final int rounded_white = 0x7f0701b8;
    public static final int rounded_white_8dp = 0x7f0701b9;
    public static final int rounded_white_top = 0x7f0701ba;
    /**
     * The sb2_ names sort before sb_ because the digit "2" sorts before the underscore. For the
     * same reason, sb_header_logo follows both sb2_ entries at 0x7f0701bd.
     */
    public static final int sb2_settings_icon = 0x7f0701bb;
    public static final int sb2_trans_btn = 0x7f0701bc;
    public static final int sb_header_logo = 0x7f0701bd;
    public static final int see_through_rounded_corners_black_background = 0x7f0701be;
    public static final int selected_bg = 0x7f0701bf;
    public static final int selected_dot = 0x7f0701c0;
    public static final int selector_blue_btn = 0x7f0701c1;
    public static final int shape_blue_round = 0x7f0701c2;
    public static final int shape_gradient_top_shadow = 0x7f0701c3;
    public static final int shape_white_top_round = 0x7f0701c4;
    public static final int shop_card_stroke = 0x7f0701c5;
    public static final int shop_image_stroke = 0x7f0701c6;
    public static final int survey_background_select = 0x7f0701c7;
    public static final int survey_background_unselect = 0x7f0701c8;
    public static final int tab_color_selector = 0x7f0701c9;
    public static final int tab_selected_bg = 0x7f0701ca;
    public static final int tab_selector_rounded = 0x7f0701cb;
    public static final int test_level_drawable = 0x7f0701cc;
    public static final int todo_complete_survey = 0x7f0701cd;
    public static final int tooltip_frame_dark = 0x7f0701ce;
    public static final int tooltip_frame_light = 0x7f0701cf;
    public static final int tooltip_secondary_action_button_selector = 0x7f0701d0;
    public static final int trans_button = 0x7f0701d1;
    public static final int trans_button_selected = 0x7f0701d2;
    public static final int un_selected = 0x7f0701d3;
    public static final int verify_account = 0x7f0701d4;
    public static final int viewport_bounds_bottom_selector = 0x7f0701d5;
    public static final int viewport_bounds_selector = 0x7f0701d6;
    public static final int watch_banner_image = 0x7f0701d7;
    public static final int white_back = 0x7f0701d8;
    /**
     * Last and highest entry: 0x7f0701d9, whose entry index 0x1d9 is 473. Subtracting the first
     * index of 50 and adding one gives 424 constants in total, one per field.
     */
    public static final int white_radius = 0x7f0701d9;

    /**
     * The constructor is private and empty, so no instance can exist. Every member is static and
     * is read through the class name.
     */
    private R$drawable() {
    }
}
