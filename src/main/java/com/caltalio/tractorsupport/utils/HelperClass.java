package com.caltalio.tractorsupport.utils;

import android.content.Context;

import com.androidnetworking.common.RequestBuilder;
import com.caltalio.tractorsupport.R;

import java.util.Arrays;

/**
 * Small static helpers shared by the repositories and screens: request headers, role checks,
 * text checks and formatting, and device reading conversions.
 */
public class HelperClass {

    /**
     * The device ADC is 12 bit against a 3.3 V reference. Its analog lines (battery, fuel sender)
     * reach it through a 1:11 divider, so a line voltage is the pin voltage times 11. Battery and
     * fuel voltages are therefore on the same scale and can be compared.
     */
    private static final double ADC_REFERENCE_VOLTS = 3.3;
    private static final int ADC_MAX = 4095;
    private static final double INPUT_DIVIDER_RATIO = 11.0;

    /**
     * Adds the headers the backend expects to a request builder and returns the same builder, so
     * the call can go on with build().
     * @param builder get, post or patch request builder
     * @param context any context
     * @param userId id of the signed-in user, 0 before sign-in
     */
    public static <T extends RequestBuilder> T addHeadersToRequestBuilder(T builder, Context context, Integer userId) {
        // A null userId is sent as the text "null".
        builder.addHeaders("user-id", String.valueOf(userId));
        builder.addHeaders("Content-Type", "application/json");
        return builder;
    }

    /**
     * Returns the role when it is one the app knows; any other value, null included, becomes
     * FIELD.
     */
    public static String validateIfUserRoleExists(String userRole) {
        if (Arrays.asList(GlobalConstants.CARNOT_SUPER_USER, GlobalConstants.TECH_VALIDATOR,
                GlobalConstants.FIELD_SUPER_USER, GlobalConstants.SUPPORT_SUPER_USER,
                GlobalConstants.FIELD, GlobalConstants.DEALER).contains(userRole)) {
            return userRole;
        }
        return GlobalConstants.FIELD;
    }

    /**
     * True for the Carnot, field and support super users. The match is exact and case-sensitive.
     */
    public static boolean checkIfUserIsSuperUser(String userRole) {
        return GlobalConstants.CARNOT_SUPER_USER.equals(userRole)
                || GlobalConstants.FIELD_SUPER_USER.equals(userRole)
                || GlobalConstants.SUPPORT_SUPER_USER.equals(userRole);
    }

    /**
     * This is like checkIfUserIsSuperUser, but without the field super user.
     */
    public static boolean checkIfUserIsCarnotOrSupportSuperUser(String userRole) {
        return GlobalConstants.CARNOT_SUPER_USER.equals(userRole)
                || GlobalConstants.SUPPORT_SUPER_USER.equals(userRole);
    }

    /**
     * False for null and for text that is empty or only blanks.
     */
    public static boolean checkIfStringIsNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * A valid number is exactly 10 digits, e.g. "9876543210".
     */
    public static boolean checkIfMobileNumberIsValid(String mobileNumber) {
        // matches needs the whole string, so "+919876543210" or a number with spaces fails.
        return mobileNumber != null && mobileNumber.matches("[0-9]{10}");
    }

    /**
     * Null, empty or blank text gives "NA". Other text is returned as it is, untrimmed.
     */
    public static String showNaIfEmpty(String text) {
        return checkIfStringIsNotEmpty(text) ? text : "NA";
    }

    public static String showEmptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Gives "District: <district>, State: <state>", with NA for a missing value. The ticket list
     * removes the two labels again and keeps only the values.
     */
    public static String getDistrictAndState(String district, String state, Context context) {
        return context.getString(R.string.label_district) + " " + showNaIfEmpty(district) + ", "
                + context.getString(R.string.label_state) + " " + showNaIfEmpty(state);
    }

    /**
     * Battery ADC reading to the battery voltage, e.g. 1365 gives 12.1.
     */
    public static double convertToBatteryVoltage(int batteryAdc) {
        // The battery uses the same scale as convertAdcToVolts, so battery and fuel voltages
        // compare directly.
        return convertAdcToVolts(batteryAdc);
    }

    /**
     * ADC reading (counts) to the voltage on the line, e.g. 1365 gives 12.1 and 4095 gives 36.3.
     */
    public static double convertAdcToVolts(int adc) {
        // adc times the reference is already a double, so dividing by ADC_MAX is not integer
        // division. Readings outside 0..4095 are not clamped. For example, 2048 gives about 18.15.
        return adc * ADC_REFERENCE_VOLTS / ADC_MAX * INPUT_DIVIDER_RATIO;
    }
}
