/*
 * Collects a dealer's sales lead from a form and posts it together with the device position. State
 * and make lists arrive through view-model observers set up in setObservers. Picking a state or
 * make past the first entry fetches districts or models, which fill the spinners and the
 * districtList and modelList fields. The submit button runs checkEmptyFields; only when every
 * check passes does uploadData build a CaptureLeadRequest with Metadata, post it, and clear the
 * form on success. Separately, onCreate starts a location chain: permission, then a cached GPS fix
 * or a one-shot live update, with a settings prompt if GPS is off. Its results land in latitude
 * and longitude.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityLeadGenBinding
import com.caltalio.tractorsupport.entities.network.request.CaptureLeadRequest
import com.caltalio.tractorsupport.entities.network.request.Metadata
import com.caltalio.tractorsupport.entities.network.response.ResponseModel
import com.caltalio.tractorsupport.utils.ImageUploadUtil
import com.caltalio.tractorsupport.utils.LoadingDialog
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.utils.ViewUtils
import com.caltalio.tractorsupport.utils.onSingleClick
import com.caltalio.tractorsupport.viewmodels.LeadGenViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.material.snackbar.Snackbar

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps form state across callbacks. latitude and longitude stay 0.0 until a fix arrives.
 * districtList and modelList mirror the spinner contents so that validation and upload can tell
 * whether a district or model choice exists.
 */
class LeadGenActivity : BaseActivity() {
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: LeadGenViewModel
    lateinit var binding: ActivityLeadGenBinding
    /**
     * Set after the first permanent camera denial, so the app-settings hint appears at most once
     * for this activity instance.
     */
    private var isPermissionDenied=false
    /**
     * Filled from the district and model responses and cleared before each new fetch.
     * checkEmptyFields and uploadData treat a size above one as meaning a real choice is on offer.
     */
    var districtList = ArrayList<String>()
    var modelList = ArrayList<String>()


