/*
 * A bottom-sheet dialog that inflates the fragment_bookings layout and expands to fill the screen.
 * Its lifecycle hooks run in order: onCreate calls initialSettings, onViewCreated keeps the root
 * view and calls initializeViews, onActivityCreated clears the sheet container's background and
 * calls loadDataToWidgets, and onStart sets the sheet height and peek height. A host can register
 * a GeneralCallBack through setAddActionListener.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.GeneralCallBack;

public class ParticipantsFragment extends BottomSheetDialogFragment {
    /**
     * Variables Declaration
     */
    private final String TAG = getClass().getSimpleName();
    GeneralCallBack generalCallBack;
    private Context mContext;
    private View rootView;

    /**
     * Override Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        initialSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.rootView = view;
        initializeViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the parent's background leaves only the inflated layout's own background
        // visible.
        if (getView() != null && (View) getView().getParent() != null) {
            ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
        loadDataToWidgets();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Runs after super.setupDialog, so these cancel settings are applied on top of the base
        // configuration.
        super.setupDialog(dialog, style);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material library's sheet container id; setting its height
            // to MATCH_PARENT makes the sheet fill the window.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight is valid; the peek height is nine
        // tenths of it, so a measured 2000 px gives 1800 px. The casts assume the view's parent
        // sits in a CoordinatorLayout with a BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior baseBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
                baseBehavior.setPeekHeight(view.getMeasuredHeight() * 9 / 10);
            }
        });
    }

    /**
     * Custom Methods
     */
    private void initialSettings() {

    }

    private void initializeViews() {

    }

    private void loadDataToWidgets() {


    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setAddActionListener(GeneralCallBack generalCallBack) {
        this.generalCallBack = generalCallBack;
    }
}
