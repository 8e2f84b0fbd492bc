/*
 * Drives a paged installation guide in which each step in the list is bound to one item view. The
 * item shows reference images, a yes/no radio answer, a captured-photo thumbnail, and back, next
 * and take-photo buttons. Button presses and user radio changes go to the host through
 * TakePhotoInterface along with the holder's adapter position. The host writes results back
 * through updateItem for the photo path and updateRadioItems for the answer. updateList must
 * supply an InstallingDeviceInfo before any bind, because onBindViewHolder and the click handler
 * read it directly. Each bind also pushes the step title to the host and asks it to refresh its
 * checkbox for that position.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.TakePhotoInterface;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.InstallationGuideSteps;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;

import java.io.File;
import java.util.List;

public class InstallationGuideAdapter extends RecyclerView.Adapter<InstallationGuideAdapter.InstallationGuideViewHolder> {

    /**
     * The caller's list is stored as given and changed in place by updateItem, updateRadioItems
     * and the next-button handler, so whoever holds the same list sees those changes.
     */
    private List<InstallationGuideSteps> installationGuideStepsList;
    private TakePhotoInterface takePhotoInterface;
    private static final String TAG = "InstallationGuideAdapter";
    /**
     * Set from the parent in onCreateViewHolder and stays null until the first holder is created.
     * loadPhoto, the Hindi resource lookups, the preference read and the info dialog all use it.
     */
    private Context context;
    /**
     * Overwritten on every bind with the step number of the item just bound, and read by the
     * back-button handler.
     */
    private int currentStep;
    /**
     * Null until updateList is called.
     */
    private InstallingDeviceInfo installingDeviceInfo;

    public InstallationGuideAdapter(List<InstallationGuideSteps> listHere, TakePhotoInterface interfaceHere) {
        this.installationGuideStepsList = listHere;
        this.takePhotoInterface = interfaceHere;
    }

    /**
     * The index is an adapter position, not a step number, and out-of-range positions throw from
     * List.get.
     */
    public InstallationGuideSteps getItemAt(int position) {
        return installationGuideStepsList.get(position);
    }

    /**
     * Rebinds every item, because descriptions, images and titles all depend on this object's
     * model id, hardware batch and image group.
     */
    public void updateList(InstallingDeviceInfo installingDeviceInfo) {
        this.installingDeviceInfo = installingDeviceInfo;
        notifyDataSetChanged();
    }

    /**
     * stepNo is used as a list index. The method records the path and the taken flag, then rebinds
     * only that item so onBindViewHolder loads the thumbnail from the file.
     */
    public void updateItem(int stepNo, String fileName){
        installationGuideStepsList.get(stepNo).setFilePath(fileName);
        installationGuideStepsList.get(stepNo).setScreenShotTaken(true);
        notifyItemChanged(stepNo);
    }

    /**
     * Stores the answer without notifying, since the radio group already shows the user's choice.
     * A later rebind reads it back from the step.
     */
    public void updateRadioItems(int position, Boolean radioState){
        installationGuideStepsList.get(position).setPartInstalledCorrectly(radioState);
    }

    @Override
    public InstallationGuideViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_installation_guide,viewGroup,false);
        return new InstallationGuideViewHolder(view ,takePhotoInterface);
    }

    @Override
    public void onBindViewHolder(InstallationGuideViewHolder installationGuideViewHolder, int i) {

        // Stays true while this bind runs so the radio listener ignores the check changes made
        // below in code. It is cleared at the end of the bind.
        installationGuideViewHolder.onBind = true;

        final InstallationGuideSteps steps = installationGuideStepsList.get(i);

        currentStep = steps.getStep_no();

        // The last position shows the done label. The else branch resets the text, because a
        // reused holder may have shown done before.
        if(i == getItemCount()-1){
            installationGuideViewHolder.btnNext.setText(R.string.done);
        }
        else{
            installationGuideViewHolder.btnNext.setText(R.string.next);
        }
        // A bind sets the answer to true only when none is stored, before the radio group is set from it.
        if (steps.getPartInstalledCorrectly() == null) {
            steps.setPartInstalledCorrectly(true);
        }


        // Description text shows only for tractor model id 555. Both branches set visibility
        // because holders are reused.
        if(installingDeviceInfo.getTractor_model_id() == 555) {
            installationGuideViewHolder.tvDescription.setVisibility(View.VISIBLE);
        }else {
            installationGuideViewHolder.tvDescription.setVisibility(View.GONE);
        }

        // Only step numbers 1 and 2 get description text here.
        if(steps.getStep_no() == 1) {
            installationGuideViewHolder.tvDescription.setText(R.string.le4_1_description);
        }
        if(steps.getStep_no() == 2) {
            installationGuideViewHolder.tvDescription.setText(R.string.le4_2_description);
        }

        // The folder prefix stays empty for every batch except 100, which passes hw100/ to the
        // image lookups.
        String batchFolder = "";
        if(installingDeviceInfo.getHw_batch() == 100){
            batchFolder = "hw100/";
        }
        // The third argument picks the image slot: 1 for partImage, 2 for tractorImage, 3 for
        // partTractorImage. A null result hides that view, and a found image shows it again, since
        // holders are reused.
        final Drawable imageDrawableByBatch = ViewUtils.getImageDrawableByBatch
                (steps.getStep_no(), installingDeviceInfo.getImage_group(), 1, context, batchFolder);
        if(imageDrawableByBatch != null) {
            installationGuideViewHolder.partImage.setImageDrawable(imageDrawableByBatch);
            installationGuideViewHolder.partImage.setVisibility(View.VISIBLE);
            installationGuideViewHolder.partImage.setOnClickListener(view -> loadPhoto(imageDrawableByBatch));
        }
        else{
            installationGuideViewHolder.partImage.setVisibility(View.GONE);
        }

        final Drawable imageDrawableByBatch1 = ViewUtils.getImageDrawableByBatch
                (steps.getStep_no(), installingDeviceInfo.getImage_group(), 2, context, batchFolder);
        if (imageDrawableByBatch1 != null){
            installationGuideViewHolder.tractorImage.setImageDrawable(imageDrawableByBatch1);
            installationGuideViewHolder.tractorImage.setVisibility(View.VISIBLE);
            installationGuideViewHolder.tractorImage.setOnClickListener(view -> loadPhoto(imageDrawableByBatch1));
        }
        else{
            installationGuideViewHolder.tractorImage.setVisibility(View.GONE);
        }

        final Drawable imageDrawableByBatch2 = ViewUtils.getImageDrawableByBatch
                (steps.getStep_no(), installingDeviceInfo.getImage_group(), 3, context, batchFolder);
        if (imageDrawableByBatch2 != null) {
            installationGuideViewHolder.partTractorImage.setImageDrawable(imageDrawableByBatch2);
            installationGuideViewHolder.partTractorImage.setVisibility(View.VISIBLE);
            installationGuideViewHolder.partTractorImage.setOnClickListener(view -> loadPhoto(imageDrawableByBatch2));
        }
        else{
            installationGuideViewHolder.partTractorImage.setVisibility(View.GONE);
        }

        // For model 555 these two views are hidden after the lookups, overriding any VISIBLE set
        // above, so only the part image can remain.
        if(installingDeviceInfo.getTractor_model_id() == 555){
            installationGuideViewHolder.partTractorImage.setVisibility(View.GONE);
            installationGuideViewHolder.tractorImage.setVisibility(View.GONE);
        }

        // Clears any selection left from a reused holder, then checks the stored answer. Listener
        // callbacks from these calls are ignored because onBind is true.
        if (steps.getPartInstalledCorrectly() != null) {
            installationGuideViewHolder.rg.clearCheck();

            if (steps.getPartInstalledCorrectly()) {
                installationGuideViewHolder.rg.check(R.id.radio_part_yes);
            } else {
                installationGuideViewHolder.rg.check(R.id.radio_part_no);
            }
        }
        else{
            if(steps.getNotPresent() != null){
                installationGuideViewHolder.rg.clearCheck();
            }
            else{
                installationGuideViewHolder.rg.clearCheck();
            }
        }

        String Language = SharedPrefHelpers.readFromSharedPref(context,"language","en");

        // Hindi takes its question and title text from string resources for the guide steps 1 to 4.
        // The chassis step, always last, and other languages use the text stored in the step.
        // Language falls back to "en" when unset.
        if(Language.equalsIgnoreCase("hi") && i < getItemCount() - 1) {

            if(steps.getStep_no() == 1) {
                installationGuideViewHolder.tvUserQuestion.setText(context.getResources().getString(R.string.device_mounting_desc));
                takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.device_mounting_header));

            }
            else if(steps.getStep_no() == 2) {
                // In Hindi, step 2 chooses its text by model id. Model 555 gets the harness text
                // and other models get the fuel text.
                if (installingDeviceInfo.getTractor_model_id() == 555) {
                    installationGuideViewHolder.tvUserQuestion.setText(context.getResources().getString(R.string.harness_connection_desc));
                    takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.harness_header));
                }else {
                    installationGuideViewHolder.tvUserQuestion.setText(context.getResources().getString(R.string.fuel_connection_desc));
                    takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.fuel_header));
                }
            }

            else if(steps.getStep_no() == 3) {
                installationGuideViewHolder.tvUserQuestion.setText(context.getResources().getString(R.string.alternator_desc));
                takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.alternator_header));
            }
            else if(steps.getStep_no() == 4) {
                installationGuideViewHolder.tvUserQuestion.setText(context.getResources().getString(R.string.gps_desc));
                takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.gps_header));
            }

        }
        else{
            // On this path the question and title come from the step itself. For step 2 on model
            // 555 the title is sent twice, and the second call replaces it with the harness
            // header.
            installationGuideViewHolder.tvUserQuestion.setText(steps.getQuestion());
            takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + steps.getTitle());
            if(steps.getStep_no() == 2 && installingDeviceInfo.getTractor_model_id() == 555){
                takePhotoInterface.updateActivityTitle(steps.getStep_no() + ". " + context.getResources().getString(R.string.harness_header));
            }
        }
        // Tells the host which position was just bound. Like the title updates, this runs on every
        // bind.
        takePhotoInterface.updateCheckBox(i);

        // The dialog repeats the step number and the step's stored title, even when the question
        // was shown from Hindi resources.
        installationGuideViewHolder.tvUserQuestion.setOnClickListener(view -> {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle("Information About The Task");
            alertDialog.setMessage(steps.getStep_no() + ". " + steps.getTitle());
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.ok),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        });

        // A null taken flag counts as not taken. Otherwise the view is set transparent so a reused
        // holder does not keep another step's photo. Step 2 marked by next without a photo has no
        // path, so its placeholder stays blank.
        if(steps.getScreenShotTaken() != null && steps.getScreenShotTaken() && steps.getFilePath() != null){

            final Bitmap thumbnailImage = ViewUtils.getThumbnailImage(new File(steps.getFilePath()));
            installationGuideViewHolder.capturedImagePlaceHolder.setImageBitmap(thumbnailImage);

        }else{
            installationGuideViewHolder.capturedImagePlaceHolder.setImageResource(android.R.color.transparent);
        }

        // Re-enables the radio listener, so any later check change is treated as coming from the
        // user.
        installationGuideViewHolder.onBind = false;

    }

    /**
     * Shows the tapped reference image in a dialog inflated from custom_fullimage_dialog. It uses
     * the adapter's stored context.
     */
    private void loadPhoto(Drawable dr) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_fullimage_dialog,
                null);
        ((ImageView) view.findViewById(R.id.fullimage)).setImageDrawable(dr);
        builder.setView(view);
        builder.create();
        builder.show();
    }

    @Override
    public int getItemCount() {
        return installationGuideStepsList.size();
    }

    /**
     * An inner, non-static class, so its handlers can read the adapter's step list, device info
     * and currentStep.
     */
    public class InstallationGuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView partImage;
        TextView tvDescription;
        ImageView tractorImage;
        ImageView partTractorImage;
        Button btnNext;
        TextView tvUserQuestion;
        RadioGroup rg;
        ScrollView sv;
        ImageView capturedImagePlaceHolder;
        Button takePhotoNow;
        Button btnBack;
        TakePhotoInterface takePhotoInterface;
        private static final String TAG = "InstallationGuideViewHo";
        /**
         * True only while onBindViewHolder is running for this holder, and it gates the radio
         * listener.
         */
        private boolean onBind;

        /**
         * Looks up all views once and registers this holder as the click listener for the back,
         * next and take-photo buttons.
         */
        private InstallationGuideViewHolder(View itemView, TakePhotoInterface interfacehere) {
            super(itemView);
            takePhotoInterface = interfacehere;
            partImage = itemView.findViewById(R.id.iv_url1);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tractorImage = itemView.findViewById(R.id.iv_url2);
            partTractorImage = itemView.findViewById(R.id.iv_url3);
            btnNext = itemView.findViewById(R.id.btn_next_install);
            rg = itemView.findViewById(R.id.rg);
            sv = itemView.findViewById(R.id.sv_install);
            capturedImagePlaceHolder = itemView.findViewById(R.id.capturedImagePlaceHolder);
            takePhotoNow = itemView.findViewById(R.id.btn_take_photo_now);
            tvUserQuestion = itemView.findViewById(R.id.tv_user_question);
            btnBack = itemView.findViewById(R.id.btn_back_install);

            takePhotoNow.setOnClickListener(this);
            btnNext.setOnClickListener(this);
            btnBack.setOnClickListener(this);

            // Reports the user's answer with the current adapter position. A change to no
            // selection sends nothing.
            rg.setOnCheckedChangeListener((group, checkedId) -> {
                if (!onBind){
                    if (group.getCheckedRadioButtonId() == R.id.radio_part_no) {
                        Log.e(TAG, "No Clicked " + getAdapterPosition());
                        takePhotoInterface.onRadioButtonClicks(getAdapterPosition(), false);
                    } else if (group.getCheckedRadioButtonId() == R.id.radio_part_yes) {
                        Log.e(TAG, "Yes Clicked " + getAdapterPosition());
                        takePhotoInterface.onRadioButtonClicks(getAdapterPosition(), true);
                    }
                }

            });
        }

        @Override
        public void onClick(View v) {
            // Back sends the holder's position to updateBackClickUI, then to onNavigatingIntent
            // with false, which is the flag that tells it apart from next.
            if(v.getId() == R.id.btn_back_install){

                if(currentStep == 2 && !installingDeviceInfo.isFuelWorking()){

                    takePhotoInterface.updateBackClickUI(getAdapterPosition());
                    takePhotoInterface.onNavigatingIntent(getAdapterPosition(), false);

                }else{
                    takePhotoInterface.updateBackClickUI(getAdapterPosition());
                    takePhotoInterface.onNavigatingIntent(getAdapterPosition(),false);
                }

            }else if(v.getId() == R.id.btn_next_install){

                // When this page's step is 2 and fuel is not working, next marks this step as
                // photographed and answered yes without a photo being taken.
                if(getAdapterPosition() != RecyclerView.NO_POSITION
                        && installationGuideStepsList.get(getAdapterPosition()).getStep_no() == 2
                        && !installingDeviceInfo.isFuelWorking()){

                    installationGuideStepsList.get(getAdapterPosition()).setScreenShotTaken(true);
                    installationGuideStepsList.get(getAdapterPosition()).setPartInstalledCorrectly(true);
                    takePhotoInterface.onNavigatingIntent(getAdapterPosition(), true);

                }else{
                    // Other steps navigate forward with true without changing step state here.
                    takePhotoInterface.onNavigatingIntent(getAdapterPosition(),true);
                }
            }else if(v.getId() == R.id.btn_take_photo_now){
                Log.e(TAG, "Take Photo " + getAdapterPosition());
                // The position sent here is the same list index that updateItem and
                // updateRadioItems take.
                takePhotoInterface.onTakePhoto(getAdapterPosition());
            }
        }
    }
}
