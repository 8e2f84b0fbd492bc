/*
 * Defines two callbacks, each given an int photo code: one to take a photo and one to move next.
 */
package com.caltalio.tractorsupport.Interface;

public interface CaptureClickListener {
    public void onTakePhoto(int photoCode);
    public void onMoveNext(int photoCode);
}
