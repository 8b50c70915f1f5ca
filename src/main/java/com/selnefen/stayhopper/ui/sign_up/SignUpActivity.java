/*
 * Registers a new user from a form of first and last name, email, phone with country code, gender,
 * birth date and nationality. The country code and nationality both come from
 * CountriesFragmentDialog and land in setCountry, where the isNationality flag picks the field to
 * fill. The birth date comes from a DatePickerDialog and is kept in dateOfBirth. Tapping sign up
 * runs isValid, then register builds the request fields and enqueues registerUser with the
 * callback from finishOnSuccess(). The sign-in link simply finishes this screen.
 */
package com.selnefen.stayhopper.ui.sign_up;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.common_interfaces.OnCountryPickListner;
import com.selnefen.stayhopper.databinding.ActivitySignUpBinding;
import com.selnefen.stayhopper.databinding.ContentSignUpBinding;
import com.selnefen.stayhopper.dialog_fragments.CountriesFragmentDialog;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.Calendar;

/**
 * Registers a new user (registerUser); on success it goes back to sign in.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener, OnCountryPickListner {

    /**
     * Bound to the included content view in onCreate, not taken from the outer activity binding.
     */
    ContentSignUpBinding binding;
    /**
     * yyyy-MM-dd, empty until a date is picked.
     */
    private String dateOfBirth = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outer binding is used only for its root and is not kept.
        setContentView(ActivitySignUpBinding.inflate(getLayoutInflater()).getRoot());
        // The included content has no id; btSignUp sits directly in its root.
        binding = ContentSignUpBinding.bind((View) findViewById(R.id.btSignUp).getParent());
        // The phone code starts as the plus_971 string until a country is picked.
        binding.etCountry.setText(R.string.plus_971);
        binding.lvCountry.setOnClickListener(this);
        binding.imgFlag.setOnClickListener(this);
        binding.etCountry.setOnClickListener(this);
        binding.tvNationality.setOnClickListener(this);
        binding.tvBirthDate.setOnClickListener(this);
        binding.imgCalendar.setOnClickListener(this);
        binding.btSignUp.setOnClickListener(this);
        binding.signIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lvCountry:
            case R.id.img_flag:
            case R.id.etCountry:
                // The flag is false here and true for nationality below, matching the two branches
                // of setCountry.
                CountriesFragmentDialog.newInstance(false).show(getSupportFragmentManager(), "country_picker_dialog");
                break;
            case R.id.tvNationality:
                CountriesFragmentDialog.newInstance(true).show(getSupportFragmentManager(), "country_picker_dialog");
                break;
            case R.id.tv_birth_date:
            case R.id.img_calendar:
                pickBirthDate();
                break;
            case R.id.btSignUp:
                if (isValid()) {
                    register();
                }
                break;
            case R.id.signIn:
                finish();
                break;
        }
    }

    private void pickBirthDate() {
        // Shared with the listener. It still holds the current time when the initial date and the
        // max date are read, because onDateSet runs only after the dialog is shown.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both count months from zero, so month is passed through
                // unchanged.
                calendar.set(year, month, dayOfMonth);
                dateOfBirth = Constants.dtae_yy_mm_dd.format(calendar.getTime());
                binding.tvBirthDate.setText(dateOfBirth);
            }
        }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The max date is the current moment, so no future birth date can be chosen.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private boolean isValid() {
        // Only first name, a pattern-valid email and a phone number are required. Last name, birth
        // date, gender and nationality are sent empty when not set.
        if (TextUtils.isEmpty(binding.etFirstName.getText().toString().trim())
                || !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()
                || TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            CommonUtils.showSnackbar(this, "Please fill mandatory fields",
                    Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            return false;
        }
        return true;
    }

    private void register() {
        // The outer trim drops the joining space when the last name is empty: "Ann" + " " + ""
        // gives "Ann".
        String name = (binding.etFirstName.getText().toString().trim() + " "
                + binding.etLastName.getText().toString().trim()).trim();
        // Sent as "<code>-<number>", the form EditProfileActivity reads back.
        String mobile = binding.etCountry.getText().toString() + "-" + binding.etPhone.getText().toString().trim();
        // When no radio button is checked, gender is sent as an empty string.
        String gender = binding.radioMale.isChecked() ? "male" : binding.radioFemale.isChecked() ? "female"
                : binding.radioOther.isChecked() ? "other" : "";
        showProgress();
        ApiClient.getClient().create(ApiInterface.class).registerUser(name, binding.etEmail.getText().toString().trim(),
                mobile, dateOfBirth, binding.tvNationality.getText().toString(), gender, "android").enqueue(finishOnSuccess());
    }

    @Override
    public void setCountry(String name, String code, String extra, boolean isNationality) {
        if (isNationality) {
            binding.tvNationality.setText(name);
        } else {
            // Only the dialing code is kept for the phone prefix; the country name is dropped.
            binding.etCountry.setText(code);
        }
    }
}
