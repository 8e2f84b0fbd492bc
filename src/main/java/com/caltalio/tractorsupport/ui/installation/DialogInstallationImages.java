/*
 * Shows one installation guide's step images as swipeable pages, with a row of buttons acting as
 * tabs that stay in step with the visible page. getInstance puts the image group and hardware
 * batch in the arguments bundle, and onViewCreated reads them back to choose the step list and
 * build the adapter. A button click highlights that button and jumps to its page. When a swipe
 * settles, the button for the fully visible page is highlighted. selectedButton holds the one
 * highlighted button, so each change greys the old one before whitening the new one.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.R;

import java.util.Arrays;
import java.util.List;

public class DialogInstallationImages extends DialogFragment {

    /**
     * Button order matches adapter page order, so a list index is also a page position: 0 is the
     * device button, 1 fuel, 2 alternator and 3 GPS.
     */
    List<Button> buttons;
    private int hwBatch;
    private Button selectedButton;
    private int currentStep;
    private InstallationImageAdapter adapter;
    private String imageGrp;

    /**
     * The values travel in the arguments bundle, so onViewCreated can read them back under the
     * same keys.
     */
    static DialogInstallationImages getInstance(String imageGrp, int hwBatch) {
        DialogInstallationImages frag = new DialogInstallationImages();
        Bundle b = new Bundle();
        b.putString("imageGroup", imageGrp);
        b.putInt("hwBatch", hwBatch);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_installation_guide_images, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageGrp = getArguments().getString("imageGroup");
        hwBatch = getArguments().getInt("hwBatch");

        Button btnFuel = view.findViewById(R.id.btn_fuel);
        Button btnGps = view.findViewById(R.id.btn_gps);
        Button btnDevice = view.findViewById(R.id.btn_device);
        Button btnAlernator = view.findViewById(R.id.btn_alternator);


        //init the installation steps
        List<Integer> installationStepImages = Arrays.asList(1, 2, 3, 4);


        // This group has two pages only, so two buttons are hidden and the remaining two are
        // relabelled. The buttons list still holds all four, and indices 0 and 1 still map to the
        // two pages shown.
        if (imageGrp.equals("mahindra/le4")) {
            //hide the unwanted elements
            installationStepImages = Arrays.asList(1, 2);
            btnGps.setVisibility(View.GONE);
            btnAlernator.setVisibility(View.GONE);
            btnDevice.setText(getString(R.string.device_mounting_header));
            btnFuel.setText(getString(R.string.harness_header));
        }


        // The device button is highlighted first because the pager opens at position 0.
        selectedButton = btnDevice;
        btnDevice.setTextColor(requireContext().getResources().getColor(R.color.white));
        buttons = Arrays.asList(btnDevice, btnFuel, btnAlernator, btnGps);


        final RecyclerView rvImages = view.findViewById(R.id.rv_tractor_installation_images);
        rvImages.setAdapter(adapter = new InstallationImageAdapter(installationStepImages, imageGrp, hwBatch));
        adapter.notifyDataSetChanged();

        // The cast assumes a LinearLayoutManager. Acting only on SCROLL_STATE_IDLE updates the
        // highlight once per settled swipe, not for every frame of a scroll.
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                    // This returns -1 when no page is fully visible, and setCurrentSelectedView
                    // ignores that value through its range check.
                    int loc = layoutManager.findFirstCompletelyVisibleItemPosition();
                    setCurrentSelectedView(loc);
                }
            }
        });
        // The snap helper makes each swipe settle on exactly one page, so a fully visible item
        // exists when the scroll goes idle.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvImages);


        for (int i = 0; i < buttons.size(); i++) {
            // i is copied into a fresh local because the lambda can capture only effectively final
            // variables.
            int pos = i;
            buttons.get(i).setOnClickListener(view1 -> {
                setCurrentSelectedView(pos);
                rvImages.getLayoutManager().scrollToPosition(pos);
            });
        }



    }

/**
 * The window exists only once the dialog has started, so the full-width layout is applied here
 * after super.onStart().
 */
@Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        //stretch the dialog to full width
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    /**
     * Positions outside 0..3 leave the current highlight unchanged.
     */
    private void setCurrentSelectedView(int loc) {
        if (loc >= 0 && loc < buttons.size()) {
            setViewToDefault(selectedButton);
            buttons.get(loc).setTextColor(requireContext().getResources().getColor(R.color.white));
            selectedButton = buttons.get(loc);
        }

    }

    private void setViewToDefault(Button btnSelected) {
        btnSelected.setTextColor(requireContext().getResources().getColor(android.R.color.darker_gray));
    }
}
