/*
 * Turns typed text into a list of place predictions, and turns a tapped prediction into full place
 * details. The Filter runs getPredictions on its background thread, which blocks on the Places
 * task. publishResults then swaps mResultList on the UI thread and redraws every row. Rows bind
 * from that same list, and a tap reads the prediction at the holder's current position, fetches
 * the place and passes it to the registered listener. Taps do nothing until setClickListener has
 * been called.
 */
package com.selnefen.stayhopper.ui.dash_board.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for the typed text. Filtering asks the Places client for predictions; a tap
 * fetches the chosen place (name, address, coordinates) and hands it to the ClickListener.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {

    private final PlacesClient placesClient;
    /**
     * Replaced as a whole in publishResults and not changed in place, so binds and clicks read the
     * last published list; it starts empty, so getItemCount is 0 before any filtering.
     */
    private ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();
    private ClickListener clickListener;

    public interface ClickListener {
        void click(Place place);
    }

    public PlacesAutoCompleteAdapter(Context context) {
        placesClient = Places.createClient(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint skips the lookup, leaving values null and count 0, which
                // publishResults turns into an empty list.
                if (constraint != null) {
                    ArrayList<AutocompletePrediction> predictions = getPredictions(constraint.toString());
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so the list that RecyclerView reads is swapped there and
                // not on the filtering thread; notifyDataSetChanged redraws every row, with no
                // per-item diff.
                mResultList = results.values != null ? (ArrayList<AutocompletePrediction>) results.values : new ArrayList<AutocompletePrediction>();
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Runs on the filter's worker thread, so it waits for the client's answer; a failure gives no
     * suggestions.
     */
    private ArrayList<AutocompletePrediction> getPredictions(String query) {
        // The request carries only the query text, with no session token, location bias or country
        // filter.
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(
                FindAutocompletePredictionsRequest.builder().setQuery(query).build());
        try {
            // Tasks.await blocks the calling thread and throws if called on the main thread, which
            // is why this runs only from performFiltering; a timeout after 60 seconds, a failed
            // task or an interruption throws and lands in the catch below. The predictions are
            // copied into an ArrayList so publishResults can cast them back.
            return new ArrayList<>(Tasks.await(task, 60, TimeUnit.SECONDS).getAutocompletePredictions());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public PredictionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform two-line item layout supplies text1 and text2, which the holder binds as
        // name and address.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new PredictionHolder(view);
    }

    @Override
    public void onBindViewHolder(PredictionHolder holder, int position) {
        AutocompletePrediction prediction = mResultList.get(position);
        // A null style gives the plain primary text with no highlighting of the matched part; the
        // secondary text fills the address line.
        holder.name.setText(prediction.getPrimaryText(null));
        holder.address.setText(prediction.getSecondaryText(null));
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView name, address;

        PredictionHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            address = itemView.findViewById(android.R.id.text2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the list is being redrawn after a new publish, so a tap in
            // that window is dropped instead of indexing a stale row.
            if (position == RecyclerView.NO_POSITION || clickListener == null) return;
            // Only these four fields are requested, so the Place handed on carries id, name,
            // address and coordinates.
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(mResultList.get(position).getPlaceId(),
                    Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse response) {
                    // Called only when the fetch succeeds, on the main thread by default; a failed
                    // fetch reaches no listener.
                    clickListener.click(response.getPlace());
                }
            });
        }
    }
}
