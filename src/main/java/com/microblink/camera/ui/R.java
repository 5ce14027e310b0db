package com.microblink.camera.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int blinkTooltipStyle = 0x7f030095;
        public static final int cancelButtonStyle = 0x7f0300bd;
        public static final int captureButtonStyle = 0x7f0300be;
        public static final int confirmButtonBackground = 0x7f030164;
        public static final int confirmButtonStyle = 0x7f030165;
        public static final int confirmButtonTextColor = 0x7f030166;
        public static final int dynamicViewPortStyle = 0x7f03020c;
        public static final int finishButtonStyle = 0x7f030253;
        public static final int guidelineHintViewBackground = 0x7f03029e;
        public static final int progressBarColor = 0x7f030450;
        public static final int retakeButtonStyle = 0x7f03046a;
        public static final int toolbarBackgroundColor = 0x7f030596;
        public static final int tooltipBoxRadius = 0x7f03059b;
        public static final int tooltipColor = 0x7f03059c;
        public static final int tooltipDirection = 0x7f03059d;
        public static final int tooltipPlacement = 0x7f0305a0;
        public static final int tooltipPointHeight = 0x7f0305a1;
        public static final int tooltipTextColor = 0x7f0305a4;
        public static final int torchButtonStyle = 0x7f0305a6;
        public static final int viewportBoundsColorBottomSelector = 0x7f0305d1;
        public static final int viewportBoundsColorEndSelector = 0x7f0305d2;
        public static final int viewportBoundsColorStartSelector = 0x7f0305d3;
        public static final int viewportBoundsColorTopSelector = 0x7f0305d4;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int blink_blue = 0x7f050022;
        public static final int blink_blue_tapped = 0x7f050023;
        public static final int chip_background = 0x7f05003a;
        public static final int dark_grey = 0x7f050085;
        public static final int light_grey = 0x7f0500c4;
        public static final int see_through_black = 0x7f050472;
        public static final int see_through_white = 0x7f050473;

        private color() {
        }
    }

    public static final class dimen {
        public static final int primary_btn_diameter = 0x7f0603ce;
        public static final int secondary_btn_diameter = 0x7f0603cf;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int default_secondary_button_background = 0x7f0700e5;
        public static final int flash_background_selector = 0x7f0700ee;
        public static final int ic_add = 0x7f0700f5;
        public static final int ic_camera_capture = 0x7f070105;
        public static final int ic_camera_captured = 0x7f070106;
        public static final int ic_completed = 0x7f070116;
        public static final int ic_confirm = 0x7f070117;
        public static final int ic_ellipses = 0x7f070120;
        public static final int ic_exit = 0x7f070123;
        public static final int ic_found_item = 0x7f070127;
        public static final int ic_retake = 0x7f070143;
        public static final int ic_torch = 0x7f07014c;
        public static final int ic_torch_on = 0x7f07014d;
        public static final int ic_torch_selector = 0x7f07014e;
        public static final int ic_uncheck = 0x7f07014f;
        public static final int powder_blue_selector = 0x7f0701a9;
        public static final int primary_secondary_color_selector = 0x7f0701ab;
        public static final int see_through_rounded_corners_black_background = 0x7f0701be;
        public static final int tooltip_secondary_action_button_selector = 0x7f0701d0;
        public static final int viewport_bounds_bottom_selector = 0x7f0701d5;
        public static final int viewport_bounds_selector = 0x7f0701d6;

        private drawable() {
        }
    }

    public static final class id {
        public static final int align_next_image_tooltip = 0x7f090070;
        public static final int blurry_tooltip = 0x7f09009d;
        public static final int bottom = 0x7f09009f;
        public static final int bottom_guideline = 0x7f0900a1;
        public static final int capture_button = 0x7f0900cc;
        public static final int captured_frame_capturing_view = 0x7f0900cd;
        public static final int captured_frame_overlay = 0x7f0900ce;
        public static final int captured_frame_shutter = 0x7f0900cf;
        public static final int confirm_button = 0x7f09013f;
        public static final int control_guideline = 0x7f09014b;
        public static final int dynamic_view_port = 0x7f09018c;
        public static final int end = 0x7f090199;
        public static final int end_guideline = 0x7f09019b;
        public static final int exit_button = 0x7f0901a3;
        public static final int finish_scan_button = 0x7f0901b7;
        public static final int found_receipt_property_container = 0x7f0901c5;
        public static final int guideline_hint_view = 0x7f0901e0;
        public static final int initial_receipt_tooltip = 0x7f090206;
        public static final int left_receipt_edge = 0x7f090228;
        public static final int long_receipt_tooltip = 0x7f090242;
        public static final int middle = 0x7f09026a;
        public static final int missing_data_tooltip = 0x7f09026c;
        public static final int move_closer_suggestion = 0x7f090279;
        public static final int move_further_suggestion = 0x7f09027a;
        public static final int nav_host_fragment = 0x7f090294;
        public static final int none = 0x7f0902ad;
        public static final int progress_bar = 0x7f0902f6;
        public static final int recognizer_view = 0x7f090302;
        public static final int retake_photo_button = 0x7f090310;
        public static final int right_receipt_edge = 0x7f090315;
        public static final int root = 0x7f090317;
        public static final int start = 0x7f090369;
        public static final int start_guideline = 0x7f09036d;
        public static final int top = 0x7f0903f4;
        public static final int top_guideline = 0x7f0903f8;
        public static final int torch_button = 0x7f0903fb;
        public static final int view_port_bottom = 0x7f090448;
        public static final int view_port_left = 0x7f090449;
        public static final int view_port_right = 0x7f09044a;
        public static final int view_port_top = 0x7f09044b;
        public static final int window = 0x7f09045d;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ui_recognizer = 0x7f0c002e;
        public static final int dynamic_view_port = 0x7f0c005c;
        public static final int fragment_ui_recognizer = 0x7f0c007d;

        private layout() {
        }
    }

    public static final class string {
        public static final int camera_ui_app_version_code = 0x7f130063;
        public static final int camera_ui_app_version_name = 0x7f130064;
        public static final int recognizer_align_image_hint = 0x7f1301bf;
        public static final int recognizer_banner_id = 0x7f1301c2;
        public static final int recognizer_blurry_image_tooltip = 0x7f1301c3;
        public static final int recognizer_camera_initial_instruction = 0x7f1301c4;
        public static final int recognizer_camera_long_receipt_add_photos_hint = 0x7f1301c5;
        public static final int recognizer_cashier_id = 0x7f1301c6;
        public static final int recognizer_date_result = 0x7f1301c7;
        public static final int recognizer_found_bottom_edge = 0x7f1301c8;
        public static final int recognizer_found_top_edge = 0x7f1301c9;
        public static final int recognizer_last_4_digits_cc = 0x7f1301ca;
        public static final int recognizer_long_transaction = 0x7f1301cb;
        public static final int recognizer_merchant_source = 0x7f1301cc;
        public static final int recognizer_missing_data_tooltip = 0x7f1301cd;
        public static final int recognizer_move_closer_suggestion = 0x7f1301ce;
        public static final int recognizer_phone_result = 0x7f1301cf;
        public static final int recognizer_pmt_method_result = 0x7f1301d0;
        public static final int recognizer_price_confidence_result = 0x7f1301d1;
        public static final int recognizer_price_full_result = 0x7f1301d2;
        public static final int recognizer_price_result = 0x7f1301d3;
        public static final int recognizer_price_total_result = 0x7f1301d4;
        public static final int recognizer_qty_confidence_result = 0x7f1301d5;
        public static final int recognizer_qty_result = 0x7f1301d6;
        public static final int recognizer_receipt_edge = 0x7f1301d7;
        public static final int recognizer_register_id_result = 0x7f1301d8;
        public static final int recognizer_results_frames_scanned = 0x7f1301d9;
        public static final int recognizer_results_fraud = 0x7f1301da;
        public static final int recognizer_results_media_items_count = 0x7f1301db;
        public static final int recognizer_sku_result = 0x7f1301dc;
        public static final int recognizer_sku_result_confidence = 0x7f1301dd;
        public static final int recognizer_store_address_result = 0x7f1301de;
        public static final int recognizer_store_name_confidence = 0x7f1301df;
        public static final int recognizer_store_name_result = 0x7f1301e0;
        public static final int recognizer_store_number_result = 0x7f1301e1;
        public static final int recognizer_subtotal_matches = 0x7f1301e2;
        public static final int recognizer_subtotal_result = 0x7f1301e3;
        public static final int recognizer_tax_id = 0x7f1301e4;
        public static final int recognizer_tax_result = 0x7f1301e5;
        public static final int recognizer_time_result = 0x7f1301e6;
        public static final int recognizer_total_result = 0x7f1301e7;
        public static final int recognizer_transaction_id_result = 0x7f1301e8;
        public static final int recognizer_upc_result = 0x7f1301e9;
        public static final int results_purchase_type = 0x7f1301f2;
        public static final int scan_characteristics_option_date = 0x7f1301f8;
        public static final int scan_characteristics_option_merchant = 0x7f1301f9;
        public static final int scan_characteristics_option_store_address = 0x7f1301fa;
        public static final int scan_characteristics_option_store_city = 0x7f1301fb;
        public static final int scan_characteristics_option_store_country = 0x7f1301fc;
        public static final int scan_characteristics_option_store_phone = 0x7f1301fd;
        public static final int scan_characteristics_option_store_state = 0x7f1301fe;
        public static final int scan_characteristics_option_store_zip = 0x7f1301ff;
        public static final int scan_characteristics_option_subtotal = 0x7f130200;
        public static final int scan_characteristics_option_taxes = 0x7f130201;
        public static final int scan_characteristics_option_time = 0x7f130202;
        public static final int scan_characteristics_option_total = 0x7f130203;
        public static final int sdk_not_initialized_error = 0x7f130205;

        private string() {
        }
    }

    public static final class style {
        public static final int BlinkCorrectionsStyle = 0x7f14012d;
        public static final int BlinkDynamicViewPortStyle = 0x7f14012e;
        public static final int BlinkRecognizerStyle = 0x7f14012f;
        public static final int Tooltip = 0x7f140411;
        public static final int Widget_AppCompat_ImageButton_CancelButtonStyle = 0x7f14042f;
        public static final int Widget_AppCompat_ImageButton_CaptureButtonStyle = 0x7f140430;
        public static final int Widget_AppCompat_ImageButton_ConfirmButtonStyle = 0x7f140431;
        public static final int Widget_AppCompat_ImageButton_FinishButtonStyle = 0x7f140432;
        public static final int Widget_AppCompat_ImageButton_RetakeButtonStyle = 0x7f140433;
        public static final int Widget_AppCompat_ImageButton_TorchButtonStyle = 0x7f140434;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BlinkTooltip = {
            0x7f03059b, 0x7f03059c, 0x7f03059d, 0x7f0305a0, 0x7f0305a1, 0x7f0305a4
        };
        public static final int BlinkTooltip_tooltipBoxRadius = 0x00000000;
        public static final int BlinkTooltip_tooltipColor = 0x00000001;
        public static final int BlinkTooltip_tooltipDirection = 0x00000002;
        public static final int BlinkTooltip_tooltipPlacement = 0x00000003;
        public static final int BlinkTooltip_tooltipPointHeight = 0x00000004;
        public static final int BlinkTooltip_tooltipTextColor = 0x00000005;
        public static final int[] DynamicViewPort = {
            0x7f0305d1, 0x7f0305d2, 0x7f0305d3, 0x7f0305d4
        };
        public static final int DynamicViewPort_viewportBoundsColorBottomSelector = 0;
        public static final int DynamicViewPort_viewportBoundsColorEndSelector = 1;
        public static final int DynamicViewPort_viewportBoundsColorStartSelector = 2;
        public static final int DynamicViewPort_viewportBoundsColorTopSelector = 3;

        private styleable() {
        }
    }
}
