/*
 * Android screen for one room of a property, showing an image pager with a page counter, the
 * room's attributes, service icons, its base price, a select checkbox, a room-count picker and a
 * book button. onCreate reads the intent extras, then sets up the toolbar, finds the views, fills
 * them, computes the total and only then attaches listeners. The checkbox and the count dialog
 * change isSelected and roomCount on the shared room object, and each change refreshes the total.
 * Booking checks guest and room sufficiency, then opens review and payment or sign-in first;
 * onActivityResult continues or closes the flow, and back press returns the room's state to the
 * caller.
 */
package com.selnefen.stayhopper.ui.room_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.ServiceIconOnlyAdapter;
import com.selnefen.stayhopper.adapters.SlidingImageAdapter;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.dialog_fragments.CountDialogFragment;
import com.selnefen.stayhopper.item_deceration.HorizontalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.ReviewAndPayActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.text.DecimalFormat;
import java.util.ArrayList;

import static com.selnefen.stayhopper.utils.Constants.*;

/**
 * Acts as its own page listener so onPageSelected can keep the image counter in step with the
 * pager.
 */
public class RoomDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = RoomDetailActivity.class.getSimpleName();
    //UI
    private  Context mContext;
    private  TextView tv_currency;
    private ViewPager pager;
    private ImageView ivDefault;
    private ImageView ivBack;
    private TextView tv_title;
    private TextView tvRoomName;
    private TextView tvNoOfGuest;
    private TextView tvBedType;
    private TextView tvRoomSize;
    private TextView tvImageCount;
    private TextView tvNoOfRooms;
    private TextView tvHr;
    private TextView tvPrice;
    private TextView tvAmount;
    private CheckBox cbRoomSelect;
    private RecyclerView rvServices;
    private LinearLayout btBook;
    private LinearLayout lv_room_count;
    private TextView tv_room_count;
    private Toolbar toolbar;

    //Variables
    private Float totalPrice = 0F;
    /**
     * Set by updateAmount from its text argument.
     */
    private String roomType = "";
    private RoomModel room;
    private String name;
    /**
     * Stays -1 when the caller passed no position, and then onBackPressed sets no result.
     */
    private int room_position = -1;
    private String selectedHour;
    private HotelModel hotel;

    /**
     * Starts as the list from the intent, but each book click replaces it with a list holding at
     * most this one room, and the post-login path in onActivityResult sends that list on.
     */
    private ArrayList<RoomModel> hotelRooms;
    private int noOfAdult;
    private int noOfChildren;
    private int noOfRoom;


    String checkInDate, checkInTime, checkOutDate, checkOutTime;
    boolean intent_is_hourly;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_detail);
        mContext = this;

        Intent intent = getIntent();
        name = intent.getStringExtra(EXTRA_PROPERTY_NAME);
        room = (RoomModel) intent.getSerializableExtra(EXTRA_ROOM);
        room_position = intent.getIntExtra(EXTRA_ITEM_POSITION,-1);
        selectedHour = intent.getStringExtra(EXTRA_SELECTED_HOUR);
        hotel = (HotelModel) intent.getSerializableExtra(EXTRA_PROPERTY_DETAILS);
        hotelRooms = (ArrayList<RoomModel>) intent.getSerializableExtra(EXTRA_PROPERTY_ROOMS);
        checkInDate = intent.getStringExtra(EXTRA_CHECK_IN_DATE);
        checkInTime = intent.getStringExtra(EXTRA_CHECK_IN_TIME);
        checkOutDate = intent.getStringExtra(EXTRA_CHECK_OUT_DATE);
        checkOutTime = intent.getStringExtra(EXTRA_CHECK_OUT_TIME);
        // Missing extras fall back to 1 room, 2 adults and 0 children.
        noOfRoom = intent.getIntExtra(EXTRA_NUMBER_OF_ROOMS, 1);
        noOfAdult = intent.getIntExtra(EXTRA_NUMBER_OF_ADULTS, 2);
        noOfChildren = intent.getIntExtra(EXTRA_NUMBER_OF_CHILDREN, 0);
        // Defaults to true when the extra is absent and is passed unchanged to
        // ReviewAndPayActivity.
        intent_is_hourly = intent.getBooleanExtra("extra_is_hourly", true);

        // Order matters: views must be found before populateViews and updatePrice use them, and
        // listeners are attached last so the setChecked call in updateSeletRoomButton does not
        // fire the checkbox listener during setup.
        setUpToolbar();
        initViews();
        populateViews();
        updatePrice();
        listenClickEvent();
    }

    private void listenClickEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cbRoomSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing into the shared room object lets the book click and onBackPressed see
                // the choice without reading the checkbox.
                room.isSelected = isChecked;
                updatePrice();
            }
        });

        btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh list on every click keeps repeated taps from adding the room twice.
                hotelRooms = new ArrayList<>();
                hotelRooms.clear();

                // When the room is not selected the list stays empty and the sufficiency check
                // below judges an empty selection.
                if (room.isSelected) {
                    RoomModel roomModel = new RoomModel();
                    // This assignment makes the list hold the activity's room object itself, so
                    // later count or selection changes also show through the list.
                    roomModel = room;
                    roomModel.roomCount = room.roomCount;
                    roomModel._id = room._id;
                    roomModel.number_of_guests = room.number_of_guests;
                    hotelRooms.add(roomModel);
                }

                // The check returns a message string; only one equal to the both_sufficient
                // resource lets booking go ahead, and any other text is shown as a warning
                // snackbar.
                String status = CommonUtils.isRoomsAndAdultsCountSufficient(RoomDetailActivity.this, hotelRooms, noOfAdult, noOfRoom);

                if (status.equals(getResources().getString(R.string.both_sufficient))) {
                    // A user who is not logged in goes to sign-in as a guest first; a RESULT_OK
                    // from there is picked up in onActivityResult, which opens the review screen
                    // with the same extras.
                    if (GlobalPreferManager.getBoolean("is_login", false)) {
                        Intent intent = new Intent(RoomDetailActivity.this, ReviewAndPayActivity.class);
                        intent.putExtra(EXTRA_PROPERTY_ID, hotel._id);
                        intent.putExtra(EXTRA_PROPERTY_ROOMS, hotelRooms);
                        intent.putExtra(EXTRA_PROPERTY_DETAILS, hotel);
                        intent.putExtra("extra_is_hourly", intent_is_hourly);
                        intent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
                        intent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
                        intent.putExtra(EXTRA_CHECK_OUT_DATE, checkOutDate);
                        intent.putExtra(EXTRA_CHECK_OUT_TIME, checkOutTime);
                        intent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
                        intent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
                        intent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);

                        startActivityForResult(intent, Constants.REQUEST_REVIEW_PAGE_REQUEST);
                    } else {
                        Intent intent = new Intent(RoomDetailActivity.this, SignInActivity.class);
                        intent.putExtra("is_guest", true);
                        startActivityForResult(intent, Constants.REQUEST_LOGIN);
                    }
                } else {
                    CommonUtils.showSnackbar(RoomDetailActivity.this, status, Color.parseColor(Constants.COLOR_WARNING),
                            R.drawable.ic_warning);
                }
            }
        });

        lv_room_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One available room only shows a notice, more than one opens a picker, and zero
                // or a negative count shows a no-rooms warning.
                if (room.numberOfRoomsAvailable == 1) {
                    CommonUtils.showSnackbar(RoomDetailActivity.this, room.numberOfRoomsAvailable + " " +
                                    getString(R.string.room_only_available),
                            Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                } else if (room.numberOfRoomsAvailable > 1) {
                    CountDialogFragment countDialogFragment = new CountDialogFragment();

                    Bundle args = new Bundle();
                    // The picker range runs from 1 to the available count, so with 4 rooms free
                    // the user can pick 1 to 4.
                    args.putInt("FROM_RANGE", 1);
                    args.putInt("TO_RANGE", room.numberOfRoomsAvailable);
                    // Preselects the current count so the dialog opens on the user's existing
                    // choice.
                    args.putInt("SELECTED_RANGE", room.roomCount);

                    countDialogFragment.setArguments(args);

                    countDialogFragment.setListener(new CountDialogFragment.RangeListener() {
                        @Override
                        public void onRangeClicked(Integer result) {
                            // The picked count updates the model, the label and the total
                            // together; with base 150 and a pick of 3 the total becomes 450 if the
                            // room is selected.
                            room.roomCount = result;
                            tv_room_count.setText(room.roomCount + "");
                            updatePrice();
                        }
                    });

                    countDialogFragment.show(getSupportFragmentManager(), countDialogFragment.getTag());
                } else {
                    CommonUtils.showSnackbar(RoomDetailActivity.this, getString(R.string.no_rooms_available),
                            Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The result carries the position, selection and count so the caller can update its own
        // copy of this room.
        if (room_position >= 0) {
            Intent mIntent = new Intent();
            mIntent.putExtra(EXTRA_ITEM_POSITION, room_position);
            mIntent.putExtra(EXTRA_SELECTED, room.isSelected);
            mIntent.putExtra(EXTRA_ROOM_COUNT, room.roomCount);
            setResult(RESULT_OK, mIntent);
        }

        super.onBackPressed();
    }

    /**
     * Total is base amount times roomCount when the room is selected, otherwise 0; base 150 and
     * count 2 give 300, shown as "AED 300.00" with the book button visible, while an unselected
     * room gives 0 and hides the button.
     */
    private void updatePrice() {
        Float roomPrice = 0f;
        StringBuilder specialOfferText = new StringBuilder();

        if (room.isSelected) {
            // The price summary is only read here when the room is selected.
            roomPrice = roomPrice + room.priceSummary.base.amount * room.roomCount;
        }

        updateAmount(roomPrice, room.isSelected ? View.VISIBLE : View.GONE, room,
                specialOfferText.toString());
    }

    private void populateViews() {
        tv_title.setText(name);
        // With images the counter starts at "1/N" and the pager falls back to the placeholder
        // drawable per image; with none the pager is hidden, the default image shown and the
        // counter reads "0/0".
        if (!room.images.isEmpty()) {
            tvImageCount.setText("1/" + room.images.size());

            pager.setAdapter(new SlidingImageAdapter(this, room.images,
                    R.drawable.ic_place_holder_room));
        } else {
            pager.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);

            tvImageCount.setText(0 + "/" + 0);
            ivDefault.setVisibility(View.VISIBLE);
        }

        // Sets the checkbox state before listenClickEvent attaches its listener, so this does not
        // trigger updatePrice.
        updateSeletRoomButton();

        // Each attribute label is set only when both the nested object and its name are non-null,
        // leaving the layout's text otherwise.
        if (room.room_type != null) {
            if (room.room_type.name != null) {
                tvRoomName.setText(room.room_type.name);
            }
        }

        if (room.number_of_guests != null) {
            if (room.number_of_guests.name != null) {
                tvNoOfGuest.setText(room.number_of_guests.name);
            }
        }
        if (room.bed_type != null) {
            if (room.bed_type.name != null) {
                tvBedType.setText(room.bed_type.name);
            }
        }
        tvRoomSize.setText(room.room_size);
        if (room.number_of_guests != null) {
            // This label shows the numeric value of the guest option, not the available room
            // count.
            tvNoOfRooms.setText(room.number_of_guests.value + "");
        }

        rvServices.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds 40 pixels of spacing between the horizontal service icons.
        rvServices.addItemDecoration(new HorizontalSpaceItemDecoration(40));
        ServiceIconOnlyAdapter adapter = new ServiceIconOnlyAdapter(this, room.services, -1);
        rvServices.setAdapter(adapter);


        Float roomBasePrice = null;

        // A missing price summary hides both the price and the currency label; otherwise the base
        // amount shows with up to two decimals, so 150.0 becomes "150" and 150.5 stays "150.5".
        if (room.priceSummary != null) {
            roomBasePrice = room.priceSummary.base.amount;
            if (roomBasePrice != null) {
                DecimalFormat df = new DecimalFormat("##.##");
                tvPrice.setText(df.format(roomBasePrice));
            }
        } else {
            tvPrice.setVisibility(View.GONE);
            tv_currency.setVisibility(View.GONE);
        }
    }

    private void updateSeletRoomButton() {
        // Without a price summary the room cannot be chosen: the checkbox is disabled, unchecked
        // and labelled unavailable; otherwise it mirrors isSelected.
        if (room.priceSummary != null) {
            if (room.isSelected) {
                cbRoomSelect.setText(R.string.selected);
                cbRoomSelect.setChecked(true);
            } else {
                cbRoomSelect.setText(R.string.select_this_room);
                cbRoomSelect.setChecked(false);
            }
        } else {
            cbRoomSelect.setEnabled(false);
            cbRoomSelect.setClickable(false);
            cbRoomSelect.setText(R.string.un_available);
            cbRoomSelect.setChecked(false);
        }
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    private void initViews() {
        pager = findViewById(R.id.pager);
        // Registers this activity so page changes reach onPageSelected.
        pager.addOnPageChangeListener(this);
        ivDefault = findViewById(R.id.ivDefault);
        ivBack = findViewById(R.id.ivBack);
        tv_title = findViewById(R.id.tv_title);
        rvServices = findViewById(R.id.rvServices);
        lv_room_count = findViewById(R.id.lv_room_count);
        tv_room_count = findViewById(R.id.tv_room_count);
        tvImageCount = findViewById(R.id.tvImageCount);
        tvRoomName = findViewById(R.id.tvRoomName);
        tvNoOfGuest = findViewById(R.id.tvNoOfGuest);
        tvBedType = findViewById(R.id.tvBedType);
        tvRoomSize = findViewById(R.id.tvRoomSize);
        tvNoOfRooms = findViewById(R.id.tvNoOfRooms);
        tvHr = findViewById(R.id.tvHr);
        tvPrice = findViewById(R.id.tvPrice);
        tv_currency = findViewById(R.id.tv_currency);
        cbRoomSelect = findViewById(R.id.cbRoomSelect);
        btBook = findViewById(R.id.btBook);
        tvAmount = findViewById(R.id.tvAmount);
    }

    /**
     * Stores the total and text, shows or hides the book button, and formats the amount with two
     * decimals after a fixed "AED" prefix, e.g. 450f becomes "AED 450.00".
     */
    public void updateAmount(Float totalPrice, int visibility, RoomModel room, String text) {
        this.totalPrice = totalPrice;
        this.roomType = text;
        btBook.setVisibility(visibility);
        tvAmount.setText("AED " + String.format("%.2f", totalPrice));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are zero-based, so page 0 of 5 reads "1/5"; any exception is only logged
        // and the counter keeps its last text.
        try {
            if (!room.images.isEmpty()) {
                tvImageCount.setText((position + 1) + "/" + room.images.size());
            } else {
                tvImageCount.setText(0 + "/" + 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception_ViewPageCountIndicator: " + e.toString());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("ROOMDETAILSACTIVITY", "onActivityResult" + requestCode);


        // A successful review passes the same result code to this screen's caller and finishes,
        // closing the booking flow back through the stack.
        if (requestCode == Constants.REQUEST_REVIEW_PAGE_REQUEST && resultCode == Constants.RESULT_REVIEW_PAGE_SUCCESS) {
            Intent mIntent = new Intent();
            setResult(Constants.RESULT_REVIEW_PAGE_SUCCESS, mIntent);
            finish();
        } else if (requestCode == Constants.REQUEST_LOGIN && resultCode == RESULT_OK) {
            {
                Intent mIntent = new Intent(RoomDetailActivity.this, ReviewAndPayActivity.class);
                mIntent.putExtra(EXTRA_PROPERTY_ID, hotel._id);
                mIntent.putExtra(EXTRA_PROPERTY_ROOMS, hotelRooms);
                mIntent.putExtra(EXTRA_PROPERTY_DETAILS, hotel);
                mIntent.putExtra("extra_is_hourly", intent_is_hourly);
                mIntent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
                mIntent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
                mIntent.putExtra(EXTRA_CHECK_OUT_DATE, checkOutDate);
                mIntent.putExtra(EXTRA_CHECK_OUT_TIME, checkOutTime);
                mIntent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
                mIntent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
                mIntent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);

                startActivityForResult(mIntent, Constants.REQUEST_REVIEW_PAGE_REQUEST);
            }
        }
    }
}
