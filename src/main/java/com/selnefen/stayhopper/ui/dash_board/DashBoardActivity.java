/*
 * Hosts the five-tab dashboard and picks the first tab only after a location attempt settles.
 * onCreate shows progress and calls getMyLocation, while onStart either requests fine-location
 * permission or reads the last fix into onComplete. Whichever path first gets a fix sends it for
 * reverse geocoding, and GeocoderHandler then fills mFragmentStack, chooses the starting tab from
 * the KEY_FROM extra and hides progress. Denied or failed paths post an empty message to that
 * handler, or build the tabs directly, so the tabs still appear without a place name. isCalled
 * allows one geocoding request per instance, and the emptiness of mFragmentStack plus
 * location_status guard the fallbacks. Alongside this it caches the signed-in profile, keeps the
 * notification icon in step with an unread count, and turns fragment requests into hotel search
 * and detail screens.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.popular.PopularItem;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.location.LocationAddress;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.check_availability.CheckAvailabilityActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingsFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.discover.DiscoverFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.NowFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.profile.ProfileFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.saved.SavedFragment;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.ui.notification.NotificationActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunUserInfo;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own bottom-navigation listener, as the callback target for its tab fragments, and
 * as the completion listener for the last-location task started in getLastLocation.
 */
public class DashBoardActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener,
		OnHotelSearchFragmentInteractionListener, OnCompleteListener<Location> {
	public static final String KEY_NOTIFICATION_ID = "notification_id";
	public static final String KEY_BOOKING_ID = "book_id";

	/**
	 * The from value picks the starting tab: booking_success, REBOOKING, BOOK_NOTIFY and REVIEW
	 * open bookings, while an empty string, NOTIFICATION or null open discover. book_id goes to
	 * the bookings fragment. notification_id is sent to the read endpoint for every listed source
	 * except booking_success and null.
	 */
	public static Intent start(Context context, String from, String book_id, String notification_id) {
		return new Intent(context, DashBoardActivity.class).putExtra(KEY_FROM, from).putExtra(KEY_BOOKING_ID, book_id).putExtra(KEY_NOTIFICATION_ID, notification_id);
	}

	public static final String KEY_FROM = "type";
	private static final String TAG = DashBoardActivity.class.getSimpleName();
	/**
	 * Matched in onRequestPermissionsResult; REQUEST_CHECK_SETTINGS_GPS and
	 * REQUEST_CODE_AUTOCOMPLETE play the same role in onActivityResult.
	 */
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
	private final String mDiscoverFragmentTag = Constants.TAG_FRAGMENT_DISCOVER;
	private final String mNowFragmentTag = Constants.TAG_FRAGMENT_NOW;
	private final String mBookingFragmentTag = Constants.TAG_FRAGMENT_BOOKING;
	private final String mSavedFragmentTag = Constants.TAG_FRAGMENT_SAVED;
	private final String mProfileFragmentTag = Constants.TAG_FRAGMENT_PROFILE;
	/**
	 * Maps each tab tag to its fragment instance. It stays empty until initActivityFragments first
	 * runs, so the failure paths treat an empty map as "tabs not built yet" and only then post to
	 * GeocoderHandler.
	 */
	private final Hashtable<String, Fragment> mFragmentStack = new Hashtable<>();
	/**
	 * Filled by onComplete on the onStart path; mylocation holds the fix found by getMyLocation
	 * instead.
	 */
	protected Location mLastLocation;
	private BottomNavigationView bottomNavigationView;
	/**
	 * The fragment that launchFragment(String) actually commits, so callers must assign it before
	 * launching; the tag argument is never used to look it up.
	 */
	private Fragment mActiveFragment;
	private Toolbar toolbar;
	private FusedLocationProviderClient mFusedLocationClient;
	/**
	 * Assigned only in onComplete. When the fix comes from getMyLocation they are still 0.0 when
	 * passed to DiscoverFragment.
	 */
	private double latitude, longitude;
	private FragmentRefreshListener fragmentRefreshListener;
	private FirebaseAnalytics mFirebaseAnalytics;
	private Menu menu;
	private int unread_notification_count;
	private ApiInterface apiService;
	private String booking_success_id;
	/**
	 * Parsed by GeocoderHandler from the geocoded address and passed into DiscoverFragment; null
	 * until an address has been parsed.
	 */
	private String place, country;
	/**
	 * Set once a reverse-geocode request starts, or when the activity is destroyed. Each of the
	 * three location callbacks therefore starts geocoding only if no request has started yet.
	 */
	private boolean isCalled = false;
	private Location mylocation;

	private static final int REQUEST_CHECK_SETTINGS_GPS = 1;
	private boolean isLocationFetched = false;

	private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
	private static final int REQUEST_CODE_AUTOCOMPLETE = 111;

	private Button searchHotel;

	private android.content.SharedPreferences.OnSharedPreferenceChangeListener prefListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);
		setUpToolbar();
		// Runs before getUserDetails, so the monitored user comes from profile values saved in an
		// earlier session, or from empty strings on a first run.
		setupRayGunRealUserMonitoring();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// A non-zero location_refresh extra presets location_status. That disables the fallback in
		// getMyLocation which builds the tabs when the settings check passes but no fix exists.
		if (getIntent().hasExtra("location_refresh")) {
			this.location_status = getIntent().getIntExtra("location_refresh", 0);
		}
		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

		Places.createClient(this);

		// Does anything only if permission is already granted; otherwise the request made in
		// onStart leads to onComplete instead.
		getMyLocation();

		if (GlobalPreferManager.getBoolean("is_login", false)) {
			getUserDetails();
		}
		JodaTimeAndroid.init(this);
		// Makes Joda date objects created without an explicit zone use the device's current time
		// zone.
		DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
		initViews();
		apiService = ApiClient.getClient().create(ApiInterface.class);
		Log.e(TAG, "onCreate: mBookingFragmentTag" + getIntent().getStringExtra(KEY_FROM));
		// Only the notification-read calls here act on the source. The visible starting tab is
		// chosen again in GeocoderHandler once initActivityFragments has filled the map.
		if (getIntent().getStringExtra(KEY_FROM) != null) {
			if (getIntent().getStringExtra(KEY_FROM).equals("booking_success")) {
				mActiveFragment = mFragmentStack.get(mBookingFragmentTag);
				Log.d(TAG, "onCreate_bsi: " + booking_success_id);
			} else if (getIntent().getStringExtra(KEY_FROM).equals("REBOOKING") || getIntent().getStringExtra(KEY_FROM).equals("REVIEW") || getIntent().getStringExtra(KEY_FROM).equals("BOOK_NOTIFY")) {
				callReadNotificationApi(getIntent().getStringExtra(KEY_NOTIFICATION_ID));
				mActiveFragment = mFragmentStack.get(mBookingFragmentTag);
			} else if (getIntent().getStringExtra(KEY_FROM).equals("")) {
				if (getIntent().hasExtra(KEY_NOTIFICATION_ID)) {
					callReadNotificationApi(getIntent().getStringExtra(KEY_NOTIFICATION_ID));
				}
				mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
			} else if (getIntent().getStringExtra(KEY_FROM).equals("NOTIFICATION")) {
				if (getIntent().hasExtra(KEY_NOTIFICATION_ID)) {
					callReadNotificationApi(getIntent().getStringExtra(KEY_NOTIFICATION_ID));
				}
				mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
			}
		} else {
			mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
		}

		 // Progress stays up until GeocoderHandler, the null-location fallback, a permission
		 // denial or the profile tab dismisses it.
		 showProgress();


		// callGetNotificationsCountApi writes the all_notofication_read key after its asynchronous
		// reply. This listener redraws the icon when that key changes, so the menu does not have
		// to be rebuilt.
		prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
				if (key.equals("all_notofication_read")) {
					setNotificationIcon();
				}
			}
		};
		GlobalPreferManager.preferences.registerOnSharedPreferenceChangeListener(prefListener);
	}

	/**
	 * Fetches the signed-in user from users/me using the stored bearer token and copies the fields
	 * into GlobalPreferManager. Network errors and unparsable replies write nothing.
	 */
	private void getUserDetails() {
		showProgressIndicator();
		ConnectorTransfer connector = new ConnectorTransfer();
		connector.setActionType(HTTPActionType.GET);
		connector.setRequestUrl(Constants.BASE_URL_API + "users/me");
		connector.setContentType(ContentType.APPLICATION_URL_ENCODED);
		Map<String, String> requestHeaders = new HashMap<>();
		String authorization = "Bearer " + GlobalPreferManager.getString("token", "");
		requestHeaders.put("Authorization", authorization);
		connector.setRequestBodyMap(new HashMap<String, String>());
		connector.setRequestHeaders(requestHeaders);
		HTTPConnector connectorcls = new HTTPConnector(mActivity, connector, new ServiceResponse() {
			@Override
			public void onProgressUpdate(Object token) {
			}

			@Override
			public void onError(int connectiontoken, String message, String token) {

			}

			@Override
			public void onSuccess(int connectionToken, Object result) {
				try {
					Gson googleJson = new Gson();
					Type type = new TypeToken<JsonObject>() {
					}.getType();
					JsonObject jsonObject = googleJson.fromJson(result.toString(), type);
					// Fields are read only when the reply holds a USER object. A TOKEN in the
					// reply replaces the stored token unless it is blank.
					if (jsonObject.has(Constants.USER)) {
						if (jsonObject.has(Constants.TOKEN)) {
							String token = jsonObject.get(Constants.TOKEN).getAsString();
							if (token != null && !token.isEmpty()) {
								GlobalPreferManager.setString("token", token);
							}
						}
						JsonObject user = jsonObject.getAsJsonObject(Constants.USER);
						// Favourites are kept both as raw JSON text in preferences and in the form
						// CommonUtils.setAllFavorite builds from the same text.
						if (user.has("favourites")) {
							GlobalPreferManager.setString("favorite_json_string", user.get("favourites").getAsJsonArray().toString());
							CommonUtils.setAllFavorite(user.get("favourites").getAsJsonArray().toString());
						}
						// These four fields have no presence or null check. If one is missing or
						// null, getAsString throws, the catch below swallows it, and every later
						// field, optional ones included, keeps its old stored value.
						GlobalPreferManager.setString("user_id", (user.get("_id").getAsString()));
						GlobalPreferManager.setString("gender", (user.get("gender").getAsString()));
						GlobalPreferManager.setString("user_name", (user.get("name").getAsString()));
						GlobalPreferManager.setString("user_email", (user.get("email").getAsString()));
						if (user.has("mobile") && !user.get("mobile").isJsonNull()) {
							GlobalPreferManager.setString("mobile", (user.get("mobile").getAsString()));
						}
						if (user.has("status") && !user.get("status").isJsonNull()) {
							GlobalPreferManager.setInt("status", user.get("status").getAsInt());
						}
						if (user.has("city") && !user.get("city").isJsonNull()) {
							GlobalPreferManager.setString("city", (user.get("city").getAsString()));
						}
						if (user.has("country") && !user.get("country").isJsonNull()) {
							GlobalPreferManager.setString("country", (user.get("country").getAsString()));
						}
						if (user.has("last_name") && !user.get("last_name").isJsonNull()) {
							GlobalPreferManager.setString("user_last_name", (user.get("last_name").getAsString()));
						}
						if (user.has("image") && !user.get("image").isJsonNull()) {
							GlobalPreferManager.setString("image", user.get("image").getAsString());
						}
					}
				} catch (Exception e) {
				}
			}
		});
		connectorcls.execute();
	}

	private void setUpToolbar() {
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		// Shows a small logo as the action-bar icon in place of title text.
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setIcon(R.drawable.logo_text_small);
			actionBar.setDisplayShowTitleEnabled(false);
		}
	}

	/**
	 * Creates a fresh instance for every tab each time it runs, replacing any earlier instances,
	 * so tab state held only in those fragments is lost on a rebuild.
	 */
	private void initActivityFragments() {


		// Discover takes latitude, longitude, place and country as they stand now, so
		// GeocoderHandler must assign them before calling this.
		mFragmentStack.put(mDiscoverFragmentTag, DiscoverFragment.newInstance(latitude, longitude, place, country));
		mFragmentStack.put(mNowFragmentTag, NowFragment.newInstance());

		// Bookings setup follows KEY_FROM. booking_success, REBOOKING and BOOK_NOTIFY pass the
		// booking id with true. REVIEW passes it with "REVIEW" and false. Null, empty or
		// NOTIFICATION pass the literal string "null". Any other non-null value stores no bookings
		// entry, so that tab later looks up null.
		if (getIntent().getStringExtra(KEY_FROM) != null) {
			if (getIntent().getStringExtra(KEY_FROM).equals("booking_success")) {
				booking_success_id = getIntent().getStringExtra(KEY_BOOKING_ID);
				mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance(booking_success_id, "", true));
			} else if (getIntent().getStringExtra(KEY_FROM).equals("REBOOKING") || getIntent().getStringExtra(KEY_FROM).equals("BOOK_NOTIFY")) {
				Log.e(TAG, "initActivityFragments: mBookingFragmentTag - " + getIntent().getStringExtra(KEY_FROM));
				mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance(getIntent().getStringExtra(KEY_BOOKING_ID), "", true));
			} else if (getIntent().getStringExtra(KEY_FROM).equals("REVIEW")) {
				Log.e(TAG, "initActivityFragments: mBookingFragmentTag - " + getIntent().getStringExtra(KEY_FROM));
				mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance(getIntent().getStringExtra(KEY_BOOKING_ID), "REVIEW", false));
			} else if (getIntent().getStringExtra(KEY_FROM).equals("")) {
				mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance("null", "", true));
			} else if (getIntent().getStringExtra(KEY_FROM).equals("NOTIFICATION")) {
				mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance("null", "", true));
			}
		} else {
			mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance("null", "", true));
		}


		mFragmentStack.put(mSavedFragmentTag, SavedFragment.newInstance());
		mFragmentStack.put(mProfileFragmentTag, ProfileFragment.newInstance());
	}

	@Override
	public void onStart() {
		super.onStart();

		// Runs on every start. The outcome arrives later in onRequestPermissionsResult or
		// onComplete.
		if (!checkPermissions()) {
			requestPermissions();
		} else {
			getLastLocation();
		}
	}


	private boolean checkPermissions() {
		int permissionState = ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION);
		return permissionState == PackageManager.PERMISSION_GRANTED;
	}

	private void startLocationPermissionRequest() {
		ActivityCompat.requestPermissions(this,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
	}

	private void requestPermissions() {
		// The system dialog is requested first. If a rationale is also due, an indefinite snackbar
		// offers to request again from its OK action.
		startLocationPermissionRequest();
		boolean shouldProvideRationale =
				ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION);


		if (shouldProvideRationale) {
			Log.i(TAG, "Displaying permission rationale to provide additional context.");

			showSnackbar(R.string.permission_rationale,
					android.R.string.ok, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							startLocationPermissionRequest();
						}
					});

		} else {
			Log.i(TAG, "Requesting permission");

		}

	}

	private void showSnackbar(final int mainTextStringId, final int actionStringId,
			View.OnClickListener listener) {
		Snackbar.make(
				findViewById(android.R.id.content),
				getString(mainTextStringId),
				Snackbar.LENGTH_INDEFINITE)
				.setAction(getString(actionStringId), listener).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops location callbacks that complete after destruction from starting a geocode.
		isCalled = true;

	}

	@SuppressLint("MissingPermission")
	private void getLastLocation() {
		// The activity-scoped overload removes the listener when the activity stops. The result is
		// delivered to onComplete.
		mFusedLocationClient.getLastLocation().addOnCompleteListener(this, DashBoardActivity.this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		Log.i(TAG, "onRequestPermissionResult");
		// Only the first grant result is checked because a single permission was requested. An
		// empty array means the request was interrupted; progress then stays up. A grant goes
		// through getLastLocation and onComplete, not getMyLocation.
		if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
			if (grantResults.length <= 0) {
				Log.i(TAG, "User interaction was cancelled.");
			} else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				getLastLocation();
			} else {
				dismissProgress();
				// Without a location the tabs are built as for a reply with no address.
				if (mFragmentStack.isEmpty()) new GeocoderHandler().sendEmptyMessage(0);
				// The action opens this app's system details page, named by a hard-coded package
				// string, so the user can grant location there.
				showSnackbar(R.string.permission_denied_explanation, R.string.settings,
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent = new Intent();
								intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								Uri uri = Uri.fromParts("package",
										"com.selnefen.stayhopper", null);
								intent.setData(uri);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							}
						});
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept for setNotificationIcon, which treats the first item of this menu as the
		// notification action.
		this.menu = menu;
		getMenuInflater().inflate(R.menu.menu_hotel_search, menu);
		setNotificationIcon();
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int menuItemId = menuItem.getItemId();
		if (menuItemId == R.id.action_notification) {
			Intent intent = new Intent(this, NotificationActivity.class);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (menu != null) {
			// Rebuilding the menu runs onCreateOptionsMenu again, so the icon matches the stored
			// flag. The count request then refreshes the flag, and the preference listener updates
			// the icon when the reply arrives.
			this.invalidateOptionsMenu();
		}
		callGetNotificationsCountApi();
	}

	/**
	 * A missing all_notofication_read flag counts as read and shows the disabled icon. Before the
	 * menu exists the call does nothing.
	 */
	public void setNotificationIcon() {

		if (menu != null) {
			if (GlobalPreferManager.getBoolean("all_notofication_read", true)) {
				menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification_disabled));
			} else {
				menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification));
			}
		}


	}

	private void initViews() {
		bottomNavigationView = findViewById(R.id.navigation);
		bottomNavigationView.setOnNavigationItemSelectedListener(this);
	}

	@Override
	public void onFragmentInteraction(Uri uri) {

	}

	/**
	 * This method and launchFragment(Fragment) perform the same untagged replace and return false
	 * only for a null fragment.
	 */
	private boolean loadFragment(Fragment fragment) {
		if (fragment != null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.fragment_container, fragment)
					.commit();
			return true;
		}
		return false;
	}

	private boolean launchFragment(Fragment fragment) {
		if (fragment != null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

			fragmentTransaction.replace(R.id.fragment_container, fragment).commit();
			return true;
		}
		return false;
	}

	/**
	 * Commits mActiveFragment rather than the fragment stored under fragmentTag; the tag only
	 * labels it in the fragment manager, which is how onActivityResult later finds discover. Any
	 * exception from the transaction is swallowed and reported as false.
	 */
	public boolean launchFragment(String fragmentTag) {
		if (fragmentTag != null) {
			try {
				FragmentTransaction fragmentTransaction =
						getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.fragment_container, mActiveFragment, fragmentTag).commit();
				return true;
			} catch (Exception e) {
			}
		}
		return false;
	}

	/**
	 * Always shows the discover fragment and labels it with whatever tag was given.
	 */
	public void changeFragment(String fragmentTag) {
		if (fragmentTag != null) {
			try {
				mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
				FragmentTransaction fragmentTransaction =
						getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.fragment_container, mActiveFragment, fragmentTag).commit();

			} catch (Exception e) {
			}
		}
	}

	/**
	 * BottomNavigationView highlights the item only if this returns true, which is the result of
	 * launchFragment. For bookings or saved while signed out, sign-in opens with is_guest.
	 * fragmentTag stays at the discover tag and mActiveFragment is unchanged, so the previous
	 * fragment is committed again. Example: a guest on Now taps Bookings; SignInActivity starts
	 * and the Now fragment is re-committed under the discover tag.
	 */
	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		String fragmentTag = mDiscoverFragmentTag;
		switch (item.getItemId()) {
			case R.id.nav_bookings:
				Log.e(TAG, "onNavigationItemSelected: nav_bookings");
				if (GlobalPreferManager.getBoolean("is_login", false)) {
					fragmentTag = mBookingFragmentTag;
					mActiveFragment = mFragmentStack.get(fragmentTag);
				} else {
					Intent i = new Intent(DashBoardActivity.this, SignInActivity.class);
					i.putExtra("is_guest", true);
					startActivity(i);
				}
				break;
			case R.id.nav_saved:
				if (GlobalPreferManager.getBoolean("is_login", false)) {
					fragmentTag = mSavedFragmentTag;
					mActiveFragment = mFragmentStack.get(fragmentTag);
				} else {
					Intent i = new Intent(DashBoardActivity.this, SignInActivity.class);
					i.putExtra("is_guest", true);
					startActivity(i);
				}
				break;
			case R.id.nav_discover:
				fragmentTag = mDiscoverFragmentTag;
				mActiveFragment = mFragmentStack.get(fragmentTag);
				break;
			case R.id.nav_now:
				fragmentTag = mNowFragmentTag;
				mActiveFragment = mFragmentStack.get(fragmentTag);
				break;
			case R.id.nav_profile:
				fragmentTag = mProfileFragmentTag;
				mActiveFragment = mFragmentStack.get(fragmentTag);
				// The profile tab also clears any progress still showing from onCreate or
				// getUserDetails.
				dismissProgress();
				break;
		}
		return launchFragment(fragmentTag);
	}

	@Override
	public void hideToolBar(boolean hide) {
		// Does nothing if called before setUpToolbar has found the toolbar.
		if (toolbar == null) {
			return;
		}
		if (hide) {
			toolbar.setVisibility(View.GONE);
			return;
		}
		toolbar.setVisibility(View.VISIBLE);
	}

	@Override
	public void showHotelDetail(Hotel hotel) {
		Intent intent = new Intent(this, CheckAvailabilityActivity.class);
		intent.putExtra(Constants.EXTRA_PROPERTY_ID, hotel.getId());
		intent.putExtra(Constants.EXTRA_PROPERTY_NAME, hotel.getName());
		intent.putExtra(Constants.EXTRA_PROPERTY_IMAGE_LIST, hotel.getImages());
		intent.putExtra(Constants.EXTRA_PROPERTY_USER_RATING, hotel.getUserRating());
		intent.putExtra(Constants.EXTRA_PROPERTY_RATING, hotel.getRating().getValue());
		// Both detail entry points open availability for two adults; the rating value is read from
		// the item's rating object.
		intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 2);
		startActivity(intent);
	}

	@Override
	public void showHotelDetail(PopularItem popularItem) {
		Intent intent = new Intent(this, CheckAvailabilityActivity.class);
		intent.putExtra(Constants.EXTRA_PROPERTY_ID, popularItem.getId());
		intent.putExtra(Constants.EXTRA_PROPERTY_NAME, popularItem.getName());
		intent.putExtra(Constants.EXTRA_PROPERTY_IMAGE_LIST, popularItem.getImages());
		intent.putExtra(Constants.EXTRA_PROPERTY_USER_RATING, popularItem.getUserRating());
		intent.putExtra(Constants.EXTRA_PROPERTY_RATING, popularItem.getRating().getValue());
		intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 2);
		startActivity(intent);
	}

	@Override
	public void saveFragmentState(Fragment fragment, String fragmentTag) {
		// Only a fragment reported under the literal tag "discover" is kept. It replaces the map's
		// discover entry, so later navigation reuses that instance; other tags are ignored.
		if (fragmentTag.equals("discover")) {
			mFragmentStack.put(mDiscoverFragmentTag, fragment);
		}
	}

	/**
	 * Stays 0 until the null-location fallback in getMyLocation has run once, which limits that
	 * fallback to a single run unless the location_refresh extra has already set it.
	 */
	int location_status = 0;

	/**
	 * Created on the main thread by the location callbacks and failure paths. A geocoding result
	 * or an empty message both end up building and showing the tabs, and each run replaces every
	 * tab instance through initActivityFragments.
	 */
	private class GeocoderHandler extends Handler {
		@Override
		public void handleMessage(Message message) {
			String locationAddress = null;
			Log.e(TAG, "GeocoderHandler: GeocoderHandler - ");
			// A message with what 1 carries an "address" string split on "-". "Paris-France" gives
			// place Paris and country France, both saved to preferences. Only the first two parts
			// count, so "Saint-Denis-France" yields Saint and Denis. Without a "-", place is set
			// but arr[1] throws, so country keeps its old value and nothing is saved. Any other
			// what skips parsing.
			if (message.what == 1) {
				Bundle bundle = message.getData();
				try {
					locationAddress = bundle.getString("address");
					String arr[];
					arr = locationAddress.split("-");
					place = arr[0];
					country = arr[1];
					Log.d(TAG, "tvPlaceSearch#: " + place + " " + country);

					GlobalPreferManager.setString("place_name", place);
					GlobalPreferManager.setString("country_name", country);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			initActivityFragments();

			Log.e(TAG, "initActivityFragments: key_from - " + getIntent().getStringExtra(KEY_FROM));
			Log.e(TAG, "initActivityFragments: from - " + getIntent().getStringExtra(KEY_FROM));
			if (getIntent().getStringExtra(KEY_FROM) != null) {
				if (getIntent().getStringExtra(KEY_FROM).equals("booking_success")) {
					// Clearing KEY_FROM makes any later run of this handler or of
					// initActivityFragments open discover instead of reopening the same booking.
					getIntent().putExtra(KEY_FROM, "");
					mActiveFragment = mFragmentStack.get(mBookingFragmentTag);
					launchFragment(mBookingFragmentTag);
					booking_success_id = getIntent().getStringExtra(KEY_BOOKING_ID);
					// setSelectedItemId runs onNavigationItemSelected as a tap would, so the bar
					// highlights bookings and the fragment is committed again. The plain "null"
					// bookings instance is stored only afterwards, so this navigation still picks
					// the fragment carrying the booking id and later taps get the plain one.
					bottomNavigationView.setSelectedItemId(R.id.nav_bookings);
					mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance("null", "", true));
				} else if (getIntent().getStringExtra(KEY_FROM).equals("REBOOKING") || getIntent().getStringExtra(KEY_FROM).equals("BOOK_NOTIFY")) {
					mActiveFragment = mFragmentStack.get(mBookingFragmentTag);
					launchFragment(mBookingFragmentTag);
					bottomNavigationView.setSelectedItemId(R.id.nav_bookings);
					// Later taps on the bookings tab get an instance with an empty booking id.
					mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance("", "", true));
				} else if (getIntent().getStringExtra(KEY_FROM).equals("REVIEW")) {
					mActiveFragment = mFragmentStack.get(mBookingFragmentTag);
					launchFragment(mBookingFragmentTag);
					String booking_id = getIntent().getStringExtra(KEY_BOOKING_ID);
					bottomNavigationView.setSelectedItemId(R.id.nav_bookings);
					// The replacement keeps the booking id and REVIEW mode for later taps, passing
					// true where initActivityFragments passed false.
					mFragmentStack.put(mBookingFragmentTag, BookingsFragment.newInstance(booking_id, "REVIEW", true));
				} else if (getIntent().getStringExtra(KEY_FROM).equals("")) {
					mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
					launchFragment(mDiscoverFragmentTag);
				} else if (getIntent().getStringExtra(KEY_FROM).equals("NOTIFICATION")) {
					mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
					launchFragment(mDiscoverFragmentTag);
				}
			} else {
				mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
				launchFragment(mDiscoverFragmentTag);
			}
			dismissProgress();

		}
	}

	@Override
	public void searchHotel(String from, String location, String locationName, String selectedHour
			, String checkInDate, String checkOutDate, int rooms, int adults, int children) {
		Intent intent = new Intent(this, HotelsActivity.class);
		intent.putExtra(Constants.EXTRA_FROM, from);
		// Searches started from the dashboard always ask for distances. Rating, service and sort
		// are sent as empty strings.
		intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, true);
		intent.putExtra(Constants.EXTRA_LOCATION, location);
		intent.putExtra("extra_location_name", locationName);
		intent.putExtra(Constants.EXTRA_SELECTED_HOUR, selectedHour);
		intent.putExtra(Constants.EXTRA_CHECK_IN_DATE, checkInDate);
		intent.putExtra(Constants.EXTRA_CHECK_IN_TIME, checkOutDate);
		intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, rooms);
		intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, adults);
		intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, children);
		intent.putExtra(Constants.EXTRA_RATING, "");
		intent.putExtra("extra_service", "");
		intent.putExtra("extra_sort_rating", "");
		Log.e("OUTPUT ", location + " " + selectedHour + " " + checkInDate + " " + checkOutDate + " " + rooms + " " + adults + " " + children);
		startActivity(intent);
	}

	@Override
	public void onComplete(@NonNull Task<Location> task) {
		// Every successful fix is saved to preferences as latitude and longitude strings, even
		// after geocoding has started. Only the first fix while isCalled is false also sets the
		// fields and starts geocoding. A failed or null result builds the tabs without an address,
		// but only when none exist yet.
		if (task.isSuccessful() && task.getResult() != null) {
			mLastLocation = task.getResult();
			Log.d(TAG, "onCompleteLoc-----: " + mLastLocation.getLatitude() + " " + mLastLocation.getLongitude());
			GlobalPreferManager.setString("latitude", String.valueOf(mLastLocation.getLatitude()));
			GlobalPreferManager.setString("longitude", String.valueOf(mLastLocation.getLongitude()));

			if (!isCalled) {
				latitude = mLastLocation.getLatitude();
				longitude = mLastLocation.getLongitude();
				isCalled = true;

				LocationAddress.getAddressFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(),
						DashBoardActivity.this, new GeocoderHandler());
			}
		} else if (mFragmentStack.isEmpty()) {
			new GeocoderHandler().sendEmptyMessage(0);
		}
	}

	@Override
	public void showProgressIndicator() {


		showProgress();
	}

	@Override
	public void hideProgressIndicator() {

		dismissProgress();
	}

	/**
	 * Holds whichever FragmentRefreshListener was set last, for other classes to reach through
	 * this activity.
	 */
	public FragmentRefreshListener getFragmentRefreshListener() {
		return fragmentRefreshListener;
	}

	public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
		this.fragmentRefreshListener = fragmentRefreshListener;
	}

	/**
	 * Asks for high accuracy with 3000 ms between updates. In this class it only describes the
	 * needs passed to the settings check in getMyLocation.
	 */
	protected LocationRequest createLocationRequest() {
		LocationRequest mLocationRequest = LocationRequest.create();
		mLocationRequest.setInterval(3000);
		mLocationRequest.setFastestInterval(3000);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		return mLocationRequest;
	}

	/**
	 * Requires fine-location permission and otherwise does nothing. It reads the last known fix at
	 * once and, in parallel, checks device location settings. If the settings pass, it reads the
	 * last fix again. Either non-null fix starts geocoding while isCalled is false.
	 */
	private void getMyLocation() {
		Log.d(TAG, "@@@@getMyLocation: ");

		Log.d(TAG, "@@@@getMyLocation: ");
		//If permission granted
		if (ContextCompat.checkSelfPermission(DashBoardActivity.this,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			final LocationRequest locationRequest = createLocationRequest();

			mFusedLocationClient.getLastLocation()
					.addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							Log.e(TAG, "GeocoderHandler: GeocoderHandler -  mFusedLocationClient ALsucess");

							if (location != null) {
								if (ContextCompat.checkSelfPermission(DashBoardActivity.this,
										Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
									mylocation = location;
									if (mylocation
											!= null && !isCalled) {
										Log.e(TAG, "GeocoderHandler: GeocoderHandler -  mFusedLocationClient .getAddressFromLocation(mylocation");
										isCalled = true;
										LocationAddress.getAddressFromLocation(mylocation.getLatitude(), mylocation.getLongitude(),
												DashBoardActivity.this, new GeocoderHandler());
									}
									Log.d(TAG, "onResultmyloc1: ");
								}

							}
						}
					});

			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

			builder.addLocationRequest(locationRequest);
			SettingsClient client = LocationServices.getSettingsClient(DashBoardActivity.this);
			Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
			task.addOnSuccessListener(DashBoardActivity.this, new OnSuccessListener<LocationSettingsResponse>() {
				@Override
				public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
					Log.e(TAG, "GeocoderHandler: GeocoderHandler -  task.addOnSuccessListener addOnSuccessListener");
					if (ContextCompat.checkSelfPermission(DashBoardActivity.this,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						mFusedLocationClient.getLastLocation()
								.addOnSuccessListener(DashBoardActivity.this, new OnSuccessListener<Location>() {
									@Override
									public void onSuccess(Location location) {
										Log.e(TAG, "GeocoderHandler: GeocoderHandler -  inside task.addOnSuccessListener addOnSuccessListener");

										if (location != null) {
											Log.e(TAG, "GeocoderHandler: GeocoderHandler -  inside task.addOnSuccessListener addOnSuccessListener ocation != null");
											if (ContextCompat.checkSelfPermission(DashBoardActivity.this,
													Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
												mylocation = location;
												if (mylocation
														!= null && !isCalled) {
													Log.e(TAG, "GeocoderHandler: GeocoderHandler -  .getAddressFromLocation(mylocation");
													isCalled = true;
													LocationAddress.getAddressFromLocation(mylocation.getLatitude(), mylocation.getLongitude(),
															DashBoardActivity.this, new GeocoderHandler());
												}
												Log.d(TAG, "onResultmyloc1: ");
											}

										} else {

											// If the fix after a passed settings check is null and
											// no earlier fix arrived, the tabs are built here
											// directly, bypassing GeocoderHandler. Place and
											// country stay null, and location_status makes this
											// happen at most once.
											if (mylocation == null && location_status == 0) {
												location_status = 1;
												initActivityFragments();
												mActiveFragment = mFragmentStack.get(mDiscoverFragmentTag);
												launchFragment(mDiscoverFragmentTag);
												dismissProgress();
											}
											Log.e(TAG, "GeocoderHandler: GeocoderHandler -  inside task.addOnSuccessListener addOnSuccessListener ocation modaaaa null");
										}
									}
								});
						Log.d(TAG, "onResultmyloc1: ");
					}
				}
			});

			task.addOnFailureListener(DashBoardActivity.this, new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					Log.e(TAG, "GeocoderHandler: GeocoderHandler -  task.addOnSuccessListener Alfail");
					// Only resolvable failures show the system dialog. Other failures build the
					// tabs without a location.
					if (!(e instanceof ResolvableApiException)) {
						// This branch posts only when nothing has built the tabs yet, so it cannot
						// replace tabs another path already created.
						if (mFragmentStack.isEmpty()) new GeocoderHandler().sendEmptyMessage(0);
					} else {
						// Location settings are not satisfied, but this can be fixed
						// by showing the user a dialog.
						try {
							// Show the dialog by calling startResolutionForResult(),
							// and check the result in onActivityResult().
							ResolvableApiException resolvable = (ResolvableApiException) e;
							resolvable.startResolutionForResult(DashBoardActivity.this,
									REQUEST_CHECK_SETTINGS_GPS);
						} catch (IntentSender.SendIntentException sendEx) {
							// Ignore the error.
						}
					}
				}
			});

		}

	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult: " + resultCode + " : " + requestCode);
		switch (requestCode) {

			// Turning location on re-runs getMyLocation. Declining closes the dashboard through
			// finish(). Other result codes are ignored.
			case REQUEST_CHECK_SETTINGS_GPS:
				switch (resultCode) {
					case Activity.RESULT_OK:
						Log.d(TAG, "onActivityResult: ok");
						getMyLocation();
						break;
					case Activity.RESULT_CANCELED:
						Log.d(TAG, "onActivityResult: cancelled");
						finish();
						break;
				}
				break;

			case REQUEST_CODE_AUTOCOMPLETE:
				// Autocomplete results go to the fragment the manager holds under the discover
				// tag, and are dropped if no fragment carries that tag.
				Fragment discoverFragment = getSupportFragmentManager().findFragmentByTag(mDiscoverFragmentTag);
				if (discoverFragment != null) {
					discoverFragment.onActivityResult(requestCode, resultCode, data);
				}
				break;
		}

	}

	private void callGetNotificationsCountApi() {
		// Without a stored user_id an empty id is sent. A count above zero stores false and zero
		// stores true; a failed call or a reply without COUNT leaves the flag as it was.
		String user_id = GlobalPreferManager.getString("user_id", "");
		Call<JsonObject> call = apiService.getNotificationsCount(user_id);
		call.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				if (response.isSuccessful()) {
					JsonObject jsonObject = response.body();
					if (jsonObject.has(Constants.COUNT)) {
						unread_notification_count = jsonObject.get(Constants.COUNT).getAsInt();
						Log.d(TAG, "onResponse:unread notif " + unread_notification_count);
						if (unread_notification_count > 0) {
							GlobalPreferManager.setBoolean("all_notofication_read", false);
						} else {
							GlobalPreferManager.setBoolean("all_notofication_read", true);
						}
					}
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
			}
		});
	}

	private void callReadNotificationApi(String notification_id) {
		// Marks the notification read on the server. The reply's status is read but changes
		// nothing, and failures are ignored.
		Call<JsonObject> call = apiService.getNotificationsRead(notification_id);
		call.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				if (response.isSuccessful()) {
					JsonObject jsonObject = response.body();
					String status = jsonObject.get(Constants.STATUS).getAsString();
					boolean isSuccess = status.equals(Constants.SUCCESS);
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
			}
		});
	}

	/**
	 * The contract held through getFragmentRefreshListener and setFragmentRefreshListener.
	 */
	public interface FragmentRefreshListener {
		void getHomeData();

		void setCurrentLocation(String location);
	}

	private void setupRayGunRealUserMonitoring() {
		RaygunClient.init(getApplicationContext());
		RaygunClient.attachPulse(this);

		// The email fills the first and fourth arguments. The third joins user_name, a space and
		// user_last_name, so with nothing stored it is a single space " ".
		RaygunUserInfo raygunUserInfo = new RaygunUserInfo(GlobalPreferManager.getString("user_email", ""),
				GlobalPreferManager.getString("user_name", ""),
				GlobalPreferManager.getString("user_name", "") + " " + GlobalPreferManager.getString("user_last_name", ""),
				GlobalPreferManager.getString("user_email", ""), null,
				false);

		RaygunClient.setUser(raygunUserInfo);
	}

}
