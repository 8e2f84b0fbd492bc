/*
 * Kotlin extension helpers for an Android SDK's banner and campaign UI. They cover view visibility
 * and layout changes, Glide image loading (one path reports campaign impressions), a Firebase
 * value listener tied to a lifecycle, and Gson and Bundle conversions. They also provide a
 * connectivity-gated coroutine launcher and two banner-list auto-scrollers. The file keeps no
 * state of its own; each auto-scroller keeps its loop or Timer local to one call and needs a
 * LinearLayoutManager already set on the RecyclerView.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Parses the receiver as a JSON array of clazz with Gson and wraps the resulting array as a List,
 * for example "[1,2]".toArray(Array<Int>::class.java) gives [1, 2].
 */
fun <T> String.toArray(clazz: Class<Array<T>>): List<T> {
    val arr = Gson().fromJson(this, clazz)
    return arr.toList()
}
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its space in layout, unlike gone(), which removes the space
 * too.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Sets only the left compound drawable at its intrinsic size; passing null for the other three
 * clears any top, right or bottom drawable already set.
 */
fun TextView.setLeftDrawable(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(context, drawableRes),
        null,
        null,
        null
    )
}

/**
 * Loads any model Glide accepts (URL string, resource id, Uri and so on) with a 180-second
 * timeout, showing ic_no_image on error. skipCache defaults to true, which bypasses only the
 * memory cache, while the disk cache stays AUTOMATIC.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Drawable? = null,
    listener: RequestListener<Drawable>? = null,
    skipCache: Boolean = true
) {
    // An IllegalArgumentException thrown while building or starting the request is swallowed,
    // leaving the view as it was.
    try {
        Glide.with(this.context)
            .load(url)
            .timeout(180_000)
            .placeholder(placeholder)
            .error(R.drawable.ic_no_image)
            .addListener(listener)
            .skipMemoryCache(skipCache)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    } catch (e: IllegalArgumentException) {
    }
}

fun DatabaseReference.addValueListener(
    lifecycle: Lifecycle? = null,
    valueListener: (snapshot: DataSnapshot?, error: DatabaseError?) -> Unit
) {
    // Stays registered until the lifecycle, when given, is destroyed. Exactly one of snapshot and
    // error is non-null on each call.
    val listener = this.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            valueListener(snapshot, null)
        }

        override fun onCancelled(error: DatabaseError) {
            valueListener(null, error)
        }
    })
    // With a null lifecycle no observer is added, so nothing in this function ever removes the
    // listener.
    lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removes the same listener object that addValueEventListener returned, so only this
            // registration is dropped.
            removeEventListener(listener)
        }
    })
}

/**
 * Loads a banner and reports one impression for the campaign each time Glide delivers the image,
 * whether from network or cache. The caller's listener is attached as well and runs alongside the
 * impression listener.
 */
fun ImageView.loadBanner(
    url: String,
    placeholder: Drawable? = null,
    listener: RequestListener<Drawable>? = null,
    campaignChannel: BaseCampaignChannel
) {
    try {
        Glide.with(this.context)
            .load(url)
            .placeholder(placeholder)
            .timeout(180_000)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    ExecuteApiCall.sendCampaignImpressions(campaignChannel)
                    // Returning false lets Glide go on to set the drawable into the view and
                    // notify the other listeners.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .addListener(listener)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    } catch (e: Exception) {
    }
}


fun <R> Iterable<*>.containsInstanceOf(klass: Class<R>): Boolean {
    // Builds a filtered list and checks that it is non-empty, so the whole iterable is always
    // scanned even when the first element matches.
    return this.filterIsInstance(klass).isNotEmpty()
}
/**
 * Returns the index of the first element that is an instance of klass.
 */
fun <R> Iterable<*>.indexOfInstance(klass: Class<R>): Int {
    this.forEachIndexed { index, o ->
        if (klass.isInstance(o)) {
            return index
        }
    }
  // When no element matches, the result is 0.
  return 0
}

fun LottieAnimationView.play() {
    this.visible()
    this.playAnimation()
}

/**
 * Hides the view with GONE as well as pausing, so it also gives up its layout space.
 */
fun LottieAnimationView.pause() {
    this.gone()
    this.pauseAnimation()
}


/**
 * Returns the resolved color int for colorRes; it does not apply the color to anything.
 */
