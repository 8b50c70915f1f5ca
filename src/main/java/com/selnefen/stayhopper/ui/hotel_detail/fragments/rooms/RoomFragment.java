package com.selnefen.stayhopper.ui.hotel_detail.fragments.rooms;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.HotelRoomAdapter;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.common_interfaces.OnRoomItemClickListener;
import com.selnefen.stayhopper.databinding.FragmentRoomsBinding;
import com.selnefen.stayhopper.dialog_fragments.CountDialogFragment;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.room_detail.RoomDetailActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

import static com.selnefen.stayhopper.utils.Constants.*;

/**
 * Rooms tab: the property's rooms, where the user selects rooms and their counts. The selection
 * is kept on the RoomModel objects themselves, which the host books from, and every change
 * reprices the host's footer.
 */
public class RoomFragment extends Fragment implements OnRoomItemClickListener {

    private HotelModel hotel;
    private ArrayList<RoomModel> hotelRooms;
    private HotelRoomAdapter adapter;
    private boolean intent_is_hourly;
    private String checkInDate, checkInTime, checkOutDate, checkOutTime;
    private int noOfRoom, noOfAdult, noOfChildren;

    public void setHotelSelected(HotelModel hotel) {
        this.hotel = hotel;
    }

    public void setHotelAndCheckinDetail(ArrayList<RoomModel> hotelRooms, boolean intent_is_hourly, String checkInDate,
                                         String checkInTime, String checkOutDate, String checkOutTime,
                                         int noOfRoom, int noOfAdult, int noOfChildren) {
        this.hotelRooms = hotelRooms;
        this.intent_is_hourly = intent_is_hourly;
        this.checkInDate = checkInDate;
        this.checkInTime = checkInTime;
        this.checkOutDate = checkOutDate;
        this.checkOutTime = checkOutTime;
        this.noOfRoom = noOfRoom;
        this.noOfAdult = noOfAdult;
        this.noOfChildren = noOfChildren;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRoomsBinding binding = FragmentRoomsBinding.inflate(inflater, container, false);
        binding.tvRoomCount.setText(hotelRooms.size() + " " + getString(hotelRooms.size() == 1 ? R.string.room_s : R.string.rooms_s));
        adapter = new HotelRoomAdapter(getActivity(), hotelRooms, getActivity().getIntent().getStringExtra(EXTRA_SELECTED_HOUR));
        adapter.setOnItemClickListener(this);
        binding.rvRooms.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRooms.setAdapter(adapter);
        updatePrice();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v, int position, String type) {
        Intent intent = new Intent(getActivity(), RoomDetailActivity.class);
        intent.putExtra(EXTRA_PROPERTY_NAME, hotel.name);
        intent.putExtra(EXTRA_ROOM, hotelRooms.get(position));
        intent.putExtra(EXTRA_ITEM_POSITION, position);
        intent.putExtra(EXTRA_SELECTED_HOUR, getActivity().getIntent().getStringExtra(EXTRA_SELECTED_HOUR));
        intent.putExtra(EXTRA_PROPERTY_DETAILS, hotel);
        intent.putExtra(EXTRA_PROPERTY_ROOMS, hotelRooms);
        intent.putExtra("extra_is_hourly", intent_is_hourly);
        intent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
        intent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
        intent.putExtra(EXTRA_CHECK_OUT_DATE, checkOutDate);
        intent.putExtra(EXTRA_CHECK_OUT_TIME, checkOutTime);
        intent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
        intent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
        intent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);
        startActivityForResult(intent, REQUEST_ROOM_DETAILS);
    }

    @Override
    public void onRoomCountChange(int position, String action) {
        final RoomModel room = hotelRooms.get(position);
        if (action.equals(ADD) && room.roomCount < room.numberOfRoomsAvailable) {
            room.roomCount++;
        } else if (action.equals(MINUS) && room.roomCount > 1) {
            room.roomCount--;
        } else if (action.equals(SELECT_COUNT)) {
            // Same rules as the room detail screen: one room gets a message, more open the picker.
            if (room.numberOfRoomsAvailable == 1) {
                warn(room.numberOfRoomsAvailable + " " + getString(R.string.room_only_available));
            } else if (room.numberOfRoomsAvailable > 1) {
                CountDialogFragment countDialogFragment = new CountDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CountDialogFragment.ARG_FROM_RANGE, 1);
                args.putInt(CountDialogFragment.ARG_TO_RANGE, room.numberOfRoomsAvailable);
                args.putInt(CountDialogFragment.ARG_SELECTED_RANGE, room.roomCount);
                countDialogFragment.setArguments(args);
                countDialogFragment.setListener(new CountDialogFragment.RangeListener() {
                    @Override
                    public void onRangeClicked(Integer result) {
                        room.roomCount = result;
                        adapter.selectedItem();
                        updatePrice();
                    }
                });
                countDialogFragment.show(getChildFragmentManager(), countDialogFragment.getTag());
            } else {
                warn(getString(R.string.no_rooms_available));
            }
            return;
        } else if (action.equals(ADD)) {
            warn(room.numberOfRoomsAvailable + " " + getString(R.string.room_only_available));
        }
        adapter.selectedItem();
        updatePrice();
    }

    @Override
    public void setSelected(int position, boolean checked) {
        hotelRooms.get(position).isSelected = checked;
        adapter.selectedItem();
        updatePrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ROOM_DETAILS) {
            return;
        }
        if (resultCode == RESULT_REVIEW_PAGE_SUCCESS) {
            // A booking made from the room detail closes the hotel detail as well.
            getActivity().setResult(RESULT_REVIEW_PAGE_SUCCESS, new Intent());
            getActivity().finish();
        } else if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            RoomModel room = hotelRooms.get(data.getIntExtra(EXTRA_ITEM_POSITION, 0));
            room.isSelected = data.getBooleanExtra(EXTRA_SELECTED, room.isSelected);
            room.roomCount = data.getIntExtra(EXTRA_ROOM_COUNT, room.roomCount);
            adapter.selectedItem();
            updatePrice();
        }
    }

    /**
     * The total is the sum of base amount times roomCount over the selected rooms; the book button
     * shows only while at least one room is selected.
     */
    private void updatePrice() {
        float total = 0f;
        RoomModel selected = null;
        for (RoomModel room : hotelRooms) {
            if (room.isSelected) {
                total += room.priceSummary.base.amount * room.roomCount;
                selected = room;
            }
        }
        ((HotelDetailActivityNew) getActivity()).updateAmount(total, selected != null ? View.VISIBLE : View.GONE, selected, "");
    }

    private void warn(String message) {
        CommonUtils.showSnackbar(getActivity(), message, Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
    }
}
