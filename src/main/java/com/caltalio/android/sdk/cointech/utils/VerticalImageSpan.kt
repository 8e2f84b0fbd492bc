package com.caltalio.android.sdk.cointech.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan centred on the text line instead of sitting on the baseline. The drawable's bounds
 * must be set before use; they give its size in pixels.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // Grows the line to the drawable's height, centred on the text's own centre.
            val textMetrics = paint.fontMetricsInt
            // For example, with ascent -30 and descent 10, centerY is -10; a 60 px drawable then
            // has halfHeight 30.
            val centerY = textMetrics.ascent + (textMetrics.descent - textMetrics.ascent) / 2
            val halfHeight = (rect.bottom - rect.top) / 2
            // This only ever grows the line. With the numbers above, ascent becomes min(-30, -40)
            // = -40 and descent becomes max(10, 20) = 20, while a drawable smaller than the text
            // keeps the text's metrics.
            fm.ascent = minOf(textMetrics.ascent, centerY - halfHeight)
            fm.top = fm.ascent
            fm.descent = maxOf(textMetrics.descent, centerY + halfHeight)
            fm.bottom = fm.descent
        }
        // The span's width is bounds.right, which equals the drawable's width only when its bounds
        // start at 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val textMetrics = paint.fontMetricsInt
        // y is the baseline; the drawable's centre goes to the centre of the text glyphs.
        val transY = y + (textMetrics.descent + textMetrics.ascent) / 2 - drawable.bounds.height() / 2
        // save and restore keep the translation from shifting whatever draws after this span.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
