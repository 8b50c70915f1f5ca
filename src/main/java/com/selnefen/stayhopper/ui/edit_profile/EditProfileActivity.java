/*
 * Shows the signed-in user's profile in a form and lets them update the profile or change their
 * password. On start it fills the fields from values saved in GlobalPreferManager. It then fetches
 * "users/me" from the server, writes the returned fields back to those preferences and fills the
 * form again with lodaData. The update buttons validate the form and hand the values, with the
 * stored bearer token and user id, to EditProfilePresenter, which reports back through the
 * EditProfileViewInterface callbacks. Country codes and nationality come from
 * CountriesFragmentDialog through setCountry. A profile image comes from ImagePicker once storage
 * permission is granted through Dexter, and its path is kept until the next profile update.
 */
package com.selnefen.stayhopper.ui.edit_profile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnCountryPickListner;
import com.selnefen.stayhopper.dialog_fragments.CountriesFragmentDialog;
import com.selnefen.stayhopper.image_picker.ImagePicker;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click handler, Dexter permission listener and error listener, presenter view and
 * country-pick callback, so all of these results come back through methods of this one class.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, PermissionListener, PermissionRequestErrorListener,
        EditProfileViewInterface, OnCountryPickListner {
    public static final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Stays empty until a pick returns a bitmap. updateProfile gets whatever value is held here at
     * that moment.
     */
    private String imagePathFromResult = "";
    private Toolbar toolbar;
    private String countryCode;
    private View contentView;
    /**
     * Assigned in createPermissionListeners and null before it runs. It is passed to Dexter when
     * the profile image is tapped without permission.
     */
    private PermissionListener storagePermissionListener;
    /**
     * etCountry holds the dialing code, not a country name. The country name is kept in
     * etNationality.
     */
    private EditText etNewPassword, etConfirmPassword, etNationality, etCity, etCountry, etEmail, etLastName, etFirstName, etCountryCode, etMobileNumber;
    private EditProfilePresenter contactPresenter;
    private CircleImageView ivProfileImage;
    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initViews assigns ivBack and contentView, which
        // registerClickListebers and createPermissionListeners then use. Calling either one
        // earlier would dereference null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initViews();
        registerClickListebers();
        ImagePicker.setMinQuality(600, 600);
        contactPresenter = new EditProfilePresenter(this);
        createPermissionListeners();
        // Fills the form a second time from server data once the request succeeds. Until then the
        // preference values from initViews are shown.
        getUserDetails();
    }

    /**
     * Only the back arrow is wired here. The other click targets get this activity as their
     * listener in initViews.
     */
    private void registerClickListebers() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setUpToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Looks up every field and attaches this activity as the click listener for the image, code,
     * nationality and both buttons. City and last name are hidden but still read and sent by the
     * profile update.
     */
    private void initViews() {
        contentView = (View) findViewById(android.R.id.content);

        ivProfileImage = (CircleImageView) findViewById(R.id.ivProfileImage);
        ivProfileImage.setOnClickListener(this);

        etCountry = (EditText) findViewById(R.id.etCountry);
        etCountry.setOnClickListener(this);

        ivBack = (ImageView) findViewById(R.id.ivBack);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.edit_profile));

        etFirstName = (EditText) findViewById(R.id.etFirstName);

        etLastName = (EditText) findViewById(R.id.etLastName);

        etEmail = (EditText) findViewById(R.id.etEmail);

        etCity = (EditText) findViewById(R.id.etCity);
        etCity.setVisibility(View.GONE);
        etLastName.setVisibility(View.GONE);

        etMobileNumber = (EditText) findViewById(R.id.etMobileNumber);

        etNationality = (EditText) findViewById(R.id.etNationality);
        etNationality.setOnClickListener(this);

        // Must stay after the profile fields are looked up and may stay before the password
        // fields, because lodaData only touches the image, name, email, city, nationality, code
        // and mobile views.
        lodaData();

        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etNewPassword.setTransformationMethod(new PasswordTransformationMethod());

        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());

        findViewById(R.id.btUpdateProfile).setOnClickListener(this);
        findViewById(R.id.btUpdatePassword).setOnClickListener(this);

    }

    /**
     * Copies the stored profile into the form. It runs once from initViews and again after
     * getUserDetails refreshes the preferences, so any server change replaces what is shown.
     */
    private void lodaData() {

        // The URL is the image base plus the stored "image" value. The placeholder shows until it
        // loads, and onlyScaleDown shrinks larger images to 400x400 while leaving smaller ones as
        // they are.
        Picasso.with(EditProfileActivity.this)
                .load(Constants.IMAGE_BASE_URL + GlobalPreferManager.getString("image", ""))
                .placeholder(R.mipmap.user_default_login)
                .resize(400, 400)
                .onlyScaleDown()
                .into(ivProfileImage);

        etFirstName.setText(GlobalPreferManager.getString("user_name", ""));
        etLastName.setText(GlobalPreferManager.getString("user_last_name", ""));
        etEmail.setText(GlobalPreferManager.getString("user_email", ""));
        etCity.setText(GlobalPreferManager.getString("city", ""));
        // Uses the default_country string when no "country" has been stored.
        etNationality.setText(GlobalPreferManager.getString("country", getString(R.string.default_country)));

        String mobile = GlobalPreferManager.getString("mobile", "");
        Log.d(TAG, "initViews: " + mobile);

        // Stored mobile is "<code>-<number>"; fall back to the default code otherwise
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.contains("-")) {
                // For example, "+1-5551234" splits into ["+1", "5551234"], filling both fields.
                // "+1-555-1234" gives three parts, so only the code is set and the number field
                // keeps its earlier text. "+1-" gives one part, because split drops trailing empty
                // strings.
                String[] mobileArray = mobile.split("-");
                etCountry.setText(mobileArray[0]);
                if (mobileArray.length == 2) {
                    etMobileNumber.setText(mobileArray[1]);
                }
            } else {
                etCountry.setText(getString(R.string.plus_971));
                etMobileNumber.setText(mobile);
            }
        } else {
            etCountry.setText(getString(R.string.plus_971));
        }
    }

    /**
     * Dispatches on the clicked view's id. Each update only reaches the presenter when its
     * validator returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btUpdateProfile:
                if (validProfile()) {
                    String cCode = etCountry.getText().toString();
                    // Rebuilds the mobile as code + "-" + number, the same form lodaData splits
                    // when reading it back.
                    contactPresenter.updateProfile("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""),
                            etFirstName.getText().toString(), etLastName.getText().toString(), cCode + "-" + etMobileNumber.getText().toString(),
                            etEmail.getText().toString(), etCity.getText().toString(), etNationality.getText().toString(), imagePathFromResult);
                }
                break;

            case R.id.btUpdatePassword:
                if (validPassword()) {
                    // Only the confirm field is sent. validPassword has already required it to
                    // equal the new password.
                    contactPresenter.updatePassword("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""),
                            etConfirmPassword.getText().toString());
                }
                break;

            case R.id.etCountry:
                // The false flag here matches the branch of setCountry that puts a dial code into
                // etCountry. The nationality picker below passes true.
                CountriesFragmentDialog phoneCodePicker = CountriesFragmentDialog.newInstance(false);
                phoneCodePicker.show(getSupportFragmentManager(), "country_picker_dialog");
                break;

            case R.id.etNationality:
                CountriesFragmentDialog phoneCodePicker1 = CountriesFragmentDialog.newInstance(true);
                phoneCodePicker1.show(getSupportFragmentManager(), "country_picker_dialog");
                break;

            case R.id.ivProfileImage:
                // A denied permission starts a Dexter request. A grant only logs in
                // onPermissionGranted, so picking starts on the next tap once the permission is
                // held.
                if (!checkStoragePermission()) {
                    Dexter.withActivity(EditProfileActivity.this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(storagePermissionListener)
                            .withErrorListener(EditProfileActivity.this).check();
                } else {
                    ImagePicker.pickImage(EditProfileActivity.this, "Select Profile Image");
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one snackbar at a time.
     * Last name and city are not checked.
     */
    private boolean validProfile() {

        if (!isValidText(etFirstName)) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "First name is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else if (!isValidEmail()) {
            return false;
        } else if (!isValidPhone()) {
            return false;
        } else if (!isValidText(etNationality)) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "Nationality is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        }
        return true;
    }


    /**
     * For example, "abc12" fails on length (5 < 6) before the confirm field is looked at. A
     * matching pair of 6 or more characters passes.
     */
    private boolean validPassword() {

        if (!isValidText(etNewPassword)) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "New password is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else if (etNewPassword.getText().toString().length() < 6) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "New Password must contain at least 6 characters", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else if (!isValidText(etConfirmPassword)) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "Confirm password is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "New password and Confirm password should match", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        }
        return true;
    }

    /**
     * TextUtils.isEmpty only tests length, so a field holding only spaces counts as filled.
     */
    private boolean isValidText(EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Any result reaches ImagePicker. A null bitmap, such as after a cancel, leaves the shown
     * image and the saved path unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);
        if (bitmap != null) {
            ivProfileImage.setImageBitmap(bitmap);
            String imagePath = ImagePicker.getImagePathFromResult(this, requestCode, resultCode, data);
            imagePathFromResult = imagePath;
        }
    }

    private boolean isValidEmail() {
        String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "Email is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            CommonUtils.showSnackbar(EditProfileActivity.this, "Enter a valid email", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        } else
            return true;
    }


    /**
     * Needs a number that matches Patterns.PHONE and a non-empty code. The minimum length depends
     * on the code: when etCountry equals the plus_971 string, "50123456" (8 characters) fails and
     * 9 are needed, while any other code accepts 8. The length counts every character, so spaces
     * or dashes that Patterns.PHONE allows count too.
     */
    private boolean isValidPhone() {

        CharSequence mobile = etMobileNumber.getText().toString();
        String stdCode = etCountry.getText().toString();
        if (!TextUtils.isEmpty(mobile)) {
            if (!Patterns.PHONE.matcher(mobile).matches()) {
                CommonUtils.showSnackbar(EditProfileActivity.this, "Enter a valid Phone Number", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                return false;
            } else if (stdCode.equals("")) {
                CommonUtils.showSnackbar(EditProfileActivity.this, "Std Code is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                return false;
            } else if (stdCode.equals(EditProfileActivity.this.getString(R.string.plus_971)) && mobile.length() < 9) {
                CommonUtils.showSnackbar(EditProfileActivity.this, "Mobile must contain at least 8 digits", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                return false;
            } else if (!stdCode.equals(EditProfileActivity.this.getString(R.string.plus_971)) && mobile.length() < 8) {
                CommonUtils.showSnackbar(EditProfileActivity.this, "Mobile must contain at least 8 digits", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                return false;
            }
            return true;
        } else {
            CommonUtils.showSnackbar(EditProfileActivity.this, "Mobile is required", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        }
    }

    /**
     * Shows the presenter's message as is, on a red snackbar.
     */
    @Override
    public void onFailed(String msg) {
        Log.d(TAG, "onFailed: " + msg);
        CommonUtils.showSnackbar(EditProfileActivity.this, msg, Color.RED, R.drawable.ic_error);
    }

    /**
     * Shows fixed text and ignores msg. Clearing both fields means the next update needs the
     * password typed again.
     */
    @Override
    public void onUpdatePasswordSuccess(String msg) {
        CommonUtils.showSnackbar(EditProfileActivity.this, "Your Password Has Been Updated!", Color.GREEN, R.drawable.ic_success);
        etConfirmPassword.setText("");
        etNewPassword.setText("");
    }

    @Override
    public void onUpdateProfileSuccess(String msg) {
        CommonUtils.showSnackbar(EditProfileActivity.this, "Your Profile Has Been Updated!", Color.GREEN, R.drawable.ic_success);
    }

    /**
     * Server errors and missing connectivity use a toast, while validation and update results use
     * snackbars.
     */
    @Override
    public void onServerError(String msg) {
        CommonUtils.showToast(EditProfileActivity.this, msg);
    }

    @Override
    public void onNoInternet(String msg) {
        CommonUtils.showToast(EditProfileActivity.this, msg);
    }

    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }

    @Override
    public void showProgressIndicator() {
        showProgress();
    }

    /**
     * For a nationality pick only the name is used. Otherwise only the code is used, and focus
     * moves to the number with the cursor at its end so typing continues after the existing
     * digits.
     */
    @Override
    public void setCountry(String name, String code, String extra, boolean isNationality) {
        if (isNationality) {
            etNationality.setText(name);
        } else {
            etCountry.setText(code);
            etMobileNumber.requestFocus();
            etMobileNumber.setSelection(etMobileNumber.getText().toString().length());
        }
    }

    /**
     * The composite listener forwards every permission event to this activity's own callbacks and,
     * on denial, also shows a snackbar on contentView with a button that opens settings. This is
     * why contentView must be found first. The snackbar callback adds nothing beyond calling the
     * base methods.
     */
    private void createPermissionListeners() {
        storagePermissionListener = new CompositePermissionListener(
                this,
                SnackbarOnDeniedPermissionListener.Builder
                        .with(contentView, R.string.storage_permission_denied_feedback)
                        .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                        .withCallback(new Snackbar.Callback() {
                            @Override
                            public void onShown(Snackbar snackbar) {
                                // Event handler for when the given Snackbar is visible
                                super.onShown(snackbar);
                            }

                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                            }
                        })
                        .build());
        DialogOnDeniedPermissionListener.Builder
                .withContext(this)
                .withTitle(R.string.storage_permission_denied_dialog_title)
                .withMessage(R.string.storage_permission_denied_feedback)
                .withButtonText(android.R.string.ok)
                .withIcon(R.mipmap.ic_launcher)
                .build();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Log.e("onPermissionGranted", "onPermissionGranted");
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Log.e("PermissionDenied", "PermissionDeniedResponse");
    }

    /**
     * Dexter calls this when a rationale should be shown. The request waits until the token is
     * continued in showPermissionRationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Log.e("ShouldBeShown", "onPermissionRationaleShouldBeShown");
        showPermissionRationale(permissionToken);
    }

    /**
     * OK, cancel and dismissal all call continuePermissionRequest, so closing the dialog in any
     * way lets Dexter go on to the system prompt.
     */
    public void showPermissionRationale(final PermissionToken token) {
        new android.app.AlertDialog.Builder(this).setTitle(R.string.permission_rationale_title)
                .setMessage(R.string.permission_rationale_message)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        token.continuePermissionRequest();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        token.continuePermissionRequest();
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                token.continuePermissionRequest();
            }
        }).show();
    }

    @Override
    public void onError(DexterError error) {
        Log.e("onError", "onError");
    }


    /**
     * Asks through the application context whether this process holds write storage permission.
     * The result decides in onClick between picking right away and asking Dexter.
     */
    public boolean checkStoragePermission() {
        int result = getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (result == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Sends a GET to "users/me" with the stored token as a bearer header and an empty body. On
     * success it copies the user fields into preferences and then calls lodaData. On error it only
     * hides the progress indicator, leaving the form on its earlier values.
     */
    private void getUserDetails() {
        showProgressIndicator();
        ConnectorTransfer connectorTransfer = new ConnectorTransfer();
        connectorTransfer.setActionType(HTTPActionType.GET);
        connectorTransfer.setRequestUrl(Constants.BASE_URL_API + "users/me");
        connectorTransfer.setContentType(ContentType.APPLICATION_URL_ENCODED);
        String authkey = "Bearer " + GlobalPreferManager.getString("token", "");
        Map<String, String> headerMappings = new HashMap<>();
        headerMappings.put("Authorization", authkey);
        connectorTransfer.setRequestBodyMap(new HashMap<String, Object>());
        connectorTransfer.setRequestHeaders(headerMappings);
        new HTTPConnector(mActivity, connectorTransfer, new ServiceResponse() {
            @Override
            public void onProgressUpdate(Object object) {
            }

            @Override
            public void onSuccess(int statusCode, Object successData) {
                try {
                    // Hides the progress first so it closes even if parsing below throws.
                    dismissProgressIndicator();
                    Gson gson = new Gson();
                    Type JSONType = new TypeToken<JsonObject>() {
                    }.getType();
                    JsonObject responseJSON = gson.fromJson(successData.toString(), JSONType);
                    // A response without the user key changes nothing and does not refill the
                    // form.
                    if (responseJSON.has(Constants.USER)) {
                        // The stored token is replaced only by a non-empty value, so later
                        // requests keep using the old one otherwise.
                        if (responseJSON.has(Constants.TOKEN)) {
                            String mToken = responseJSON.get(Constants.TOKEN).getAsString();
                            if (mToken != null && !mToken.isEmpty())
                                GlobalPreferManager.setString("token", mToken);
                        }

                        JsonObject userObject = responseJSON.getAsJsonObject(Constants.USER);
                        // The favourites array is stored as JSON text and also passed to
                        // CommonUtils.setAllFavorite.
                        if (userObject.has("favourites")) {
                            GlobalPreferManager.setString("favorite_json_string", userObject.get("favourites").getAsJsonArray().toString());
                            CommonUtils.setAllFavorite(userObject.get("favourites").getAsJsonArray().toString());
                        }

                        // These four fields are read without checks. If any is missing, the
                        // exception lands in the empty catch, so the optional fields below and the
                        // refill are skipped, while whatever was set before it stays saved.
                        GlobalPreferManager.setString("user_id", userObject.get("_id").getAsString());
                        GlobalPreferManager.setString("user_name", userObject.get("name").getAsString());
                        GlobalPreferManager.setString("gender", userObject.get("gender").getAsString());
                        GlobalPreferManager.setString("user_email", userObject.get("email").getAsString());
                        // Optional fields are written only when present and non-null. Otherwise
                        // the earlier stored value is kept and lodaData shows it again.
                        if (userObject.has("mobile") && !userObject.get("mobile").isJsonNull()) {
                            GlobalPreferManager.setString("mobile", userObject.get("mobile").getAsString());
                        }
                        if (userObject.has("status") && !userObject.get("status").isJsonNull()) {
                            GlobalPreferManager.setInt("status", userObject.get("status").getAsInt());
                        }
                        if (userObject.has("city") && !userObject.get("city").isJsonNull()) {
                            GlobalPreferManager.setString("city", userObject.get("city").getAsString());
                        }
                        if (userObject.has("country") && !userObject.get("country").isJsonNull()) {
                            GlobalPreferManager.setString("country", userObject.get("country").getAsString());
                        }
                        if (userObject.has("last_name") && !userObject.get("last_name").isJsonNull()) {
                            GlobalPreferManager.setString("user_last_name", userObject.get("last_name").getAsString());
                        }
                        if (userObject.has("image") && !userObject.get("image").isJsonNull()) {
                            GlobalPreferManager.setString("image", userObject.get("image").getAsString());
                        }
                        // Refills the form from the preferences just updated, which replaces
                        // anything the user typed before the response arrived.
                        lodaData();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int statusCode, String response, String cause) {
                dismissProgressIndicator();
            }
        }).execute();
    }
}
