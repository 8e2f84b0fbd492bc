package com.caltalio.tractorsupport.utils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.File;

import io.reactivex.Single;

/**
 * Upload of lead photos. The photo goes to the backend's image upload through the app's own
 * networking, filed under a folder.
 */
public class ImageUploadUtil {

    /**
     * Uploads the file at path into folder (for example "42/") and emits the name it is stored
     * under, the folder followed by the file name. A failed request, or a reply whose status is
     * false, ends in onError.
     */
    public static Single<String> uploadImageFile(String path, String folder) {
        // Single.create defers the request until subscription, so each subscriber sends its own
        // upload.
        return Single.create(emitter -> {
            File file = new File(path);
            AndroidNetworking.upload(GlobalConstants.BASE_URL + GlobalConstants.UPLOAD_IMAGE + "?folder=" + folder)
                    .addMultipartFile("image", file)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // optBoolean gives false when "status" is missing or not a boolean, so
                            // such a reply also ends in onError.
                            if (response.optBoolean("status")) {
                                // The name is built here rather than read from the reply: folder
                                // "42/" and file "a.jpg" give "42/a.jpg".
                                emitter.onSuccess(folder + file.getName());
                            } else {
                                emitter.onError(new Exception(response.optString("message")));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // HTTP errors and network failures both arrive here as ANError.
                            emitter.onError(anError);
                        }
                    });
        });
    }
}
