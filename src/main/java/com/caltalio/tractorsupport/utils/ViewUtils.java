/*
 * Helpers for the issue and device screens. They map issue types and category codes to navigation
 * destinations and layouts, show and hide a progress snackbar, hide the soft keyboard, load issue
 * images from app assets, downscale a photo file to a thumbnail and open the dialer. The snackbar
 * from getSnackBarWithProgressBar stays up until hideSnackBar dismisses it. The asset loaders try
 * a device-specific folder first and fall back to an "others" folder; getImageDrawableByBatch adds
 * a batch-prefixed lookup on top of that. Nothing is stored between calls.
 */
package com.caltalio.tractorsupport.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltalio.tractorsupport.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Util class to add/remove views and modify their attributes
 * */

public class ViewUtils {
    private static final String TAG = "ViewUtils";

    /**
     * Matching is exact and case-sensitive. Any type outside the two lists, including null, maps
     * to the location destination.
     */
    public static int getIssueGroup(String issueType){
        if(Arrays.asList("Fuel Level","Fuel Consumption").contains(issueType)){ //fuel group
            return R.id.fuelFragment;
        } else if(Arrays.asList("Area", "Total Time", "Trip Miss", "Distance").contains(issueType)) { //trip group
            return R.id.tripsFragment;
        } else {
            return R.id.locationFragment;
        }
    }

