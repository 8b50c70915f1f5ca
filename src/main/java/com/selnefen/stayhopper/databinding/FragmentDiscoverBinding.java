/*
 * Binds the discover screen layout, whose root is an ObservableScrollView holding a RelativeLayout
 * top container, two ImageViews, four RecyclerViews, a RelativeLayout search row and four
 * TextViews. Instances come only from bind, either directly or through the inflate overloads,
 * which inflate R.layout.fragment_discover detached and add it to a parent only when asked. bind
 * looks up the children by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. The root is exposed twice, through getRoot() and through the
 * public scrollView field, and both are the same object.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.custom_views.ObservableScrollView;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final RelativeLayout containerTop;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final RecyclerView rvCheapest;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvPopularCities;

  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvHdIntro;

  @NonNull
  public final TextView tvPlaceSearch;

  @NonNull
  public final TextView viewAllPopular;

  @NonNull
  public final TextView viewAllPopularCities;

  private FragmentDiscoverBinding(@NonNull ObservableScrollView rootView,
      @NonNull RelativeLayout containerTop, @NonNull ImageView imageTop,
      @NonNull ImageView imgImageView, @NonNull RecyclerView rvCheapest,
      @NonNull RecyclerView rvOffers, @NonNull RecyclerView rvPopular,
      @NonNull RecyclerView rvPopularCities, @NonNull RelativeLayout rvSearch,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvHdIntro,
      @NonNull TextView tvPlaceSearch, @NonNull TextView viewAllPopular,
      @NonNull TextView viewAllPopularCities) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.imageTop = imageTop;
    this.imgImageView = imgImageView;
    this.rvCheapest = rvCheapest;
    this.rvOffers = rvOffers;
    this.rvPopular = rvPopular;
    this.rvPopularCities = rvPopularCities;
    this.rvSearch = rvSearch;
    this.scrollView = scrollView;
    this.tvHdIntro = tvHdIntro;
    this.tvPlaceSearch = tvPlaceSearch;
    this.viewAllPopular = viewAllPopular;
    this.viewAllPopularCities = viewAllPopularCities;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false: the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that the inflater returns the layout root itself, which
    // bind needs for its casts. A true attachToParent calls addView on parent, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A missing child breaks out with id set to the failed lookup. For example, if rvOffers is
    // absent, the first three lookups succeed, id is R.id.rvOffers and the message names that
    // entry.
    missingId: {
      id = R.id.containerTop;
      RelativeLayout containerTop = rootView.findViewById(id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // The R.id names differ from the field names here, and again at rv_search and tv_hd_intro.
      // The lookup uses the layout's id, so renaming an id in the layout has to be matched in this
      // R.id reference, not in the field.
      id = R.id.img_image_view;
      ImageView imgImageView = rootView.findViewById(id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.rvCheapest;
      RecyclerView rvCheapest = rootView.findViewById(id);
      if (rvCheapest == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      RecyclerView rvPopular = rootView.findViewById(id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.rvPopularCities;
      RecyclerView rvPopularCities = rootView.findViewById(id);
      if (rvPopularCities == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RelativeLayout rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // scrollView is not looked up by id; the root itself is used. A root that is not an
      // ObservableScrollView fails here with ClassCastException, after the first eight lookups
      // have already succeeded.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      id = R.id.tv_hd_intro;
      TextView tvHdIntro = rootView.findViewById(id);
      if (tvHdIntro == null) {
        break missingId;
      }

      id = R.id.tvPlaceSearch;
      TextView tvPlaceSearch = rootView.findViewById(id);
      if (tvPlaceSearch == null) {
        break missingId;
      }

      id = R.id.viewAllPopular;
      TextView viewAllPopular = rootView.findViewById(id);
      if (viewAllPopular == null) {
        break missingId;
      }

      id = R.id.viewAllPopularCities;
      TextView viewAllPopularCities = rootView.findViewById(id);
      if (viewAllPopularCities == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object, because the local scrollView was taken
      // from rootView above.
      return new FragmentDiscoverBinding((ObservableScrollView) rootView, containerTop, imageTop,
          imgImageView, rvCheapest, rvOffers, rvPopular, rvPopularCities, rvSearch, scrollView,
          tvHdIntro, tvPlaceSearch, viewAllPopular, viewAllPopularCities);
    }
    // Turns the failed id into its resource name for the message; an id that the resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
