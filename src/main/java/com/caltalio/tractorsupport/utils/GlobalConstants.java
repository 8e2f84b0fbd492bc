/*
 * Collects the app-wide constants: preference and intent-extra keys, role and ticket-category
 * labels, relative endpoint paths (some with {name} placeholders), BLE UUID strings, S3 bucket and
 * folder names, and two maps from numeric codes to names. Most are public static final strings.
 * The area factor, the two BLE flags and both maps are static but not final, so a change made at
 * runtime reaches every reader. PRO and UPLOAD_IMAGE are package-private, and LITE is an instance
 * field.
 */
package com.caltalio.tractorsupport.utils;

import java.util.HashMap;
import java.util.Map;

public class GlobalConstants  {

	public static final String KEY_PREFERRED_LANGUAGE = "language";
	public static final String KEY_LOGOUT_FLAG = "key_logout_flag";
	public static final String HINDI = "hi";
	public static final String ENGLISH = "en";

	/**
	 * Not final, so any code can change it for every reader; to convert, multiply square metres by
	 * it, e.g. 4046.86 × 0.000247105 ≈ 1.0 acre.
	 */
	public static double FACTOR_FOR_CONVERTING_SQ_MTRS_TO_ACRES = 0.000247105;

	public static final String KEY_ALLOW_APN = "key_allow_apn";

	public static final int NOTIFY_MANAGER_START_FOREGROUND_SERVICE = 1001;
	/**
	 * Serial speed in bits per second; both ends of the USB serial link must use the same rate or
	 * the bytes read come out garbled.
	 */
	public static final int BAUD_RATE_FOR_USB_READING = 57600;

	public static final String EXTERNAL ="external";
	public static final String INTERNAL = "INTERNAL";
	/**
	 * Package-private, so only code in this package can read it.
	 */
	static final String PRO ="PRO";
	/**
	 * An instance field rather than a static one, so unlike its neighbours it can only be read
	 * through a GlobalConstants object.
	 */
	public final String LITE = "LITE";
	public static final String GOLD = "GOLD";



    public static final String THRESHOLD_VERSION = "threshold_version";
    public static final String IMAGE_GUIDE_VERSION = "image_guide_version";
    public static final String ISSUE_DESCRIPTION_VERSION = "issue_desc_version";
    public static final String TRACTOR_MODEL_VERSION = "tractor_model_version";
    public static final String INTERNAL_USERS = "internal_users";
    public static final String KEY_DEALERS = "associated_dealers";
    public static final String KEY_INSTALLING_DEVICE = "KEY_INSTALLING_DEVICE";

    //activity intent calls
    public static final String BLE_DATA_FOR_BACKEND = "BLE_DATA_FOR_BACKEND";
    public static final String KEY_CALIBRATION_DETAILS = "KEY_CALIBRATION_DETAILS";

    //isCalibration flag intent key
    public static final String EXTRA_IS_CALIBRATION = "EXTRA_IS_CALIBRATION";


    //intent action flag for usb/ble actions
    public static final String ACTION = "action";
    public static final String FROM = "from";

    public static final String FILE_RESULT_PATH = "FILE_RESULT_PATH";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String FILE_PERMISSION = "file_permission";
	/**
	 * Any action string works here as long as the permission request and the receiver registered
	 * for its reply use the same one.
	 */
	public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
	/**
	 * These equal the platform's UsbManager attach and detach action strings, so they match the
	 * system's own broadcasts.
	 */
	public static final String ACTION_USB_ATTACHED = "android.hardware.usb.action.USB_DEVICE_ATTACHED";
	public static final String ACTION_USB_DEATTACHED = "android.hardware.usb.action.USB_DEVICE_DETACHED";
	public static final String INTENT_ACTION_DISCONNECT = "com.caltalio.tractorsupport.Disconnect";

	public static final String NOTIFICATION_CHANNEL = "com.caltalio.tractorsupport.Channel";
	public static final String INTENT_CLASS_MAIN_ACTIVITY = "com.caltalio.tractorsupport.MainActivity";

