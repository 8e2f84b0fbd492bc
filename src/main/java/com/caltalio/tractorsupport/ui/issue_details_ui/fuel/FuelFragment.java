/*
 * Loads the ticket's fuel usage through FuelViewModel and draws it as a bar chart with two data
 * sets. The ticket id is read from the host activity's intent when the view is created, and the
 * view model's result is observed for as long as the view lives. A successful response with data
 * is turned into max and min entry sets by the view model. Any other response shows its message in
 * a snackbar.
 */
package com.caltalio.tractorsupport.ui.issue_details_ui.fuel;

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
import com.caltalio.tractorsupport.databinding.FragmentFuelBinding;
import com.caltalio.tractorsupport.entities.FuelUsageModel;
import com.caltalio.tractorsupport.viewmodels.FuelViewModel;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Fuel levels of the ticket's tractor: the highest and lowest level of each day as bars.
 */
public class FuelFragment extends Fragment {
    private FragmentFuelBinding binding;
    private FuelViewModel viewModel;
    /**
     * 0 when the host intent has no TICKET_ID.
     */
    private int ticketId;

    public FuelFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(FuelViewModel.class);
        binding = FragmentFuelBinding.inflate(inflater, container, false);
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

        // Observed with the view's lifecycle, so a recreated view does not keep the old observer
        // or touch a released binding.
        viewModel.getFuelUsage(ticketId).observe(getViewLifecycleOwner(), response -> {
            if (response.isStatus() && response.getData() != null) {
                showFuelLevels(response.getData());
            } else {
                Snackbar.make(v, response.getMessage(), BaseTransientBottomBar.LENGTH_SHORT).show();
            }
        });
    }

    private void showFuelLevels(FuelUsageModel fuelUsage) {
        // Max levels are drawn in green and min levels in the stroke colour; invalidate makes the
        // chart redraw with the new data.
        BarDataSet maxFuel = new BarDataSet(viewModel.getMaxFuelLevels(fuelUsage.getMaxFuelList()), getString(R.string.label_max_fuel));
        maxFuel.setColor(ContextCompat.getColor(requireContext(), R.color.color_md_green_700));
        BarDataSet minFuel = new BarDataSet(viewModel.getMinFuelValues(fuelUsage.getMinFuelList()), getString(R.string.label_min_fuel));
        minFuel.setColor(ContextCompat.getColor(requireContext(), R.color.colorStrokeColor));
        binding.brFuelLevels.setData(new BarData(maxFuel, minFuel));
        binding.brFuelLevels.invalidate();
    }
}
