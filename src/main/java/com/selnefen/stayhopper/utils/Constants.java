/*
 * Holds the app's shared constants: server addresses built from one base URL, string keys for
 * passing values between screens, notification type names, date and time formatters, fragment
 * tags, response field names, color strings, and integer request and result codes. Every member is
 * static and the class cannot be instantiated, so callers read the fields directly. Static fields
 * are set once, in declaration order, when the class is first loaded, which lets the URL fields
 * build on BASE_URL. Many fields are not final, so any caller can reassign them, and the new value
 * is then seen everywhere afterwards.
 */
package com.selnefen.stayhopper.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    /**
     * A compile-time constant, so with false the compiler can drop any branch that is guarded only
     * by it.
     */
    public static final boolean is_staging = false ;

    public static final String API_KEY_PART_1 = "YOUR_API_KEY_PART_1", API_KEY_PART_2 = "YOUR_API_KEY_PART_2", API_KEY_PART_3 = "YOUR_API_KEY_PART_3";

    /**
     * Read once from the api.url system property when the class loads, falling back to the
     * loopback address on port 8080; setting the property later has no effect. The value must end
     * with a slash because the fields below append paths directly: a property ending in "host"
     * would make BASE_URL_API end in "hostapi/".
     */
    public static final String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8080/");
    public static final String BASE_URL_API = BASE_URL + "api/";
    public static final String BASE_URL_UPDATE = BASE_URL + "admin/v2/";

    public static final String SCREEN_ACTION = "screen_action";

    public static final String NOTIFY_BOOK = "BOOK_NOTIFY";
    public static final String NOTIFY_REVIEW = "REVIEW";
    public static final String NOTIFY_GENERAL = "GENERAL";
    public static final String NOTIFY_NOTIFICATION = "NOTIFICATION";
    public static final String NOTIFY_RE_BOOKING = "REBOOKING";

    /**
     * Each key must match exactly between the code that stores a value under it and the code that
     * reads it back, so editing a string here keeps both sides in step only if both use the
     * constant.
     */
    public static final String EXTRA_BOOK_ID = "extra_book_id";
    public static final String EXTRA_BOOKING_DATA = "extra_booking_data";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_IS_HOURLY = "extra_is_hourly";
    public static final String EXTRA_SORT_RATING = "extra_sort_rating";
    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_LOCATION_NAME = "extra_location_name";
    public static final String EXTRA_SERVICE = "extra_service";
    public static final String EXTRA_PRICE = "extra_price";
    public static final String EXTRA_UB_ID = "extra_ub_id";
    /**
     * Unlike most EXTRA_ keys, this value has no extra_ prefix, as is also true of several keys
     * further down, so keys cannot be inferred from the constant names.
     */
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";

    public static final String NOTIFY_TYPE = "NOTIFY_TYPE";


    /**
     * Private, so the class is never instantiated.
     */
    private Constants() {
    }

    /**
     * Locale.ENGLISH fixes month names and AM/PM markers to English whatever the default locale.
     * This format writes day, month and year separated by slashes, while the next one puts the
     * year first with hyphens.
     */
    public static final SimpleDateFormat dateSendFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat dtae_yy_mm_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * hh is the 12-hour clock and this pattern has no marker, so 14:30 and 02:30 both format as
     * 02:30; timeFormatTwo adds the marker and gives 02:30 PM for the first.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
    public static final SimpleDateFormat timeFormatTwo = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    /**
     * MMM gives the abbreviated month name; the _new variant differs only by its trailing comma.
     */
    public static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
    public static final SimpleDateFormat dateDisplayFormat_new = new SimpleDateFormat("MMM dd,", Locale.ENGLISH);

    /**
     * Not final, like every field below except REQUEST_CODE_AUTOCOMPLETE, so assigning to it
     * changes the value for every later reader.
     */
    public static int PIC_WIDTH = 360;
    /**
     * Copied from BASE_URL when the class loads, so reassigning this field later leaves BASE_URL
     * unchanged.
     */
    public static String IMAGE_BASE_URL = BASE_URL;

    /**
     * These are compared as exact, case-sensitive strings; SUCCESS is "Success" with a capital S,
     * so a lowercase "success" would not match it.
     */
    public static String STATUS = "status";
    public static String DATA = "data";
    public static String TOKEN = "token";
    public static String MESSAGE = "message";
    public static String ERRORS = "errors";

    public static String SUCCESS = "Success";
    public static String FAILED = "Failed";

    public static String COUNT = "count";
    public static String USER = "user";


    public static String TAG_FRAGMENT_DISCOVER = "fragment_discover";
    public static String TAG_FRAGMENT_NOW = "fragment_now";
    public static String TAG_FRAGMENT_BOOKING = "fragment_booking";
    public static String TAG_FRAGMENT_SAVED = "fragment_saved";
    public static String TAG_FRAGMENT_PROFILE = "fragment_profile";

    public static String OFFERS = "offers";
    public static String POPULAR = "popular";
    public static String CHEAPEST = "cheapest";
    public static String CITIES = "cities";

    public static String ADD = "add";
    public static String MINUS = "minus";
    public static String SELECT_COUNT = "select_count";

    public static String ERROR_MESSAGE_SERVER = "Something went wrong";
    public static String ERROR_MESSAGE_SIGN_IN = "Something went wrong";
    public static String ERROR_MESSAGE_SIGN_UP = "Something went wrong";

    /**
     * Color strings in #RRGGBB form with no alpha component.
     */
    public static String COLOR_TEXT_GREEN = "#02C16F";
    public static String COLOR_WARNING = "#FFC764";
    public static String COLOR_ERROR = "#FF4848";


    public static String EXTRA_POPULAR_ITEM = "extra_popular_item";
    public static String EXTRA_POPULAR_CITY_ITEM = "extra_popular_city_item";
    public static String EXTRA_NEAR_BY_LOCATION = "extra_near_by_location";
    public static String EXTRA_REVIEW = "extra_review";
    public static String EXTRA_RATING = "extra_rating";
    public static String EXTRA_CORDINATES = "extra_cordinates";
    public static String EXTRA_DESCRIPTION = "extra_description";
    public static String EXTRA_LOCATION = "extra_location";
    public static String EXTRA_FROM = "extra_from";
    public static String EXTRA_SHOW_DISTANCE = "extra_show_distance";
    public static String EXTRA_ROOMS_LIST = "extra_room_list";
    public static String EXTRA_ROOM = "extra_room";
    public static String EXTRA_POLICY = "extra_policy";
    public static String EXTRA_PROPERTY_LIST = "extra_property_list";
    public static String EXTRA_SELECTED_HOUR = "extra_selected_hour";
    public static String EXTRA_CHECK_IN_DATE = "extra_check_in_date";
    public static String EXTRA_CHECK_IN_TIME = "extra_check_in_time";
    public static String EXTRA_CHECK_OUT_DATE = "extra_check_out_date";
    public static String EXTRA_CHECK_OUT_TIME = "extra_check_out_time";
    public static String EXTRA_NUMBER_OF_ROOMS = "extra_no_of_rooms";
    public static String EXTRA_NUMBER_OF_ADULTS = "extra_no_of_adults";
    public static String EXTRA_NUMBER_OF_CHILDREN = "extra_no_of_children";
    public static String EXTRA_PROPERTY_ID = "extra_property_id";

    public static String EXTRA_PROPERTY_RATING = "extra_property_rating";
    public static String EXTRA_PROPERTY_USER_RATING = "extra_property_user_rating";
    public static String EXTRA_PROPERTY_ROOMS = "extra_property_rooms";
    public static String EXTRA_PROPERTY_NAME = "extra_property_name";
    public static String EXTRA_PROPERTY_DETAILS = "extra_property_details";
    public static String EXTRA_PROPERTY_IMAGE = "extra_property_image";
    public static String EXTRA_PROPERTY_IMAGE_LIST = "extra_property_image_list";
    public static String EXTRA_RATING_TEXT = "extra_rating_text";
    public static String EXTRA_RATING_VALUE = "extra_rating_value";
    public static String EXTRA_ROOM_MEMBERS = "extra_room_members";
    public static String EXTRA_DISTANCE = "extra_distance";
    public static String EXTRA_DATE_TIME = "extra_date_time";
    public static String EXTRA_ROOM_TYPE = "extra_room_type";
    public static String EXTRA_TOTAL_AMOUNT = "extra_total_amount";
    public static String EXTRA_EXTRA_SLOTS = "extra_slot";
    public static String EXTRA_EXTRA_PAYMENT_LINK = "extra_payment_link";
    public static String EXTRA_PERSONS = "extra_persons";
    public static String EXTRA_BOOKING_AMOUNT = "extra_booking_amount";
    public static String EXTRA_BOOKING_PAID_AMOUNT = "extra_booking_paid_amount";
    public static String EXTRA_BOOKING_BALANCE_AMOUNT = "extra_booking_balance_amount";
    public static String EXTRA_BOOKING_NUMBER = "extra_booking_number";
    public static String EXTRA_ID = "extra_id";
    public static String EXTRA_EXCLUDING_VAT = "excluding_vat";
    public static String EXTRA_TOURISM_FEE = "tourism_fee";
    public static String EXTRA_MUNCIPALITY_FEE = "muncipality_fee";
    public static String EXTRA_SERVICE_CHARGE = "service_charge";
    public static String EXTRA_ITEM_POSITION = "item_position";
    public static String EXTRA_ROOM_COUNT = "room_count";

    public static String EXTRA_CANCEL_BOOKING_ID = "cancelBookingId";
    public static String EXTRA_CONTACT_US_SUBJECT = "contctussubject";
    public static String EXTRA_SELECTED = "is_selected";
    public static String EXTRA_HOTEL_DETAIL = "hotel_details";

    /**
     * The request codes are all distinct (554 to 566, plus 1111 below), so a single result handler
     * can tell which request returned; a new code must not reuse one of them.
     */
    public static int REQUEST_ROOM_DETAILS = 554;
    public static int REQUEST_TELR_SCREEN = 556;
    public static int REQUEST_REVIEW_PAGE_REQUEST = 557;
    public static int REQUEST_MODIFY_SEARCH = 558;
    public static int REQUEST_WRITE_REVIEW = 559;
    public static int REQUEST_LOGIN = 566;

    /**
     * The result codes (111 to 124 and 888) are distinct from each other and from every request
     * code above.
     */
    public static int RESULT_REVIEW_PAGE_SUCCESS = 122;
    public static int RESULT_MODIFY_SEARCH = 123;
    public static int RESULT_WRITE_REVIEW = 124;
    public static int RESULT_CODE_TELR_SUCCESS = 111;
    public static int RESULT_CODE_TELR_FAIED = 888;

    /**
     * This is the only final code here, so it is the only one that can serve as a switch case
     * label.
     */
    public static final int REQUEST_CODE_AUTOCOMPLETE = 1111;

    public static String ROOM_ADULT_COUNT_CHECK = "both_sufficient";

}
