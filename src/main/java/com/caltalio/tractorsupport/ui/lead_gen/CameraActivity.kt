/*
 * Takes a full-size photo with the device camera app and lets the user accept or retake it. On a
 * fresh start, onCreate launches the camera. The camera writes into a cache file from
 * createImageFile, whose path is kept in imageFilePath, and onActivityResult then shows a
 * downscaled preview decoded from that file. The path survives recreation through
 * onSaveInstanceState, so a restored instance does not relaunch the camera. Confirming returns the
 * path as the imageFileValue extra with RESULT_OK; a cancelled capture or a setup error finishes
 * the activity.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraActivity : BaseActivity() {

    private lateinit var binding : ActivityCameraBinding
    /**
     * Request code checked in onActivityResult to recognise the capture result.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Absolute path the camera writes to; createImageFile sets it before the capture intent
     * starts.
     */
    lateinit var imageFilePath : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        val savedPath = savedInstanceState?.getString("imageFilePath")
        if (savedPath != null) {
            imageFilePath = savedPath
        } else {
            openCamera()
        }

        // Retaking creates a new temp file and overwrites imageFilePath, while the earlier file
        // stays in the cache directory.
        binding.cancelPicBtn.setOnClickListener {
            openCamera()
        }

        binding.confirmPicBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("imageFileValue", imageFilePath)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::imageFilePath.isInitialized) {
            outState.putString("imageFilePath", imageFilePath)
        }
    }

    private fun openCamera(){
        try {
            val imageFile = createImageFile()
            val openCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority must match a FileProvider declared with this string, otherwise
            // getUriForFile throws and the catch below finishes the activity.
            val authorities = this.packageName + ".myprovider"
            val imageUri = FileProvider.getUriForFile(this, authorities, imageFile)
            openCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(openCamera, REQUEST_IMAGE_CAPTURE)
        } catch (_: Exception) {
            finish()
            Toast.makeText(this, "Camera Error", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            if (imageFilePath.isNotEmpty()){
                binding.camera.setImageBitmap(setScaledBitmap())
            }
            else{
                finish()
            }
        } else {
            finish()
        }
    }

    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile inserts a generated number between prefix and suffix, so two captures
        // within the same second still get distinct names.
        val image = File.createTempFile(imageFileName, ".jpg", cacheDir)

        imageFilePath = image.absolutePath
        return image
    }

    private fun setScaledBitmap(): Bitmap {
        // Before the first layout the view reports 0, so the screen size stands in.
        val imageViewWidth = binding.camera.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val imageViewHeight = binding.camera.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels

        val bmOptions = BitmapFactory.Options()
        // The first decode only fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true

        BitmapFactory.decodeFile(imageFilePath, bmOptions)

        val bitmapWidth = bmOptions.outWidth
        val bitmapHeight = bmOptions.outHeight

        // Integer division: a 4000x3000 photo in a 1080x1920 view gives min(3, 1) = 1, so it
        // decodes at full size; a photo smaller than the view gives 0, which the decoder treats
        // like 1.
        val scaleFactor = (bitmapWidth / imageViewWidth).coerceAtMost(bitmapHeight / imageViewHeight)

        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor

        return BitmapFactory.decodeFile(imageFilePath, bmOptions)
    }
}