	/**
	 * The service UUID and both characteristic UUIDs below differ only in their first group, which
	 * ends in 1420, 1421 and 1423 respectively.
	 */
	public static final String NOTIFY_SERVICE = "29da1420-d622-4243-bd58-6d91bc634aef";
	public static final String CHANNEL_ID="APP_UPDATES";

	public static final String UUID_NOTIFY_REALTIME = "29da1421-d622-4243-bd58-6d91bc634aef";
	public static final String UUID_NOTIFY_GPS_DATA = "29da1423-d622-4243-bd58-6d91bc634aef";

	public static final String CONNECTED = "CONNECTED";
	public static final String DISCONNECTED = "DISCONNECTED";


	/**
	 * The role values mix case: "carnot" and "dealer" are lower case and the rest upper case, so
	 * any exact comparison must use each one as written.
	 */
	public static final String CARNOT_USER = "carnot";
	public static final String CARNOT_SUPER_USER = "CARNOTSUPERUSER";
	public static final String TECH_VALIDATOR = "TECHVALIDATOR";
	public static final String FIELD_SUPER_USER = "FIELDSUPERUSER";
	public static final String SUPPORT_SUPER_USER = "SUPPORTSUPERUSER";
	public static final String FIELD = "FIELD";
	public static final String DEALER = "DEALER";
	public static final String DEALER_USER = "dealer";
	public static final String LOG = "LOG";

	public static final String ERROR_MESSAGE_FOR_INVALID_ACTIVATION_ID = "Invalid activation_id and device_id";

    public static final String DEBUG_DEVICE = "DEBUG_DEVICE";
    public static final String SEND_REPORT = "amk/check_installation_final_test_BLE/";

    public static final String IS_PHOTO_TAKEN = "IS_PHOTO_TAKEN";
    public static final String TICKET_ID = "TICKET_ID";

    public static final String IMAGE_GUIDE_DOWNLOADED = "image_guide_downloaded";
    public static final String IS_INITIAL_DATA_LOADED = "IS_INITIAL_DATA_LOADED";
    public static final String ISSUE_LOOK_UP = "ISSUE_LOOK_UP";
    public static final String ISSUE_NAME = "ISSUE_NAME";
    public static final String OWNER_SHIP = "OWNER_SHIP";
    public static final String OPTION_DATA_MODEL = "OPTION_DATA_MODEL";
    public static final String RECORD_ID = "RECORD_ID";
    /**
     * Human-readable labels rather than keys, so any code comparing against them depends on the
     * exact wording.
     */
    public static final String CARNOT_ALL_TICKETS="All Open Tickets";
    public static final String CARNOT_DEALER_ACTION_TICKETS="Dealer Tickets";
    public static final String CARNOT_MY_TICKETS="Support Tickets";

    public static final String SUPPORT_NUMBER = "support_number";

    public static final String TICKET_RESOLVED_STATUS="Resolved";

    /**
     * Mutable Boolean statics that start as true; a change lasts only for the running process and
     * is seen by every reader.
     */
    public static Boolean DEVICE_CHECK_BLE =true;
    public static Boolean SIM_ACTIVATION_BLE=true;


    public static final String TIME_STAMP_KEY = "updated_ts";
    public static final String DISTRICT_FILTER_KEY = "DISTRICT_FILTER";
    public static final String STATE_FILTER_KEY = "STATE_FILTER";


    public static final String TIME_STAMP_DEALER_ACTION_TICKETS = "TIME_STAMP_DEALER_ACTION_TICKETS";
    public static final String TIME_STAMP_ALL_TICKETS = "TIME_STAMP_ALL_TICKETS";
    public static final String TIME_STAMP_SUPPORT_TICKETS = "TIME_STAMP_SUPPORT_TICKETS";

    public static final String ISSUE_FILTER_KEY = "ISSUE_FILTER";
    public static final String TAG_FILTER_KEY = "TAG_FILTER";
    public static final String SPOC_FILTER_KEY = "SPOC_FILTER";