    /**
     * Snackbar with progress bar to indicate the progress is shown
     * to the user. */
    public static Snackbar getSnackBarWithProgressBar(View view, String message) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, so callers must
        // pair it with hideSnackBar.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        // The parent of the message text view is the row that receives the spinner.
        ViewGroup contentLay = (ViewGroup) snackbar.getView().findViewById(com.uxcam.lib.uxcam.R.id.snackbar_text).getParent();
        TextView textView = contentLay.getRootView().findViewById(com.uxcam.lib.uxcam.R.id.snackbar_text);
        textView.setTextSize(18);
        ProgressBar item = new ProgressBar(view.getContext());
        // Index 0 places the spinner before the message text.
        contentLay.addView(item, 0);
        return snackbar;
    }

    /** Dismisses the snack bar if it is being shown.*/
    public static void hideSnackBar(Snackbar snackbar) {
        // Accepts null, and calls dismiss only while the snackbar is shown or queued.
        if (snackbar != null) {
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
        }
    }

    /** Hides keyboard from the screen */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The given view's window token selects which window's keyboard is hidden.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            Log.d("hideKeyboard", "Input method manager is null");
        }
    }

    @Deprecated
    public static Drawable getImageDrawable(int no, String argDeviceId, int index, Context context) {
        Drawable d = null;
        InputStream ims;
        // The path has the form <lower-cased device id>/<folder>/<folder>_<index>.jpg, where
        // folder is GlobalConstants.folders.get(no).
        String path = "others".concat("/") + GlobalConstants.folders.get(no) + "/" + GlobalConstants.folders.get(no) + "_" + index + ".jpg";
        try {
            Log.d(TAG, "getImageDrawable: input " + no + argDeviceId + index);
            path = argDeviceId.toLowerCase().concat("/") + GlobalConstants.folders.get(no) + "/" +
                    GlobalConstants.folders.get(no) + "_" + index + ".jpg";
            Log.d(TAG, "getImageDrawable: image path " + path);
            // The folder listing is checked for the exact file name before opening. If the
            // device-specific image is absent, the code switches to the others folder instead of
            // failing.
            String[] list = context.getAssets().list(argDeviceId.toLowerCase().concat("/") + GlobalConstants.folders.get(no) );
            if(Arrays.asList(list).contains(GlobalConstants.folders.get(no) + "_" + index + ".jpg")){
                Log.e(TAG, "getImageDrawable: correct image found" + path);
                ims = context.getAssets().open(path);
            } else {
                path = "others".concat("/") + GlobalConstants.folders.get(no) + "/" + GlobalConstants.folders.get(no) + "_" + index + ".jpg";
                Log.e(TAG, "getImageDrawable: correct image not found using back up "+ path );
                ims = context.getAssets().open(path);
            }
            d = Drawable.createFromStream(ims, null);
        } catch (IOException ex) {
            Log.d(TAG, "getImageDrawable: image exception " + ex.getLocalizedMessage());
            return null;
        }
        return d;
    }

    /**
     * The unprefixed image is loaded first. When a batch number is given, the prefixed result
     * replaces it only if that lookup succeeds; otherwise the unprefixed image is kept.
     */
    public static Drawable getImageDrawableByBatch(int no, String argDeviceId, int index, Context context,String batchNumberForIssue) {
        Drawable imageDrawable = getImageDrawable(no, argDeviceId, index, context, "");
        if(!batchNumberForIssue.equalsIgnoreCase("")){
            Drawable imageDrawable1 = getImageDrawable(no, argDeviceId, index, context, batchNumberForIssue);
            if(imageDrawable1!=null){
                imageDrawable = imageDrawable1;
            }
        }
        return imageDrawable;
    }

    private static Drawable getImageDrawable(int no, String argDeviceId, int index, Context context, String batchNumberForIssue) {
        Drawable d = null;
        InputStream ims;
        // The batch number is joined in front as is, with no separator, so an empty string gives
        // the same paths as the deprecated overload.
        String path = batchNumberForIssue+"others".concat("/") + GlobalConstants.folders.get(no) + "/" + GlobalConstants.folders.get(no) + "_" + index + ".jpg";
        try {
            Log.d(TAG, "getImageDrawable: input " + no + "," + argDeviceId + "," + index);
            path = batchNumberForIssue+argDeviceId.toLowerCase().concat("/") + GlobalConstants.folders.get(no) + "/" +
                    GlobalConstants.folders.get(no) + "_" + index + ".jpg";
            Log.d(TAG, "getImageDrawable: image path " + path);
            String[] list = context.getAssets().list(batchNumberForIssue+argDeviceId.toLowerCase().concat("/") + GlobalConstants.folders.get(no) );
            if(Arrays.asList(list).contains(GlobalConstants.folders.get(no) + "_" + index + ".jpg")){
                Log.e(TAG, "getImageDrawable: correct image found " + path);
                ims = context.getAssets().open(path);
            } else {
                path = batchNumberForIssue+"others".concat("/") + GlobalConstants.folders.get(no) + "/" + GlobalConstants.folders.get(no) + "_" + index + ".jpg";
                Log.e(TAG, "getImageDrawable: correct image not found using back up "+ path );
                ims = context.getAssets().open(path);
            }
            d = Drawable.createFromStream(ims, null);
        } catch (IOException ex) {
            Log.d(TAG, "getImageDrawable: image exception " + ex.getLocalizedMessage());
            return null;
        }
        return d;
    }

    public static Bitmap getThumbnailImage( File file) {
        Log.d(TAG, "onActivityResult: file path is " + file.toString());
            Bitmap bitmapImage;
            int scaleFactor = 1;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first pass reads only the image dimensions and allocates no pixels.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);

            Log.d(TAG, "onBindViewHolder: outWidth " + bmOptions.outHeight + bmOptions.outWidth);
            int outWidth = 400;
            int outHeight = 300;
            // Takes the smaller of the width and height ratios to 400x300, then rounds it up to a
            // power of two. For example, 1600x1200 gives 4 and decodes to 400x300, while 4000x2000
            // gives min(10, 6.67), a factor of 8 and about 500x250.
            float scale = Math.min(((float) bmOptions.outWidth/outWidth), ((float )bmOptions.outHeight)/outHeight);
            // smallest power of two not below the scale ratio
            while(scaleFactor < scale){
                scaleFactor = scaleFactor * 2;
            }
            int photoW = scaleFactor;
            bmOptions.inSampleSize = photoW;
            bmOptions.inJustDecodeBounds = false;
            // The second pass decodes the pixels subsampled by inSampleSize.
            bitmapImage = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
        return bitmapImage;
    }
    public static void makeACall(Context context,String phoneNumber){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Codes 2, 5 to 10 and 13 each have their own layout. Any other code, such as 1, 3, 4, 11 or
     * 12, gets the generic other-issue layout.
     */
    public static int getLayoutToDisplay(int issueCategoryCode){
        int layoutId;
        switch (issueCategoryCode){
            case 5:
                layoutId = R.layout.view_fuel_level;
                break;
            case 2:
                layoutId = R.layout.view_trip_missing_issue;
                break;
            case 6:
                layoutId = R.layout.view_total_time_issue;
                break;
            case 7:
                layoutId = R.layout.view_distance_time_issue;
                break;
            case 8:
                layoutId = R.layout.view_fuel_consumption_issue;
                break;
            case 9:
                layoutId = R.layout.view_area_issue;
                break;
            case 13:
                layoutId = R.layout.view_inquiry_issue;
                break;
            case 10:
                layoutId = R.layout.view_location_issue;
                break;
            default:
                layoutId = R.layout.view_other_issue;

        }
        return layoutId;

    }
}
