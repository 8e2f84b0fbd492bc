/*
 * Builds a store screen from campaign data for the current user, read from two Firebase paths:
 * "live_campaigns" and "live_tabs", each under CointechSdk.userID. onCreate binds the layout,
 * collects three section containers and calls getFirebaseDB. That method attaches a value listener
 * to each path and starts a timer that calls the backend API if no Firebase answer arrives in
 * time. Campaign data fills the sections with titles, scrolling banners, video tiles and
 * background images. Tab data shows or hides the floating and in-app dialogs. bannerJob is the
 * shared parent of every banner auto-scroll coroutine, so a refresh can stop old scrolling and
 * onDestroy can stop all of it.
 */
package com.caltalio.android.sdk.cointech.features.storepage.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityStorePageSdkBinding
import com.caltalio.android.sdk.cointech.databinding.LayoutScrollingBannerSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.caltalio.android.sdk.cointech.utils.autoScrollBannerList
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class StorePage : AppCompatActivity() {
    private lateinit var binding: ActivityStorePageSdkBinding
    /**
     * Empty until onCreate fills it with section1 to section3; index i of the sorted sections list
     * is drawn into sectionLayouts[i].
     */
    var sectionLayouts=listOf<LinearLayout>()
    /**
     * Starts true and is passed to showVideoTiles; onSuccess sets it false once a section has a
     * title or banners, and nothing in this class sets it back to true.
     */
    var removeViews=true
    private val bannerJob = Job()

    /**
     * Declared nullable, so getFirebaseDB reaches it through ?.let.
     */
    private val liveCampaignsListener: DataListener<BaseCampaignChannel>? = object : DataListener<BaseCampaignChannel> {
        override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
            try {
                // Cancels only the child coroutines, which stops the scrolling of banners about to
                // be removed. The job stays active so the new banners below can launch under it;
                // cancelling the job itself would stop them from running.
                bannerJob.cancelChildren()
                sectionLayouts.forEach { it.removeAllViews() }
                // Keeps visible "section" campaigns for store_screen in itemPosition order. For
                // example, positions 3, 1 and 2 become 1, 2, 3 and are drawn into section1,
                // section2 and section3.
                val sortedList=campaignChannelList.filter { it.screen=="store_screen" && it.visible==true && it.campaignType=="section" }.sortedBy { it.itemPosition }
                // With two sections, this targets sectionLayouts[1], the last one that gets
                // content.
                setSectionHeight(sortedList.size)
                sortedList.forEachIndexed { i, className ->
                    if (className.title.toString().isNotEmpty()) {
                        // A non-empty title counts as content, which changes how showVideoTiles is
                        // called for this and later sections.
                        removeViews = false
                        val textView = TextView(this@StorePage).apply {
                            // Titles are parsed as HTML through ViewUtils.fromHtml.
                            text = ViewUtils.fromHtml(this@StorePage.resources,className.title.toString())
                            setTextColor(
                                this@StorePage.resources.getColor(
                                    R.color.black
                                )
                            )
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also { params ->
                                params.setMargins(
                                    0,
                                    25,
                                    0,
                                    0
                                )
                            }
                        }
                        sectionLayouts[i].addView(textView)
                    }

                    // Only visible scrolling banners placed at the "top" are used, in itemPosition
                    // order. A null tileData or a null visible flag throws here; the catch below
                    // logs it and skips the remaining sections.
                    val bannerList=className.tileData!!.filter { it.campaignType=="scrolling_banner" && it.mainPosition=="top" && it.visible!! }.sortedBy { it.itemPosition }
                    if (bannerList.isNotEmpty()){
                        removeViews = false
                        addScrollingBanners(this@StorePage,sectionLayouts[i],bannerList)
                    }
                    // Video tiles come after the title and banners, so they appear below them in
                    // the section.
                    CointechSdk.showVideoTiles(
                        this@StorePage,
                        sectionLayouts[i],
                        className.tileData!!,
                        removeViews = removeViews
                    )
                    // The image loads asynchronously; when it arrives, the bitmap becomes the
                    // background of section i.
                    Glide.with(this@StorePage).asBitmap().load(className.imageUrl).into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val d: Drawable = BitmapDrawable(
                                    resource
                                )
                                sectionLayouts[i].setBackgroundDrawable(d)
                            }

                            // Nothing to release, because the bitmap is handed to a BitmapDrawable
                            // and not kept in this target.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        }
                    )

                }

            } catch (e: Exception) {
                // Any failure while building sections is only printed; sections already filled
                // stay on screen.
                e.printStackTrace()
            }

        }

        override fun onError(message: String) {
            Log.e("Firebase error occurred", message)
        }
    }

    private val liveTabsListener = object : DataListener<BaseCampaignChannel> {
        override fun onSuccess(snapshot: List<BaseCampaignChannel>) {
            Timber.d("liveCampValueEventListener onDataChange: $snapshot")
            // A single snapshot drives both dialogs: fab_dialog items go to the floating view and
            // in_app_dialog items go to the in-app card.
            setFloatingCampaign(snapshot.filter { it.visible==true && it.screen=="store_screen" && it.campaignType=="fab_dialog" })

            setInAppDialog(snapshot.filter { it.visible==true && it.screen=="store_screen" && it.campaignType=="in_app_dialog" })

        }
        override fun onError(message: String) {
            Timber.e(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this@StorePage, R.layout.activity_store_page_sdk)
        // This must run before getFirebaseDB, because the listeners index into sectionLayouts.
        sectionLayouts= listOf(binding.section1, binding.section2, binding.section3)
        getFirebaseDB()


    }

    override fun onDestroy() {
        // Cancels the parent job itself, which stops every banner scroll coroutine started by
        // addScrollingBanners.
        bannerJob.cancel()
        super.onDestroy()
    }

    private fun getFirebaseDB() {
        liveCampaignsListener?.let { listener ->
            val liveCampaignRef = CointechSdk.baseDb?.child("live_campaigns")?.child(CointechSdk.userID)!!
            // Shared by the value callback and the timeout coroutine below; one delivery from
            // Firebase is enough to suppress the API fallback.
            var dataFetched = false
            liveCampaignRef.addValueListener(lifecycle) { snapshot, error ->
                dataFetched = true
                // A snapshot with no value goes to onError. When error is also null, the message
                // passed is the string "null".
                if (snapshot?.value != null) {
                    val userslist = snapshot.children.mapNotNull { it.getValue(BaseCampaignChannel::class.java) }
                    listener?.onSuccess(userslist)
                } else {
                    listener?.onError(error?.message.toString())
                }
            }
            // Falls back to the API when Firebase has not answered in time
            CoroutineScope(Dispatchers.Main).launch {
                delay(CointechSdk.delayValue)
                // Reached only if Firebase has not called back within CointechSdk.delayValue
                // milliseconds.
                if (!dataFetched) {
                    if (liveCampaignRef.path.toString().contains("live_tabs", ignoreCase = true)) {
                        ExecuteApiCall.getCampaignsDataFromBE(
                            url = NetworkURL.firebaseBESyncUrl + "${CointechSdk.userID}",
                            liveCampaignsListener = null,
                            liveTabsListener = listener
                        )
                    }
                    // The reference was built under "live_campaigns", so this branch is the one
                    // that matches, and the listener is passed as liveCampaignsListener.
                    if (liveCampaignRef.path.toString().contains("live_campaigns", ignoreCase = true)) {
                        ExecuteApiCall.getCampaignsDataFromBE(
                            url = NetworkURL.firebaseBESyncUrl + "${CointechSdk.userID}",
                            liveCampaignsListener = listener,
                            liveTabsListener = null
                        )
                    }
                }
            }
        }

        liveTabsListener?.let { listener ->
            val liveTabsRef = CointechSdk.baseDb?.child("live_tabs")?.child(CointechSdk.userID)!!
            // Works like the campaigns block above, but for the live_tabs path with its own flag.
            var dataFetched = false
            liveTabsRef.addValueListener(lifecycle) { snapshot, error ->
                dataFetched = true
                if (snapshot?.value != null) {
                    val userslist = snapshot.children.mapNotNull { it.getValue(BaseCampaignChannel::class.java) }
                    listener?.onSuccess(userslist)
                } else {
                    listener?.onError(error?.message.toString())
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                delay(CointechSdk.delayValue)
                if (!dataFetched) {
                    // The reference contains "live_tabs", so this branch is taken and the listener
                    // is passed as liveTabsListener.
                    if (liveTabsRef.path.toString().contains("live_tabs", ignoreCase = true)) {
                        ExecuteApiCall.getCampaignsDataFromBE(
                            url = NetworkURL.firebaseBESyncUrl + CointechSdk.userID,
                            liveCampaignsListener = null,
                            liveTabsListener = listener
                        )
                    }

                    if (liveTabsRef.path.toString().contains("live_campaigns", ignoreCase = true)) {
                        ExecuteApiCall.getCampaignsDataFromBE(
                            url = NetworkURL.firebaseBESyncUrl + CointechSdk.userID,
                            liveCampaignsListener = listener,
                            liveTabsListener = null
                        )
                    }
                }
            }
        }

    }

    private fun setSectionHeight(sectionsCount: Int) {
        val targetLayout =
        sectionLayouts[sectionsCount - 1]

        // Only the last filled section is stretched; the earlier ones keep their layout height.
        targetLayout.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT // Set the height to match_parent
    }


    private fun setFloatingCampaign(floatingCampaignList: List<BaseCampaignChannel>) {
        if (floatingCampaignList.isNotEmpty()) {
            // fabDialog receives the whole filtered list and the floating view it should draw
            // into.
            CointechSdk.fabDialog(this@StorePage,binding.floatingView,floatingCampaignList)
        }else {
            // Hides the view when no visible fab_dialog campaign exists.
            binding.floatingView.visibility= View.GONE
        }
    }

    private fun setInAppDialog(inAppDialogList: List<BaseCampaignChannel>) {
        if (inAppDialogList.isNotEmpty()) {
            CointechSdk.inAppDialog(this@StorePage,binding.layoutInAppDialog,binding.cardInAppDialog,inAppDialogList)
        } else {
            // Both the container and the card are hidden when no in_app_dialog campaign is
            // visible.
            binding.layoutInAppDialog.visibility= View.GONE
            binding.cardInAppDialog.visibility= View.GONE
        }
    }

    private fun addScrollingBanners(context: Context, layout1: LinearLayout, list: List<BaseCampaignChannel>?) {
        // Inflated with no parent; it is attached to the section at the end of this method.
        val binding = LayoutScrollingBannerSdkBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        var scrollTime = 2000L // Default value if no scrollTime is greater than 0

        // Takes the first banner with a positive scrollTime. For example, values 0, 3000 and 5000
        // give 3000 ms, and all zeros keep the 2000 ms default. A null scrollTime throws through
        // the !!.
        list?.firstOrNull { it.scrollTime!! > 0 }?.let {
            scrollTime = it.scrollTime!!.toLong()
        }
        binding.run {
            scrollingRecyclerview.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // Clicks cast context to FragmentActivity, which holds when this activity is the
            // caller, since AppCompatActivity extends FragmentActivity.
            scrollingRecyclerview.adapter= ScrollingItemAdapter { item ->
                cointechSdkHandleCampaignType(
                    context as FragmentActivity, context, item

                )
            }
            // The indicator follows the horizontal list's position.
            indicator.attachToRecyclerView(binding.scrollingRecyclerview)

            (scrollingRecyclerview.adapter as ScrollingItemAdapter).submitList(list?.sortedBy { it.itemPosition })
            // Launched as a child of bannerJob, so the next onSuccess or onDestroy cancels this
            // auto-scroll loop.
            CoroutineScope(Dispatchers.Main + bannerJob).launch {
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels

                autoScrollBannerList(binding.scrollingRecyclerview, scrollTime)
            }
            // Appended after any title, so the banners sit between the title and the video tiles.
            layout1.addView(binding.root)
        }
    }
}
