package com.caltalio.tractorsupport;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int connection_type = 0x7f030000;

    public static final int connector_status = 0x7f030001;

    public static final int device_type = 0x7f030002;

    public static final int lug_types = 0x7f030004;

    public static final int status = 0x7f030005;

    public static final int voltage = 0x7f030006;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f06002c;

    public static final int colorAccent = 0x7f060045;

    public static final int colorAccentNew = 0x7f060046;

    public static final int colorButtonSelectedBackground = 0x7f060047;

    public static final int colorDivider = 0x7f060048;

    public static final int colorFillColor = 0x7f060049;

    public static final int colorGreen = 0x7f06004a;

    public static final int colorPrimary = 0x7f06004b;

    public static final int colorPrimaryDark = 0x7f06004c;

    public static final int colorStrokeColor = 0x7f06004d;

    public static final int color_md_green_700 = 0x7f060050;

    public static final int color_md_green_800 = 0x7f060051;

    public static final int color_md_green_900 = 0x7f060052;

    public static final int color_md_grey_400 = 0x7f060053;

    public static final int color_md_grey_50 = 0x7f060054;

    public static final int color_md_grey_600 = 0x7f060056;

    public static final int disableBackground = 0x7f06008d;

    public static final int transparent = 0x7f0602e5;

    public static final int trips_tab_color = 0x7f0602e6;

    public static final int white = 0x7f0602ea;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_header_height = 0x7f070349;

    public static final int height_button_home_dashboard = 0x7f0703cd;

    public static final int height_image_carnot_cms_dashboard = 0x7f0703ce;

    public static final int height_view_filter_option = 0x7f0703cf;

    public static final int height_view_steps_indicator = 0x7f0703d0;

    public static final int height_view_ticket_row = 0x7f0703d1;

    public static final int height_width_custom_right_arrow = 0x7f0703d2;

    public static final int height_width_divider = 0x7f0703d3;

    public static final int height_width_image_qr_code = 0x7f0703d4;

    public static final int installation_guide_image_height = 0x7f0703dd;

    public static final int margin_large = 0x7f070519;

    public static final int margin_medium = 0x7f07051a;

    public static final int margin_small = 0x7f07051b;

    public static final int margin_too_large = 0x7f07051c;

    public static final int margin_too_small = 0x7f07051d;

    public static final int padding_drawable = 0x7f070615;

    public static final int padding_large = 0x7f070616;

    public static final int padding_medium = 0x7f070617;

    public static final int padding_small = 0x7f070618;

    public static final int padding_too_large = 0x7f070619;

    public static final int padding_too_small = 0x7f07061a;

    public static final int size_text_cms_dashboard = 0x7f07061f;

    public static final int size_text_cms_dashboard_header = 0x7f070620;

    public static final int size_text_header = 0x7f070621;

    public static final int size_text_large = 0x7f070622;

    public static final int size_text_medium = 0x7f070623;

    public static final int size_text_small = 0x7f070624;

    public static final int size_text_ticket_details_label = 0x7f070625;

    public static final int ticket_id = 0x7f070630;
  }

  public static final class drawable {
    private drawable() {}

    public static final int akshaya_logo = 0x7f080095;

    public static final int arjunultra_fuel_dashboard = 0x7f080096;

    public static final int baseline_call_24 = 0x7f0800a3;

    public static final int baseline_close_24 = 0x7f0800a4;

    public static final int baseline_content_copy_24 = 0x7f0800a5;

    public static final int baseline_done_24 = 0x7f0800a6;

    public static final int baseline_help_24 = 0x7f0800a7;

    public static final int baseline_more_vert_24 = 0x7f0800a8;

    public static final int baseline_photo_camera_24 = 0x7f0800a9;

    public static final int baseline_support_agent_24 = 0x7f0800aa;

    public static final int bhoomiputra_fuel_dashboard = 0x7f0800b7;

    public static final int edit_text_background_focused = 0x7f0800ec;

    public static final int edit_text_border = 0x7f0800ed;

    public static final int edit_text_states = 0x7f0800ee;

    public static final int ic_add_tag = 0x7f080148;

    public static final int ic_app_icon = 0x7f08014a;

    public static final int ic_area_maps_screen = 0x7f08014b;

    public static final int ic_arrow_back_black_24dp = 0x7f08014d;

    public static final int ic_arrow_back_white_24dp = 0x7f08014e;

    public static final int ic_arrow_drop_down_black = 0x7f080150;

    public static final int ic_baseline_contacts_24 = 0x7f080157;

    public static final int ic_border_clear = 0x7f08015d;

    public static final int ic_call = 0x7f08015e;

    public static final int ic_call_white = 0x7f080161;

    public static final int ic_chat_white_24dp = 0x7f080165;

    public static final int ic_check_black = 0x7f080166;

    public static final int ic_check_black_24dp = 0x7f080167;

    public static final int ic_check_circle_black_24dp = 0x7f080168;

    public static final int ic_check_circle_green = 0x7f080169;

    public static final int ic_check_circle_grey = 0x7f08016a;

    public static final int ic_chevron_right = 0x7f08016b;

    public static final int ic_close = 0x7f080171;

    public static final int ic_closedtickets = 0x7f080172;

    public static final int ic_cultivate = 0x7f080173;

    public static final int ic_date_range = 0x7f080174;

    public static final int ic_dealer = 0x7f080175;

    public static final int ic_default = 0x7f080176;

    public static final int ic_delete_black_24dp = 0x7f080177;

    public static final int ic_distance = 0x7f080178;

    public static final int ic_email = 0x7f08017a;

    public static final int ic_field_time = 0x7f08017e;

    public static final int ic_filter_list_black_24dp = 0x7f08017f;

    public static final int ic_gas_maps_screen = 0x7f080180;

    public static final int ic_info_outline_black_24dp = 0x7f080187;

    public static final int ic_launcher_background = 0x7f080189;

    public static final int ic_launcher_foreground = 0x7f08018a;

    public static final int ic_lens_black_24dp = 0x7f08018b;

    public static final int ic_lens_red_24dp = 0x7f08018c;

    public static final int ic_marker_cultivator = 0x7f080190;

    public static final int ic_marker_default = 0x7f080191;

    public static final int ic_marker_others = 0x7f080192;

    public static final int ic_marker_plough = 0x7f080193;

    public static final int ic_marker_rotavator = 0x7f080194;

    public static final int ic_mytickets = 0x7f08019a;

    public static final int ic_off = 0x7f08019e;

    public static final int ic_on = 0x7f0801a1;

    public static final int ic_others = 0x7f0801a2;

    public static final int ic_pendingtickets = 0x7f0801a4;

    public static final int ic_people_outline = 0x7f0801a5;

    public static final int ic_photo_camera_black_24dp = 0x7f0801a8;

    public static final int ic_ploughing = 0x7f0801aa;

    public static final int ic_qr_code = 0x7f0801ab;

    public static final int ic_question_sign = 0x7f0801ac;

    public static final int ic_radio_button_checked_grey_24dp = 0x7f0801ad;

    public static final int ic_refresh = 0x7f0801ae;

    public static final int ic_refresh_black = 0x7f0801af;

    public static final int ic_rightarrow = 0x7f0801b0;

    public static final int ic_rotavation = 0x7f0801b1;

    public static final int ic_search = 0x7f0801b4;

    public static final int ic_select_all = 0x7f0801b7;

    public static final int ic_sort_black_24dp = 0x7f0801ba;

    public static final int ic_stopwatch = 0x7f0801bb;

    public static final int ic_tractor_red = 0x7f0801bf;

    public static final int ic_transport_time = 0x7f0801c0;

    public static final int ic_warning = 0x7f0801c3;

    public static final int ic_yellow = 0x7f0801c6;

    public static final int novo_fuel_dashboard = 0x7f080212;

    public static final int passed = 0x7f080213;

    public static final int sarpanch_fuel_dashboard = 0x7f080219;

    public static final int splash_screen = 0x7f08021b;

    public static final int white_outline = 0x7f080221;
  }

  public static final class id {
    private id() {}

    public static final int act_tag_types = 0x7f0a0030;

    public static final int actionAssigned = 0x7f0a0032;

    public static final int activityFive = 0x7f0a0048;

    public static final int activityFour = 0x7f0a0049;

    public static final int activityOne = 0x7f0a004a;

    public static final int activityThree = 0x7f0a004b;

    public static final int activityTitle = 0x7f0a004c;

    public static final int activityTwo = 0x7f0a004d;

    public static final int alternatePhoneText = 0x7f0a0056;

    public static final int app_area = 0x7f0a005e;

    public static final int app_bar_ticket_details = 0x7f0a005f;

    public static final int app_distance = 0x7f0a0060;

    public static final int app_fuel = 0x7f0a0061;

    public static final int app_fuel_consumption = 0x7f0a0062;

    public static final int app_help = 0x7f0a0063;

    public static final int app_min = 0x7f0a0064;

    public static final int app_time = 0x7f0a0065;

    public static final int areaIsNotCorrect = 0x7f0a0067;

    public static final int areaIsNotCorrectSelect = 0x7f0a0068;

    public static final int areaLayout = 0x7f0a0069;

    public static final int area_date = 0x7f0a006a;

    public static final int baseLinearLayout = 0x7f0a0077;

    public static final int bleCheckRoot = 0x7f0a007c;

    public static final int ble_debug_device = 0x7f0a007d;

    public static final int bluetooth_device_list = 0x7f0a007f;

    public static final int bookingDeviceToolbar = 0x7f0a0081;

    public static final int booking_card = 0x7f0a0082;

    public static final int br_fuel_levels = 0x7f0a0089;

    public static final int bt_progressbar = 0x7f0a008f;

    public static final int btnAddLead = 0x7f0a0090;

    public static final int btnViewLeads = 0x7f0a0091;

    public static final int btn_activate = 0x7f0a0092;

    public static final int btn_alternator = 0x7f0a0094;

    public static final int btn_assign_dealer = 0x7f0a0095;

    public static final int btn_assign_internal = 0x7f0a0096;

    public static final int btn_back_install = 0x7f0a0097;

    public static final int btn_bluetooth = 0x7f0a0098;

    public static final int btn_cancel_for_assign_ticket = 0x7f0a009b;

    public static final int btn_cancel_for_force_close = 0x7f0a009c;

    public static final int btn_cancel_language = 0x7f0a009d;

    public static final int btn_capture = 0x7f0a009e;

    public static final int btn_capture_gauge = 0x7f0a009f;

    public static final int btn_carnot_action_label = 0x7f0a00a0;

    public static final int btn_clear_filter = 0x7f0a00a2;

    public static final int btn_close = 0x7f0a00a3;

    public static final int btn_close_device = 0x7f0a00a4;

    public static final int btn_confirm = 0x7f0a00a5;

    public static final int btn_confirm_apn = 0x7f0a00a6;

    public static final int btn_confirm_ccid = 0x7f0a00a7;

    public static final int btn_connect_device = 0x7f0a00a8;

    public static final int btn_create_new = 0x7f0a00aa;

    public static final int btn_create_new_ticket_internal = 0x7f0a00ab;

    public static final int btn_dealer_action_label = 0x7f0a00ad;

    public static final int btn_device = 0x7f0a00ae;

    public static final int btn_device_check_backend = 0x7f0a00af;

    public static final int btn_device_disconnect = 0x7f0a00b0;

    public static final int btn_device_proceed = 0x7f0a00b1;

    public static final int btn_enable_bt = 0x7f0a00b3;

    public static final int btn_enable_location = 0x7f0a00b4;

    public static final int btn_force_close = 0x7f0a00b7;

    public static final int btn_force_install = 0x7f0a00b8;

    public static final int btn_fuel = 0x7f0a00b9;

    public static final int btn_gps = 0x7f0a00ba;

    public static final int btn_grant_location_permission = 0x7f0a00bb;

    public static final int btn_guide = 0x7f0a00bd;

    public static final int btn_help = 0x7f0a00be;

    public static final int btn_internet = 0x7f0a00c0;

    public static final int btn_log_action = 0x7f0a00c1;

    public static final int btn_make_call = 0x7f0a00c2;

    public static final int btn_mark_complete = 0x7f0a00c3;

    public static final int btn_modify = 0x7f0a00c4;

    public static final int btn_more = 0x7f0a00c5;

    public static final int btn_next = 0x7f0a00c6;

    public static final int btn_next_install = 0x7f0a00c7;

    public static final int btn_ok = 0x7f0a00c8;

    public static final int btn_ok_for_add_tag = 0x7f0a00c9;

    public static final int btn_ok_for_assign_ticket = 0x7f0a00ca;

    public static final int btn_ok_language = 0x7f0a00cb;

    public static final int btn_proceed = 0x7f0a00cc;

    public static final int btn_reject = 0x7f0a00ce;

    public static final int btn_retry = 0x7f0a00d0;

    public static final int btn_retry_bluetooth = 0x7f0a00d1;

    public static final int btn_retry_take_photo = 0x7f0a00d2;

    public static final int btn_show = 0x7f0a00d5;

    public static final int btn_sign_in = 0x7f0a00d6;

    public static final int btn_skip = 0x7f0a00d7;

    public static final int btn_start_calibration = 0x7f0a00d8;

    public static final int btn_submit_install = 0x7f0a00da;

    public static final int btn_submit_to_backend = 0x7f0a00db;

    public static final int btn_submit_tractor_check = 0x7f0a00dc;

    public static final int btn_take_photo_now = 0x7f0a00dd;

    public static final int btn_takepicture = 0x7f0a00de;

    public static final int btn_to_next = 0x7f0a00df;

    public static final int btn_view_installation_image = 0x7f0a00e1;

    public static final int btn_view_log = 0x7f0a00e2;

    public static final int buttonPanel = 0x7f0a00e5;

    public static final int camera = 0x7f0a00e8;

    public static final int cancel_action_for_force_close = 0x7f0a00eb;

    public static final int cancel_pic_btn = 0x7f0a00ee;

    public static final int capturedImagePlaceHolder = 0x7f0a00ef;

    public static final int cautionCancelled = 0x7f0a00f6;

    public static final int cautionOk = 0x7f0a00f7;

    public static final int cb_battery = 0x7f0a00f8;

    public static final int cb_educated_about_raising_ticket = 0x7f0a00f9;

    public static final int cb_fuel = 0x7f0a00fa;

    public static final int cb_gps = 0x7f0a00fb;

    public static final int cb_gsm = 0x7f0a00fc;

    public static final int cb_informed_about_support = 0x7f0a00fd;

    public static final int cb_recharge_coupon = 0x7f0a00fe;

    public static final int cb_referral_scheme = 0x7f0a00ff;

    public static final int cb_trained_customer = 0x7f0a0100;

    public static final int central_divider = 0x7f0a0106;

    public static final int change_language = 0x7f0a010a;

    public static final int chat = 0x7f0a010b;

    public static final int closeApp = 0x7f0a011c;

    public static final int closed_ticket_label = 0x7f0a011d;

    public static final int cms_card = 0x7f0a011f;

    public static final int commentText = 0x7f0a0122;

    public static final int confirm_pic_btn = 0x7f0a0127;

    public static final int connect_button = 0x7f0a0128;

    public static final int container_failed_option = 0x7f0a012f;

    public static final int container_filter_option = 0x7f0a0130;

    public static final int container_first_row = 0x7f0a0131;

    public static final int container_internal_inquiry = 0x7f0a0132;

    public static final int container_options = 0x7f0a0134;

    public static final int container_root_layout = 0x7f0a0135;

    public static final int container_second_row = 0x7f0a0136;

    public static final int container_techvalidator = 0x7f0a0137;

    public static final int container_top_bar = 0x7f0a0138;

    public static final int container_trips_total_time_section = 0x7f0a0139;

    public static final int copy_ccid_btn = 0x7f0a0142;

    public static final int create_new_ticket = 0x7f0a014f;

    public static final int ct_ticket_details = 0x7f0a0150;

    public static final int current_area_unit = 0x7f0a0156;

    public static final int cust_area = 0x7f0a0157;

    public static final int cust_distance = 0x7f0a0158;

    public static final int cust_fuel = 0x7f0a0159;

    public static final int cust_fuel_consumption = 0x7f0a015a;

    public static final int cust_hour = 0x7f0a015b;

    public static final int cust_min = 0x7f0a015c;

    public static final int customer_phone_label = 0x7f0a0162;

    public static final int data = 0x7f0a0167;

    public static final int dealer_spinner = 0x7f0a016a;

    public static final int dealers_layout = 0x7f0a016b;

    public static final int debugging_fab = 0x7f0a016c;

    public static final int deviceActivationRoot = 0x7f0a0178;

    public static final int deviceActivationToolbar = 0x7f0a0179;

    public static final int deviceDebugToolbar = 0x7f0a017a;

    public static final int deviceId = 0x7f0a017b;

    public static final int device_id = 0x7f0a017c;

    public static final int device_mac = 0x7f0a017d;

    public static final int device_name = 0x7f0a017e;

    public static final int device_rssi = 0x7f0a017f;

    public static final int distanceIsWrong = 0x7f0a0189;

    public static final int distanceIsWrongSelect = 0x7f0a018a;

    public static final int distanceTimeLayout = 0x7f0a018b;

    public static final int distance_date = 0x7f0a018c;

    public static final int districtText = 0x7f0a018d;

    public static final int district_spinner = 0x7f0a018e;

    public static final int divider = 0x7f0a0190;

    public static final int divider2 = 0x7f0a0191;

    public static final int edit_lead = 0x7f0a01a2;

    public static final int enterButton = 0x7f0a01b0;

    public static final int et_adc = 0x7f0a01b2;

    public static final int et_additional_remarks = 0x7f0a01b3;

    public static final int et_assigning_comments = 0x7f0a01b4;

    public static final int et_closure_comments = 0x7f0a01b5;

    public static final int et_current_fuel = 0x7f0a01b6;

    public static final int et_cust_number = 0x7f0a01b7;

    public static final int et_customer_name = 0x7f0a01b8;

    public static final int et_customer_phone = 0x7f0a01b9;

    public static final int et_due_date = 0x7f0a01bb;

    public static final int et_enter_apn = 0x7f0a01bc;

    public static final int et_install_chassis = 0x7f0a01bd;

    public static final int et_internal_issue = 0x7f0a01be;

    public static final int et_other_issue = 0x7f0a01c0;

    public static final int et_other_model = 0x7f0a01c1;

    public static final int et_password = 0x7f0a01c2;

    public static final int et_user_name = 0x7f0a01c5;

    public static final int et_voltage = 0x7f0a01c6;

    public static final int expand_qc_details_values = 0x7f0a01fb;

    public static final int expand_qc_overall_dashboard = 0x7f0a01fc;

    public static final int expandable_layout_qc_details = 0x7f0a01fd;

    public static final int expandable_layout_qc_details_values = 0x7f0a01fe;

    public static final int expandable_layout_qc_overall_dashboard = 0x7f0a01ff;

    public static final int fab_chat = 0x7f0a0202;

    public static final int fetchCCID = 0x7f0a0206;

    public static final int filter = 0x7f0a020c;

    public static final int filterRelativeLayout = 0x7f0a020d;

    public static final int filter_applied = 0x7f0a020e;

    public static final int filter_count = 0x7f0a020f;

    public static final int first = 0x7f0a0210;

    public static final int fourth = 0x7f0a0229;

    public static final int fragmentHeader = 0x7f0a022a;

    public static final int fuelConsumptionIsWrong = 0x7f0a022e;

    public static final int fuelConsumptionIsWrongSelect = 0x7f0a022f;

    public static final int fuelConsumptionLayout = 0x7f0a0230;

    public static final int fuelFragment = 0x7f0a0231;

    public static final int fuelLevelLayout = 0x7f0a0232;

    public static final int fuelQuestion = 0x7f0a0233;

    public static final int fuelRadioGroup = 0x7f0a0234;

    public static final int fuelShownIsWrong = 0x7f0a0235;

    public static final int fuelShownIsWrongSelect = 0x7f0a0236;

    public static final int fuel_consumption_date = 0x7f0a0237;

    public static final int fuel_dashboard_no = 0x7f0a0238;

    public static final int fuel_dashboard_yes = 0x7f0a0239;

    public static final int fuel_date = 0x7f0a023a;

    public static final int fullimage = 0x7f0a023b;

    public static final int genericDisclaimer = 0x7f0a023e;

    public static final int gl_center = 0x7f0a0246;

    public static final int gl_center_divider = 0x7f0a0247;

    public static final int gl_divider = 0x7f0a0248;

    public static final int gl_divider_two = 0x7f0a0249;

    public static final int gl_five = 0x7f0a024a;

    public static final int gl_four = 0x7f0a024b;

    public static final int gl_lower_half = 0x7f0a024c;

    public static final int gl_one = 0x7f0a024d;

    public static final int gl_three = 0x7f0a024e;

    public static final int gl_two = 0x7f0a024f;

    public static final int gl_upper_half = 0x7f0a0250;

    public static final int googleFormWebView = 0x7f0a0253;

    public static final int gp_action = 0x7f0a0254;

    public static final int gp_debug = 0x7f0a0255;

    public static final int gp_failure_options = 0x7f0a0256;

    public static final int gp_fuel_calibration = 0x7f0a0257;

    public static final int gp_hide_for_reject = 0x7f0a0258;

    public static final int gp_map_progress = 0x7f0a0259;

    public static final int gp_remarks = 0x7f0a025a;

    public static final int gp_save_retry = 0x7f0a025b;

    public static final int gp_spoc = 0x7f0a025c;

    public static final int gp_state_district = 0x7f0a025d;

    public static final int gp_tag_comments = 0x7f0a025e;

    public static final int gp_take_photo = 0x7f0a025f;

    public static final int guideLine = 0x7f0a0265;

    public static final int guideLineOne = 0x7f0a0266;

    public static final int guideLineTwo = 0x7f0a0267;

    public static final int guideline = 0x7f0a0268;

    public static final int guideline_one = 0x7f0a0269;

    public static final int guideline_three = 0x7f0a026a;

    public static final int guideline_two = 0x7f0a026b;

    public static final int header_linear_layout = 0x7f0a0279;

    public static final int helpToolbar = 0x7f0a0280;

    public static final int help_btn = 0x7f0a0281;

    public static final int help_on_failure = 0x7f0a0282;

    public static final int holder_linear_layout = 0x7f0a0285;

    public static final int homeToolbar = 0x7f0a0288;

    public static final int ib_add_tag = 0x7f0a028d;

    public static final int ib_assign_ticket = 0x7f0a028e;

    public static final int ib_internal_enquiry = 0x7f0a028f;

    public static final int ib_select_all = 0x7f0a0290;

    public static final int ig_photo_preview = 0x7f0a0298;

    public static final int installOneMore = 0x7f0a02b3;

    public static final int installationGuideRoot = 0x7f0a02b4;

    public static final int installationGuideToolbar = 0x7f0a02b5;

    public static final int installation_card = 0x7f0a02b6;

    public static final int issue_type_first_to_last = 0x7f0a02c3;

    public static final int issue_type_last_to_first = 0x7f0a02c4;

    public static final int item_fuel_fragment = 0x7f0a02c7;

    public static final int item_location_fragment = 0x7f0a02c8;

    public static final int item_rttp_data_fragment = 0x7f0a02c9;

    public static final int item_trips_fragment = 0x7f0a02cb;

    public static final int iv_battery = 0x7f0a02cf;

    public static final int iv_bluetooth_status = 0x7f0a02d0;

    public static final int iv_bt_enabled_status = 0x7f0a02d1;

    public static final int iv_cancel_discovery = 0x7f0a02d2;

    public static final int iv_closed_tickets = 0x7f0a02d6;

    public static final int iv_connect_status = 0x7f0a02d8;

    public static final int iv_dealer_action_tickets = 0x7f0a02da;

    public static final int iv_device_led = 0x7f0a02db;

    public static final int iv_distance_marker = 0x7f0a02de;

    public static final int iv_farm_acres = 0x7f0a02e0;

    public static final int iv_field_time = 0x7f0a02e1;

    public static final int iv_fuel = 0x7f0a02e2;

    public static final int iv_fuel_consumed = 0x7f0a02e3;

    public static final int iv_gauge = 0x7f0a02e5;

    public static final int iv_gps_lock = 0x7f0a02e7;

    public static final int iv_gsm_status = 0x7f0a02e8;

    public static final int iv_haulage_time = 0x7f0a02ea;

    public static final int iv_internet_lock = 0x7f0a02ec;

    public static final int iv_location = 0x7f0a02ed;

    public static final int iv_location_enabled_status = 0x7f0a02ee;

    public static final int iv_location_permission_allowed_status = 0x7f0a02ef;

    public static final int iv_my_tickets = 0x7f0a02f0;

    public static final int iv_open_pending_tickets = 0x7f0a02f3;

    public static final int iv_parsing_logs_status = 0x7f0a02f5;

    public static final int iv_patch_tag_icon = 0x7f0a02f6;

    public static final int iv_qc_gps_lock_status = 0x7f0a02fa;

    public static final int iv_qc_gsm_oc_status = 0x7f0a02fb;

    public static final int iv_qc_gsm_signal_str = 0x7f0a02fc;

    public static final int iv_qc_r1_r2_volt = 0x7f0a02fd;

    public static final int iv_qc_temperature = 0x7f0a02fe;

    public static final int iv_rediscover_devices = 0x7f0a02ff;

    public static final int iv_request_logs_status = 0x7f0a0300;

    public static final int iv_to_ticket_detail = 0x7f0a0306;

    public static final int iv_url1 = 0x7f0a0308;

    public static final int iv_url2 = 0x7f0a0309;

    public static final int iv_url3 = 0x7f0a030a;

    public static final int kmph_textview = 0x7f0a030e;

    public static final int labelHolder = 0x7f0a030f;

    public static final int last_location_date = 0x7f0a0311;

    public static final int layoutRoot = 0x7f0a0313;

    public static final int layout_day_breakdown = 0x7f0a0317;

    public static final int layout_root = 0x7f0a031a;

    public static final int lead_alternate_phone = 0x7f0a031c;

    public static final int lead_comment = 0x7f0a031d;

    public static final int lead_gen_btn = 0x7f0a031e;

    public static final int lead_layout = 0x7f0a031f;

    public static final int lead_name = 0x7f0a0320;

    public static final int lead_phone = 0x7f0a0321;

    public static final int lead_taluka = 0x7f0a0322;

    public static final int lead_village = 0x7f0a0323;

    public static final int line_chart = 0x7f0a032b;

    public static final int line_separator_lower = 0x7f0a032c;

    public static final int line_separator_upper = 0x7f0a032d;

    public static final int linearLayout = 0x7f0a032f;

    public static final int listToolbar = 0x7f0a0331;

    public static final int ll_ccid_container = 0x7f0a033b;

    public static final int ll_device_ccid = 0x7f0a033e;

    public static final int ll_device_connection = 0x7f0a033f;

    public static final int ll_device_id = 0x7f0a0340;

    public static final int ll_error = 0x7f0a0341;

    public static final int ll_help_btn = 0x7f0a0343;

    public static final int ll_progress = 0x7f0a0349;

    public static final int locationFragment = 0x7f0a0351;

    public static final int locationIsWrong = 0x7f0a0352;

    public static final int locationIsWrongSelect = 0x7f0a0353;

    public static final int locationLayout = 0x7f0a0354;

    public static final int loginRoot = 0x7f0a0355;

    public static final int loginToolbar = 0x7f0a0356;

    public static final int logout = 0x7f0a0357;

    public static final int makeText = 0x7f0a035f;

    public static final int make_spinner = 0x7f0a0360;

    public static final int maps_dashboard_fuel = 0x7f0a0361;

    public static final int maps_dashboard_time = 0x7f0a0362;

    public static final int maps_screen_dashboard = 0x7f0a0363;

    public static final int marker_info_window = 0x7f0a0364;

    public static final int missingTripLayout = 0x7f0a038b;

    public static final int missing_trip_date = 0x7f0a038c;

    public static final int modelText = 0x7f0a038d;

    public static final int model_spinner = 0x7f0a038e;

    public static final int mv_location = 0x7f0a03ae;

    public static final int mv_trips = 0x7f0a03af;

    public static final int nameText = 0x7f0a03b0;

    public static final int nav_graph = 0x7f0a03b2;

    public static final int nav_host_fragment = 0x7f0a03b3;

    public static final int nestedScrollView = 0x7f0a03bc;

    public static final int ok_for_force_close = 0x7f0a03cb;

    public static final int oneEditText = 0x7f0a03d1;

    public static final int other = 0x7f0a03d2;

    public static final int otherLayout = 0x7f0a03d3;

    public static final int otherSelect = 0x7f0a03d4;

    public static final int other_date = 0x7f0a03d5;

    public static final int outdoor_qc_ll = 0x7f0a03d6;

    public static final int parentLayout = 0x7f0a03de;

    public static final int passCodeToolbar = 0x7f0a03e4;

    public static final int passcode_verification_main_container = 0x7f0a03e5;

    public static final int pb_connect = 0x7f0a03e9;

    public static final int pb_discovering = 0x7f0a03ea;

    public static final int pb_parsing_logs = 0x7f0a03eb;

    public static final int pb_request_logs = 0x7f0a03ec;

    public static final int perform_calibration = 0x7f0a03ef;

    public static final int permissionCheckRoot = 0x7f0a03f0;

    public static final int pg_syncing = 0x7f0a03f2;

    public static final int phoneText = 0x7f0a03f3;

    public static final int placeHolder = 0x7f0a03f5;

    public static final int qrCodeImageView = 0x7f0a0402;

    public static final int radio_fuel_no = 0x7f0a0405;

    public static final int radio_fuel_yes = 0x7f0a0406;

    public static final int radio_part_no = 0x7f0a0407;

    public static final int radio_part_yes = 0x7f0a0408;

    public static final int radio_rpm_no = 0x7f0a0409;

    public static final int radio_rpm_yes = 0x7f0a040a;

    public static final int rb_english = 0x7f0a040c;

    public static final int rb_hindi = 0x7f0a040d;

    public static final int realtime_bottom_bar = 0x7f0a0413;

    public static final int recyclerView = 0x7f0a0415;

    public static final int request_callback = 0x7f0a041a;

    public static final int result_image = 0x7f0a041c;

    public static final int rg = 0x7f0a0422;

    public static final int rg_fuel = 0x7f0a0423;

    public static final int rg_language = 0x7f0a0424;

    public static final int rootTicketsList = 0x7f0a042c;

    public static final int root_layout = 0x7f0a042e;

    public static final int rpmQuestion = 0x7f0a0431;

    public static final int rpmRadioGroup = 0x7f0a0432;

    public static final int rssi_text = 0x7f0a0433;

    public static final int rttpFragment = 0x7f0a0435;

    public static final int rv_bl_devices = 0x7f0a0438;

    public static final int rv_fuel_calibration = 0x7f0a043a;

    public static final int rv_installation_guide = 0x7f0a043b;

    public static final int rv_log_data = 0x7f0a043c;

    public static final int rv_tickets_list = 0x7f0a043f;

    public static final int rv_tractor_installation_images = 0x7f0a0440;

    public static final int sales_pitch = 0x7f0a0441;

    public static final int scanQrCodeButton = 0x7f0a0448;

    public static final int scan_device_name = 0x7f0a0449;

    public static final int scene_root = 0x7f0a044a;

    public static final int scrollView2 = 0x7f0a0450;

    public static final int searchTickets = 0x7f0a0453;

    public static final int second = 0x7f0a046c;

    public static final int setApn = 0x7f0a0474;

    public static final int sortRelativeLayout = 0x7f0a048d;

    public static final int sort_rg = 0x7f0a048e;

    public static final int sort_type = 0x7f0a048f;

    public static final int sp_install_device_model = 0x7f0a0491;

    public static final int sp_install_tractor_brand = 0x7f0a0492;

    public static final int sp_install_tractor_model = 0x7f0a0493;

    public static final int sp_install_tractor_series = 0x7f0a0494;

    public static final int sp_internal_user = 0x7f0a0495;

    public static final int sp_tractor_name = 0x7f0a0496;

    public static final int speed = 0x7f0a049a;

    public static final int stateText = 0x7f0a04ac;

    public static final int state_spinner = 0x7f0a04ad;

    public static final int status = 0x7f0a04b0;

    public static final int submit_btn = 0x7f0a04b7;

    public static final int supportCall = 0x7f0a04b8;

    public static final int supportEmail = 0x7f0a04b9;

    public static final int sv_guide = 0x7f0a04bc;

    public static final int sv_install = 0x7f0a04bd;

    public static final int swipeToRefreshTickets = 0x7f0a04be;

    public static final int takePhotoToolBar = 0x7f0a04cf;

    public static final int talukaText = 0x7f0a04d0;

    public static final int tb_device_check_ble = 0x7f0a04d1;

    public static final int tb_permission_check = 0x7f0a04d2;

    public static final int tb_post_installation_check_list = 0x7f0a04d3;

    public static final int textView = 0x7f0a04dd;

    public static final int textView10 = 0x7f0a04de;

    public static final int textView11 = 0x7f0a04df;

    public static final int textView12 = 0x7f0a04e0;

    public static final int textView13 = 0x7f0a04e1;

    public static final int textView14 = 0x7f0a04e2;

    public static final int textView15 = 0x7f0a04e3;

    public static final int textView16 = 0x7f0a04e4;

    public static final int textView17 = 0x7f0a04e5;

    public static final int textView18 = 0x7f0a04e6;

    public static final int textView19 = 0x7f0a04e7;

    public static final int textView2 = 0x7f0a04e8;

    public static final int textView20 = 0x7f0a04e9;

    public static final int textView21 = 0x7f0a04ea;

    public static final int textView22 = 0x7f0a04eb;

    public static final int textView23 = 0x7f0a04ec;

    public static final int textView24 = 0x7f0a04ed;

    public static final int textView25 = 0x7f0a04ee;

    public static final int textView26 = 0x7f0a04ef;

    public static final int textView27 = 0x7f0a04f0;

    public static final int textView28 = 0x7f0a04f1;

    public static final int textView29 = 0x7f0a04f2;

    public static final int textView3 = 0x7f0a04f3;

    public static final int textView30 = 0x7f0a04f4;

    public static final int textView31 = 0x7f0a04f5;

    public static final int textView32 = 0x7f0a04f6;

    public static final int textView33 = 0x7f0a04f7;

    public static final int textView35 = 0x7f0a04f8;

    public static final int textView36 = 0x7f0a04f9;

    public static final int textView37 = 0x7f0a04fa;

    public static final int textView38 = 0x7f0a04fb;

    public static final int textView39 = 0x7f0a04fc;

    public static final int textView4 = 0x7f0a04fd;

    public static final int textView40 = 0x7f0a04fe;

    public static final int textView41 = 0x7f0a04ff;

    public static final int textView42 = 0x7f0a0500;

    public static final int textView43 = 0x7f0a0501;

    public static final int textView44 = 0x7f0a0502;

    public static final int textView45 = 0x7f0a0503;

    public static final int textView46 = 0x7f0a0504;

    public static final int textView47 = 0x7f0a0505;

    public static final int textView48 = 0x7f0a0506;

    public static final int textView49 = 0x7f0a0507;

    public static final int textView5 = 0x7f0a0508;

    public static final int textView50 = 0x7f0a0509;

    public static final int textView51 = 0x7f0a050a;

    public static final int textView52 = 0x7f0a050b;

    public static final int textView53 = 0x7f0a050c;

    public static final int textView54 = 0x7f0a050d;

    public static final int textView55 = 0x7f0a050e;

    public static final int textView56 = 0x7f0a050f;

    public static final int textView57 = 0x7f0a0510;

    public static final int textView58 = 0x7f0a0511;

    public static final int textView59 = 0x7f0a0512;

    public static final int textView6 = 0x7f0a0513;

    public static final int textView7 = 0x7f0a0514;

    public static final int textView8 = 0x7f0a0515;

    public static final int textView9 = 0x7f0a0516;

    public static final int text_view_trips_area_unit = 0x7f0a051d;

    public static final int texture = 0x7f0a0524;

    public static final int third = 0x7f0a0526;

    public static final int ticketDetailsToolbar = 0x7f0a0527;

    public static final int ticketNumber = 0x7f0a0528;

    public static final int ticket_overview_header = 0x7f0a0529;

    public static final int tickets_ascending_to_descending = 0x7f0a052a;

    public static final int tickets_descending_to_ascending = 0x7f0a052b;

    public static final int time_first_last = 0x7f0a0531;

    public static final int time_last_first = 0x7f0a0532;

    public static final int time_wrong_date = 0x7f0a0533;

    public static final int timer_countdown = 0x7f0a0534;

    public static final int timer_value_tv = 0x7f0a0535;

    public static final int titleWarning = 0x7f0a053b;

    public static final int totalTimeLayout = 0x7f0a0542;

    public static final int totalTimeShownIsWrong = 0x7f0a0543;

    public static final int totalTimeShownIsWrongSelect = 0x7f0a0544;

    public static final int total_time = 0x7f0a0545;

    public static final int total_trip_time_value = 0x7f0a0546;

    public static final int tractorCheckRoot = 0x7f0a0548;

    public static final int tractorCheckToolbar = 0x7f0a0549;

    public static final int tripIsMissing = 0x7f0a0552;

    public static final int tripIsMissingSelect = 0x7f0a0553;

    public static final int tripsFragment = 0x7f0a0554;

    public static final int trips_distance_section_unit = 0x7f0a0555;

    public static final int tv_action = 0x7f0a0556;

    public static final int tv_action_by_user = 0x7f0a0557;

    public static final int tv_activity_title = 0x7f0a0558;

    public static final int tv_add_tag_label = 0x7f0a0559;

    public static final int tv_after = 0x7f0a055a;

    public static final int tv_area_covered = 0x7f0a055c;

    public static final int tv_battery_status = 0x7f0a055d;

    public static final int tv_before = 0x7f0a055e;

    public static final int tv_bluetooth = 0x7f0a0560;

    public static final int tv_bluetooth_status = 0x7f0a0561;

    public static final int tv_carnot_action_tickets_number = 0x7f0a0563;

    public static final int tv_ccid = 0x7f0a0564;

    public static final int tv_closed_tickets_number = 0x7f0a0566;

    public static final int tv_comment = 0x7f0a056a;

    public static final int tv_comments_label = 0x7f0a056c;

    public static final int tv_connect = 0x7f0a056e;

    public static final int tv_current_fuel_adc = 0x7f0a0575;

    public static final int tv_current_fuel_voltage = 0x7f0a0576;

    public static final int tv_current_tag = 0x7f0a0577;

    public static final int tv_current_tag_label = 0x7f0a0578;

    public static final int tv_cust_name = 0x7f0a0579;

    public static final int tv_date = 0x7f0a057a;

    public static final int tv_dealer_action_tickets_number = 0x7f0a057b;

    public static final int tv_dealer_cms = 0x7f0a057c;

    public static final int tv_description = 0x7f0a057d;

    public static final int tv_device_id = 0x7f0a057e;

    public static final int tv_device_label = 0x7f0a057f;

    public static final int tv_device_name = 0x7f0a0580;

    public static final int tv_dialog_type = 0x7f0a0582;

    public static final int tv_distance = 0x7f0a0583;

    public static final int tv_due_date = 0x7f0a0584;

    public static final int tv_due_date_label = 0x7f0a0585;

    public static final int tv_educated_customer_about_raising_ticket = 0x7f0a0586;

    public static final int tv_enter_chassis_header = 0x7f0a0588;

    public static final int tv_error_message = 0x7f0a0589;

    public static final int tv_field_time = 0x7f0a058b;

    public static final int tv_filter = 0x7f0a058c;

    public static final int tv_filter_district = 0x7f0a058d;

    public static final int tv_filter_spoc = 0x7f0a058e;

    public static final int tv_filter_state = 0x7f0a058f;

    public static final int tv_filter_tag = 0x7f0a0590;

    public static final int tv_filter_type = 0x7f0a0591;

    public static final int tv_fuel = 0x7f0a0592;

    public static final int tv_fuel_label = 0x7f0a0593;

    public static final int tv_fuel_status = 0x7f0a0594;

    public static final int tv_fuel_usage = 0x7f0a0595;

    public static final int tv_gps_count = 0x7f0a0597;

    public static final int tv_gsm_status = 0x7f0a0599;

    public static final int tv_haulage_time_heading = 0x7f0a059a;

    public static final int tv_header = 0x7f0a059e;

    public static final int tv_header_battery = 0x7f0a059f;

    public static final int tv_header_bluetooth = 0x7f0a05a0;

    public static final int tv_header_fuel = 0x7f0a05a1;

    public static final int tv_header_fuel_bucket = 0x7f0a05a2;

    public static final int tv_header_gps_lock = 0x7f0a05a3;

    public static final int tv_header_gsm_status = 0x7f0a05a4;

    public static final int tv_header_rpm = 0x7f0a05a5;

    public static final int tv_informed_about_support = 0x7f0a05a6;

    public static final int tv_internal_enquiry = 0x7f0a05a7;

    public static final int tv_issue_location = 0x7f0a05a8;

    public static final int tv_issue_type = 0x7f0a05a9;

    public static final int tv_job_time_heading = 0x7f0a05aa;

    public static final int tv_label_close_comments = 0x7f0a05ac;

    public static final int tv_last_lock = 0x7f0a05ad;

    public static final int tv_last_ping = 0x7f0a05ae;

    public static final int tv_last_seen = 0x7f0a05af;

    public static final int tv_level = 0x7f0a05b1;

    public static final int tv_liters_label = 0x7f0a05b3;

    public static final int tv_location_check = 0x7f0a05b4;

    public static final int tv_marker_window_heading = 0x7f0a05b5;

    public static final int tv_no_data = 0x7f0a05b9;

    public static final int tv_open_tic_label = 0x7f0a05be;

    public static final int tv_open_tickets_number = 0x7f0a05bf;

    public static final int tv_other_model_name = 0x7f0a05c0;

    public static final int tv_patch_tag = 0x7f0a05c1;

    public static final int tv_qc_ccid = 0x7f0a05c6;

    public static final int tv_qc_fuel_a_value = 0x7f0a05c7;

    public static final int tv_qc_fuel_b_value = 0x7f0a05c8;

    public static final int tv_qc_gss_value = 0x7f0a05c9;

    public static final int tv_qc_hw_batch_ver = 0x7f0a05ca;

    public static final int tv_qc_lock_status_value = 0x7f0a05cb;

    public static final int tv_qc_message_id = 0x7f0a05cc;

    public static final int tv_qc_oc_value = 0x7f0a05cd;

    public static final int tv_qc_r1_r2_value = 0x7f0a05ce;

    public static final int tv_qc_rpm_value = 0x7f0a05cf;

    public static final int tv_qc_stm_id = 0x7f0a05d0;

    public static final int tv_qc_stm_ver = 0x7f0a05d1;

    public static final int tv_qc_temperature_value = 0x7f0a05d2;

    public static final int tv_qc_timestamp = 0x7f0a05d3;

    public static final int tv_qc_trip_id = 0x7f0a05d4;

    public static final int tv_qc_trip_status = 0x7f0a05d5;

    public static final int tv_qc_vbat_value = 0x7f0a05d6;

    public static final int tv_referral_scheme = 0x7f0a05da;

    public static final int tv_rpm_status = 0x7f0a05dd;

    public static final int tv_selected_ticket_count = 0x7f0a05de;

    public static final int tv_series_header = 0x7f0a05df;

    public static final int tv_skip = 0x7f0a05e0;

    public static final int tv_skip_counter = 0x7f0a05e1;

    public static final int tv_sort = 0x7f0a05e2;

    public static final int tv_speed = 0x7f0a05e3;

    public static final int tv_spoc = 0x7f0a05e4;

    public static final int tv_spoc_label = 0x7f0a05e5;

    public static final int tv_status = 0x7f0a05e6;

    public static final int tv_status_header = 0x7f0a05e7;

    public static final int tv_tag = 0x7f0a05ec;

    public static final int tv_ticket_action = 0x7f0a05f2;

    public static final int tv_ticket_comments = 0x7f0a05f3;

    public static final int tv_ticket_info_cust_name = 0x7f0a05f4;

    public static final int tv_ticket_info_cust_phone = 0x7f0a05f5;

    public static final int tv_ticket_info_issue = 0x7f0a05f6;

    public static final int tv_ticket_label = 0x7f0a05f7;

    public static final int tv_ticket_number = 0x7f0a05f8;

    public static final int tv_ticket_remark = 0x7f0a05f9;

    public static final int tv_ticket_remark_label = 0x7f0a05fa;

    public static final int tv_ticket_state_district = 0x7f0a05fb;

    public static final int tv_ticket_state_district_label = 0x7f0a05fc;

    public static final int tv_ticket_status = 0x7f0a05fd;

    public static final int tv_ticket_tractor = 0x7f0a05fe;

    public static final int tv_time = 0x7f0a05ff;

    public static final int tv_total_time_elapsed = 0x7f0a0602;

    public static final int tv_total_trip_coverage = 0x7f0a0603;

    public static final int tv_total_trip_time = 0x7f0a0604;

    public static final int tv_transport_time = 0x7f0a0605;

    public static final int tv_user_question = 0x7f0a0607;

    public static final int tv_view_details = 0x7f0a0609;

    public static final int txt_input_customer_name = 0x7f0a060b;

    public static final int txt_input_customer_phone = 0x7f0a060c;

    public static final int update_data = 0x7f0a0611;

    public static final int usb_debug_device = 0x7f0a0612;

    public static final int usb_log_lv = 0x7f0a0613;

    public static final int view = 0x7f0a061b;

    public static final int view10 = 0x7f0a061c;

    public static final int view11 = 0x7f0a061d;

    public static final int view12 = 0x7f0a061e;

    public static final int view13 = 0x7f0a061f;

    public static final int view14 = 0x7f0a0620;

    public static final int view15 = 0x7f0a0621;

    public static final int view16 = 0x7f0a0622;

    public static final int view17 = 0x7f0a0623;

    public static final int view18 = 0x7f0a0624;

    public static final int view19 = 0x7f0a0625;

    public static final int view2 = 0x7f0a0626;

    public static final int view20 = 0x7f0a0627;

    public static final int view3 = 0x7f0a0628;

    public static final int view4 = 0x7f0a0629;

    public static final int view5 = 0x7f0a062a;

    public static final int view6 = 0x7f0a062b;

    public static final int view7 = 0x7f0a062c;

    public static final int view8 = 0x7f0a062d;

    public static final int view9 = 0x7f0a062e;

    public static final int view_eight = 0x7f0a0630;

    public static final int view_eleven = 0x7f0a0631;

    public static final int view_five = 0x7f0a0632;

    public static final int view_four = 0x7f0a0633;

    public static final int view_nine = 0x7f0a0636;

    public static final int view_one = 0x7f0a0638;

    public static final int view_seven = 0x7f0a063a;

    public static final int view_six = 0x7f0a063b;

    public static final int view_ten = 0x7f0a063c;

    public static final int view_three = 0x7f0a063d;

    public static final int view_two = 0x7f0a0643;

    public static final int villageText = 0x7f0a0645;

    public static final int voltage_spinner = 0x7f0a0649;

    public static final int vs_third_fragment = 0x7f0a064b;

    public static final int vw_background = 0x7f0a064c;

    public static final int vw_eight = 0x7f0a064d;

    public static final int vw_five = 0x7f0a064e;

    public static final int vw_four = 0x7f0a064f;

    public static final int vw_nine = 0x7f0a0650;

    public static final int vw_one = 0x7f0a0651;

    public static final int vw_pto_and_status = 0x7f0a0652;

    public static final int vw_seven = 0x7f0a0653;

    public static final int vw_six = 0x7f0a0654;

    public static final int vw_three = 0x7f0a0655;

    public static final int vw_two = 0x7f0a0656;

    public static final int webPageProgress = 0x7f0a0657;

    public static final int webScrollView = 0x7f0a0658;

    public static final int webview = 0x7f0a0659;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_booking_device_web = 0x7f0d001c;

    public static final int activity_bt_discovery = 0x7f0d001d;

    public static final int activity_camera = 0x7f0d001e;

    public static final int activity_camera_preview = 0x7f0d001f;

    public static final int activity_carnot_cms = 0x7f0d0020;

    public static final int activity_create_new_ticket = 0x7f0d0021;

    public static final int activity_dealer_cms = 0x7f0d0022;

    public static final int activity_debug_device = 0x7f0d0023;

    public static final int activity_device_activation_form = 0x7f0d0024;

    public static final int activity_device_check_backend = 0x7f0d0025;

    public static final int activity_device_check_ble = 0x7f0d0026;

    public static final int activity_help = 0x7f0d0027;

    public static final int activity_home_dashboard = 0x7f0d0028;

    public static final int activity_installation_guide = 0x7f0d0029;

    public static final int activity_issue_details = 0x7f0d002a;

    public static final int activity_lead = 0x7f0d002b;

    public static final int activity_lead_gen = 0x7f0d002c;

    public static final int activity_list_ble_devices = 0x7f0d002d;

    public static final int activity_login = 0x7f0d002e;

    public static final int activity_outdoor_qc = 0x7f0d0030;

    public static final int activity_passcode = 0x7f0d0031;

    public static final int activity_permission_check = 0x7f0d0032;

    public static final int activity_post_installation_check_list = 0x7f0d0033;

    public static final int activity_scanned_ccid = 0x7f0d003a;

    public static final int activity_splash = 0x7f0d003c;

    public static final int activity_ticket_detail = 0x7f0d003e;

    public static final int activity_ticket_list = 0x7f0d003f;

    public static final int activity_ticket_log = 0x7f0d0040;

    public static final int activity_tractor_check = 0x7f0d0041;

    public static final int activity_tractor_installation_passed = 0x7f0d0042;

    public static final int activity_view_leads = 0x7f0d0043;

    public static final int activity_webview = 0x7f0d0045;

    public static final int bt_device_item = 0x7f0d004f;

    public static final int confirm_dashboard_selection = 0x7f0d0050;

    public static final int custom_fullimage_dialog = 0x7f0d0053;

    public static final int dialog_add_tag = 0x7f0d0063;

    public static final int dialog_assign_tickets = 0x7f0d0064;

    public static final int dialog_bt_apn = 0x7f0d0066;

    public static final int dialog_bt_check = 0x7f0d0067;

    public static final int dialog_bt_device = 0x7f0d0068;

    public static final int dialog_bt_device_imei = 0x7f0d0069;

    public static final int dialog_comment_confirm_force_close = 0x7f0d006a;

    public static final int dialog_installation_guide_images = 0x7f0d0073;

    public static final int dialog_language_selection = 0x7f0d0074;

    public static final int dialog_loading = 0x7f0d0075;

    public static final int dialog_request_callback = 0x7f0d0079;

    public static final int dialog_usb_log = 0x7f0d007b;

    public static final int first_fragment = 0x7f0d0090;

    public static final int fourth_fragment = 0x7f0d0091;

    public static final int fragment_confirmation_dialog = 0x7f0d0093;

    public static final int fragment_fuel = 0x7f0d0094;

    public static final int fragment_rttp_data = 0x7f0d0096;

    public static final int fragment_tickets_filter = 0x7f0d0097;

    public static final int fragment_tickets_sort = 0x7f0d0098;

    public static final int fragment_tracking = 0x7f0d0099;

    public static final int fragment_trips = 0x7f0d009a;

    public static final int item_ccid = 0x7f0d00b3;

    public static final int item_device_list = 0x7f0d00b7;

    public static final int item_installation_guide = 0x7f0d00b8;

    public static final int item_leads = 0x7f0d00b9;

    public static final int item_other_details = 0x7f0d00bb;

    public static final int item_qc_details = 0x7f0d00bd;

    public static final int item_qc_details_values = 0x7f0d00be;

    public static final int item_qc_overall_dashboard = 0x7f0d00bf;

    public static final int item_ticket_info = 0x7f0d00c4;

    public static final int second_fragment = 0x7f0d0112;

    public static final int third_fragment = 0x7f0d011d;

    public static final int view_area_issue = 0x7f0d011e;

    public static final int view_distance_time_issue = 0x7f0d0121;

    public static final int view_fuel_calibration = 0x7f0d0122;

    public static final int view_fuel_consumption_issue = 0x7f0d0123;

    public static final int view_fuel_level = 0x7f0d0124;

    public static final int view_guide_images = 0x7f0d0125;

    public static final int view_inquiry_issue = 0x7f0d0126;

    public static final int view_location_issue = 0x7f0d0127;

    public static final int view_log_item = 0x7f0d0128;

    public static final int view_maps_screen_day_summary = 0x7f0d0129;

    public static final int view_marker_info_down = 0x7f0d012a;

    public static final int view_other_issue = 0x7f0d012b;

    public static final int view_total_time_breakdown = 0x7f0d012c;

    public static final int view_total_time_issue = 0x7f0d012d;

    public static final int view_trip_missing_issue = 0x7f0d012e;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_ble = 0x7f0f0001;

    public static final int menu_chat = 0x7f0f0002;

    public static final int menu_dashboard = 0x7f0f0003;

    public static final int menu_issue_details = 0x7f0f0004;

    public static final int menu_login = 0x7f0f0005;

    public static final int menu_ticket_search = 0x7f0f0006;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_background = 0x7f100001;

    public static final int ic_launcher_foreground = 0x7f100002;

    public static final int ic_launcher_round = 0x7f100003;

    public static final int ic_write_letter = 0x7f100004;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static final int acre = 0x7f14001c;

    public static final int acre_app = 0x7f14001d;

    public static final int acre_customer = 0x7f14001e;

    public static final int acreage_higher_or_lower = 0x7f14001f;

    public static final int add_additional_remarks_if_any = 0x7f140020;

    public static final int add_comments_if_any = 0x7f140021;

    public static final int add_tag = 0x7f140024;

    public static final int adding_new_tag = 0x7f140025;

    public static final int all_open_tickets = 0x7f140027;

    public static final int allow = 0x7f140028;

    public static final int alternator_desc = 0x7f140029;

    public static final int alternator_header = 0x7f14002a;

    public static final int anurag = 0x7f14002c;

    public static final int anurag_number = 0x7f14002d;

    public static final int app_distance = 0x7f14002f;

    public static final int app_fuel = 0x7f140030;

    public static final int app_fuel_consumption = 0x7f140031;

    public static final int app_name = 0x7f140032;

    public static final int app_title = 0x7f140033;

    public static final int application_id_for_provider = 0x7f140035;

    public static final int area_shown_is_wrong = 0x7f140036;

    public static final int assign = 0x7f140037;

    public static final int assign_to_dealer = 0x7f140038;

    public static final int associated_tractors = 0x7f140039;

    public static final int back = 0x7f140042;

    public static final int battery_charging = 0x7f140044;

    public static final int battery_charging_status = 0x7f140045;

    public static final int battery_connection = 0x7f140046;

    public static final int battery_resolution = 0x7f140047;

    public static final int ble_server_validation = 0x7f140049;

    public static final int bluetooth_check = 0x7f14004a;

    public static final int bluetooth_connection = 0x7f14004b;

    public static final int bluetooth_resolution = 0x7f14004c;

    public static final int bluetooth_resolution_option = 0x7f14004d;

    public static final int booking_device = 0x7f14004e;

    public static final int both_notworking = 0x7f14004f;

    public static final int call = 0x7f140059;

    public static final int cancel = 0x7f14005b;

    public static final int capture_image_place_holder = 0x7f14005d;

    public static final int captured_image = 0x7f14005e;

    public static final int carnot_action = 0x7f14005f;

    public static final int carnot_action_tickets_pending = 0x7f140060;

    public static final int change_language = 0x7f140061;

    public static final int chat = 0x7f140065;

    public static final int check = 0x7f140066;

    public static final int close = 0x7f14006d;

    public static final int close_ticket_warning = 0x7f140070;

    public static final int closed = 0x7f140071;

    public static final int closed_tickets = 0x7f140072;

    public static final int closing_ticket = 0x7f140073;

    public static final int cms = 0x7f140074;

    public static final int code_not_scanned = 0x7f140075;

    public static final int code_scan = 0x7f140076;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140077;

    public static final int comment = 0x7f140078;

    public static final int comments = 0x7f140079;

    public static final int commute_time = 0x7f14008c;

    public static final int commute_time_shown_is_wrong = 0x7f14008d;

    public static final int confirm_update = 0x7f14008e;

    public static final int connect = 0x7f140090;

    public static final int connected = 0x7f140091;

    public static final int connecting_device = 0x7f140092;

    public static final int connection_status = 0x7f140093;

    public static final int contact_name = 0x7f140094;

    public static final int contact_support = 0x7f140097;

    public static final int coupons_and_recharge = 0x7f14009b;

    public static final int create_new_tickets = 0x7f14009c;

    public static final int creating_new_ticket = 0x7f14009d;

    public static final int cultivation = 0x7f1400a3;

    public static final int current_tag = 0x7f1400a4;

    public static final int cust_distance = 0x7f1400a5;

    public static final int customer_details = 0x7f1400a6;

    public static final int customer_fuel = 0x7f1400a7;

    public static final int customer_fuel_consumption = 0x7f1400a8;

    public static final int customer_name = 0x7f1400a9;

    public static final int customer_name_first_to_last = 0x7f1400aa;

    public static final int customer_name_last_to_first = 0x7f1400ab;

    public static final int customer_phone = 0x7f1400ac;

    public static final int data_udpate_success = 0x7f1400ad;

    public static final int data_update_check = 0x7f1400ae;

    public static final int data_update_failed = 0x7f1400af;

    public static final int date = 0x7f1400b0;

    public static final int day_area_wrong = 0x7f1400b1;

    public static final int day_fuel_consumption_wrong = 0x7f1400b2;

    public static final int day_fuel_wrong = 0x7f1400b3;

    public static final int dealer = 0x7f1400b4;

    public static final int dealer_action = 0x7f1400b5;

    public static final int dealer_action_tickets = 0x7f1400b6;

    public static final int dealer_action_tickets_pending = 0x7f1400b7;

    public static final int dealer_cms = 0x7f1400b8;

    public static final int dealer_id = 0x7f1400b9;

    public static final int dealer_name = 0x7f1400ba;

    public static final int debug_device = 0x7f1400bb;

    public static final int default_web_client_id = 0x7f1400be;

    public static final int describe_issue = 0x7f1400bf;

    public static final int device_activation_form = 0x7f1400c0;

    public static final int device_check = 0x7f1400c1;

    public static final int device_check_ble = 0x7f1400c2;

    public static final int device_check_with_backend = 0x7f1400c3;

    public static final int device_check_with_bluetooth = 0x7f1400c4;

    public static final int device_connected = 0x7f1400c5;

    public static final int device_id = 0x7f1400c6;

    public static final int device_installation = 0x7f1400c7;

    public static final int device_mounting_desc = 0x7f1400c8;

    public static final int device_mounting_header = 0x7f1400c9;

    public static final int distance_shown_is_wrong = 0x7f1400ca;

    public static final int done = 0x7f1400cc;

    public static final int dummy_count = 0x7f1400cf;

    public static final int dummy_device_name = 0x7f1400d0;

    public static final int dummy_progress_message = 0x7f1400d1;

    public static final int dummy_ticket = 0x7f1400d2;

    public static final int educate = 0x7f1400d5;

    public static final int educated_customer_about_raising_ticket = 0x7f1400d6;

    public static final int ef_msg_no_camera_permission = 0x7f1400e2;

    public static final int email_id_support = 0x7f1400ea;

    public static final int empty = 0x7f1400eb;

    public static final int enable_gps = 0x7f1400ec;

    public static final int english = 0x7f1400ed;

    public static final int enquiry = 0x7f1400ee;

    public static final int enter = 0x7f1400ef;

    public static final int enter_address = 0x7f1400f0;

    public static final int enter_chassis_number = 0x7f1400f1;

    public static final int enter_device_id = 0x7f1400f2;

    public static final int enter_device_label = 0x7f1400f3;

    public static final int enter_email_id = 0x7f1400f5;

    public static final int enter_login_phone_number = 0x7f1400f6;

    public static final int enter_name = 0x7f1400f7;

    public static final int enter_pin_code = 0x7f1400f8;

    public static final int enter_your_9_digit_code = 0x7f1400f9;

    public static final int error_message_invalid_ticket = 0x7f1400fc;

    public static final int example_image = 0x7f1400fd;

    public static final int expected_fuel = 0x7f140134;

    public static final int failure = 0x7f140139;

    public static final int field_executives_no = 0x7f140141;

    public static final int filter = 0x7f140142;

    public static final int filter_options = 0x7f140143;

    public static final int firebase_database_url = 0x7f140144;

    public static final int five_ten = 0x7f140145;

    public static final int force_close = 0x7f140146;

    public static final int fuel = 0x7f140148;

    public static final int fuel_connection_desc = 0x7f140149;

    public static final int fuel_consumed_is_not_correct = 0x7f14014a;

    public static final int fuel_disclaimer = 0x7f14014b;

    public static final int fuel_header = 0x7f14014c;

    public static final int fuel_needle_warning = 0x7f14014d;

    public static final int fuel_notworking = 0x7f14014e;

    public static final int fuel_present_warning = 0x7f14014f;

    public static final int fuel_resolution = 0x7f140150;

    public static final int fuel_resolution_options = 0x7f140151;

    public static final int fuel_shown_is_wrong = 0x7f140152;

    public static final int fuel_status = 0x7f140153;

    public static final int gcm_defaultSenderId = 0x7f140154;

    public static final int geo_fence_alert = 0x7f140155;

    public static final int google_api_key = 0x7f140156;

    public static final int google_app_id = 0x7f140157;

    public static final int google_crash_reporting_api_key = 0x7f140158;

    public static final int google_map_api_key = 0x7f140159;

    public static final int google_storage_bucket = 0x7f14015a;

    public static final int gps_count_min = 0x7f14015b;

    public static final int gps_desc = 0x7f14015c;

    public static final int gps_header = 0x7f14015d;

    public static final int gps_lock = 0x7f14015e;

    public static final int gps_resolution = 0x7f14015f;

    public static final int gps_resolution_options = 0x7f140160;

    public static final int gsm_ping = 0x7f140164;

    public static final int gsm_resolution = 0x7f140165;

    public static final int gsm_resolution_option = 0x7f140166;

    public static final int harness_connection_desc = 0x7f140167;

    public static final int harness_header = 0x7f140168;

    public static final int haulage_time = 0x7f140169;

    public static final int hello_blank_fragment = 0x7f14016a;

    public static final int help = 0x7f14016b;

    public static final int help_btn = 0x7f14016c;

    public static final int help_check = 0x7f14016d;

    public static final int help_task = 0x7f14016e;

    public static final int higher = 0x7f140170;

    public static final int hindi = 0x7f140171;

    public static final int hint_passcode_number = 0x7f140172;

    public static final int image_icon = 0x7f140174;

    public static final int informed_about_referral_scheme = 0x7f140177;

    public static final int informed_about_support = 0x7f140178;

    public static final int initial_check = 0x7f140179;

    public static final int initial_data_load = 0x7f14017a;

    public static final int install_new_device = 0x7f14017b;

    public static final int install_part_correctly = 0x7f14017c;

    public static final int installation_failed = 0x7f14017d;

    public static final int installation_success = 0x7f14017e;

    public static final int internal_inquiry = 0x7f14017f;

    public static final int internal_inquiry_date = 0x7f140180;

    public static final int internet_check = 0x7f140181;

    public static final int invalid_details = 0x7f140182;

    public static final int invalid_pass_code = 0x7f140183;

    public static final int invalid_passcode = 0x7f140184;

    public static final int invalid_time = 0x7f140185;

    public static final int is_dashboard_fuel_working = 0x7f140187;

    public static final int is_dashboard_rpm_working = 0x7f140188;

    public static final int issue_date = 0x7f140189;

    public static final int issue_details = 0x7f14018a;

    public static final int issue_type = 0x7f14018b;

    public static final int issue_type_first_to_last = 0x7f14018c;

    public static final int issue_type_last_to_first = 0x7f14018d;

    public static final int job = 0x7f14018f;

    public static final int job_time = 0x7f140190;

    public static final int km = 0x7f140191;

    public static final int kunal = 0x7f140192;

    public static final int label_action = 0x7f140193;

    public static final int label_action_by_user = 0x7f140194;

    public static final int label_after_installation = 0x7f140195;

    public static final int label_alternator = 0x7f140196;

    public static final int label_assign = 0x7f140197;

    public static final int label_before_installation = 0x7f140198;

    public static final int label_capture_fuel_connection = 0x7f140199;

    public static final int label_capture_fuel_guage_image = 0x7f14019a;

    public static final int label_comment = 0x7f14019b;

    public static final int label_confirm = 0x7f14019c;

    public static final int label_confirm_recall = 0x7f14019d;

    public static final int label_connector = 0x7f14019e;

    public static final int label_day_last_seen = 0x7f14019f;

    public static final int label_days_last_seen = 0x7f1401a0;

    public static final int label_device = 0x7f1401a1;

    public static final int label_district = 0x7f1401a2;

    public static final int label_due_date = 0x7f1401a3;

    public static final int label_fuel = 0x7f1401a4;

    public static final int label_fuel_connection_details = 0x7f1401a5;

    public static final int label_gps = 0x7f1401a6;

    public static final int label_hr_last_seen = 0x7f1401a7;

    public static final int label_hrs_last_seen = 0x7f1401a8;

    public static final int label_idle = 0x7f1401a9;

    public static final int label_internal_inquiry_desc = 0x7f1401aa;

    public static final int label_just_now_last_seen = 0x7f1401ab;

    public static final int label_last_lock = 0x7f1401ac;

    public static final int label_last_ping = 0x7f1401ad;

    public static final int label_last_seen = 0x7f1401ae;

    public static final int label_liter = 0x7f1401af;

    public static final int label_location = 0x7f1401b0;

    public static final int label_lock_percent = 0x7f1401b1;

    public static final int label_lug = 0x7f1401b2;

    public static final int label_max_fuel = 0x7f1401b3;

    public static final int label_min_fuel = 0x7f1401b4;

    public static final int label_min_last_seen = 0x7f1401b5;

    public static final int label_mins_last_seen = 0x7f1401b6;

    public static final int label_month_last_seen = 0x7f1401b7;

    public static final int label_months_last_seen = 0x7f1401b8;

    public static final int label_name_other_model = 0x7f1401b9;

    public static final int label_not_compatible = 0x7f1401ba;

    public static final int label_off = 0x7f1401bb;

    public static final int label_on = 0x7f1401bc;

    public static final int label_on_haulage = 0x7f1401bd;

    public static final int label_on_job = 0x7f1401be;

    public static final int label_patch_tag = 0x7f1401bf;

    public static final int label_reject = 0x7f1401c0;

    public static final int label_reject_recall = 0x7f1401c1;

    public static final int label_rttp = 0x7f1401c2;

    public static final int label_select_all = 0x7f1401c3;

    public static final int label_select_fuel_type = 0x7f1401c4;

    public static final int label_selected_ticket_count = 0x7f1401c5;

    public static final int label_share_calibration_data = 0x7f1401c6;

    public static final int label_speed = 0x7f1401c7;

    public static final int label_start_calibration = 0x7f1401c8;

    public static final int label_state = 0x7f1401c9;

    public static final int label_state_district = 0x7f1401ca;

    public static final int label_tag = 0x7f1401cb;

    public static final int label_ticket_remarks = 0x7f1401cc;

    public static final int label_time = 0x7f1401cd;

    public static final int label_time_hh_mm_ss = 0x7f1401ce;

    public static final int label_trip = 0x7f1401cf;

    public static final int label_view_details = 0x7f1401d0;

    public static final int label_view_logs = 0x7f1401d1;

    public static final int label_year_last_seen = 0x7f1401d2;

    public static final int label_years_last_seen = 0x7f1401d3;

    public static final int lable_kmph = 0x7f1401d4;

    public static final int language_selection = 0x7f1401d5;

    public static final int last_week = 0x7f1401d6;

    public static final int le4_1_description = 0x7f1401d7;

    public static final int le4_2_description = 0x7f1401d8;

    public static final int lead_gen = 0x7f1401d9;

    public static final int less_than_five = 0x7f1401da;

    public static final int litres = 0x7f1401db;

    public static final int loading_image = 0x7f1401dc;

    public static final int location = 0x7f1401dd;

    public static final int location_label = 0x7f1401de;

    public static final int location_service_title = 0x7f1401df;

    public static final int location_wrong = 0x7f1401e0;

    public static final int log_action = 0x7f1401e1;

    public static final int logging_in = 0x7f1401e2;

    public static final int logging_out = 0x7f1401e3;

    public static final int login = 0x7f1401e4;

    public static final int logout = 0x7f1401e5;

    public static final int lower = 0x7f1401e6;

    public static final int make_call = 0x7f1401f2;

    public static final int mark_complete = 0x7f1401f3;

    public static final int marker_info_window_heading = 0x7f1401f4;

    public static final int message_closing_tec_validator = 0x7f14020b;

    public static final int message_getting_data = 0x7f14020c;

    public static final int message_getting_logs = 0x7f14020d;

    public static final int message_photo_taken = 0x7f14020e;

    public static final int missing_trip = 0x7f14020f;

    public static final int modify_installation = 0x7f140210;

    public static final int more_than_twenty = 0x7f140211;

    public static final int more_than_two_weeks = 0x7f140212;

    public static final int multiple = 0x7f140251;

    public static final int my_tickets = 0x7f140252;

    public static final int name_here = 0x7f140253;

    public static final int new_app_warning = 0x7f140257;

    public static final int new_update = 0x7f140258;

    public static final int next = 0x7f140259;

    public static final int nilesh = 0x7f14025a;

    public static final int no = 0x7f14025b;

    public static final int no_ble_support = 0x7f14025c;

    public static final int no_internet_warning = 0x7f140260;

    public static final int no_new_tickets = 0x7f140261;

    public static final int no_tickets_filter = 0x7f140265;

    public static final int no_tickets_sort = 0x7f140266;

    public static final int no_tickets_to_filter = 0x7f140267;

    public static final int notification_permission_text = 0x7f14026d;

    public static final int number_not_available = 0x7f14026e;

    public static final int oc_status = 0x7f14026f;

    public static final int ok = 0x7f140272;

    public static final int open = 0x7f140274;

    public static final int open_and_pending_tickets = 0x7f140275;

    public static final int open_tickets = 0x7f140276;

    public static final int or = 0x7f140277;

    public static final int other = 0x7f140278;

    public static final int other_issue_date = 0x7f140279;

    public static final int overview = 0x7f14027a;

    public static final int passed = 0x7f14027b;

    public static final int password = 0x7f14027c;

    public static final int patch_shown_is_wrong = 0x7f14027e;

    public static final int patch_tag_select_work_type = 0x7f14027f;

    public static final int pending = 0x7f140284;

    public static final int permission_check = 0x7f140285;

    public static final int photo_not_captured_warning = 0x7f140287;

    public static final int place_holder_empty_data = 0x7f140288;

    public static final int please_confirm_below_details_from_tractor_dashboard = 0x7f140289;

    public static final int please_select_tag_from_below = 0x7f14028a;

    public static final int please_select_user = 0x7f14028b;

    public static final int ploughing = 0x7f14028c;

    public static final int post_installation_checklist = 0x7f14028d;

    public static final int preference_file_key = 0x7f14028e;

    public static final int proceed = 0x7f14028f;

    public static final int project_id = 0x7f140290;

    public static final int re_install = 0x7f140293;

    public static final int receive_notification = 0x7f140295;

    public static final int record_id = 0x7f140297;

    public static final int registered_mobile_no = 0x7f1402a1;

    public static final int replace = 0x7f1402a4;

    public static final int report = 0x7f1402a5;

    public static final int request_callback = 0x7f1402a6;

    public static final int resolved_status = 0x7f1402ac;

    public static final int retry = 0x7f1402ad;

    public static final int retry_bluetooth = 0x7f1402ae;

    public static final int rotavation = 0x7f1402b3;

    public static final int rpm = 0x7f1402b4;

    public static final int rpm_disclaimer = 0x7f1402b5;

    public static final int rpm_not_selected = 0x7f1402b6;

    public static final int rpm_notworking = 0x7f1402b7;

    public static final int rpm_resolution = 0x7f1402b8;

    public static final int rpm_resolution_options = 0x7f1402b9;

    public static final int rpm_status = 0x7f1402ba;

    public static final int rssi = 0x7f1402bb;

    public static final int rttp_data = 0x7f1402bc;

    public static final int rx_onerror = 0x7f1402bd;

    public static final int sales_pitch = 0x7f1402be;

    public static final int same_input_warning = 0x7f1402bf;

    public static final int scan = 0x7f1402c0;

    public static final int scanning_ble_message = 0x7f1402c1;

    public static final int scanning_near_by = 0x7f1402c2;

    public static final int search = 0x7f1402c4;

    public static final int search_query_hint = 0x7f1402c8;

    public static final int select = 0x7f1402cc;

    public static final int select_fuel_present_in_the_tractor = 0x7f1402cd;

    public static final int select_issue = 0x7f1402ce;

    public static final int select_new_spoc = 0x7f1402cf;

    public static final int select_new_tag = 0x7f1402d0;

    public static final int select_tractor = 0x7f1402d1;

    public static final int select_tractor_brand = 0x7f1402d2;

    public static final int select_tractor_model = 0x7f1402d3;

    public static final int select_tractor_series = 0x7f1402d4;

    public static final int server_data_base_version = 0x7f1402d6;

    public static final int setting_components = 0x7f1402d7;

    public static final int settings = 0x7f1402d8;

    public static final int shubhum = 0x7f1402da;

    public static final int skip = 0x7f1402dd;

    public static final int sort_by = 0x7f1402df;

    public static final int spoc = 0x7f1402e0;

    public static final int state = 0x7f1402e1;

    public static final int step_na_text = 0x7f1402e3;

    public static final int submit = 0x7f1402e4;

    public static final int submit_now = 0x7f1402e5;

    public static final int success = 0x7f1402e7;

    public static final int support = 0x7f1402e8;

    public static final int support_action = 0x7f1402e9;

    public static final int support_details = 0x7f1402ea;

    public static final int support_email = 0x7f1402eb;

    public static final int support_number = 0x7f1402ec;

    public static final int support_tickets = 0x7f1402ed;

    public static final int sync_data = 0x7f1402ef;

    public static final int tag = 0x7f1402f1;

    public static final int tag_in_app = 0x7f1402f2;

    public static final int take_a_photo = 0x7f1402f3;

    public static final int take_photo = 0x7f1402f4;

    public static final int take_photo_warning = 0x7f1402f5;

    public static final int tc_battery = 0x7f1402f6;

    public static final int tc_eng_start = 0x7f1402f7;

    public static final int tc_fuel = 0x7f1402f8;

    public static final int tc_odometer = 0x7f1402f9;

    public static final int tc_rpm = 0x7f1402fa;

    public static final int temperature = 0x7f1402fb;

    public static final int ten_twenty = 0x7f1402fd;

    public static final int this_week = 0x7f1402ff;

    public static final int ticket_count = 0x7f140300;

    public static final int ticket_created = 0x7f140301;

    public static final int ticket_has_been_raised_successfully = 0x7f140302;

    public static final int ticket_id = 0x7f140303;

    public static final int ticket_overview = 0x7f140304;

    public static final int ticket_success_message = 0x7f140305;

    public static final int ticket_warning_message = 0x7f140306;

    public static final int tickets_ascending_to_descending = 0x7f140307;

    public static final int tickets_descending_to_ascending = 0x7f140308;

    public static final int time = 0x7f140309;

    public static final int time_app = 0x7f14030a;

    public static final int time_customer = 0x7f14030b;

    public static final int time_first_last = 0x7f14030c;

    public static final int time_last_first = 0x7f14030d;

    public static final int time_left = 0x7f14030e;

    public static final int time_shown_is_wrong = 0x7f14030f;

    public static final int timestamp = 0x7f140310;

    public static final int today = 0x7f140312;

    public static final int too_many_alerts = 0x7f140313;

    public static final int total_time = 0x7f140314;

    public static final int total_time_shown = 0x7f140315;

    public static final int total_time_shown_is_wrong = 0x7f140316;

    public static final int total_time_wrong = 0x7f140317;

    public static final int tractor_check = 0x7f140318;

    public static final int tractor_details = 0x7f140319;

    public static final int tractor_name = 0x7f14031a;

    public static final int tractor_names_progress = 0x7f14031b;

    public static final int trained_customer_app = 0x7f14031c;

    public static final int trip_date = 0x7f14031d;

    public static final int trip_missing = 0x7f14031e;

    public static final int turn_on_device = 0x7f14031f;

    public static final int type = 0x7f140320;

    public static final int type_of_ticket_issue = 0x7f140321;

    public static final int ucx_key = 0x7f140322;

    public static final int update = 0x7f140323;

    public static final int update_date_warning = 0x7f140324;

    public static final int validating_passcode = 0x7f140326;

    public static final int warning = 0x7f14032a;

    public static final int warning_tractor_setup = 0x7f14032b;

    public static final int welcome = 0x7f14032d;

    public static final int what_problem_is_customer_facing = 0x7f14032e;

    public static final int whatsapp_support = 0x7f140330;

    public static final int when_was_tractor_last_used = 0x7f140331;

    public static final int which_alert_is_not_received_by_the_customer = 0x7f140332;

    public static final int which_alert_is_too_many = 0x7f140333;

    public static final int which_phone_model = 0x7f140334;

    public static final int wire_only = 0x7f140335;

    public static final int x = 0x7f140336;

    public static final int yes = 0x7f140337;

    public static final int yesterday = 0x7f140338;
  }

  public static final class style {
    private style() {}

    public static final int AppActionBarTheme = 0x7f150009;

    public static final int AppTheme = 0x7f15000a;

    public static final int AppTheme_OnHideToolbar = 0x7f15000b;

    public static final int MyTheme_ActionBar_CollapsingTitleCollapsedTextStyle = 0x7f15015a;

    public static final int MyTheme_ActionBar_CollapsingTitleExpandedTextStyle = 0x7f15015b;

    public static final int NewAppTheme = 0x7f15015c;

    public static final int NewMaterialAppTheme = 0x7f15015d;

    public static final int SplashTheme = 0x7f1501b4;

    public static final int ToolbarTheme = 0x7f150308;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f170000;

    public static final int remote_config_defaults = 0x7f170003;
  }
}