fun Context.setColor(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * The callbacks are noinline because they are captured in the listener object rather than inlined.
 * A GifDrawable result triggers onGifReady and registers onAnimationFinished for the end of the
 * animation; any other drawable goes to onDrawableReady. When transitionOptions is given, it is
 * applied before loading into this view.
 */
public inline fun ImageView.loadAsset(
    assetUrl: String, transitionOptions: TransitionOptions<*, in Drawable>? = null,
    noinline onGifReady: ((gifDrawable: GifDrawable) -> Unit)? = null,
    noinline onAnimationFinished: (() -> Unit)? = null,
    noinline onDrawableReady: ((drawable: Drawable) -> Unit)? = null,
    noinline onFailed: ((e: GlideException?) -> Unit)? = null
) {

    this.let { Glide.with(it).load(assetUrl) }.listener(object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            onFailed?.invoke(e)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (resource is GifDrawable) {
                onGifReady?.invoke(resource)
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        onAnimationFinished?.invoke()
                    }
                })
            } else {
                onDrawableReady?.invoke(resource)
            }
            // Returning false keeps Glide's normal behaviour of placing the resource into the
            // target.
            return false
        }

    })?.run { transitionOptions?.let { transition(it).into(this@loadAsset) } ?: into(this@loadAsset) }

}

/**
 * Replaces the first occurrence of atText in the current text with the drawable sized imgWidth by
 * imgHeight pixels. For example, in "Earn 5 coin" with atText "coin", indexOf gives 7 and the span
 * covers 7 until 11.
 */
fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // mutate gives this drawable its own state, so changes made to it do not reach other drawables
    // loaded from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    val align = text.indexOf(atText)
    ssb.setSpan(
        VerticalImageSpan(drawable),
        align,
        align + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    // BufferType.SPANNABLE keeps the text as a Spannable, so the image span survives being set.
    setText(ssb, TextView.BufferType.SPANNABLE)
}

/**
 * Maps the banner type to a fixed height of 70, 130 or 194 dp; any other type keeps the current
 * height. It requires non-null layoutParams. The new LinearLayout.LayoutParams copies only width
 * and height, so margins, gravity and weight from the old params are not carried over.
 */
fun ImageView.bannerSize(bannerType: String) {
    var height = layoutParams.height
    when(bannerType) {
        "small_banner"-> {
            height = ViewUtils.dpToPixel(context, 70f)
        }
        "medium_banner"-> {
            height = ViewUtils.dpToPixel(context, 130f)
        }
        "large_banner"-> {
            height = ViewUtils.dpToPixel(context, 194f)
        }
    }
    layoutParams = LinearLayout.LayoutParams(layoutParams.width, height)
}

/**
 * "H," makes ConstraintLayout derive the height from the width, so "16:9" on a 320 px wide view
 * gives 180 px of height. The cast throws unless the parent is a ConstraintLayout, and assigning
 * the params back triggers a new layout.
 */
fun ImageView.setBannerRatio(bannerRatio: String) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = layoutParams
}

/**
 * Same ratio rule and ConstraintLayout requirement as the ImageView variant.
 */
fun VideoView.setBannerRatio(bannerRatio: String) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = layoutParams
}

/**
 * Same ratio rule and ConstraintLayout requirement as the ImageView variant.
 */
fun YouTubePlayerView.setBannerRatio(bannerRatio: String) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = layoutParams
}

/**
 * Copies every key with getString, so a key whose value is not a String ends up mapped to null
 * even though the return type says non-null.
 */
fun Bundle.toMap(): Map<String, String> {
    val map = HashMap<String, String?>()
    for (key in keySet()) {
        map[key] = getString(key)
    }
    @Suppress("UNCHECKED_CAST")
    return map as Map<String, String>
}

/**
 * apiCall returns once NetworkUtils calls back, not when execute finishes, because execute runs in
 * a separate GlobalScope coroutine. Any Exception thrown by execute is passed to onException, and
 * onNoInternet runs only when the check reports no connection.
 */
suspend fun apiCall(
    execute: suspend () -> Unit,
    onNoInternet: () -> Unit,
    onException: (Exception) -> Unit ) {
    NetworkUtils.isInternetAvailable {isAvailable->
        if (isAvailable) {
            GlobalScope.launch {
                try {
                    execute()
                } catch (exception: Exception) {
                    onException(exception)
                }
            }
        } else {
            onNoInternet()
        }
    }
}

/**
 * Margins are given in dp and converted to pixels; a null side is left unchanged. Nothing happens
 * if the view's params are not MarginLayoutParams.
 */
