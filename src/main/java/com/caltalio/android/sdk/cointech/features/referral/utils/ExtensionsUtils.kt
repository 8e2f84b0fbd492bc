/*
 * Kotlin extensions for views. One places a drawable inside a TextView's text as an image span.
 * The others load images into an ImageView with Glide, either with callbacks for the GIF,
 * plain-drawable and failure cases or with a spinning placeholder taken from
 * ReferAndEarnViewUtils.getProgressBar.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.utils.VerticalImageSpan

/**
 * atText must occur in the current text, because the span runs from its first occurrence to that
 * index plus its length. If it is missing, indexOf gives -1 and setSpan rejects the range.
 */
fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, @Px imgWidth: Int, @Px imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)

    val drawable = ContextCompat.getDrawable(context, imgSrc)
    drawable?.mutate()
    drawable?.setBounds(0, 0, imgWidth, imgHeight)
    // The span is applied and the text replaced only when the resource resolves to a drawable;
    // otherwise the TextView is left unchanged.
    drawable?.let {
        ssb.setSpan(
            VerticalImageSpan(it), text.indexOf(atText), text.indexOf(atText, 0) + atText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(ssb, TextView.BufferType.SPANNABLE)
    }
}


fun ImageView.loadAsset(
    assetUrl: String?,
    transitionOptions: TransitionOptions<*, in Drawable>? = null,
    onGifReady: ((GifDrawable) -> Unit)? = null,
    onAnimationFinished: (() -> Unit)? = null,
    onDrawableReady: ((Drawable) -> Unit)? = null,
    onFailed: ((GlideException?) -> Unit)? = null
) {

    // The listener only routes the result to the callbacks that were passed. Each of its methods
    // returns false, so Glide still puts the image into the view or runs its own failure handling.
    var builder = Glide.with(this).load(assetUrl).listener(object : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFailed?.invoke(e)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Animated GIFs go to onGifReady and never to onDrawableReady, and any other drawable
            // goes only to onDrawableReady.
            if (resource is GifDrawable) {
                onGifReady?.invoke(resource)
                // onAnimationFinished fires when the GIF's playback ends.
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        onAnimationFinished?.invoke()
                    }
                })
            } else {
                onDrawableReady?.invoke(resource)
            }
            return false
        }
    })

    // Without transition options the request keeps Glide's default transition.
    transitionOptions?.let {
        builder = builder.transition(it)
    }

    builder.into(this)
}

fun ImageView.load(url: String?) {
    // A spinning CircularProgressDrawable is shown until the URL's image arrives.
    Glide.with(context).load(url).placeholder(ReferAndEarnViewUtils.getProgressBar(context)).into(this)
}

/**
 * This overload loads an Android resource id instead of a URL.
 */
fun ImageView.load(url: Int) {
    Glide.with(context).load(url).placeholder(ReferAndEarnViewUtils.getProgressBar(context)).into(this)
}
