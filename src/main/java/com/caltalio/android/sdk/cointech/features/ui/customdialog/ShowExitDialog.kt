/*
 * Builds a bottom-anchored exit confirmation dialog as soon as the class is constructed, then
 * decides at once whether to show it or finish the activity. The init block inflates the layout,
 * looks up the views, sizes the window and then calls showExitDialog. That method fills the dialog
 * from the first back-press campaign in the given list. Construction alone therefore has a visible
 * effect: either the dialog appears or the activity finishes. Cancel dismisses the dialog and
 * leaves the activity running, while exit dismisses it and finishes the activity.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.loadBanner

class ShowExitDialog(var activity: Activity, private val dialogChannelList: List<BaseCampaignChannel>) {

    private lateinit var dialog: Dialog
    private lateinit var cancelBtn: Button
    private lateinit var exitBtn: Button
    private lateinit var textTitle: TextView
    private lateinit var dialogImage: ImageView

    init {
        dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_exit_sdk)
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // dismiss it.
        dialog.setCancelable(false)
        cancelBtn = dialog.findViewById(R.id.cancel_btn)
        exitBtn = dialog.findViewById(R.id.exit_btn)
        textTitle = dialog.findViewById(R.id.text_title)
        dialogImage = dialog.findViewById(R.id.dialog_image)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = layoutParams
        val displayMetrics = dialog.context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Uses the full display width and half its height, so a 1080×2340 display gives a
        // 1080×1170 dialog.
        dialog.window?.setLayout(width, height / 2)
        // With a transparent window background, only the inflated layout's own drawing is visible
        // around the content.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // This call has to come after the view lookups above, because showExitDialog writes to the
        // lateinit views.
        showExitDialog(dialogChannelList)
    }

    private fun showExitDialog(dialogChannelList: List<BaseCampaignChannel>) {
        val backPressChannel = BaseCampaignChannel.getBackPressChannel(dialogChannelList)
        // A null or empty back-press result skips the dialog and finishes the activity
        // immediately. Otherwise only the first campaign is used.
        if (!backPressChannel.isNullOrEmpty()){
            val campaign = backPressChannel[0]
            textTitle.text = "${campaign.title}"
            dialogImage.loadBanner("${campaign.imageUrl}", campaignChannel = campaign)
            // When the campaign is not visible, the activity finishes without ever showing the
            // dialog, although the button listeners below are still attached.
            if (campaign.visible!!) {
                dialog.show()
            } else {
                activity.finish()
            }
            cancelBtn.setOnClickListener { dialog.dismiss() }
            exitBtn.setOnClickListener {
                dialog.dismiss()
                activity.finish()
            }
        } else{
            activity.finish()
        }
    }

}
