/*
 * Serves as the base fragment for the dashboard screens. In onCreate it keeps the host activity
 * and context, and HourFragment uses mContext for its adapter and layout manager. Between onAttach
 * and onDetach it holds the host as an OnHotelSearchFragmentInteractionListener, and mListener
 * stays null when the host does not implement that interface.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;

public class BasicFragment extends Fragment {

    Activity mActivty;
    Context mContext;

    private OnHotelSearchFragmentInteractionListener mListener;

    public BasicFragment() {
        // Required empty public constructor
    }

    public static BasicFragment newInstance(String param1, String param2) {
        BasicFragment fragment = new BasicFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // By onCreate the fragment is already attached, so both lookups return the host. The
        // fields keep those references until replaced.
        mActivty = getActivity();
        mContext = getContext();


        getArguments();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHotelSearchFragmentInteractionListener) {
            mListener = (OnHotelSearchFragmentInteractionListener) context;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment does not keep pointing at a host it has left.
        mListener = null;
    }


}
