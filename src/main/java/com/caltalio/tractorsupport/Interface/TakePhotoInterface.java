/*
 * Defines six callbacks, mostly keyed by an int index or position. They cover photos, radio and
 * checkbox updates, the title, back-click UI and navigation.
 */
package com.caltalio.tractorsupport.Interface;

public interface TakePhotoInterface {
    public void onTakePhoto(int ind);
    /**
     * isLabelOkay is a boxed Boolean, so callers may pass null. Implementations that unbox it
     * directly would then throw a NullPointerException.
     */
    public void onRadioButtonClicks(int ind, Boolean isLabelOkay);
    public void updateCheckBox(int ind);

    public void updateActivityTitle( String msg);

    void updateBackClickUI(int position);

    void onNavigatingIntent(int position, boolean isNavigatingFurther);
}
