/*
 * View binding for fragment_bookings, with no data binding expressions. The inflate overloads
 * inflate the layout and then hand it to bind. bind looks up each required child by id in a fixed
 * order and wraps the included action bar in its own binding. It fails with an exception that
 * names the first id it cannot find. The resulting object only keeps the references it was given.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included action bar, built by ActionBarBinding.bind from the child view found
   * by id.
   */
  @NonNull
  public final ActionBarBinding actionBarView;

  @NonNull
  public final TextView findYourTxt1;

  @NonNull
  public final TextView findYourTxt2;

  @NonNull
  public final LinearLayout pastemptyImg;

  @NonNull
  public final RadioButton rbCurrentBooking;

  @NonNull
  public final RadioButton rbPastBooking;

  @NonNull
  public final RadioGroup rgBookings;

  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final LinearLayout upcomingemptyImg;

  /**
   * Private, so instances come only from bind, which passes every child already found and
   * non-null.
   */
  private FragmentBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding actionBarView, @NonNull TextView findYourTxt1,
      @NonNull TextView findYourTxt2, @NonNull LinearLayout pastemptyImg,
      @NonNull RadioButton rbCurrentBooking, @NonNull RadioButton rbPastBooking,
      @NonNull RadioGroup rgBookings, @NonNull RecyclerView rvBooking,
      @NonNull LinearLayout upcomingemptyImg) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.findYourTxt1 = findYourTxt1;
    this.findYourTxt2 = findYourTxt2;
    this.pastemptyImg = pastemptyImg;
    this.rbCurrentBooking = rbCurrentBooking;
    this.rbPastBooking = rbPastBooking;
    this.rgBookings = rgBookings;
    this.rvBooking = rvBooking;
    this.upcomingemptyImg = upcomingemptyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent can still supply layout params. It
    // then adds the view by hand. A null parent together with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so on failure it names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block and skips the constructor. Only a run where every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.action_bar_view;
      View actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }
      // ActionBarBinding.bind applies its own checks to the children of the included layout.
      ActionBarBinding binding_actionBarView = ActionBarBinding.bind(actionBarView);

      id = R.id.find_your_txt1;
      TextView findYourTxt1 = rootView.findViewById(id);
      if (findYourTxt1 == null) {
        break missingId;
      }

      id = R.id.find_your_txt2;
      TextView findYourTxt2 = rootView.findViewById(id);
      if (findYourTxt2 == null) {
        break missingId;
      }

      id = R.id.pastemptyImg;
      LinearLayout pastemptyImg = rootView.findViewById(id);
      if (pastemptyImg == null) {
        break missingId;
      }

      id = R.id.rbCurrentBooking;
      RadioButton rbCurrentBooking = rootView.findViewById(id);
      if (rbCurrentBooking == null) {
        break missingId;
      }

      id = R.id.rbPastBooking;
      RadioButton rbPastBooking = rootView.findViewById(id);
      if (rbPastBooking == null) {
        break missingId;
      }

      id = R.id.rgBookings;
      RadioGroup rgBookings = rootView.findViewById(id);
      if (rgBookings == null) {
        break missingId;
      }

      id = R.id.rvBooking;
      RecyclerView rvBooking = rootView.findViewById(id);
      if (rvBooking == null) {
        break missingId;
      }

      id = R.id.upcomingemptyImg;
      LinearLayout upcomingemptyImg = rootView.findViewById(id);
      if (upcomingemptyImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException.
      return new FragmentBookingsBinding((LinearLayout) rootView, binding_actionBarView,
          findYourTxt1, findYourTxt2, pastemptyImg, rbCurrentBooking, rbPastBooking, rgBookings,
          rvBooking, upcomingemptyImg);
    }
    // getResourceName gives a package:type/entry string. For example, if rvBooking is missing, id
    // is R.id.rvBooking and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
