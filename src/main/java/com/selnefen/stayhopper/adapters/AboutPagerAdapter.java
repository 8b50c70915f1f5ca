/*
 * Builds a three-page pager for a property's about screen. The description text, the service list
 * and the policy list are kept from construction, and each goes to its own fragment factory when
 * the pager asks for that page. Page titles are fixed strings in the same order as getItem.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selnefen.stayhopper.api.single_property.Policy;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.ui.about_detail.fragments.DescriptionFragment;
import com.selnefen.stayhopper.ui.about_detail.fragments.PolicyFragment;
import com.selnefen.stayhopper.ui.about_detail.fragments.ServiceFragment;

import java.util.ArrayList;

public class AboutPagerAdapter extends FragmentPagerAdapter {
    private String description;
    private ArrayList<Service> services;
    private ArrayList<Policy> policies;

    public AboutPagerAdapter(Context context, FragmentManager fm, String description, ArrayList<Service> services, ArrayList<Policy> policies) {
        super(fm);
        this.description = description;
        this.services = services;
        this.policies = policies;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the description page and 1 the services page. Any other position gives
        // the policies page, and since getCount is 3 that means position 2.
        if (position == 0){
            return DescriptionFragment.newInstance(description);
        } else if(position == 1){
            return ServiceFragment.newInstance(services);
        } else {
            return PolicyFragment.newInstance(policies);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "DESCRIPTION";
            case 1:
                return "FACILITIES";
            case 2:
                return "POLICIES";
        }
        // Positions outside 0 to 2 have no title.
        return null;
    }
}
