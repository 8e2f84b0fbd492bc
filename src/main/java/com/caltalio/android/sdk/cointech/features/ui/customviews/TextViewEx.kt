/*
 * Shows HTML from its XML text: when the isHtml attribute is true, the android:text value goes
 * through ViewUtils.fromHtml; otherwise the view acts as a plain AppCompatTextView.
 */
package com.caltalio.android.sdk.cointech.features.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.utils.ViewUtils

class TextViewEx : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewEx, 0, 0)
        try {
            if (typedArray.getBoolean(R.styleable.TextViewEx_isHtml,false)){
                typedArray.getString(R.styleable.TextViewEx_android_text)?.let {
                    text = ViewUtils.fromHtml(resources, it)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            // Recycling in finally returns the typed array even when reading throws; the exception
            // is only printed.
            typedArray.recycle()
        }
    }
}
