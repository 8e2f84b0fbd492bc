package com.caltalio.tractorsupport.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.caltalio.tractorsupport.entities.DayRouteDetailsModel;
import com.caltalio.tractorsupport.entities.DaySummaryModel;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns the day summary and day detail responses into their models, and dp into pixels for map
 * shapes.
 */
public class MapUtils {

    /**
     * The "data" of the day summary, field by field (points of a commute as {"coordinate":[lat, lon]}).
     */
    public static DaySummaryModel convertJsonDataToDaySummary(JSONObject data) {
        // Gson matches fields by name and ignores JSON fields the model does not declare.
        return new Gson().fromJson(data.toString(), DaySummaryModel.class);
    }

    /**
     * The day detail sends the commutes and patches compressed: "id" is the list of ids, "lat" and
     * "lon" are strings with one encoded segment per id, and "lat_ref" and "lon_ref" hold the first
     * value of each segment. They are replaced by lists of {"coordinate":[...]}, one per id.
     */
    public static JSONObject decompressTripDetails(JSONObject data) throws JSONException {
        // Both keys must be present. getJSONObject throws for a missing one, and the whole call
        // fails.
        for (String key : new String[]{"commutes", "patches"}) {
            JSONObject compressed = data.getJSONObject(key);
            JSONObject points = new JSONObject();
            points.put("id", compressed.getJSONArray("id"));
            // Each ref list pairs with its own string: lat with lat_ref, lon with lon_ref.
            points.put("lat", decompressCoordinates(compressed.getString("lat"), compressed.getJSONArray("lat_ref")));
            points.put("lon", decompressCoordinates(compressed.getString("lon"), compressed.getJSONArray("lon_ref")));
            // The compressed object is replaced in place, so the caller's data is changed as well
            // as returned.
            data.put(key, points);
        }
        return data;
    }

    private static JSONArray decompressCoordinates(String encoded, JSONArray references) throws JSONException {
        ArrayList<Double> refs = new ArrayList<>();
        for (int i = 0; i < references.length(); i++) {
            // getDouble throws JSONException for an entry that is not numeric.
            refs.add(references.getDouble(i));
        }
        JSONArray coordinates = new JSONArray();
        // Each inner list is one segment's values and becomes one {"coordinate":[...]} entry.
        for (ArrayList<Double> values : TripDetailDecompressionUtils.getFinalArray(encoded, refs)) {
            coordinates.put(new JSONObject().put("coordinate", new JSONArray(values)));
        }
        return coordinates;
    }

    /**
     * The decompressed "data" of the day detail.
     */
    public static DayRouteDetailsModel convertJsonDataToDayRouteDetails(JSONObject data) {
        return new Gson().fromJson(data.toString(), DayRouteDetailsModel.class);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // The float cast keeps the fraction: 240 dpi gives 1.5 rather than 1. At 480 dpi, 8 dp is
        // 8 * 3 = 24 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