fun View.setMargin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this@setMargin.dpToPx(this) }
        top?.run { topMargin = this@setMargin.dpToPx(this) }
        right?.run { rightMargin = this@setMargin.dpToPx(this) }
        bottom?.run { bottomMargin = this@setMargin.dpToPx(this) }
    }
}

/**
 * Call this method of a view to update LayoutParams without
 * repetitively calling setLayoutParams
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // The block mutates the existing params object in place, and this function does not call
    // setLayoutParams or requestLayout itself.
    if (layoutParams is T) block(layoutParams as T)
}
fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
/**
 * toInt truncates: 1.5 dp at density 2.625 is 3.9375 px, which becomes 3.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Reads by reflection the static int field named resourceName declared on the receiver class;
 * getInt ignores its argument for a static field. Any failure, such as no such field, prints the
 * stack trace and returns -1.
 */
inline fun <reified T: Class<*>> T.getId(resourceName: String): Int {
    return try {
        val idField = getDeclaredField(resourceName)
        idField.getInt(idField)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

suspend fun autoScrollBannerListCircular(
    recyclerView: RecyclerView,
    width: Int,
    scrollingItemAdapter: ScrollingItemAdapter,
    scrollTimeDelay: Long = 2000
) {
    // Loops until the calling coroutine is cancelled, which takes effect at delay.
    while (true) {
        // While there is room to the right, it scrolls width pixels.
        if (recyclerView.canScrollHorizontally(1)) {
            recyclerView.smoothScrollBy(width, 0)
        } else {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                // At the end of the list, the list is rotated so the first visible item becomes
                // index 0; for example [A,B,C,D] with first visible 2 becomes [C,D,A,B].
                val newList = scrollingItemAdapter.currentList
                val updatedList =
                    newList.subList(firstVisibleItemPosition, newList.size) + newList.subList(
                        0,
                        firstVisibleItemPosition
                    )
                scrollingItemAdapter.submitList(updatedList)
            }
        }
        // A non-default delay is given in seconds
        if (scrollTimeDelay!=2000L) {
            // For example, 5 waits 5000 ms, while 2 also waits 2000 ms because 2 is not the
            // default of 2000.
            delay(1000 * scrollTimeDelay)
        } else {
            delay(scrollTimeDelay)
        }
    }
}

fun autoScrollBannerList(recyclerView: RecyclerView, scrollTimeDelay: Long = 2000) {
    var scrollDuration = scrollTimeDelay
    // A non-default delay is given in seconds
    if (scrollTimeDelay!=2000L) scrollDuration *= 1000
    // Attaching a snap helper throws IllegalStateException when the RecyclerView already has an
    // OnFlingListener, so this function can run only once per RecyclerView.
    LinearSnapHelper().attachToRecyclerView(recyclerView)
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    // itemCount is the last index, captured once; items added later are not reached. The !! throws
    // if no adapter is set yet.
    val itemCount = recyclerView.adapter!!.itemCount - 1
    // The first tick runs at once and then repeats every scrollDuration ms, for example every 3000
    // ms for 3. The Timer is cancelled when the list leaves the window and restarts when it returns.
    var timer: Timer? = null
    fun startTimer() {
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the scroll is posted to the view's
                // UI thread.
                recyclerView.post {
                    // Advances one past the last fully visible item and returns to 0 after the
                    // last one. When nothing is fully visible, the position is -1, so -1 + 1 also
                    // scrolls to 0.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount) {
                        layoutManager.smoothScrollToPosition(
                            recyclerView,
                            RecyclerView.State(),
                            layoutManager.findLastCompletelyVisibleItemPosition() + 1
                        )
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount) {
                        layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), 0)
                    }
                }
            }
        }, 0, scrollDuration)
    }
    startTimer()
    // Each call adds another attach listener.
    recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (timer == null) startTimer()
        }

        override fun onViewDetachedFromWindow(v: View) {
            timer?.cancel()
            timer = null
        }
    })
}

/**
 * Clicks only when the stored count for the campaign equals its autoOpenCount and the stored
 * auto-popup value for the campaign is false.
 */
fun View.performAutoClick(campaignChannel: BaseCampaignChannel){
    if (SdkPreferenceUtil.getCampaignCount(campaignChannel.campaignId) == campaignChannel.autoOpenCount && !SdkPreferenceUtil.getAutoPopupCampaignCount(campaignChannel.campaignId)) {
        performClick()
    }
}
