/*
 * Dialog that requests the country list from the API when its view is created and shows name and
 * dialing-code pairs in a RecyclerView. On a tap it hands the chosen pair to the host activity and
 * closes. The nationality flag is put into the arguments by newInstance, read in onCreate and
 * passed back unchanged with the pick. countries is filled in the response callback and read by
 * onClick by position, so the adapter's positions and this list must stay in step.
 */
package com.selnefen.stayhopper.dialog_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.adapters.RadioAdapter;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.common_interfaces.OnCountryPickListner;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.databinding.DialogFragmentCountriesBinding;
import com.selnefen.stayhopper.pojo.CountryCode;
import com.selnefen.stayhopper.pojo.CountryCodeModel;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Country picker from the countries list. The host activity must implement OnCountryPickListner;
 * it gets the country's name and phone code (e.g. "+971"), and whether a nationality was asked.
 */
public class CountriesFragmentDialog extends DialogFragment implements OnRecyclerItemClickListener {

    private static final String IS_NATIONALITY = "is_nationality";

    private DialogFragmentCountriesBinding binding;
    /**
     * Given to the adapter and read by onClick at the tapped position.
     */
    private final List<CountryCodeModel> countries = new ArrayList<>();
    private boolean isNationality;

    public static CountriesFragmentDialog newInstance(boolean isNationality) {
        CountriesFragmentDialog fragment = new CountriesFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_NATIONALITY, isNationality);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        isNationality = getArguments().getBoolean(IS_NATIONALITY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentCountriesBinding.inflate(inflater, container, false);
        binding.rvCalender.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts the request; the list appears only once the response arrives.
        getCountries();
        return binding.getRoot();
    }

    private void getCountries() {
        ApiClient.getClient().create(ApiInterface.class).getCountries().enqueue(new Callback<List<CountryCode>>() {
            @Override
            public void onResponse(Call<List<CountryCode>> call, Response<List<CountryCode>> response) {
                // Drops the response when the fragment no longer has an activity, the call
                // returned an HTTP error, or there is no body.
                if (getActivity() == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                for (CountryCode country : response.body()) {
                    // Example: callingCodes ["971"] gives "+971". A null or empty list gives an
                    // empty code, and only the first code is ever used.
                    List<String> codes = country.getCallingCodes();
                    countries.add(new CountryCodeModel(country.getName(),
                            codes == null || codes.isEmpty() ? "" : "+" + codes.get(0)));
                }
                // The adapter is built once, after every country from the response is in the list.
                RadioAdapter adapter = new RadioAdapter(getActivity(), countries);
                adapter.setOnItemClickListener(CountriesFragmentDialog.this);
                binding.rvCalender.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<CountryCode>> call, Throwable t) {
                if (getActivity() != null) {
                    // Network or conversion failure: the list stays empty and a toast is the only
                    // sign to the user.
                    CommonUtils.showToast(getActivity(), Constants.ERROR_MESSAGE_SERVER);
                }
            }
        });
    }

    @Override
    public void onClick(View view, int position, String data) {
        // position must be valid in countries, and the host must implement OnCountryPickListner or
        // the cast throws. The third argument sent is always an empty string.
        CountryCodeModel country = countries.get(position);
        ((OnCountryPickListner) getActivity()).setCountry(country.getName(), country.getCode(), "", isNationality);
        dismiss();
    }

    /**
     * Required by the listener interface; this dialog ignores it.
     */
    @Override
    public void onClickFavourite(View view, int position, boolean checked) {
    }
}
