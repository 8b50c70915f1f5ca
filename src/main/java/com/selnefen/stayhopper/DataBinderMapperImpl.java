/*
 * Connects this package's layout resources to their binding classes for 30 layouts. getDataBinder
 * turns an R.layout ID into a local index from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is the expected "layout/<name>_0" string before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string to an R.layout ID, through
 * InnerLayoutIdLookup. Each layout therefore needs three entries that agree: a put in the static
 * block, a switch case, and a tag key in InnerLayoutIdLookup.
 */
package com.selnefen.stayhopper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.databinding.ActionBarBindingImpl;
import com.selnefen.stayhopper.databinding.ActionBarDetailsBindingImpl;
import com.selnefen.stayhopper.databinding.ActionBarDetailsMapBindingImpl;
import com.selnefen.stayhopper.databinding.ActionBarHotleListBindingImpl;
import com.selnefen.stayhopper.databinding.ActionBarMapBindingImpl;
import com.selnefen.stayhopper.databinding.ActionBarSearchBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityAboutDetailNewBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityAddGuestBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityBookingDetailsBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityBookingSuccessBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityChooseStayTypeBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityGetHelpBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityHourSelectBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityMonthlySelectBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityOnBoardingBindingImpl;
import com.selnefen.stayhopper.databinding.ActivityReviewAndPayBindingImpl;
import com.selnefen.stayhopper.databinding.ActivitySearchBindingImpl;
import com.selnefen.stayhopper.databinding.ActivitySettingsBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentBookingMapBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentDialogFilterBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentDialogFilterMoreBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentHourBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentMonthlySelectBindingImpl;
import com.selnefen.stayhopper.databinding.FragmentOnBoardingBindingImpl;
import com.selnefen.stayhopper.databinding.MonthlyCalendarDayBindingImpl;
import com.selnefen.stayhopper.databinding.MonthlyCalendarHeaderBindingImpl;
import com.selnefen.stayhopper.databinding.RowBookingBindingImpl;
import com.selnefen.stayhopper.databinding.RowHotelBookingBindingImpl;
import com.selnefen.stayhopper.databinding.RowSearchHotelBindingImpl;
import com.selnefen.stayhopper.databinding.RowSearchHotelBookingBottonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every table is static and filled once. Each overridden method
 * reads those tables, so instances of this class are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder relies on this: a result of 0 means the layout ID is not one of these 30. Any
   * new constant must stay positive and must not repeat an existing value.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  private static final int LAYOUT_ACTIONBARDETAILS = 2;

  private static final int LAYOUT_ACTIONBARDETAILSMAP = 3;

  private static final int LAYOUT_ACTIONBARHOTLELIST = 4;

  private static final int LAYOUT_ACTIONBARMAP = 5;

  private static final int LAYOUT_ACTIONBARSEARCH = 6;

  private static final int LAYOUT_ACTIVITYABOUTDETAILNEW = 7;

  private static final int LAYOUT_ACTIVITYADDGUEST = 8;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 9;

  private static final int LAYOUT_ACTIVITYBOOKINGSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYCHOOSESTAYTYPE = 11;

  private static final int LAYOUT_ACTIVITYGETHELP = 12;

  private static final int LAYOUT_ACTIVITYHOURSELECT = 13;

  private static final int LAYOUT_ACTIVITYMONTHLYSELECT = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYREVIEWANDPAY = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTBOOKINGMAP = 19;

  private static final int LAYOUT_FRAGMENTDIALOGFILTER = 20;

  private static final int LAYOUT_FRAGMENTDIALOGFILTERMORE = 21;

  private static final int LAYOUT_FRAGMENTHOUR = 22;

  private static final int LAYOUT_FRAGMENTMONTHLYSELECT = 23;

  private static final int LAYOUT_FRAGMENTONBOARDING = 24;

  private static final int LAYOUT_MONTHLYCALENDARDAY = 25;

  private static final int LAYOUT_MONTHLYCALENDARHEADER = 26;

  private static final int LAYOUT_ROWBOOKING = 27;

  private static final int LAYOUT_ROWHOTELBOOKING = 28;

  private static final int LAYOUT_ROWSEARCHHOTEL = 29;

  private static final int LAYOUT_ROWSEARCHHOTELBOOKINGBOTTON = 30;

  /**
   * The keys are R.layout resource IDs and the values are the local indices above. The capacity of
   * 30 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once, when the class is loaded, so the table is full before any getDataBinder call. If
    // two puts used the same resource ID, the later put would replace the earlier one, and only
    // one index would stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar_details, LAYOUT_ACTIONBARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar_details_map, LAYOUT_ACTIONBARDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar_hotle_list, LAYOUT_ACTIONBARHOTLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar_map, LAYOUT_ACTIONBARMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.action_bar_search, LAYOUT_ACTIONBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_about_detail_new, LAYOUT_ACTIVITYABOUTDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_add_guest, LAYOUT_ACTIVITYADDGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_booking_success, LAYOUT_ACTIVITYBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_choose_stay_type, LAYOUT_ACTIVITYCHOOSESTAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_get_help, LAYOUT_ACTIVITYGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_hour_select, LAYOUT_ACTIVITYHOURSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_monthly_select, LAYOUT_ACTIVITYMONTHLYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_review_and_pay, LAYOUT_ACTIVITYREVIEWANDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_booking_map, LAYOUT_FRAGMENTBOOKINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_dialog_filter, LAYOUT_FRAGMENTDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_dialog_filter_more, LAYOUT_FRAGMENTDIALOGFILTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_hour, LAYOUT_FRAGMENTHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_monthly_select, LAYOUT_FRAGMENTMONTHLYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.monthly_calendar_day, LAYOUT_MONTHLYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.monthly_calendar_header, LAYOUT_MONTHLYCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.row_booking, LAYOUT_ROWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.row_hotel_booking, LAYOUT_ROWHOTELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.row_search_hotel, LAYOUT_ROWSEARCHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnefen.stayhopper.R.layout.row_search_hotel_booking_botton, LAYOUT_ROWSEARCHHOTELBOOKINGBOTTON);
  }

  /**
   * Builds the binding for one root view. The layout ID selects a switch case, and the view's tag
   * must then match that case's string. For example, R.layout.row_booking maps to 27, which is
   * LAYOUT_ROWBOOKING. A tag of "layout/row_booking_0" then yields a RowBookingBindingImpl, while
   * any other tag throws IllegalArgumentException. A layout ID that is not in the table returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method skips the tag checks and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of the 30. A known layout whose
      // root view has no tag fails with a RuntimeException, before any switch case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag that is not a String,
      // such as an Integer, therefore gives false instead of failing. The code then reaches that
      // case's throw. Only the "_0" variant of each name is accepted.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBAR: {
          if ("layout/action_bar_0".equals(tag)) {
            return new ActionBarBindingImpl(component, view);
          }
          // The message puts the tag in through string concatenation, which uses the tag's
          // toString. This shows which tag was received when a view inflated from another layout
          // is passed with this layout's ID.
          throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARDETAILS: {
          if ("layout/action_bar_details_0".equals(tag)) {
            return new ActionBarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARDETAILSMAP: {
          if ("layout/action_bar_details_map_0".equals(tag)) {
            return new ActionBarDetailsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_details_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARHOTLELIST: {
          if ("layout/action_bar_hotle_list_0".equals(tag)) {
            // The class name and the tag both keep the spelling "hotle" from the layout name.
            // Renaming either one alone would break the match.
            return new ActionBarHotleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_hotle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARMAP: {
          if ("layout/action_bar_map_0".equals(tag)) {
            return new ActionBarMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSEARCH: {
          if ("layout/action_bar_search_0".equals(tag)) {
            return new ActionBarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTDETAILNEW: {
          if ("layout/activity_about_detail_new_0".equals(tag)) {
            return new ActivityAboutDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGUEST: {
          if ("layout/activity_add_guest_0".equals(tag)) {
            return new ActivityAddGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new ActivityBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSUCCESS: {
          if ("layout/activity_booking_success_0".equals(tag)) {
            return new ActivityBookingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESTAYTYPE: {
          if ("layout/activity_choose_stay_type_0".equals(tag)) {
            return new ActivityChooseStayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_stay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETHELP: {
          if ("layout/activity_get_help_0".equals(tag)) {
            return new ActivityGetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOURSELECT: {
          if ("layout/activity_hour_select_0".equals(tag)) {
            return new ActivityHourSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hour_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLYSELECT: {
          if ("layout/activity_monthly_select_0".equals(tag)) {
            return new ActivityMonthlySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWANDPAY: {
          if ("layout/activity_review_and_pay_0".equals(tag)) {
            return new ActivityReviewAndPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_and_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGMAP: {
          if ("layout/fragment_booking_map_0".equals(tag)) {
            return new FragmentBookingMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFILTER: {
          if ("layout/fragment_dialog_filter_0".equals(tag)) {
            return new FragmentDialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFILTERMORE: {
          if ("layout/fragment_dialog_filter_more_0".equals(tag)) {
            return new FragmentDialogFilterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUR: {
          if ("layout/fragment_hour_0".equals(tag)) {
            return new FragmentHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYSELECT: {
          if ("layout/fragment_monthly_select_0".equals(tag)) {
            return new FragmentMonthlySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHLYCALENDARDAY: {
          if ("layout/monthly_calendar_day_0".equals(tag)) {
            return new MonthlyCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monthly_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHLYCALENDARHEADER: {
          if ("layout/monthly_calendar_header_0".equals(tag)) {
            return new MonthlyCalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monthly_calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKING: {
          if ("layout/row_booking_0".equals(tag)) {
            return new RowBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOTELBOOKING: {
          if ("layout/row_hotel_booking_0".equals(tag)) {
            return new RowHotelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hotel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHHOTEL: {
          if ("layout/row_search_hotel_0".equals(tag)) {
            return new RowSearchHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_hotel is invalid. Received: " + tag);
        }
        // The last of the 30 cases. Together they cover every index from 1 to 30 in
        // INTERNAL_LAYOUT_ID_LOOKUP, so a positive index always lands in a case that either
        // returns or throws.
        case  LAYOUT_ROWSEARCHHOTELBOOKINGBOTTON: {
          if ("layout/row_search_hotel_booking_botton_0".equals(tag)) {
            return new RowSearchHotelBookingBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_hotel_booking_botton is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout ID was not registered. Each positive
    // index returns or throws inside its case.
    return null;
  }

  /**
   * Overload for a layout with several root views. It checks the input and the first view's tag
   * the same way as the single-view form. On every path that does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the views[0] access, so a null or empty array returns null and never
    // throws an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout ID, and returns 0 for a null or unknown tag. For
   * example, "layout/activity_search_0" returns R.layout.activity_search. A tag without the "_0"
   * suffix is not a key, so it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, without touching InnerLayoutIdLookup, so that class is not
    // loaded for this call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException. The conditional turns it into 0, the same "not found" value that
    // getDataBinder's lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local property ID to its name. Only ID 0 is registered, as "_all". Any other ID returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the base adapters library's
   * DataBinderMapperImpl. That is the only other mapper this one names. The capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Its static table is built the first time sKeys is read, which by Java's
   * class initialization rules is the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Entry 0 is the only one, so the capacity of 1 passed to the SparseArray above is enough.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the switch tags: it maps the tag string
   * to the R.layout ID. Like InnerBrLookup, it is filled on first use, which here is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match, character for character, the string compared in the matching
      // getDataBinder case. Otherwise getLayoutId would return an ID whose case then rejects that
      // same tag. A repeated key would replace the earlier entry.
      sKeys.put("layout/action_bar_0", com.selnefen.stayhopper.R.layout.action_bar);
      sKeys.put("layout/action_bar_details_0", com.selnefen.stayhopper.R.layout.action_bar_details);
      sKeys.put("layout/action_bar_details_map_0", com.selnefen.stayhopper.R.layout.action_bar_details_map);
      sKeys.put("layout/action_bar_hotle_list_0", com.selnefen.stayhopper.R.layout.action_bar_hotle_list);
      sKeys.put("layout/action_bar_map_0", com.selnefen.stayhopper.R.layout.action_bar_map);
      sKeys.put("layout/action_bar_search_0", com.selnefen.stayhopper.R.layout.action_bar_search);
      sKeys.put("layout/activity_about_detail_new_0", com.selnefen.stayhopper.R.layout.activity_about_detail_new);
      sKeys.put("layout/activity_add_guest_0", com.selnefen.stayhopper.R.layout.activity_add_guest);
      sKeys.put("layout/activity_booking_details_0", com.selnefen.stayhopper.R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_success_0", com.selnefen.stayhopper.R.layout.activity_booking_success);
      sKeys.put("layout/activity_choose_stay_type_0", com.selnefen.stayhopper.R.layout.activity_choose_stay_type);
      sKeys.put("layout/activity_get_help_0", com.selnefen.stayhopper.R.layout.activity_get_help);
      sKeys.put("layout/activity_hour_select_0", com.selnefen.stayhopper.R.layout.activity_hour_select);
      sKeys.put("layout/activity_monthly_select_0", com.selnefen.stayhopper.R.layout.activity_monthly_select);
      sKeys.put("layout/activity_on_boarding_0", com.selnefen.stayhopper.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_review_and_pay_0", com.selnefen.stayhopper.R.layout.activity_review_and_pay);
      sKeys.put("layout/activity_search_0", com.selnefen.stayhopper.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.selnefen.stayhopper.R.layout.activity_settings);
      sKeys.put("layout/fragment_booking_map_0", com.selnefen.stayhopper.R.layout.fragment_booking_map);
      sKeys.put("layout/fragment_dialog_filter_0", com.selnefen.stayhopper.R.layout.fragment_dialog_filter);
      sKeys.put("layout/fragment_dialog_filter_more_0", com.selnefen.stayhopper.R.layout.fragment_dialog_filter_more);
      sKeys.put("layout/fragment_hour_0", com.selnefen.stayhopper.R.layout.fragment_hour);
      sKeys.put("layout/fragment_monthly_select_0", com.selnefen.stayhopper.R.layout.fragment_monthly_select);
      sKeys.put("layout/fragment_on_boarding_0", com.selnefen.stayhopper.R.layout.fragment_on_boarding);
      sKeys.put("layout/monthly_calendar_day_0", com.selnefen.stayhopper.R.layout.monthly_calendar_day);
      sKeys.put("layout/monthly_calendar_header_0", com.selnefen.stayhopper.R.layout.monthly_calendar_header);
      sKeys.put("layout/row_booking_0", com.selnefen.stayhopper.R.layout.row_booking);
      sKeys.put("layout/row_hotel_booking_0", com.selnefen.stayhopper.R.layout.row_hotel_booking);
      sKeys.put("layout/row_search_hotel_0", com.selnefen.stayhopper.R.layout.row_search_hotel);
      // The 30th entry. The count matches INTERNAL_LAYOUT_ID_LOOKUP and the switch, so every tag
      // listed here has a case that accepts it.
      sKeys.put("layout/row_search_hotel_booking_botton_0", com.selnefen.stayhopper.R.layout.row_search_hotel_booking_botton);
    }
  }
}
