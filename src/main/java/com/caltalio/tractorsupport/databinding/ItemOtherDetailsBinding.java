/*
 * Binds the item_other_details layout, a LinearLayout with four text views whose ids carry a qc
 * prefix. inflate creates the view and bind resolves each child by id, throwing a
 * NullPointerException that names the first missing one. As a result, all four fields are non-null
 * on any returned instance.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemOtherDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQcMessageId;

    @NonNull
    public final TextView tvQcTimestamp;

    @NonNull
    public final TextView tvQcTripId;

    @NonNull
    public final TextView tvQcTripStatus;

    /**
     * Private; only bind builds instances, after its four checks have passed.
     */
    private ItemOtherDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQcMessageId,
            @NonNull TextView tvQcTimestamp, @NonNull TextView tvQcTripId, @NonNull TextView tvQcTripStatus) {
        this.rootView = rootView;
        this.tvQcMessageId = tvQcMessageId;
        this.tvQcTimestamp = tvQcTimestamp;
        this.tvQcTripId = tvQcTripId;
        this.tvQcTripStatus = tvQcTripStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the branch below. If
        // the flag is true and parent is null, addView throws there.
        View root = inflater.inflate(R.layout.item_other_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // For example, if tv_qc_timestamp is absent, the second check breaks out and the last
            // two ids are never searched.
            id = R.id.tv_qc_message_id;
            TextView tvQcMessageId = ViewBindings.findChildViewById(rootView, id);
            if (tvQcMessageId == null) {
                break missingId;
            }

            id = R.id.tv_qc_timestamp;
            TextView tvQcTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvQcTimestamp == null) {
                break missingId;
            }

            id = R.id.tv_qc_trip_id;
            TextView tvQcTripId = ViewBindings.findChildViewById(rootView, id);
            if (tvQcTripId == null) {
                break missingId;
            }

            id = R.id.tv_qc_trip_status;
            TextView tvQcTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvQcTripStatus == null) {
                break missingId;
            }

            // The cast to LinearLayout runs last; a different root type throws a
            // ClassCastException instead of the missing-view exception.
            return new ItemOtherDetailsBinding((LinearLayout) rootView, tvQcMessageId, tvQcTimestamp, tvQcTripId,
                    tvQcTripStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Concatenates the full resource name of the id held on exit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
