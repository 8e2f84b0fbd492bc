/*
 * Loads RTTP and lock data for the ticket through RTTPLockViewModel and shows two text lines and a
 * chart with two lines. Like the fuel view, it reads TICKET_ID from the host activity's intent and
 * observes the result for as long as the view lives. Failed or empty responses are shown in a
 * snackbar with the server's message.
 */
package com.caltalio.tractorsupport.ui.issue_details_ui.rttp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.databinding.FragmentRttpDataBinding;
import com.caltalio.tractorsupport.entities.RTTPLockDataModel;
import com.caltalio.tractorsupport.viewmodels.RTTPLockViewModel;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * RTTP and GPS lock of the ticket's device: last lock and last ping, and per day the lock percent
 * and the RTTP value as lines.
 */
public class RttpFragment extends Fragment {
    private FragmentRttpDataBinding binding;
    private RTTPLockViewModel viewModel;
    /**
     * 0 when the host intent has no TICKET_ID.
     */
    private int ticketId;

    public RttpFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(RTTPLockViewModel.class);
        binding = FragmentRttpDataBinding.inflate(inflater, container, false);
        ticketId = requireActivity().getIntent().getIntExtra("TICKET_ID", 0);

        //finish the activity when back is pressed
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // A false status or missing data goes to the snackbar; only a complete response reaches
        // showLockData.
        viewModel.getFieldDebugData(ticketId).observe(getViewLifecycleOwner(), response -> {
            if (response.isStatus() && response.getData() != null) {
                showLockData(response.getData());
            } else {
                Snackbar.make(v, response.getMessage(), BaseTransientBottomBar.LENGTH_SHORT).show();
            }
        });
    }

    private void showLockData(RTTPLockDataModel lockData) {
        // The last lock and last ping values are placed into their formatted string resources.
        binding.tvLastLock.setText(getString(R.string.label_last_lock, lockData.getLast_lock()));
        binding.tvLastPing.setText(getString(R.string.label_last_ping, lockData.getLast_ping()));
        // Without rows the model has no entry lists and the chart stays empty.
        if (lockData.getLockPercent() != null && lockData.getRttpData() != null) {
            // Lock percent in green and RTTP in the stroke colour share one chart and one x axis;
            // invalidate redraws it.
            LineDataSet lockPercent = new LineDataSet(lockData.getLockPercent(), getString(R.string.label_lock_percent));
            lockPercent.setColor(ContextCompat.getColor(requireContext(), R.color.color_md_green_700));
            LineDataSet rttp = new LineDataSet(lockData.getRttpData(), getString(R.string.label_rttp));
            rttp.setColor(ContextCompat.getColor(requireContext(), R.color.colorStrokeColor));
            binding.lineChart.setData(new LineData(lockPercent, rttp));
            binding.lineChart.invalidate();
        }
    }
}