    public static final String CARNOT_CLOSED_TICKETS="Closed Tickets";
    public static final String DEALER_CARNOT_ACTION="Carnot Pending Tickets";
    public static final String DEALER_DEALER_ACTION="Dealer Pending Tickets";
    public static final String DEALER_CARNOT_PENDING="DEALER_CARNOT_PENDING";
    public static final String DEALER_DEALER_PENDING="DEALER_DEALER_PENDING";
    public static final String DEALER_TOTAL_CLOSED="DEALER_TOTAL_CLOSED";
    public static final String DEALER_TOTAL_PENDING="DEALER_TOTAL_PENDING";
    public static final String IS_DUMMY_CODE = "IS_DUMMY_CODE";
    public static final String CARNOT_OWNER_SHIP = "Carnot";
    public static final String MNM_OWNER_SHIP = "MnM";
    public static final String KEY_USER_ROLE = "user_role";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String USER_ID = "user_id";
    public static final String APP_VERSION = "app_version";



    public static final String BASE_URL = "https://api.example/";

    public static final String FIREBASE_BASE_URL = "https://realtime-db.example/";
    /**
     * Package-private, unlike the other endpoint paths.
     */
    static final String UPLOAD_IMAGE = "amk/installation_images_upload/";
    public static final String DATA_LOG_URL = "logs/screenlog/";
    public static final String PING_CHECK = "/ops/internetcheck/";
    public static final String GOOGLE_FORM = "https://forms.example/feedback";
    public static final String CREATE_DEALER_ISSUE = "cms/get_dealer_feedback/";

    public static final String EXCHANGE_STATIC_DATA = "amk/exchange_static_data/";
    public static final String CHECK_INSTALLATION_FINAL_TEST_V2 = "amk/check_installation_final_test_v2/";

    public static final String PASS_CODE_CHECK = "amk/validate_device_number/";
    public static final String DEVICE_CHECK_INTERNET = "amk/device_test_internet/";

    /**
     * The {ccid} and {passcode} segments are placeholders to be filled in before sending, e.g.
     * ccid 8991 gives "/ops/activate_sim/8991/".
     */
    public static final String SIM_ACTIVATION_REQUEST = "/ops/activate_sim/{ccid}/";
    public static final String SIM_ACTIVATION_CHECK = "/amk/sim_activation_check/{passcode}/";

    public static final String FILE_PREFIX_REGULAR = "img-";
    public static final String FILE_PREFIX_COMPRESSED = "com-";
    /**
     * These are the top-level S3 prefixes used by AwsDataDumpUtils: images go under
     * "Images/<postFix>/" and CSV files under "Files/<postFix>/".
     */
    public static final String DIR_IMAGE = "Images";
    public static final String DIR_FILE = "Files";
    /**
     * The trailing slash lets names be appended directly, and the leading dot hides the folder
     * from default listings on Unix-like file systems.
     */
    public static final String AMK = ".AMK/";
    public static final String FOLDER_PREFIX_HW_100 = "hw100/";

    /**
     * The bucket that AwsDataDumpUtils writes every object to, including the empty folder markers.
     */
    public static final String S3_BUCKET = "fuel-calibration-data";
    /**
     * Stored without a dot, so a caller building a file name must add the "." itself.
     */
    public static final String FILE_IMAGE_EXT = "jpg";

    public static final String TRIP_MISS = "Trip Miss";
    public static final String TOTAL_TIME = "Total Time";
    public static final String DISTANCE = "Distance";
    public static final String FUEL_CONSUMPTION = "Fuel Consumption";
    public static final String AREA = "Area";
    public static final String FUEL_LEVEL = "Fuel Level";

    public static final String PATCH_TAG_CULTIVATION = "Cultivation";
    public static final String PATCH_TAG_OTHERS = "Others";
    public static final String PATCH_TAG_PLOUGHING = "Ploughing";
    public static final String PATCH_TAG_ROTAVATION = "Rotavation";

    public static final String SALES_NUMBER = "5550-5550-00";
    public static final String SALES_PITCH = "https://files.example/Mobile_Presentation_New.pdf";
	public static final String CMS_HW_52_GUIDE = "https://files.example/CMS_New_HW_Installation.pdf";
	public static final String CMS_PLAYSTORE_LINK = "https://play.google.com/store/apps/details?id=com.caltalio.tractorsupport&hl=en_IN";


