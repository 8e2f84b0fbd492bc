/*
 * A TextureView that adds no behaviour. Its two constructors pass straight to the base class; the
 * AttributeSet one lets layout XML inflate it.
 */
package com.caltalio.tractorsupport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView that shows the camera preview.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
