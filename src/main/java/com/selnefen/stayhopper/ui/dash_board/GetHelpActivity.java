/*
 * Shows the help menu, where each row starts another screen: the FAQ, ContactActivity with a fixed
 * subject, or a WhatsApp chat opened through a web link. No state is kept besides the binding and
 * the context used to build intents.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivityGetHelpBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.faq.FaqActivity;
import com.selnefen.stayhopper.utils.Constants;

public class GetHelpActivity extends BaseActivity {
    ActivityGetHelpBinding binding;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_help);
        mContext = this;
        initViews();
        registerEvenListeners();

    }

    private void initViews() {
        binding.actionBarView.tvTitle.setText(getResources().getString(R.string.get_help));

    }

    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.lvWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp();
            }
        });

        binding.lvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FaqActivity.class));
            }
        });

        binding.lvSupportEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ContactActivity.class);
                // ContactActivity receives a fixed subject through EXTRA_CONTACT_US_SUBJECT.
                intent.putExtra(Constants.EXTRA_CONTACT_US_SUBJECT,"Support for version [5.6] Android");
                startActivity(intent);
            }
        });
    }

    private void openWhatsApp() {
        try {
            String contactNumber = "15550100000";
            String text = "Hello";


            // Builds a WhatsApp send link with the number prefixed by "+" and the greeting as
            // prefilled text; ACTION_VIEW lets the WhatsApp app or a browser handle it.
            String url = "http://api.whatsapp.com/" + "send?phone=+" + contactNumber + "&text=" + text;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "WhatsApp cannot be opened", Toast.LENGTH_SHORT).show();
        }
    }
}
