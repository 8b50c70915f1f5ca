/*
 * Inflates the FAQ layout, sets the shared toolbar's title and back action, and requests the FAQ
 * list straight away in onCreate. The response's data array is parsed with Gson into Faq objects
 * and handed to a new adapter on the recycler view. A transport failure, an unsuccessful status or
 * a missing data member all show the same generic server toast. Progress is shown before the
 * request and dismissed first in both callbacks.
 */
package com.selnefen.stayhopper.ui.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.FaqAdapter;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.databinding.ContentFaqBinding;
import com.selnefen.stayhopper.pojo.Faq;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the questions and answers from the "faq" endpoint, whose "data" array holds them.
 */
public class FaqActivity extends BaseActivity {

    ContentFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.lbl_faq);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The layout manager is set up front, while the adapter only arrives with the asynchronous
        // response.
        binding.rvFaq.setLayoutManager(new LinearLayoutManager(this));
        getFaq();
    }

    private void getFaq() {
        showProgress();
        ApiClient.getClient().create(ApiInterface.class).getFaq().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                JsonObject body = response.body();
                // A successful response without a data member is treated like an error and gets
                // the same toast as a failed call.
                if (response.isSuccessful() && body != null && body.has(Constants.DATA)) {
                    // The anonymous TypeToken subclass keeps the generic List<Faq> type that Gson
                    // needs. With a plain List.class Gson would produce untyped maps.
                    List<Faq> faqList = new Gson().fromJson(body.getAsJsonArray(Constants.DATA),
                            new TypeToken<List<Faq>>() {
                            }.getType());
                    // The adapter is created only here, so the list stays empty until the response
                    // arrives; it is also given the recycler view itself.
                    binding.rvFaq.setAdapter(new FaqAdapter(binding.rvFaq, faqList));
                } else {
                    CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
            }
        });
    }
}
