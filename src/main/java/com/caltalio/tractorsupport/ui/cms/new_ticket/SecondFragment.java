/*
 * Wires the issue rows of step 2 to the host activity. onAttach takes the host as the step
 * callback, and onViewCreated gives each row's label and button one click listener carrying that
 * row's issue id. A click records the id in a static field before asking the host to advance.
 */
package com.caltalio.tractorsupport.ui.cms.new_ticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.tractorsupport.databinding.SecondFragmentBinding;

/**
 * Step 2 lists the issue types. Tapping one (its name or its button) stores the issue id in
 * CreateNewTicketActivity.selectedIssueType and moves on to step 3, which shows that issue's
 * form. The ids are the keys of GlobalConstants.issueTypeTags and the root tags of the issue
 * layouts.
 */
public class SecondFragment extends ParentFragment {
    private ParentFragment.FragmentCallback fragmentCallback;
    private SecondFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        binding = SecondFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onIssueSelected(2, binding.tripIsMissing, binding.tripIsMissingSelect);
        onIssueSelected(5, binding.fuelShownIsWrong, binding.fuelShownIsWrongSelect);
        onIssueSelected(6, binding.totalTimeShownIsWrong, binding.totalTimeShownIsWrongSelect);
        onIssueSelected(7, binding.distanceIsWrong, binding.distanceIsWrongSelect);
        onIssueSelected(8, binding.fuelConsumptionIsWrong, binding.fuelConsumptionIsWrongSelect);
        onIssueSelected(9, binding.areaIsNotCorrect, binding.areaIsNotCorrectSelect);
        onIssueSelected(10, binding.locationIsWrong, binding.locationIsWrongSelect);
        onIssueSelected(12, binding.other, binding.otherSelect);
        onIssueSelected(13, binding.tvInternalEnquiry, binding.ibInternalEnquiry);
    }

    private void onIssueSelected(int issueType, View... views) {
        for (View issueView : views) {
            // Each lambda captures its own issueType, so both views of a row report the same id.
            issueView.setOnClickListener(v -> {
                CreateNewTicketActivity.selectedIssueType = issueType;
                // fragmentCallback is set in onAttach, which runs before onViewCreated, so it is
                // present by the time a click arrives; 2 is the step being left.
                fragmentCallback.proceedButton(2, issueType);
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            fragmentCallback = (ParentFragment.FragmentCallback) context;
        } catch (ClassCastException e) {
            // A host that is not a FragmentCallback fails at attach with its own name in the
            // message, rather than later on a click.
            throw new ClassCastException(context.toString() + " must implement FragmentCallback");
        }
    }
}
