package com.caltalio.tractorsupport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.jobs.UploadWorker;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Installation photos on disk and their upload to the backend.
 */
public class ImageHelpers {

    private static final String TAG = "ImageHelpers";

    /**
     * Uploads firstPath, then the files that follow it in UploadWorker.all_files, one at a time,
     * until count files are sent. A file is deleted once the server has it; a failed upload ends
     * the run and the file stays for the next one.
     */
    public static void uploadImages(String firstPath, int count) {
        File file = new File(firstPath);
        AndroidNetworking.upload(GlobalConstants.BASE_URL + GlobalConstants.UPLOAD_IMAGE)
                .addMultipartFile("image", file)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response without a "status" field counts as accepted (default true).
                        if (!response.optBoolean("status", true)) {
                            Log.e(TAG, "uploadImages: " + firstPath + " " + response);
                            return;
                        }
                        // Deleted only after the server accepts it, so a failed file is still on
                        // disk for the next run.
                        file.delete();
                        // A path not in all_files gives -1 + 1 = 0, which the check below rejects,
                        // so the run stops after that file.
                        int next = UploadWorker.all_files.indexOf(firstPath) + 1;
                        // count 1 sends only firstPath; count 3 sends firstPath and the two
                        // entries after it, fewer if the list ends first.
                        if (count > 1 && next > 0 && next < UploadWorker.all_files.size()) {
                            // The next upload starts from this callback, so files go strictly one
                            // after another, never in parallel.
                            uploadImages(UploadWorker.all_files.get(next), count - 1);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Nothing is deleted and the run ends here.
                        Log.e(TAG, "uploadImages: " + firstPath + " " + anError.getErrorDetail());
                    }
                });
    }

    /**
     * Path of a new photo file "<deviceId>_<name>.jpg" in the app's pictures folder, which
     * UploadWorker uploads later.
     */
    public static String createImageFile(int deviceId, String name, Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdirs does nothing when the folder already exists.
        directory.mkdirs();
        // For example, deviceId 5001 and name "1_5_Device LED" give "5001_1_5_Device LED.jpg".
        return new File(directory, deviceId + "_" + name + ".jpg").getAbsolutePath();
    }

    /**
     * Path of a calibration photo "<deviceName>_<model><suffix>.jpg" in the app's files folder
     * (not the pictures folder, so UploadWorker leaves it alone).
     */
    public static String createImageFile(String deviceName, String model, String suffix, Context context) {
        return new File(context.getExternalFilesDir(null), deviceName + "_" + model + suffix + ".jpg").getAbsolutePath();
    }

    /**
     * Path of the calibration data file "<deviceId>_<model>.json" in the app's files folder.
     */
    public static String createDataFilePath(String deviceId, String model, Context context) {
        return new File(context.getExternalFilesDir(null), deviceId + "_" + model + ".json").getAbsolutePath();
    }

    /**
     * Writes the photo at src to dst as a smaller JPEG; src and dst may be the same file.
     */
    public static void compressFile(String src, String dst) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        // When src cannot be decoded, dst is left as it was.
        if (bitmap == null) return;
        // The bitmap is fully decoded before dst is opened and truncated, which is why src and dst
        // may be the same path.
        try (FileOutputStream out = new FileOutputStream(dst)) {
            // Quality 50 on JPEG's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        } catch (IOException e) {
            Log.e(TAG, "compressFile: " + e.getMessage());
        }
    }
}