    private var statusAdapter: ArrayAdapter<String>? = null
    private lateinit var districtAdapter: ArrayAdapter<String>
    private lateinit var modelAdapter: ArrayAdapter<String>
    private lateinit var makeAdapter: ArrayAdapter<String>
    private lateinit var stateAdapter: ArrayAdapter<String>
    private var currentUserId: String = ""
    /**
     * Sent in Metadata as they stand, so a lead submitted before any fix arrives carries 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0


    private var imageBitmap: Bitmap? = null
    private var imagePath: String? = null

    /**
     * These codes route results: 1001 and 1002 return in onRequestPermissionsResult, and 1003
     * returns in onActivityResult after the GPS settings dialog. The camera screen uses the
     * literal request code 1.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1001
    private val CAMERA_PERMISSION_REQUEST_CODE = 1002
    private val GPS_DIALOG_REQUEST_CODE = 1003
    private lateinit var locationRequest: LocationRequest

    // Initialize LocationManager
    private val locationManager: LocationManager by lazy { getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    // Variables to store location updates
    private var locationListener: LocationListener? = null
    /**
     * Passed to LocationManager.requestLocationUpdates as the minimum time in milliseconds and the
     * minimum movement in meters between callbacks.
     */
    private val MIN_TIME_BETWEEN_UPDATES: Long = 60000 // 1 minute
    private val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10f // 10 meters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and setObservers, which read views from it.
        // initView must also run before setObservers, because it creates the loadingDialog that
        // setObservers starts at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_gen)
        setSupportActionBar(binding.deviceActivationToolbar)
        viewModel = ViewModelProviders.of(this)[LeadGenViewModel::class.java]
        initView()
        setObservers()
        handleClickListeners()
        // The location chain starts last, so the form is fully wired even while a permission
        // dialog or GPS prompt is showing.
        fetchLocation()
    }
    private fun initView() {
        // Falls back to an empty string when nothing is stored; the value becomes dealer_id in
        // every lead request.
        currentUserId =
            SharedPrefHelpers.readFromSharedPref(this, "user_id", "")
        loadingDialog = LoadingDialog(this)
        statusAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            this.resources.getStringArray(R.array.status)
        )
    }
    /**
     * The help item dials a fixed support number through ViewUtils; every item, help included,
     * then goes on to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_btn) {
            this.let {
                ViewUtils.makeACall(it, "5550-5550-00")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_login, menu)
        return true
    }
    /**
     * Only fine location is checked and requested, so a grant limited to coarse location counts as
     * not granted here.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Shows the loader and observes the view model's district result for the chosen state. On
     * success the data is appended to districtList, which the caller cleared, and a fresh adapter
     * replaces the district spinner's. On failure only the loader is dismissed.
     */
    fun districtApiCall(selectedItem: String) {
        loadingDialog.startLoading()
        viewModel.getDistrict(selectedItem).observe(this) {
            if (it.isStatus) {
                districtList.addAll(it.data)
                loadingDialog.dismissLoading()
                districtAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item, it.data
                )
                val districtSpinner = binding.districtSpinner
                districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                districtSpinner.adapter = districtAdapter
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }

    /**
     * Same flow as districtApiCall, but for the models of the chosen make, feeding modelList and
     * the model spinner.
     */
    fun modelApiCall(selectedItem: String) {
        loadingDialog.startLoading()
        viewModel.getModel(selectedItem).observe(this) {
            if (it.isStatus) {
                modelList.addAll(it.data)
                loadingDialog.dismissLoading()
                modelAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item, it.data
                )
                val modelSpinner = binding.modelSpinner
                modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                modelSpinner.adapter = modelAdapter
            } else {
                loadingDialog.dismissLoading()
            }
        }
    }

    private fun setObservers() {
        // One loader covers both initial fetches. Whichever of the state or make observers fires
        // first dismisses it, on failure as well as on success.
        loadingDialog.startLoading()
        val stateObserver = Observer<ResponseModel<ArrayList<String>>> {
            if (it.isStatus) {
                loadingDialog.dismissLoading()
                stateAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item,it.data
                )
                stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val stateSpinner = binding.stateSpinner
                stateSpinner.adapter =stateAdapter
                stateSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Spinners report onItemSelected when an adapter is first attached, at
                        // position 0. This guard keeps that callback, and any return to the first
                        // entry, from fetching districts. Picking position 2, for example, clears
                        // districtList and fetches districts for that item's text.
                        val selectedState = binding.stateSpinner.selectedItemPosition
                        if (selectedState != 0) {
                            // Clear existing district list
                            districtList.clear()
                            // Call API for districts based on the selected state
                            districtApiCall(binding.stateSpinner.selectedItem.toString())
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }
            } else {
                loadingDialog.dismissLoading()
            }
        }
        viewModel.state.observe(this, stateObserver)

        val makeObserver = Observer<ResponseModel<ArrayList<String>>> {
            if (it.isStatus) {
                loadingDialog.dismissLoading()
                makeAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item, it.data
                )
                makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val makeSpinner = binding.makeSpinner
                makeSpinner.adapter = makeAdapter
                makeSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Same guard as on the state spinner: only a make past the first entry
                        // clears modelList and fetches models.
                        val selectedMake = binding.makeSpinner.selectedItemPosition
                        if (selectedMake != 0) {
                            // Clear existing model list
                            modelList.clear()
                            // Call API for models based on the selected make
                            modelApiCall(binding.makeSpinner.selectedItem.toString())
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }
            } else {
                loadingDialog.dismissLoading()
            }
        }
        viewModel.make.observe(this, makeObserver)

    }
    private fun checkGps(){
        // This high-accuracy request is used only to ask the settings client whether device
        // settings satisfy it. The actual updates come from LocationManager in
        // requestLocationUpdates.
        locationRequest = LocationRequest.create().apply {
            priority = Priority.PRIORITY_HIGH_ACCURACY
            interval = 5000 // 5 seconds
            fastestInterval = 3000 // 3 seconds
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(applicationContext)
        val task = client.checkLocationSettings(builder.build())

        // getResult rethrows a failed task as ApiException. The ResolvableApiException catch must
        // come before the ApiException one because it is a subclass; in the reverse order the
        // resolvable case would never reach the settings dialog.
        task.addOnCompleteListener { response ->
            try {
                val result = response.getResult(ApiException::class.java)
                // If GPS is already on, proceed with location updates
                requestLocationUpdates()
            } catch (exception: ResolvableApiException) {
                when (exception.statusCode) {
                    // startResolutionForResult shows the system prompt. Its outcome returns to
                    // onActivityResult with GPS_DIALOG_REQUEST_CODE, and updates start only when
                    // the user accepts.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // GPS is off, show a dialog to the user to enable GPS
                        try {
                            exception.startResolutionForResult(this@LeadGenActivity, GPS_DIALOG_REQUEST_CODE)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (exception: ApiException) {
                // Settings cannot be resolved here, so updates are not requested.
                Log.e("TAG", "checkGps: ${exception.statusCode}", exception)
            }
        }
    }
    private fun handleClickListeners() {
        // Validation runs first on each tap, and the lead is posted only when every check passes.
        binding.submitBtn.onSingleClick {
            checkEmptyFields()
        }
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                Toast.makeText(
                    this,
                    "Camera permission is required for this feature.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                Toast.makeText(
                    this,
                    "Camera permission is required for this feature.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(intent, 1)
        }
    }


    /**
     * The when stops at the first failing check, so one tap shows at most one snackbar. For
     * example, a filled name with a 5-digit phone stops at the length check. The district branch
     * repeats the brand, model and taluka checks because a matching when branch ends the when;
     * without the repeat, forms with districts would skip those checks.
     */
    private fun checkEmptyFields() {
        when {
            binding.leadName.text.isEmpty() -> {
                showSnackBar("Enter name")
            }
            binding.leadPhone.text.isEmpty() -> {
                showSnackBar("Enter mobile number")
            }
            // Only a minimum length is enforced, so a 12-digit entry passes.
            binding.leadPhone.text.length < 10 -> {
                showSnackBar("Enter valid mobile number")
            }
            binding.leadVillage.text.isEmpty() -> {
                showSnackBar("Enter village")
            }
            binding.stateSpinner.selectedItemPosition==0 -> {
                showSnackBar("Select state")
            }
            // When districtList holds one entry or none, the district spinner is not checked, and
            // evaluation falls through to the brand check below.
            districtList.size>1-> {
                if (binding.districtSpinner.selectedItemPosition == 0) {
                    showSnackBar("Select district")
                }
                else if (binding.makeSpinner.selectedItemPosition == 0) {
                    showSnackBar("Select brand")
                }
                else if (modelList.size > 1 && binding.modelSpinner.selectedItemPosition == 0) {
                    showSnackBar("Select model")
                }
                else if (binding.leadTaluka.text.isEmpty()) {
                    showSnackBar("Enter Taluka")
                }
                else {
                    uploadData(currentUserId)
                }
            }
            binding.makeSpinner.selectedItemPosition==0 -> {
                showSnackBar("Select brand")
            }
            // A model is demanded only when modelList has more than one entry, which mirrors the
            // inner check in the district branch.
            modelList.size > 1 && binding.modelSpinner.selectedItemPosition==0 -> {
                showSnackBar("Select model")
            }
            binding.leadTaluka.text.isEmpty() -> {
                showSnackBar("Enter Taluka")
            }
            else -> {
                uploadData(currentUserId)
            }
        }
    }

    private fun showSnackBar(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A location grant moves on to the GPS settings check. A denial or an empty result array
        // leaves latitude and longitude at 0.0 for the rest of the session.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGps()
            }
        } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, start camera activity
                val intent = Intent(this, CameraActivity::class.java)
                startActivityForResult(intent, 1)
            } else {
                // After a denial, a false rationale flag means the system no longer shows the
                // prompt, so the user is pointed to app settings instead.
                val shouldShowRationale=ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA
                )
                if (shouldShowRationale) {
                    // Camera permission denied, explain why it is needed
                    Toast.makeText(this, "Camera permission is required for this feature.", Toast.LENGTH_SHORT).show()
                } else {
                    if (!isPermissionDenied) {
                        // Camera permission denied permanently
                        Toast.makeText(
                            this,
                            "Camera permission required. Go to app settings to grant the permission.",
                            Toast.LENGTH_SHORT
                        ).show()
                        isPermissionDenied = true
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both cases below require RESULT_OK. A cancelled camera screen keeps any earlier image,
        // and a declined GPS dialog starts no updates.
        if (resultCode != RESULT_OK) return // If the result is not OK, exit the function

        if (requestCode == 1) {
            // Retrieve the image file path from the intent
            imagePath = data!!.getStringExtra("imageFileValue")
            imageBitmap = BitmapFactory.decodeFile(imagePath)
        }
        if (requestCode == GPS_DIALOG_REQUEST_CODE) {
            // GPS was turned on, start location updates
            requestLocationUpdates()
        }
    }

    //Reset all fields
    private fun resetFields() {
        // Runs only after a successful post. Setting the state and make spinners back to position
        // 0 fires their listeners at position 0, which the guards ignore, so no fetch starts.
        // Clearing both lists makes the next submit treat district and model as absent until a new
        // state or make is picked.
        binding.leadName.text.clear()
        binding.leadPhone.text.clear()
        binding.leadVillage.text.clear()
        binding.leadTaluka.text.clear()
        binding.leadComment.text.clear()
        binding.leadAlternatePhone.text.clear()
        binding.stateSpinner.setSelection(0)
        binding.districtSpinner.setSelection(0)
        binding.makeSpinner.setSelection(0)
        binding.modelSpinner.setSelection(0)
        imageBitmap = null
        imagePath = null
        districtList.clear()
        modelList.clear()
    }

    private fun uploadImageToAzure(filePath: String, currentUserId: String) {
        loadingDialog.startLoading()
        ImageUploadUtil.uploadImageFile(filePath, "${currentUserId}/").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    loadingDialog.dismissLoading()
                    showSnackBar("Some error occurred.Please try again")
                }

                override fun onSuccess(fileName: String) {
                    uploadData(currentUserId)
                }

            })

    }

    private fun uploadData(userId: String) {
        val leadName = binding.leadName.text.toString()
        val leadNumber = binding.leadPhone.text.toString()
        val leadState = binding.stateSpinner.selectedItem.toString()
        val leadBrand = binding.makeSpinner.selectedItem.toString()
        val leadVillage = binding.leadVillage.text.toString()
        // Uses the same size rule as validation: with one entry or none, district and model go out
        // as empty strings instead of the spinner text.
        val leadDistrict =if (districtList.size > 1) binding.districtSpinner.selectedItem.toString() else ""
        val leadModel = if (modelList.size > 1) binding.modelSpinner.selectedItem.toString() else ""
        val leadAltNo = binding.leadAlternatePhone.text.toString()
        val leadTaluka = binding.leadTaluka.text.toString()
        val leadComment = binding.leadComment.text.toString()

        // The arguments are positional, so their order must match the Metadata constructor:
        // alternate phone, brand, model, state, district, taluka, village, comment, then latitude
        // and longitude.
        val metaData = Metadata(
            leadAltNo,
            leadBrand,
            leadModel,
            leadState,
            leadDistrict,
            leadTaluka,
            leadVillage,
            leadComment,
            latitude,
            longitude
        )
        val data = CaptureLeadRequest(
            dealer_id = userId,
            name = leadName,
            phone = leadNumber,
            metadata = metaData
        )
        // Success clears the form. Failure shows the server message when it is non-empty, and
        // otherwise shows a generic retry text; the loader is dismissed on both paths.
        viewModel.postLeadData(data).observe(this) {
            if (it.isStatus) {
                loadingDialog.dismissLoading()
                // Handle success
                showSnackBar("Data uploaded successfully")
                resetFields()
            } else {
                loadingDialog.dismissLoading()
                if(it.message.length>0){
                    showSnackBar(it.message.toString())
                }else{
                    showSnackBar("Some error occurred.Please try again")
                }
            }
        }
    }

    /**
     * A cached GPS fix is used at once when one exists; otherwise a single live update is
     * requested. If the GPS provider is off, the settings check runs instead and may prompt the
     * user.
     */
    private fun getLastKnownLocationOrRequestUpdates() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val lastKnownLocation: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (lastKnownLocation != null) {
                latitude=lastKnownLocation.latitude
                longitude=lastKnownLocation.longitude
                Log.e("TAG", "getLastKnownLocationOrRequestUpdates: Latitude: ${lastKnownLocation.latitude}, Longitude: ${lastKnownLocation.longitude}")
            } else {
                // Request location updates if last known location is not available
                requestLocationUpdates()
            }
        } else {
            // GPS provider is not enabled, prompt user to enable it
            checkGps()
        }
    }

    /**
     * The listener removes itself after its first callback, so this yields one fix rather than a
     * stream. A later call replaces locationListener, and onDestroy removes only the latest one.
     */
    private fun requestLocationUpdates() {
        // Initialize LocationListener here
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Log.e("TAG", "New Location - Latitude: ${location.latitude}, Longitude: ${location.longitude}")
                latitude=location.latitude
                longitude=location.longitude
                locationManager.removeUpdates(this)
            }
        }

        // Callbacks arrive on the main thread's looper, since no looper is given. The fix then
        // overwrites the coordinates that the next uploadData reads.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            MIN_TIME_BETWEEN_UPDATES,
            MIN_DISTANCE_CHANGE_FOR_UPDATES,
            locationListener!!
        )
    }

    /**
     * Covers the case where no fix arrived before the screen closed, so that listener stops
     * receiving updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove location updates when activity is destroyed
        locationListener?.let { locationManager.removeUpdates(it) }
    }
    /**
     * Entry point of the location chain from onCreate. Without permission, the chain resumes in
     * onRequestPermissionsResult once the user answers.
     */
    private fun fetchLocation() {
        // Check if location permission is granted
        if (checkLocationPermission()) {
            // Get last known location or request updates if location is null
            getLastKnownLocationOrRequestUpdates()
        } else {
            // Request location permission
            requestLocationPermission()
        }
    }



}