    public static final String RPM = "rpm";
    public static final String BATTERY_VOLTAGE = "battery_voltage";
    public static final String GPS = "gps";
    public static final String GSM = "gsm";

    public static final String DEVICE_MOUNTING_LOCATION = "device_mounting_location";
    public static final String FUEL_CONNECTION = "fuel_connection";
    public static final String RPM_CONNECTION = "rpm_connection";
    public static final String GPS_LOCATION = "gps_location";
    public static final String BATTERY_CONNECTION = "battery_connection";

    /**
     * Double-brace initialization builds an anonymous HashMap subclass, filled once when the class
     * loads. Both the field and its contents stay mutable. Keys run from 1 to 4, so
     * BATTERY_CONNECTION has no code here and a lookup of 5 or 0 returns null.
     */
    public static Map<Integer, String> folders=new HashMap<Integer, String>(){{
        put(1, DEVICE_MOUNTING_LOCATION);
        put(2,FUEL_CONNECTION);
        put(3,RPM_CONNECTION);
        put(4,GPS_LOCATION);
    }};

    /**
     * Keys run from 1 to 13, so issueTypeTags.get(5) gives "fuel_level", while 0 or 14 gives null;
     * like folders, it is a public mutable map that any caller can alter.
     */
    public static Map<Integer,String> issueTypeTags= new HashMap<Integer, String>(){{
        put(1,"patch_tag");
        put(2,"missing_commute");
        put(3,"too_many_alerts");
        put(4,"missing_alerts");
        put(5,"fuel_level");
        put(6,"total_time");
        put(7,"distance");
        put(8,"fuel_consumed");
        put(9,"area");
        put(10,"wrong_loc");
        put(11,"wrong_rpm");
        put(12,"other_issues");
        put(13,"internal_inquiry");
    }};

    public static final String SUPPORT_TAGS = "support_tags";
    public static final String EXTRA_MAC_ADDRESS = "macAddress";

    public static final String CAPTURE_LEADS = "amk/referral/update/";
    /**
     * Each {name} segment is a path placeholder; for example, "cms/details/day/{ticket_id}/" with
     * ticket 77 becomes "cms/details/day/77/". Trailing slashes are present or absent exactly as
     * written here.
     */
    public static final String GET_LEADS = "amk/referral/get_details/{userId}";
    public static final String GET_STATES = "leads/states/";
    public static final String GET_DISTRICTS = "leads/districts/";
    public static final String GET_MAKE = "tractor/makes";
    public static final String GET_MODELS = "tractor/{makeId}/models/";
    public static final String GET_DAY_MAP_SUMMARY = "cms/summary/day/{ticket_id}/";


    public static final String GET_DAY_DETAILS = "cms/details/day/{ticket_id}/";
    public static final String GET_FUEL_DETAILS = "cms/details/fuel/{ticket_id}";
    public static final String GET_HISTORY_DEBUG = "cms/debug/{ticket_id}/";
    public static final String GET_LOG="cms/support_history/{ticket_id}/";
    public static final String GET_LOCATION_DETAILS = "cms/tracking/details/{ticket_id}/";
    public static final String LOGIN_API = "amk/login/";
    //internal user
    public static final String GET_CARNOT_TICKETS="cms/show_carnot_tickets/";
    public static final String GET_CARNOT_DEALER_TICKETS="cms/show_dealer_tickets/";
    public static final String GET_EXTERNAL_SUPPORT_TICKETS="cms/show_support_tickets/";
    public static final String CLOSE_DEALER_TICKETS="cms/close_ticket/";

    public static final String FORCE_CLOSE_TECH_TICKET="cms/force_close_ticket/";
    public static final String ADD_TAG="cms/add_tag_comment/";
    public static final String ASSIGN_TICKET_TO_INTERNAL_USER="cms/reassign_ticket/";
    public static final String GET_DEALER_TICKET_COUNT="cms/get_dashboard_counts/{dealer_user_id}/";
    public static final String GET_TRACTOR_NAMES="cms/get_tractor_list/{registered_mobile_number}/";
    public static final String GET_IMEI_LABEL ="amk/ble/get_label/{addressableid}/";

    public static final String GET_APN_SAVE = "amk/apn/save/";

}
