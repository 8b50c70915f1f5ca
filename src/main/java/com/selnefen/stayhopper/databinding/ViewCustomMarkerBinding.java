/*
 * Gives typed access to the view_custom_marker layout, a FrameLayout root holding a profile image.
 * Both inflate overloads end in bind, which checks that the image exists before building the
 * instance, so every returned binding has non-null views.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ViewCustomMarkerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout customMarkerView;

    @NonNull
    public final ImageView profileImage;

    private ViewCustomMarkerBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout customMarkerView, @NonNull ImageView profileImage) {
        this.rootView = rootView;
        // customMarkerView and rootView are the same FrameLayout under two names.
        this.customMarkerView = customMarkerView;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the inflated root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        FrameLayout customMarkerView = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.profile_image;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            return new ViewCustomMarkerBinding((FrameLayout) rootView, customMarkerView, profileImage);
        }
        // Only reached when findViewById returned null; the exception names the missing view by
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
