/*
 * Collects the tractor and installation data through cascading spinners and checks it in a fixed
 * order before passing it on. Choosing a brand fills the series list from the view model, choosing
 * a series fills the model list, and choosing the model "Other" reveals a free-text name field.
 * Position 0 of each list is read as "nothing chosen". The dealer list comes from a JSON array in
 * shared preferences. Submit checks the tractor first, then branches: calibration stores the
 * tractor and moves on, while installation also needs chassis and dealer and hands an
 * InstallingDeviceInfo to the view model.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.databinding.ActivityDeviceActivationFormBinding;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.TractorModel;
import com.caltalio.tractorsupport.entities.models.CalibrationDetails;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.caltalio.tractorsupport.viewmodels.TractorModelViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * First installation step: the tractor (brand, series, model), its chassis number, the dealer, the
 * system voltage and the device type. The choice is stored as the installing device, then
 * TractorCheck opens. With EXTRA_IS_CALIBRATION only the tractor checks apply: the tractor is stored
 * as the calibration details, then PermissionCheck opens in calibration mode.
 */
public class DeviceActivationForm extends BaseActivity {

    private ActivityDeviceActivationFormBinding binding;
    private TractorModelViewModel tractorModelViewModel;
    private InstallingDeviceViewModel installingDeviceViewModel;
    /**
     * From the EXTRA_IS_CALIBRATION extra, false when absent; it decides which branch submit takes
     * and whether chassis and dealer are checked.
     */
    private boolean isCalibration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceActivationFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.deviceActivationToolbar);
        tractorModelViewModel = ViewModelProviders.of(this).get(TractorModelViewModel.class);
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        isCalibration = getIntent().getBooleanExtra("EXTRA_IS_CALIBRATION", false);

        // Series and model start empty and fill only as the brand and then the series are picked.
        setItems(binding.spInstallTractorBrand, tractorModelViewModel.getAllTractorBrands());
        setItems(binding.spInstallTractorSeries, new ArrayList<>());
        setItems(binding.spInstallTractorModel, new ArrayList<>());
        // With nothing stored the list holds only the placeholder at position 0, which submit
        // reads as no dealer chosen.
        List<String> dealers = new Gson().fromJson(SharedPrefHelpers.readFromSharedPref(this, "associated_dealers", "[\"Select\"]"),
                new TypeToken<List<String>>() {}.getType());
        setItems(binding.dealerSpinner, dealers);

        // Position 0 empties the series list instead of querying; otherwise the series are looked
        // up by the brand's displayed text.
        binding.spInstallTractorBrand.setOnItemSelectedListener(onSelected(position ->
                setItems(binding.spInstallTractorSeries, position == 0 ? new ArrayList<>()
                        : tractorModelViewModel.getAllSeriesForBrand(selected(binding.spInstallTractorBrand)))));
        // Models are looked up by both the series text and the brand text; position 0 empties the
        // list.
        binding.spInstallTractorSeries.setOnItemSelectedListener(onSelected(position ->
                setItems(binding.spInstallTractorModel, position == 0 ? new ArrayList<>()
                        : tractorModelViewModel.getAllModelsBySeries(selected(binding.spInstallTractorSeries), selected(binding.spInstallTractorBrand)))));
        // The model "Other" asks for the model's name, which is then stored as the model.
        binding.spInstallTractorModel.setOnItemSelectedListener(onSelected(position -> {
            // This runs on every model change, so picking another model hides the name field
            // again.
            int visibility = "Other".equals(selected(binding.spInstallTractorModel)) ? View.VISIBLE : View.GONE;
            binding.tvOtherModelName.setVisibility(visibility);
            binding.etOtherModel.setVisibility(visibility);
        }));

        binding.btnViewInstallationImage.setOnClickListener(v -> {
            // The images need a resolved model; without one only a hint is shown.
            TractorModel tractorModel = selectedTractorModel();
            if (tractorModel == null) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.select_tractor), Snackbar.LENGTH_SHORT).show();
            } else {
                DialogInstallationImages.getInstance(tractorModel.getImage_group(), 0)
                        .show(getSupportFragmentManager(), "DialogInstallationImages");
            }
        });

        binding.btnSubmitInstall.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(binding.btnSubmitInstall);
            TractorModel tractorModel = selectedTractorModel();
            // Both texts are trimmed before they are checked and before they are stored.
            String chassis = binding.etInstallChassis.getText().toString().trim();
            String otherModel = binding.etOtherModel.getText().toString().trim();
            // The checks run top to bottom and only the first failure is shown. Brand and series
            // are checked by position, the model by the lookup result, so a model that resolves to
            // nothing also stops here.
            if (binding.spInstallTractorBrand.getSelectedItemPosition() <= 0) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.select_tractor_brand), Snackbar.LENGTH_SHORT).show();
            } else if (binding.spInstallTractorSeries.getSelectedItemPosition() <= 0) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.select_tractor_series), Snackbar.LENGTH_SHORT).show();
            } else if (tractorModel == null) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.select_tractor_model), Snackbar.LENGTH_SHORT).show();
            } else if (binding.etOtherModel.getVisibility() == View.VISIBLE && !HelperClass.checkIfStringIsNotEmpty(otherModel)) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.label_name_other_model), Snackbar.LENGTH_SHORT).show();
            } else if (isCalibration) {
                // A calibration needs only the tractor; DebugDevice reads it back.
                CalibrationDetails calibrationDetails = new CalibrationDetails(System.currentTimeMillis(), tractorModel.getManufacturer(),
                        tractorModel.getSeries(), binding.etOtherModel.getVisibility() == View.VISIBLE ? otherModel : tractorModel.getModel(),
                        tractorModel.getTractor_model_id());
                // Stored as JSON; chassis and dealer are not asked for in this mode.
                SharedPrefHelpers.writeToSharedPref(this, "KEY_CALIBRATION_DETAILS", new Gson().toJson(calibrationDetails));
                startActivity(new Intent(this, PermissionCheck.class).putExtra("EXTRA_IS_CALIBRATION", true));
            } else if (!HelperClass.checkIfStringIsNotEmpty(chassis)) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.enter_chassis_number), Snackbar.LENGTH_SHORT).show();
            } else if (binding.dealerSpinner.getSelectedItemPosition() <= 0) {
                Snackbar.make(binding.deviceActivationRoot, getString(R.string.dealer_name), Snackbar.LENGTH_SHORT).show();
            } else {
                InstallingDeviceInfo installingDeviceInfo = new InstallingDeviceInfo();
                installingDeviceInfo.setBrand(tractorModel.getManufacturer());
                installingDeviceInfo.setSeries(tractorModel.getSeries());
                installingDeviceInfo.setModel(binding.etOtherModel.getVisibility() == View.VISIBLE ? otherModel : tractorModel.getModel());
                installingDeviceInfo.setTractor_model_id(tractorModel.getTractor_model_id());
                // A missing fuel capacity is stored as 0.
                installingDeviceInfo.setFuel_capacity(tractorModel.getFuel_capacity() == null ? 0 : tractorModel.getFuel_capacity());
                installingDeviceInfo.setImage_group(tractorModel.getImage_group());
                installingDeviceInfo.setChassis_no(chassis);
                // Stored dealers read "<code> - <name>".
                installingDeviceInfo.setDealer_code(selected(binding.dealerSpinner).split(" - ")[0]);
                // Voltage and device type are stored as the displayed text of whatever item is
                // selected.
                installingDeviceInfo.setSystem_vbat(selected(binding.voltageSpinner));
                installingDeviceInfo.setDeviceType(selected(binding.spInstallDeviceModel));
                // Handed to the view model before TractorCheck opens.
                installingDeviceViewModel.setUpInstallationDevice(installingDeviceInfo);
                startActivity(new Intent(this, TractorCheck.class));
            }
        });
    }

    /**
     * Null while the model spinner is on its placeholder; otherwise whatever the view model finds
     * for the three selected texts.
     */
    private TractorModel selectedTractorModel() {
        if (binding.spInstallTractorModel.getSelectedItemPosition() <= 0) return null;
        return tractorModelViewModel.getTractorModelByModelSeriesAndManufacturer(selected(binding.spInstallTractorBrand),
                selected(binding.spInstallTractorSeries), selected(binding.spInstallTractorModel));
    }

    /**
     * String.valueOf turns the null selection of an empty spinner into the text "null" rather than
     * throwing.
     */
    private static String selected(Spinner spinner) {
        return String.valueOf(spinner.getSelectedItem());
    }

    /**
     * Each call installs a fresh adapter, replacing the old list, and the selection returns to the
     * first item.
     */
    private void setItems(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Lets the spinner listeners be written as lambdas over the selected position alone.
     */
    private interface PositionListener {
        void onPosition(int position);
    }

    /**
     * Adapts a PositionListener to the spinner callback; a cleared selection does nothing.
     */
    private static AdapterView.OnItemSelectedListener onSelected(PositionListener listener) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }
}
