/*
 * Lists the popular cities passed in as the "popular_cities" extra and opens the hotel list for
 * the tapped city. onCreate must load cityList before initViews, because the adapter is built on
 * that same list and the click callback indexes it by adapter position.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.PopularCityAdapter;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

public class CitiesActivity extends BaseActivity implements OnRecyclerItemClickListener {

    private ArrayList<City> cityList = new ArrayList<>();

    RecyclerView rv_city_list;
    private Toolbar toolbar;
    PopularCityAdapter popularCityAdapter;
    ImageView ivBack_list;
    TextView tv_title_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cities);

        try {
            // If the extra is absent, getSerializableExtra returns null and cityList becomes null;
            // if the cast throws, the assignment is skipped and the initial empty list remains.
            cityList = (ArrayList<City>) getIntent().getSerializableExtra("popular_cities");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no list, the screen leaves through back handling, and return keeps initViews from
        // running on null.
        if (cityList == null) {
            onBackPressed();
            return;
        }

        initViews();
    }

    private void initViews() {
        ivBack_list = findViewById(R.id.ivBack);
        tv_title_list = findViewById(R.id.tv_title);
        rv_city_list = findViewById(R.id.rv_city_list);

        tv_title_list.setText(getResources().getString(R.string.search_by_city));

        rv_city_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        rv_city_list.addItemDecoration(new VerticalSpaceItemDecoration(16));
        popularCityAdapter = new PopularCityAdapter(mActivity, cityList);
        // This activity handles the adapter's item clicks through its onClick override.
        popularCityAdapter.setOnItemClickListener(this);
        rv_city_list.setAdapter(popularCityAdapter);

        ivBack_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view, int position, String from) {
        // position indexes cityList, the list the adapter shows, and the chosen City and its name
        // go to HotelsActivity with origin "search city" and distance shown.
        Intent intent = new Intent(mActivity, HotelsActivity.class);
        intent.putExtra(Constants.EXTRA_FROM, "search city");
        intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, true);
        intent.putExtra("extra_city", cityList.get(position));
        intent.putExtra("extra_location_name", cityList.get(position).getName());
        startActivity(intent);
    }

    /**
     * Favourite toggles are ignored on this screen.
     */
    @Override
    public void onClickFavourite(View view, int position, boolean isChecked) {

    }
}
