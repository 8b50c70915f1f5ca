/*
 * Shows either the signed-in user's profile or a guest sign-in prompt, based on the "is_login"
 * flag and the user fields kept in GlobalPreferManager, and opens other screens when rows are
 * tapped. onAttach captures the host listener, onCreate hides the host toolbar and builds the
 * presenter, onCreateView binds views and click handlers, and onResume redraws name, email and
 * avatar from preferences each time the fragment returns. Logging out goes through a confirmation
 * dialog whose Yes button starts the server calls. The presenter then calls back into this
 * fragment: on success it wipes the stored user fields and opens SignInActivity, and on failure it
 * shows a snackbar or toast. Progress display is passed on to the host activity.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.WebviewActivity;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.dash_board.GetHelpActivity;
import com.selnefen.stayhopper.ui.dash_board.OnBoardingActivity;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.ui.dash_board.SettingsActivity;
import com.selnefen.stayhopper.ui.edit_profile.EditProfileActivity;
import com.selnefen.stayhopper.ui.faq.FaqActivity;
import com.selnefen.stayhopper.ui.notification.NotificationActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.ui.terms_and_condition.TermsAndConditionActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener, ProfileViewInterface {


    /**
     * Host activity callback, set in onAttach and cleared in onDetach, used to hide the toolbar
     * and to show or hide the progress indicator.
     */
    private OnHotelSearchFragmentInteractionListener mListener;
    private static final String TAG = ProfileFragment.class.getSimpleName();
    private TextView tvName;
    private ImageView ivImage, ivEdit;
    private TextView tvEmail;
    private TextView tvLogout;
    /**
     * Kept as a field so onTokenUpdateSuccess can close the confirmation dialog once the
     * asynchronous logout finishes.
     */
    private Dialog dialog;
    private ProfilePresenter profilePresenter;
    /**
     * Used only by logout(); it is created in onCreateView, so it exists by the time the dialog's
     * Yes button can be tapped.
     */
    private ApiInterface apiService;
    LinearLayout lv_how_sh_works, lv_get_help, lv_settings, lv_list_your_properties;


    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // onAttach runs before onCreate, so mListener is already set here unless the host failed
        // the check in onAttach.
        mListener.hideToolBar(true);

        // The presenter holds this fragment as its view and reports results through the
        // ProfileViewInterface callbacks below.
        profilePresenter = new ProfilePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        initViews(view);
        // initializing api service
        apiService = ApiClient.getClient().create(ApiInterface.class);

        registerClickListeners();
        return view;
    }

    private void registerClickListeners(){
        // The four LinearLayout rows get their own anonymous listeners; the other clickable views
        // share the onClick switch on this fragment.
        lv_how_sh_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),OnBoardingActivity.class);
                intent.putExtra("is_settings",true);
                startActivity(intent);
            }
        });

        lv_get_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GetHelpActivity.class));
            }
        });

        lv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        });

        lv_list_your_properties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is BASE_URL followed by "register-property#noheader", passed to
                // WebviewActivity under the "web_url" extra.
                startActivity(new Intent(getActivity(), WebviewActivity.class).putExtra("web_url", Constants.BASE_URL + "register-property#noheader"));
            }
        });


    }
    private void initViews(View view) {
        ivImage = (ImageView) view.findViewById(R.id.ivImage);
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvLogout = (TextView) view.findViewById(R.id.tvLogout);
        lv_how_sh_works = (LinearLayout) view.findViewById(R.id.lv_how_sh_works);
        tvEmail = (TextView) view.findViewById(R.id.tvEmail);
        // Early fill from preferences; onResume sets the final email text or the guest prompt.
        tvEmail.setText(GlobalPreferManager.getString("user_email", ""));
        ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
        ivEdit = (ImageView) view.findViewById(R.id.ivEdit);

        lv_get_help = (LinearLayout) view.findViewById(R.id.lv_get_help);
        lv_settings = (LinearLayout) view.findViewById(R.id.lv_settings);
        lv_list_your_properties = (LinearLayout) view.findViewById(R.id.lv_list_your_properties);

        ivEdit.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        tvName.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        view.findViewById(R.id.cvFaq).setOnClickListener(this);
        view.findViewById(R.id.cvContact).setOnClickListener(this);
        view.findViewById(R.id.cvTerms).setOnClickListener(this);
        view.findViewById(R.id.cvNotification).setOnClickListener(this);
        // The logout label is blank for guests and the edit icon is hidden. onResume repeats these
        // checks, so a sign-in made on another screen shows up when this fragment resumes.
        if (!GlobalPreferManager.getBoolean("is_login", false)) {
            tvLogout.setText("");
        } else
            tvLogout.setText(R.string.log_out);
        if (GlobalPreferManager.getBoolean("is_login", false)) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs the stored image path, or "nop" when no image is stored.
        Log.e(TAG, "onResume: " + GlobalPreferManager.getString("image", "nop"));
        // Guest branch: every profile view is reset to the sign-in prompt and the default avatar.
        if (!GlobalPreferManager.getBoolean("is_login", false)) {
            tvLogout.setText("");
            ivEdit.setVisibility(View.GONE);
            tvName.setText(getResources().getString(R.string.login_sign_up));
            tvEmail.setText(R.string.click_here_to_signin);
            ivEdit.setVisibility(View.GONE);
            ivImage.setImageResource(R.mipmap.user_default_login);
        } else {
            tvLogout.setText(getResources().getString(R.string.log_out));
            tvName.setText(GlobalPreferManager.getString("user_name", ""));
            tvEmail.setText(GlobalPreferManager.getString("user_email", ""));
            ivEdit.setVisibility(View.VISIBLE);

            //--- resize: 400x400, only scaling down
            Log.e("IMAGE_BASE_URL", "IMAGE_BASE_URL" + Constants.IMAGE_BASE_URL + GlobalPreferManager.getString("image", ""));
            // The avatar URL is IMAGE_BASE_URL plus the stored image path. The placeholder shows
            // while the image loads, and onlyScaleDown makes Picasso shrink larger images to
            // 400x400 but never enlarge smaller ones.
            Picasso.with(getActivity()).load(Constants.IMAGE_BASE_URL + GlobalPreferManager.getString("image", "")).placeholder(R.mipmap.user_default_login).resize(400, 400).onlyScaleDown().into(ivImage);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time with a RuntimeException if the host activity does not implement the
        // listener, so later calls on mListener can assume the type.
        if (context instanceof OnHotelSearchFragmentInteractionListener) {
            mListener = (OnHotelSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHotelSearchFragmentInteractionListener");
        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so it is not held after detach; dismissProgressIndicator checks
        // for this null.
        mListener = null;
    }


    @Override
    public void onClick(View v) {
        // Handles the views registered with this fragment in initViews, chosen by view id.
        switch (v.getId()) {
            case R.id.cvContact:
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                intent.putExtra(Constants.EXTRA_CONTACT_US_SUBJECT, "Support for version [5.6] Android");
                startActivity(intent);
                break;
            case R.id.cvFaq:
                startActivity(new Intent(getActivity(), FaqActivity.class));
                break;
            case R.id.cvNotification:
                startActivity(new Intent(getActivity(), NotificationActivity.class));
                break;
            case R.id.cvTerms:
                startActivity(new Intent(getActivity(), TermsAndConditionActivity.class).putExtra("web_url", Constants.BASE_URL + "terms-and-conditions#noheader"));
                break;
            case R.id.ivEdit:
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                break;
            // For guests, tapping the name, email or logout label opens SignInActivity with
            // "is_guest" true. For signed-in users, name and email taps do nothing.
            case R.id.tvName:
                if (!GlobalPreferManager.getBoolean("is_login", false)) {
                    Intent intent2 = new Intent(getActivity(), SignInActivity.class);
                    intent2.putExtra("is_guest", true);
                    startActivity(intent2);
                }
                break;
            case R.id.tvEmail:
                if (!GlobalPreferManager.getBoolean("is_login", false)) {
                    Intent intent3 = new Intent(getActivity(), SignInActivity.class);
                    intent3.putExtra("is_guest", true);
                    startActivity(intent3);
                }
                break;
            case R.id.tvLogout:
                if (!GlobalPreferManager.getBoolean("is_login", false)) {
                    Intent intent4 = new Intent(getActivity(), SignInActivity.class);
                    intent4.putExtra("is_guest", true);
                    startActivity(intent4);
                } else {
                    // Signed-in users must confirm in the dialog before any logout request is
                    // sent.
                    showLogoutAlert();
                }

                break;
        }

    }

    private void showLogoutAlert() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do not close it. Only the
        // No button or a successful logout in onTokenUpdateSuccess closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_logout);
        Button btYes = (Button) dialog.findViewById(R.id.btYes);
        Button btNo = (Button) dialog.findViewById(R.id.btNo);

        btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes starts two asynchronous requests: logout() with the bearer token, and the
                // presenter's logout with user id and token. Local session data is cleared only
                // when the presenter reports success, and the dialog stays open until then.
                logout();
                profilePresenter.updateToken(GlobalPreferManager.getString("user_id", ""), "Bearer " + GlobalPreferManager.getString("token", ""));
            }
        });
        btNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
        if (dialog != null) {
            dialog.show();
        }
    }

    private void logout() {
        // The Authorization value is "Bearer " plus the stored token. The response body is ignored
        // and a failure is only logged, so this call does not affect the logout outcome shown to
        // the user.
        Call<JsonObject> call = apiService.logoutUser("Bearer " + GlobalPreferManager.getString("token", ""));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onFailure", "onFailure" + t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void failedToUpdateToken() {
        // Snackbar only while attached to an activity, because the callback arrives
        // asynchronously.
        if (getActivity() != null) {
            CommonUtils.showSnackbar(getActivity(), "Logout Failed", Color.RED, R.drawable.ic_error);
        }
    }

    @Override
    public void onTokenUpdateSuccess(String type) {
        // Ends the Facebook session only if a Facebook profile is currently loaded.
        if (Profile.getCurrentProfile() != null) {
            LoginManager.getInstance().logOut();
        }
        // Resets the login flag and each stored user field, so onResume and other screens treat
        // the app as a guest session.
        GlobalPreferManager.setBoolean("is_login", false);
        GlobalPreferManager.setString("user_id", "");
        GlobalPreferManager.setString("user_title", "");
        GlobalPreferManager.setString("user_name", "");
        GlobalPreferManager.setString("gender", "");
        GlobalPreferManager.setString("user_name_book", "");
        GlobalPreferManager.setString("user_last_name", "");
        GlobalPreferManager.setString("user_last_name_book", "");
        GlobalPreferManager.setString("image", "");
        GlobalPreferManager.setString("city", "");
        GlobalPreferManager.setString("city_book", "");
        GlobalPreferManager.setString("user_last_name", "");
        GlobalPreferManager.setString("user_last_name_book", "");
        GlobalPreferManager.setString("country", "");
        GlobalPreferManager.setString("country_book", "");
        GlobalPreferManager.setString("mobile", "");
        GlobalPreferManager.setString("mobile_book", "");
        GlobalPreferManager.setString("user_email", "");
        GlobalPreferManager.setString("user_email_book", "");
        //--reset stored reviews so the next user does not see the previous user's reviews
        GlobalPreferManager.setString("rating_json_string", "{}");
        //--reseting json array of favorites
        GlobalPreferManager.setString("favorite_json_string", "[]");
        // Opens the sign-in screen only while still attached, then closes the confirmation dialog.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), SignInActivity.class));
        }
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onFailed(String error) {
        if (getActivity() != null) {
            CommonUtils.showSnackbar(getActivity(), "Logout Failed", Color.RED, R.drawable.ic_error);
        }
    }

    @Override
    public void onServerError(String error) {
        // Shows the given text as a toast; the presenter passes Constants.ERROR_MESSAGE_SERVER
        // when the request fails.
        if (getActivity() != null) {
            CommonUtils.showToast(getActivity(), error);
        }
    }

    @Override
    public void onNoInternet(String message) {
        if (getActivity() != null) {
            // Uses the string resource and ignores the message argument.
            CommonUtils.showSnackbar(getActivity(), getString(R.string.no_internet_message), Color.RED, R.drawable.ic_error);
        }
    }

    @Override
    public void dismissProgressIndicator() {
        if (mListener != null) {
            mListener.hideProgressIndicator();
        }
    }

    @Override
    public void showProgressIndicator() {
        // The presenter calls this when a logout request starts, which happens from the dialog
        // while the fragment is attached.
        mListener.showProgressIndicator();
    }
}
