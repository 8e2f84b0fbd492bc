/*
 * Runs the installer through a guided sequence of installation steps, one per page of a horizontal
 * RecyclerView whose user swiping is disabled, so pages change only through the adapter's forward
 * and back callbacks. onCreate loads the device record from the view model, builds the step list
 * from its hardware batch and tractor model, adds a final chassis-number photo step, and then
 * takes the BLE JSON from the intent or falls back to App.globalObject. Each photo step launches
 * CameraPreview after recording the target page and file path. onActivityResult writes the photo
 * into the adapter and sets the matching flag on the stored device. Moving forward past the last
 * page ends either in a direct pass, a backend submission whose LiveData result decides success,
 * or the post-installation checklist.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.App;
import com.caltalio.tractorsupport.Interface.TakePhotoInterface;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.InstallationGuideSteps;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBackend;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBle;
import com.caltalio.tractorsupport.utils.ImageHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.InstallationGuideDataViewModel;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallationGuide extends BaseActivity {

    private static final String TAG = "InstallationGuide";

    /**
     * This request code is how onActivityResult recognises results coming back from CameraPreview.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 101;
    String fileOfImage = null;
    LinearLayoutManager linearLayoutManager;
    RecyclerView rvInstallationGuide;
    Toolbar toolbar;
    InstallationGuideAdapter installationGuideAdapter;
    InstallationGuideDataViewModel installationGuideDataViewModel;
    InstallingDeviceViewModel installingDeviceViewModel;
    InstallingDeviceInfo installingDevice;
    LinearLayout rootLinearLayout;
    String intentData;
    JSONObject bleJsonObject;
    /**
     * Holds the adapter position, not the step number, of the page waiting for a photo. The value
     * -1 means no capture was started, and onActivityResult then ignores the result.
     */
    int stepNumber = -1;
    //Return file pointer
    File photoFile;
    Uri photoURI;
    TextView activityTitleTextView;
    ImageView activityOne, activityTwo,activityThree,activityFour,activityFive;
    ScrollView svGuide;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // The help item hands a fixed number to ViewUtils.makeACall. Every item still falls
        // through to the superclass.
        if (id == R.id.help_btn) {
            ViewUtils.makeACall(this, "5555-5555-00");
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation_guide);

        // View models are set up first because initViews reads the hardware batch and tractor
        // model from installingDevice.
        initViewModels();

        //check for camera permission
        checkCameraPermission();

        //Init Views
        initViews();

        //Get Intent Data
        Intent intent = getIntent();
        if (intent.hasExtra("BLE_DATA_FOR_BACKEND")) {
            intentData = intent.getStringExtra("BLE_DATA_FOR_BACKEND");
            // An empty extra leaves bleJsonObject null. A parse failure is only printed, which
            // also leaves it null.
            if (!"".equals(intentData)) {
                try {
                    bleJsonObject = new JSONObject(intentData);
                    // The global copy is rebuilt from the string, so a later launch without the
                    // extra can still pick up this data through the else branch.
                    App.globalObject = new JSONObject(bleJsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else {
            if (App.globalObject != null) {
                bleJsonObject = App.globalObject;
            } else {
                //no data available, can't proceed further so go back
                onBackPressed();
            }
        }
    }


    private void initViewModels() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        installationGuideDataViewModel = viewModelProvider.get(InstallationGuideDataViewModel.class);
        installingDeviceViewModel = viewModelProvider.get(InstallingDeviceViewModel.class);
        // installingDevice is read once here and then changed in place as photo flags are set,
        // before being saved back through the view model.
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
    }

    private void initViews() {

        rootLinearLayout = findViewById(R.id.installationGuideRoot);
        rvInstallationGuide = findViewById(R.id.rv_installation_guide);
        rvInstallationGuide.setHasFixedSize(true);
        toolbar = findViewById(R.id.installationGuideToolbar);
        activityTitleTextView = findViewById(R.id.activityTitle);
        activityOne = findViewById(R.id.activityOne);
        activityTwo = findViewById(R.id.activityTwo);
        activityThree = findViewById(R.id.activityThree);
        activityFour = findViewById(R.id.activityFour);
        activityFive = findViewById(R.id.activityFive);
        svGuide = findViewById(R.id.sv_guide);
        // Turning off horizontal scrolling blocks swiping, while the code's own scrollToPosition
        // calls still move between pages.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvInstallationGuide.setLayoutManager(linearLayoutManager);

        //Setup the Toolbar
        setSupportActionBar(toolbar);

        int totalSteps;

        int hwBatch = installingDevice.getHw_batch();
        int tractorModelId = installingDevice.getTractor_model_id();
        List<InstallationGuideSteps> listInstallationSteps = null;

        // The step count follows hardware and model: batch 100 gives 3 steps with the fourth
        // indicator hidden, any other batch gives 4, and model 555 overrides both to 2 and hides
        // indicators three and four. For example, batch 100 with model 555 gives 2 steps.
        if (hwBatch == 100) {
            totalSteps = 3;

        } else
            totalSteps = 4;

        activityFour.setVisibility(hwBatch == 100 ? View.GONE : View.VISIBLE);

        if (tractorModelId == 555) {
            activityFour.setVisibility(View.GONE);
            activityThree.setVisibility(View.GONE);
            totalSteps =2;
        }

        listInstallationSteps = installationGuideDataViewModel.getAllInstallationGuideData(totalSteps);

        // The chassis step is numbered one past the last guide step, so 2 steps give it step_no 3.
        // It is marked as correctly installed, so only its photo can hold back the forward move.
        InstallationGuideSteps lastStep = new InstallationGuideSteps();
        lastStep.setStep_no(totalSteps +1);
        lastStep.setTitle("Chassis Number");
        lastStep.setQuestion("Capture Chassis Number Image");
        lastStep.setScreenShotTaken(false);
        lastStep.setPartInstalledCorrectly(true);
        // add needs the list returned by the view model to be mutable.
        listInstallationSteps.add(lastStep);

        installationGuideAdapter = new InstallationGuideAdapter(listInstallationSteps, new TakePhotoInterface() {
            @Override
            public void onTakePhoto(int position) {
                // The adapter position is mapped to its step so the photo file name can use that
                // step's title and number.
                InstallationGuideSteps steps = installationGuideAdapter.getItemAt(position);

                Log.d(TAG, "Take Photo for : " + steps.getTitle() + " - " + steps.getStep_no());
                openCameraIntent(steps.getTitle(), steps.getStep_no(), position, installingDevice.getActivation_id());
            }

            @Override
            public void onNavigatingIntent(int position, boolean isFront) {
                Log.e(TAG, "Move " + position + "-" + isFront);

                //Moving forward
                if (isFront) {
                    // Boolean.TRUE.equals treats a null flag as false, so a step with no answer
                    // counts as not installed correctly.
                    boolean isPartInstalledCorrectly = Boolean.TRUE.equals(installationGuideAdapter.getItemAt(position).getPartInstalledCorrectly());
                    if( isPartInstalledCorrectly == false){
                        Snackbar.make(rootLinearLayout, getResources().getString(R.string.install_part_correctly),
                                    Snackbar.LENGTH_SHORT).show();
                        return;
                    }

                    //check for screenshot taken if part installed is correct
                    boolean isScreenShotTaken = Boolean.TRUE.equals(installationGuideAdapter.getItemAt(position).getScreenShotTaken());
                    boolean partIsNotPresent = Boolean.TRUE.equals(installationGuideAdapter.getItemAt(position).getNotPresent());
                    // A step can be passed with a photo or when the part is marked not present.
                    // Otherwise the photo warning is shown and the page stays.
                    if (isScreenShotTaken || partIsNotPresent) {
                        int nextPosition = position + 1;
                        // Moving forward from the last page, the chassis step, leaves the guide
                        // through proceedToNextActivity.
                        if (nextPosition < installationGuideAdapter.getItemCount()) {

                            //scroll the recyclerview to the next position
                            rvInstallationGuide.scrollToPosition(nextPosition);
                            // The full-scroll is posted so it runs after the new page has been
                            // laid out.
                            installationGuideAdapter.notifyDataSetChanged();
                            //scroll the scrollview to the top
                            svGuide.post(()-> svGuide.fullScroll(View.FOCUS_UP));
                        } else {
                            //Otherwise Proceed to next activity
                            proceedToNextActivity();
                        }
                    } else {
                        Snackbar.make(rootLinearLayout, getResources().getString(R.string.take_photo_warning), Snackbar.LENGTH_SHORT).show();
                    }

                } else {
                    // Going backwards
                    int nextPosition = position - 1;
                    // Going back from position 0 leaves the activity instead of scrolling.
                    if (nextPosition >= 0) {
                        rvInstallationGuide.scrollToPosition(nextPosition);
                        installationGuideAdapter.notifyDataSetChanged();
                    }else{
                        //go back if user presses back @ first guide page
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onRadioButtonClicks(int pos, Boolean status) {
                installationGuideAdapter.updateRadioItems(pos, status);
            }

            @Override
            public void updateActivityTitle(String title) {
                activityTitleTextView.setText(title);
            }

            @Override
            public void updateCheckBox(int position) {
                Log.d(TAG, "updateCheckBox: position is " + position);
                // Positions 1 to 5 map to the five progress indicators. Any other value changes
                // nothing.
                if (position == 1)
                    activityOne.setImageResource(R.drawable.ic_check_circle_green);
                else if (position == 2)
                    activityTwo.setImageResource(R.drawable.ic_check_circle_green);
                else if (position == 3)
                    activityThree.setImageResource(R.drawable.ic_check_circle_green);
                else if (position == 4)
                    activityFour.setImageResource(R.drawable.ic_check_circle_green);
                else if (position == 5)
                    activityFive.setImageResource(R.drawable.ic_check_circle_green);
            }

            @Override
            public void updateBackClickUI(int position) {
                Log.d(TAG, "updateBackClickUI: position is " + position);
                // This mirrors updateCheckBox, setting the same indicator back to grey when
                // stepping back.
                if (position == 1)
                    activityOne.setImageResource(R.drawable.ic_check_circle_grey);
                else if (position == 2)
                    activityTwo.setImageResource(R.drawable.ic_check_circle_grey);
                else if (position == 3)
                    activityThree.setImageResource(R.drawable.ic_check_circle_grey);
                else if (position == 4)
                    activityFour.setImageResource(R.drawable.ic_check_circle_grey);
                else if (position == 5)
                    activityFive.setImageResource(R.drawable.ic_check_circle_grey);
            }


        });

        rvInstallationGuide.setAdapter(installationGuideAdapter);
        // The list is attached here, but onStart also refreshes it from installingDevice each time
        // the activity becomes visible.
        installationGuideAdapter.notifyDataSetChanged();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();

        //Update the Text field If user going back to the activity...
        installationGuideAdapter.updateList(installingDevice);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void openCameraIntent(String title, int stepNo, int position, int activation_id) {

        Intent pictureIntent = new Intent(InstallationGuide.this, CameraPreview.class);
        // For step 3 the title used in the file name is replaced before the file is created.
        if (stepNo == 3)
            title = "Battery Connection";

        if (pictureIntent.resolveActivity(getPackageManager()) != null) {

            // The file name joins activation id, step number and title with underscores. For
            // example, activation 42, step 2 and title Fuel give "42_2_Fuel".
            String photoFileUniquePath = ImageHelpers.createImageFile(installingDevice.getDevice_id(), activation_id + "_" + stepNo + "_" + title, InstallationGuide.this);
            photoFile = new File(photoFileUniquePath);
            // The position and path are stored before the permission check, so they are already
            // set even when the camera is not launched.
            stepNumber = position;
            fileOfImage = photoFileUniquePath;
            pictureIntent.putExtra("FILE_PATH", photoFileUniquePath);

            if (checkCameraPermission()) {
                startActivityForResult(pictureIntent, REQUEST_CAPTURE_IMAGE);
            }

        } else {
            Toast.makeText(InstallationGuide.this, "Phone doesn't support camera functionality", Toast.LENGTH_SHORT).show();
        }
    }


    private void gotoBleDeviceCheck() {
        Intent checkIntent;
        int hwBatch = installingDevice.getHw_batch();
        if (hwBatch >= 52)
            checkIntent = new Intent(InstallationGuide.this, DeviceCheckBackend.class);
        else
            checkIntent = new Intent(InstallationGuide.this, DeviceCheckBle.class);

        startActivity(checkIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three conditions must hold: the camera request code, RESULT_OK, and the
        // IS_PHOTO_TAKEN extra set to true. Any other outcome shows the not-captured warning.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK && data.getBooleanExtra("IS_PHOTO_TAKEN", false)) {
            File file = new File(data.getStringExtra("FILE_RESULT_PATH"));

            // The returned path is only checked for existence, and the adapter is given the path
            // stored in photoFile when the camera was opened.
            if (stepNumber != -1 && file.exists()) {
                installationGuideAdapter.updateItem(stepNumber, photoFile.getAbsolutePath());
                // The guide steps' photos are flagged on the stored device for the final test;
                // the chassis step, always last, has no flag.
                if (stepNumber < installationGuideAdapter.getItemCount() - 1) {
                    int stepNo = installationGuideAdapter.getItemAt(stepNumber).getStep_no();
                    if (stepNo == 1) installingDevice.setDeviceMountingPhotoTaken(true);
                    else if (stepNo == 2) installingDevice.setFuelPhotoTaken(true);
                    else if (stepNo == 3) installingDevice.setAlternatorPhotoTaken(true);
                    else if (stepNo == 4) installingDevice.setGpsPhotoTaken(true);
                    // Saving through the view model keeps the photo flags across later screens and
                    // launches.
                    installingDeviceViewModel.setUpInstallationDevice(installingDevice);
                }
            } else {
                Toast.makeText(InstallationGuide.this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(InstallationGuide.this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
        }
    }


    private void proceedToNextActivity() {

        int hw_batch = installingDevice.getHw_batch();
        // A non-negative batch finishes here. A negative batch goes to the checklist with either
        // the dummy flag or the BLE JSON.
        if (hw_batch >= 0) {

            // With a dummy pass code the stored device record is deleted and the pass screen opens
            // without contacting the server.
            if(installingDevice.isDummy_pass_code()){
                //Clear the table
                installingDeviceViewModel.deleteInstallingDeviceInfo();
                startActivity(new Intent(this, TractorInstallationPassed.class));
            }else {
                //Show progress
                showSnackbarWithProgress(rootLinearLayout, getResources().getString(R.string.ble_server_validation));
                // The progress snackbar stays up until serverResponseForData dismisses it.
                sendCheckDataToServer(bleJsonObject);
            }
        } else {

            //TODO use constants
            Intent boardingGps = new Intent(InstallationGuide.this, PostInstallationChecklistActivity.class);
            if (installingDevice.isDummy_pass_code()) {
                boardingGps.putExtra("IS_DUMMY_CODE", installingDevice.isDummy_pass_code());
            } else {
                boardingGps.putExtra("BLE_DATA_FOR_BACKEND", bleJsonObject.toString());
            }
            startActivity(boardingGps);
        }
    }


    private void sendCheckDataToServer(JSONObject object) {
        // Every value the LiveData emits is handled; the message carries the server's text.
        installingDeviceViewModel.submitDataToBackendPostInstallation(object).observe(this, res -> {
            serverResponseForData(res.isStatus(), res.getMessage());
        });

    }

    /**
     * The progress snackbar is dismissed first. On success the stored device record is deleted
     * before the pass screen opens, and on failure the server's message is shown as it is.
     */
    public void serverResponseForData(boolean isSuccess, String data) {

        //Dismiss snack bar
        if (snackbar != null && snackbar.isShownOrQueued())
            snackbar.dismiss();

        if (isSuccess) {
            installingDeviceViewModel.deleteInstallingDeviceInfo();
            startActivity(new Intent(InstallationGuide.this, TractorInstallationPassed.class));
        } else {
            //API contains the error message which can be shown directly
            Snackbar.make(rootLinearLayout, data, Snackbar.LENGTH_LONG).show();
        }

    }
}
