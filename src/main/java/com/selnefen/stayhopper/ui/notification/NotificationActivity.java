package com.selnefen.stayhopper.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.NotificationAdapter;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.databinding.ContentNotificationBinding;
import com.selnefen.stayhopper.pojo.Notification;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's notifications ("data" array of notifications/new). A booking, re-booking or
 * review notification opens its booking in the dashboard, which marks it read; any other is
 * marked read here.
 */
public class NotificationActivity extends BaseActivity implements OnRecyclerItemClickListener {

    ContentNotificationBinding binding;
    private ApiInterface apiService;
    /**
     * The raw items, kept beside the parsed list for their "book_id".
     */
    private JsonArray items = new JsonArray();
    private List<Notification> notifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.lbl_notifications);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        apiService = ApiClient.getClient().create(ApiInterface.class);
        getNotifications();
    }

    private void getNotifications() {
        showProgress();
        apiService.getNotificationsNew(GlobalPreferManager.getString("user_id", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                JsonObject body = response.body();
                if (!response.isSuccessful() || body == null || !body.has(Constants.DATA)) {
                    CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
                    return;
                }
                items = body.getAsJsonArray(Constants.DATA);
                notifications = new Gson().fromJson(items, new TypeToken<List<Notification>>() {
                }.getType());
                // The dashboard's bell listens for this key.
                boolean allRead = true;
                for (Notification notification : notifications) {
                    if (!notification.isReadStatus()) {
                        allRead = false;
                    }
                }
                GlobalPreferManager.setBoolean("all_notofication_read", allRead);
                NotificationAdapter adapter = new NotificationAdapter(mActivity, notifications);
                adapter.setOnItemClickListener(NotificationActivity.this);
                binding.rvNotification.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
            }
        });
    }

    @Override
    public void onClick(View view, int position, String type) {
        String id = notifications.get(position).getId();
        if (Constants.NOTIFY_BOOK.equals(type) || Constants.NOTIFY_RE_BOOKING.equals(type)
                || Constants.NOTIFY_REVIEW.equals(type)) {
            JsonElement bookId = items.get(position).getAsJsonObject().get("book_id");
            // Clearing to the dashboard below replaces it instead of stacking a second one.
            startActivity(DashBoardActivity.start(this, type,
                    bookId == null || bookId.isJsonNull() ? null : bookId.getAsString(), id)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            apiService.getNotificationsRead(id).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getNotifications();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
                }
            });
        }
    }

    @Override
    public void onClickFavourite(View view, int position, boolean checked) {
    }
}
