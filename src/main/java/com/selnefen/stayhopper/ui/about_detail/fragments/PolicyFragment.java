/*
 * Holds the policies page of the about detail pager. newInstance stores the list in the arguments,
 * and onCreateView turns it into one block of text through policyText and shows it in a single
 * view.
 */
package com.selnefen.stayhopper.ui.about_detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.api.single_property.Policy;
import com.selnefen.stayhopper.databinding.FragmentPolicyBinding;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * Policies tab of the about detail screen: each policy's name and text.
 */
public class PolicyFragment extends Fragment {

    public static PolicyFragment newInstance(ArrayList<Policy> policies) {
        PolicyFragment fragment = new PolicyFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.EXTRA_POLICY, policies);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One paragraph per policy: its name on the first line, its text below.
     */
    public static String policyText(ArrayList<Policy> policies) {
        // Paragraphs are joined by a blank line, added only before the second and later ones.
        StringBuilder text = new StringBuilder();
        if (policies != null) {
            for (Policy policy : policies) {
                // Example: policies ("Pets", "No pets") and ("Smoking", "Outside") give "Pets\nNo
                // pets\n\nSmoking\nOutside". A null or empty list gives "".
                text.append(text.length() > 0 ? "\n\n" : "").append(policy.getName()).append("\n").append(policy.getDescription());
            }
        }
        return text.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPolicyBinding binding = FragmentPolicyBinding.inflate(inflater, container, false);
        // A missing list reaches policyText as null and shows an empty view.
        binding.tvPolicy.setText(policyText((ArrayList<Policy>) getArguments().getSerializable(Constants.EXTRA_POLICY)));
        return binding.getRoot();
    }
}
