/*
 * Builds the booking review from the rooms and hotel passed in the intent. onCreate sums each
 * room's price, fee, taxes and savings by its count, then fills the hotel card, prefills the guest
 * form from saved preferences, wires the listeners and draws the price summary. A promo code reply
 * sets discount and redraws the summary, and so does switching between pay now and pay later.
 * Continue validates the form and posts the booking. On success the guest details are saved, and
 * the booking either completes at once (pay later) or goes through TellerActivity, whose result is
 * handled in onActivityResult.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.PriceBase;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnCountryPickListner;
import com.selnefen.stayhopper.databinding.ActivityReviewAndPayBinding;
import com.selnefen.stayhopper.dialog_fragments.CountriesFragmentDialog;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.teller.TellerActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.selnefen.stayhopper.utils.Constants.*;

/**
 * Review and pay: the chosen rooms' price summary, the guest's details, a promo code and the
 * choice to pay now (through TellerActivity) or at the hotel. A completed booking opens
 * BookingSuccessActivity and returns RESULT_REVIEW_PAGE_SUCCESS.
 */
public class ReviewAndPayActivity extends BaseActivity implements OnCountryPickListner {

    private ActivityReviewAndPayBinding binding;
    private ApiInterface apiService;
    private HotelModel hotel;
    private ArrayList<RoomModel> rooms;
    /**
     * Passed through unchanged to the booking call and the success screen; selectedHours parses
     * the dates as dd/MM/yyyy and the times as HH:mm.
     */
    private String propertyId, checkInDate, checkInTime, checkOutDate, checkOutTime;
    private int noOfRoom, noOfAdult, noOfChildren;
    /**
     * Sent as booking type "hourly" when true, "monthly" when false; defaults to true when the
     * extra is missing.
     */
    private boolean intent_is_hourly;
    /**
     * title is the text of the chosen chip. promoCode is the last accepted code, "" when none was
     * accepted or the last try was rejected, and it is sent with the booking.
     */
    private String title = "", promoCode = "";
    /**
     * Both come from a successful booking reply and are handed to TellerActivity and
     * BookingSuccessActivity.
     */
    private String bookingId, bookId;
    /**
     * Room price, booking fee and taxes summed over the rooms times their counts; discount is
     * the promo code's amount off.
     */
    private float price, fee, taxes, savings;
    /**
     * Whole units from the promo reply; 0 until a code is accepted, and reset to 0 when a later
     * code is rejected.
     */
    private int discount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_and_pay);
        apiService = ApiClient.getClient().create(ApiInterface.class);

        Intent intent = getIntent();
        propertyId = intent.getStringExtra(EXTRA_PROPERTY_ID);
        rooms = (ArrayList<RoomModel>) intent.getSerializableExtra(EXTRA_PROPERTY_ROOMS);
        hotel = (HotelModel) intent.getSerializableExtra(EXTRA_PROPERTY_DETAILS);
        intent_is_hourly = intent.getBooleanExtra("extra_is_hourly", true);
        checkInDate = intent.getStringExtra(EXTRA_CHECK_IN_DATE);
        checkInTime = intent.getStringExtra(EXTRA_CHECK_IN_TIME);
        checkOutDate = intent.getStringExtra(EXTRA_CHECK_OUT_DATE);
        checkOutTime = intent.getStringExtra(EXTRA_CHECK_OUT_TIME);
        // Defaults of 1 room, 2 adults and 0 children apply when the caller passed no counts.
        noOfRoom = intent.getIntExtra(EXTRA_NUMBER_OF_ROOMS, 1);
        noOfAdult = intent.getIntExtra(EXTRA_NUMBER_OF_ADULTS, 2);
        noOfChildren = intent.getIntExtra(EXTRA_NUMBER_OF_CHILDREN, 0);

        // Each component is multiplied by that room's count, and a missing base, fee or taxes
        // counts as 0. Example: base 100, fee 10 and taxes 5 with roomCount 2 add 200, 20 and 10.
        // rooms and each room's priceSummary must be present.
        for (RoomModel room : rooms) {
            price += amount(room.priceSummary.base) * room.roomCount;
            fee += amount(room.priceSummary.bookingFee) * room.roomCount;
            taxes += (room.priceSummary.taxes != null ? room.priceSummary.taxes.amount : 0) * room.roomCount;
            savings += (room.priceSummary.base != null ? room.priceSummary.base.savings : 0) * room.roomCount;
        }
        // The sums must be complete before these calls, because initHotelCard and updateSummary
        // display them.
        initHotelCard();
        initGuestForm();
        registerListeners();
        updateSummary();
    }

    /**
     * A missing price part counts as zero.
     */
    private static float amount(PriceBase priceBase) {
        return priceBase != null ? priceBase.amount : 0;
    }

    private void initHotelCard() {
        binding.actionBarView.tvTitle.setText(hotel.name);
        binding.tvName.setText(hotel.name);
        binding.tvLocation.setText(hotel.location != null ? hotel.location.address : "");
        binding.tvDistance.setVisibility(View.GONE);
        binding.tvFeatured.setVisibility(View.GONE);
        float stars = hotel.rating != null ? hotel.rating.value : 0f;
        binding.rbRating.setRating(stars);
        // At most one decimal: 4.0 shows "4" and 3.5 shows "3.5"; a hotel without a rating shows
        // "0".
        binding.tvHotelStarValue.setText(new DecimalFormat("##.#").format(stars));
        float userRating = hotel.userRating != null ? hotel.userRating : 0f;
        binding.tvRatingValue.setText(userRating + "");
        // Hidden when the user rating is 0 or missing, although the rating text is still set from
        // it.
        binding.tvRatingValue.setVisibility(userRating > 0 ? View.VISIBLE : View.GONE);
        binding.tvRatingText.setText(HotelDetailActivityNew.ratingText(userRating));
        if (hotel.stayDuration != null && !TextUtils.isEmpty(hotel.stayDuration.label)) {
            binding.tvHr.setText(hotel.stayDuration.label);
        } else {
            binding.tvHr.setVisibility(View.GONE);
        }
        // Up to three decimals, with trailing zeros dropped: 200.0 shows "200" and 199.5 shows
        // "199.5".
        DecimalFormat nf = new DecimalFormat("##.###");
        binding.tvDiscountPrice.setText(nf.format(price));
        // With savings, the price before savings is shown too: price 200 and savings 50 show 200
        // and 250. Without savings, the savings rows are hidden.
        if (savings > 0) {
            binding.tvPrice.setText(nf.format(price + savings));
            binding.tvSavings.setText(getString(R.string.savings_aed) + " " + savings);
        } else {
            binding.containerDiscount.setVisibility(View.GONE);
            binding.lvSavings.setVisibility(View.GONE);
        }
        // Shows the saved state only; it cannot be toggled on this screen.
        binding.cbSaved.setChecked(CommonUtils.isFavorite(hotel._id));
        binding.cbSaved.setEnabled(false);
        // Only the first image is loaded, as a path appended to IMAGE_BASE_URL.
        if (hotel.images != null && !hotel.images.isEmpty()) {
            Picasso.with(this).load(Constants.IMAGE_BASE_URL + hotel.images.get(0))
                    .placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(binding.ivImage);
        }
    }

    /**
     * The form starts from the details of the last booking (the "_book" preferences) and falls back
     * to the profile. A mobile is stored as "code-number".
     */
    private void initGuestForm() {
        String savedTitle = GlobalPreferManager.getString("user_title", "");
        // With no saved title, the Mr chip's text becomes the title.
        selectTitle(savedTitle.isEmpty() ? text(binding.tvMr) : savedTitle);
        binding.etFirstName.setText(pref("user_name_book", "user_name"));
        binding.etLastName.setText(pref("user_last_name_book", "user_last_name"));
        binding.etEmail.setText(pref("user_email_book", "user_email"));
        binding.etCity.setText(pref("city_book", "city"));
        String country = pref("country_book", "country");
        binding.tvNationality.setText(TextUtils.isEmpty(country) ? getString(R.string.default_country) : country);
        String mobile = pref("mobile_book", "mobile");
        // A limit of 2 splits only at the first dash: "+971-501234567" gives code "+971" and
        // number "501234567", and "+1-555-123" keeps "555-123". A value without a dash, including
        // "", is one part: the code falls back to the default string and the whole value becomes
        // the number.
        String[] parts = mobile.split("-", 2);
        binding.etCountry.setText(parts.length == 2 ? parts[0] : getString(R.string.plus_971));
        binding.etPhone.setText(parts[parts.length - 1]);
    }

    /**
     * The booking value wins unless it is empty, and then the profile value is used, which may
     * also be "".
     */
    private static String pref(String bookKey, String profileKey) {
        String value = GlobalPreferManager.getString(bookKey, "");
        return TextUtils.isEmpty(value) ? GlobalPreferManager.getString(profileKey, "") : value;
    }

    /**
     * Stores the title and marks only the chip whose trimmed text equals it. A title matching no
     * chip is still stored but leaves every chip unselected.
     */
    private void selectTitle(String title) {
        this.title = title;
        for (TextView view : new TextView[]{binding.tvMr, binding.tvMrs, binding.tvMs}) {
            boolean selected = title.equals(text(view));
            view.setSelected(selected);
            view.setBackgroundResource(selected ? R.drawable.chip_on : R.drawable.chip_off);
        }
    }

    private void registerListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View.OnClickListener titleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped chip's own text becomes the title, so its label is exactly what is
                // sent with the booking.
                selectTitle(((TextView) v).getText().toString());
            }
        };
        binding.tvMr.setOnClickListener(titleListener);
        binding.tvMrs.setOnClickListener(titleListener);
        binding.tvMs.setOnClickListener(titleListener);
        View.OnClickListener phoneCodeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers share one tag. The flag marks this as the phone-code picker (false)
                // and the one below as the nationality picker (true), the same split that
                // setCountry makes on isNationality.
                CountriesFragmentDialog.newInstance(false).show(getSupportFragmentManager(), "country_picker_dialog");
            }
        };
        binding.lvCountry.setOnClickListener(phoneCodeListener);
        binding.etCountry.setOnClickListener(phoneCodeListener);
        binding.tvNationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountriesFragmentDialog.newInstance(true).show(getSupportFragmentManager(), "country_picker_dialog");
            }
        });
        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed before the check, so a blank entry only warns and sends
                // nothing.
                checkPromoCode(binding.etPromocode.getText().toString().trim());
            }
        });
        // Switching between pay now and pay later changes the amount due now, so the summary is
        // redrawn.
        binding.radioPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateSummary();
            }
        });
        View.OnClickListener continueListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both continue buttons book only after every check in isValidated passes.
                if (isValidated()) {
                    bookProperty();
                }
            }
        };
        binding.tvContinue.setOnClickListener(continueListener);
        binding.rvBottomContinue.setOnClickListener(continueListener);
    }

    private boolean isPayLater() {
        return binding.radioPayLater.isChecked();
    }

    /**
     * Clamped so that a discount larger than the bill gives 0. Example: price 200, fee 20, taxes
     * 10 and discount 30 give 200; a discount of 250 gives 0.
     */
    private float total() {
        return Math.max(0, price + fee + taxes - discount);
    }

    private void updateSummary() {
        // The room count shown is the sum of the room counts, not the noOfRoom extra.
        int roomCount = 0;
        for (RoomModel room : rooms) {
            roomCount += room.roomCount;
        }
        binding.tvPayInfoRooms.setText(CommonUtils.count(this, roomCount, R.string.room_s, R.string.rooms_s));
        // The hotel's duration label is preferred; without one, the hours are computed from the
        // check-in and check-out values.
        binding.tvPayInfoHours.setText(hotel.stayDuration != null && !TextUtils.isEmpty(hotel.stayDuration.label)
                ? hotel.stayDuration.label : selectedHours() + " " + getString(R.string.hours));
        binding.tvPayInfoPrice.setText(CommonUtils.aed(price));
        binding.tvPayInfoDiscount.setText("- " + CommonUtils.aed(discount));
        int discountVisibility = discount > 0 ? View.VISIBLE : View.GONE;
        binding.rvPayInfoDiscount.setVisibility(discountVisibility);
        binding.vLinePayInfoDiscount.setVisibility(discountVisibility);
        binding.tvPayInfoConvinienceFee.setText(CommonUtils.aed(fee));
        binding.plusTaxes.setText(CommonUtils.aed(taxes));
        binding.tvPayInfoTotal.setText(CommonUtils.aed(total()));
        // Example: with a total of 230, pay now shows 230 now and 0 at the hotel, and the at-hotel
        // row is hidden. Pay later shows 0 now and 230 at the hotel.
        float now = isPayLater() ? 0 : total();
        binding.tvPayInfoNowYouPay.setText(CommonUtils.aed(now));
        binding.tvPayInfoAtHotelPay.setText(CommonUtils.aed(total() - now));
        binding.rvAtHotelPay.setVisibility(total() - now > 0 ? View.VISIBLE : View.GONE);
        binding.lvPayInfo.setVisibility(isPayLater() ? View.GONE : View.VISIBLE);
        binding.lvPayLaterInfo.setVisibility(isPayLater() ? View.VISIBLE : View.GONE);
        binding.tvSummaryAmount.setText(CommonUtils.aed(now));
    }

    /**
     * Hours from check-in to check-out (dd/MM/yyyy and HH:mm); the server derives the check-out
     * from this count.
     */
    private String selectedHours() {
        // Example: check-in 14:00 and check-out 17:00 on the same day differ by 10800000 ms,
        // giving "3". A 90-minute gap rounds to "2". Any null or unparsable value gives "".
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.ENGLISH);
            long millis = format.parse(checkOutDate + " " + checkOutTime).getTime() - format.parse(checkInDate + " " + checkInTime).getTime();
            return String.valueOf(Math.round(millis / 3600000d));
        } catch (Exception e) {
            return "";
        }
    }

    private void warn(String message) {
        CommonUtils.showSnackbar(mActivity, message, Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
    }

    private boolean isValidated() {
        // Checks run in this order, and the first failure warns and stops. Email is not in the
        // mandatory list, but an empty email fails the pattern below.
        if (TextUtils.isEmpty(text(binding.etFirstName)) || TextUtils.isEmpty(text(binding.etLastName))
                || TextUtils.isEmpty(text(binding.etPhone)) || TextUtils.isEmpty(binding.tvNationality.getText())) {
            warn("Please fill mandatory fields");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text(binding.etEmail)).matches()) {
            warn("Please enter a valid email");
            return false;
        }
        if (!binding.chkAccept.isChecked()) {
            warn("Please accept the terms and conditions");
            return false;
        }
        return true;
    }

    /**
     * Trimmed, so input made only of spaces counts as empty in the checks.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private void checkPromoCode(final String code) {
        if (code.isEmpty()) {
            warn("Please enter a promo code");
            return;
        }
        showProgress();
        apiService.checkPromoCode(GlobalPreferManager.getString("user_id", ""), code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                JsonObject jsonObject = response.body();
                // An accepted code needs both a success status and a data object, whose "discount"
                // is read as an int.
                if (jsonObject != null && jsonObject.has(STATUS) && jsonObject.get(STATUS).getAsString().equals(SUCCESS)
                        && jsonObject.has(DATA)) {
                    discount = jsonObject.get(DATA).getAsJsonObject().get("discount").getAsInt();
                    promoCode = code;
                    updateSummary();
                    CommonUtils.showSnackbar(mActivity, jsonObject.has(MESSAGE) ? jsonObject.get(MESSAGE).getAsString() : code,
                            Color.parseColor(Constants.COLOR_TEXT_GREEN), R.drawable.ic_success);
                } else {
                    // A rejection drops any earlier accepted code, so the booking is never sent
                    // with a stale discount.
                    discount = 0;
                    promoCode = "";
                    updateSummary();
                    CommonUtils.showSnackbar(mActivity, jsonObject != null && jsonObject.has(MESSAGE)
                                    ? jsonObject.get(MESSAGE).getAsString() : Constants.ERROR_MESSAGE_SERVER,
                            Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                CommonUtils.showSnackbar(mActivity, Constants.ERROR_MESSAGE_SERVER, Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
            }
        });
    }

    private void bookProperty() {
        // Keys take the form "rooms[<room id>]" and map to that room's count; rooms with the same
        // id keep only the last count.
        HashMap<String, Integer> roomMap = new HashMap<>();
        for (RoomModel room : rooms) {
            roomMap.put("rooms[" + room._id + "]", room.roomCount);
        }
        // The "code-number" form that initGuestForm splits again when the next booking form opens.
        final String mobile = text(binding.etCountry) + "-" + text(binding.etPhone);
        showProgress();
        // The total and the amount paid now are both sent; the amount now is 0 for pay later. The
        // hours come from selectedHours and may be "".
        apiService.bookingProperty(GlobalPreferManager.getString("user_id", ""), propertyId, roomMap, noOfAdult, noOfChildren,
                selectedHours(), checkInTime, checkInDate, discount, total(), isPayLater() ? 0 : total(),
                intent_is_hourly ? "hourly" : "monthly", title, text(binding.etFirstName), text(binding.etLastName),
                binding.tvNationality.getText().toString(), text(binding.etCity), mobile, text(binding.etEmail), 0, promoCode)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dismissProgress();
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null && jsonObject.has(STATUS) && jsonObject.get(STATUS).getAsString().equals(SUCCESS)) {
                            // booking_id and book_id are read from a success reply, and the
                            // payment flow also needs payment_link.
                            bookingId = jsonObject.get("booking_id").getAsString();
                            bookId = jsonObject.get("book_id").getAsString();
                            // Saved only after the server accepted the booking, so the next form
                            // is prefilled from a booking that went through.
                            saveGuestDetails(mobile);
                            // Pay later completes here. Pay now waits for TellerActivity's result
                            // in onActivityResult before the success screen opens.
                            if (isPayLater()) {
                                showBookingSuccess();
                            } else {
                                Intent intent = new Intent(mActivity, TellerActivity.class);
                                intent.putExtra(EXTRA_EXTRA_PAYMENT_LINK, jsonObject.get("payment_link").getAsString());
                                intent.putExtra(EXTRA_PROPERTY_NAME, hotel.name);
                                intent.putExtra(EXTRA_BOOKING_NUMBER, bookingId);
                                intent.putExtra(EXTRA_ID, bookId);
                                startActivityForResult(intent, REQUEST_TELR_SCREEN);
                            }
                        } else {
                            CommonUtils.showSnackbar(mActivity, jsonObject != null && jsonObject.has(MESSAGE)
                                            ? jsonObject.get(MESSAGE).getAsString() : Constants.ERROR_MESSAGE_SERVER,
                                    Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissProgress();
                        CommonUtils.showSnackbar(mActivity, Constants.ERROR_MESSAGE_SERVER, Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
                    }
                });
    }

    /**
     * Writes the "_book" keys that initGuestForm reads first. The title goes to "user_title", the
     * same key it is read from.
     */
    private void saveGuestDetails(String mobile) {
        GlobalPreferManager.setString("user_title", title);
        GlobalPreferManager.setString("user_name_book", text(binding.etFirstName));
        GlobalPreferManager.setString("user_last_name_book", text(binding.etLastName));
        GlobalPreferManager.setString("user_email_book", text(binding.etEmail));
        GlobalPreferManager.setString("city_book", text(binding.etCity));
        GlobalPreferManager.setString("country_book", binding.tvNationality.getText().toString());
        GlobalPreferManager.setString("mobile_book", mobile);
    }

    /**
     * The result is set before finish, so the caller learns the booking completed while the
     * success screen takes over.
     */
    private void showBookingSuccess() {
        Intent intent = new Intent(mActivity, BookingSuccessActivity.class);
        intent.putExtra(EXTRA_HOTEL_DETAIL, hotel);
        intent.putExtra(EXTRA_PROPERTY_NAME, hotel.name);
        intent.putExtra(EXTRA_BOOKING_NUMBER, bookingId);
        intent.putExtra(EXTRA_ID, bookId);
        intent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
        intent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
        intent.putExtra(EXTRA_CHECK_OUT_DATE, checkOutDate);
        intent.putExtra(EXTRA_CHECK_OUT_TIME, checkOutTime);
        intent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
        intent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
        intent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);
        startActivity(intent);
        setResult(RESULT_REVIEW_PAGE_SUCCESS, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only TellerActivity results are handled, and any other result code is ignored. On
        // failure, its message extra is shown and the form stays open for another try.
        if (requestCode == REQUEST_TELR_SCREEN && resultCode == RESULT_CODE_TELR_SUCCESS) {
            showBookingSuccess();
        } else if (requestCode == REQUEST_TELR_SCREEN && resultCode == RESULT_CODE_TELR_FAIED) {
            CommonUtils.showSnackbar(mActivity, data.getStringExtra(TellerActivity.KEY_MESSAGE),
                    Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
        }
    }

    /**
     * A nationality pick sets the nationality text. A phone-code pick sets the code and moves
     * focus to the number field.
     */
    @Override
    public void setCountry(String name, String code, String extra, boolean isNationality) {
        if (isNationality) {
            binding.tvNationality.setText(name);
        } else {
            binding.etCountry.setText(code);
            binding.etPhone.requestFocus();
        }
    }
}
