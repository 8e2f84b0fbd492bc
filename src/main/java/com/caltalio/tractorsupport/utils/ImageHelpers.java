package com.caltalio.tractorsupport.utils;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.jobs.UploadWorker;

import org.json.JSONObject;

import java.io.File;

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
                        file.delete();
                        int next = UploadWorker.all_files.indexOf(firstPath) + 1;
                        if (count > 1 && next > 0 && next < UploadWorker.all_files.size()) {
                            uploadImages(UploadWorker.all_files.get(next), count - 1);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "uploadImages: " + firstPath + " " + anError.getErrorDetail());
                    }
                });
    }
}
