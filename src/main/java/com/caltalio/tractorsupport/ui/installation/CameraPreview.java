/*
 * Lets the user photograph a part with the back camera by copying the frame shown in a TextureView
 * rather than running a still capture. onResume opens the camera, either at once or from the
 * texture listener once the surface exists. The device callback then starts a repeating preview
 * session, and onPause closes the session and the device again. takePicture writes the shown frame
 * as JPEG to the path from the intent and swaps the live view for the still image. Retry deletes
 * that file and brings the live view back, and OK returns the path to the caller.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.databinding.ActivityCameraPreviewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Camera screen: shows the back camera's preview, takes the current frame as the photo, saves it
 * as JPEG to the FILE_PATH extra and, once confirmed, returns RESULT_OK with FILE_RESULT_PATH and
 * IS_PHOTO_TAKEN.
 */
public class CameraPreview extends BaseActivity {

    private static final String TAG = "CameraPreview";

    private ActivityCameraPreviewBinding binding;
    /**
     * Target of the JPEG, read once from the FILE_PATH extra; retry deletes this same file and OK
     * returns it unchanged.
     */
    private String filePath;
    /**
     * Set only in onOpened and cleared by closeCamera; onConfigured in startPreview reads null as
     * "closed in the meantime".
     */
    private CameraDevice cameraDevice;
    /**
     * Kept so closeCamera can close the session before the device.
     */
    private CameraCaptureSession captureSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        filePath = getIntent().getStringExtra("FILE_PATH");
        // Starts in the live view state; the camera itself is opened later, in onResume.
        showPreview();

        binding.btnTakepicture.setOnClickListener(v -> takePicture());
        binding.btnRetryTakePhoto.setOnClickListener(v -> {
            // The earlier photo is removed before the live view returns, so the path holds no old
            // image while a new one is being taken.
            new File(filePath).delete();
            showPreview();
        });
        binding.btnOk.setOnClickListener(v -> {
            // The caller gets back the same path it passed in, plus a flag saying a photo now
            // exists there.
            Intent result = new Intent();
            result.putExtra("FILE_RESULT_PATH", filePath);
            result.putExtra("IS_PHOTO_TAKEN", true);
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface already exists no availability callback will come, so the camera is
        // opened here; otherwise the listener opens it once the surface is ready.
        if (binding.texture.isAvailable()) {
            openCamera(binding.texture.getSurfaceTexture());
        } else {
            binding.texture.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    protected void onPause() {
        // Releasing the camera on each pause pairs with the reopen in onResume, so the device is
        // not held while the screen is in the background.
        closeCamera();
        super.onPause();
    }

    /**
     * Live view state: the shutter group and the texture are shown, and the saved-photo group and
     * the still image are hidden.
     */
    private void showPreview() {
        binding.gpSaveRetry.setVisibility(View.GONE);
        binding.igPhotoPreview.setVisibility(View.GONE);
        binding.gpTakePhoto.setVisibility(View.VISIBLE);
        binding.texture.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the frame shown in the preview; without a frame nothing is saved.
     */
    private void takePicture() {
        // TextureView returns the last rendered frame at the view's own size, and null while its
        // surface is not available.
        Bitmap bitmap = binding.texture.getBitmap();
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        // JPEG at quality 90; try-with-resources closes the stream on both paths. On a write
        // failure the screen stays in the live view, so the user can try again.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "takePicture: " + e.getMessage());
            Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only after a successful write does the screen switch to the still image with retry and
        // OK.
        binding.igPhotoPreview.setImageBitmap(bitmap);
        binding.igPhotoPreview.setVisibility(View.VISIBLE);
        binding.texture.setVisibility(View.GONE);
        binding.gpTakePhoto.setVisibility(View.GONE);
        binding.gpSaveRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the camera once the surface first exists; size changes and frame updates need no
     * action.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    @SuppressLint("MissingPermission")
    private void openCamera(SurfaceTexture surfaceTexture) {
        // Returns without opening anything when checkCameraPermission reports false.
        if (!checkCameraPermission()) return;
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Opens the first camera in the id list whose lens faces back, then returns; with no
            // back camera nothing opens and no message is shown.
            for (String cameraId : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    // The null handler makes these callbacks run on the calling thread's looper,
                    // here the main thread.
                    manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(@NonNull CameraDevice camera) {
                            // Stored before startPreview, which builds its request from this
                            // field.
                            cameraDevice = camera;
                            startPreview(surfaceTexture);
                        }

                        @Override
                        public void onDisconnected(@NonNull CameraDevice camera) {
                            // Disconnect and error both go through closeCamera, so the fields are
                            // cleared and a later onConfigured will not use a dead device.
                            closeCamera();
                        }

                        @Override
                        public void onError(@NonNull CameraDevice camera, int error) {
                            Log.e(TAG, "openCamera: error " + error);
                            closeCamera();
                        }
                    }, null);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
        }
    }

    private void startPreview(SurfaceTexture surfaceTexture) {
        try {
            // One Surface wrapping the preview texture is both the request target and the
            // session's only output, so the camera draws straight into the TextureView.
            Surface surface = new Surface(surfaceTexture);
            CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The camera may have been closed in onPause while the session was being
                    // configured; in that case the session is not kept.
                    if (cameraDevice == null) return;
                    captureSession = session;
                    try {
                        // The repeating request keeps frames flowing until the session or the
                        // device is closed.
                        session.setRepeatingRequest(request.build(), null, null);
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "startPreview: " + e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.e(TAG, "startPreview: configure failed");
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
        }
    }

    private void closeCamera() {
        // Session first, then device; each field is nulled, so repeated calls do nothing.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
