/*
 * Gives typed access to the fifteen required views of the item_installation_guide card. These
 * include three buttons, four ImageViews, a pair of radio buttons with their group, a scroll view
 * and three text views. Both inflate overloads create the card and funnel into bind, the single
 * place that resolves ids. bind checks the children one by one in field order and stops at the
 * first absent one with a NullPointerException naming it, so callers get either a complete binding
 * or none.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemInstallationGuideBinding implements ViewBinding {
    /**
     * The CardView at the top of the layout; getRoot returns it, and callers attach or add this
     * view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnBackInstall;

    @NonNull
    public final Button btnNextInstall;

    @NonNull
    public final Button btnTakePhotoNow;

    @NonNull
    public final ImageView capturedImagePlaceHolder;

    @NonNull
    public final ImageView ivUrl1;

    @NonNull
    public final ImageView ivUrl2;

    @NonNull
    public final ImageView ivUrl3;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Both radio buttons are exposed separately from rg, so code can reach either button directly
     * as well as through the group.
     */
    @NonNull
    public final RadioButton radioPartNo;

    @NonNull
    public final RadioButton radioPartYes;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final ScrollView svInstall;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvUserQuestion;

    /**
     * Sixteen arguments, the root plus one per required child; the constructor is private, so an
     * instance exists only after bind has verified every child.
     */
    private ItemInstallationGuideBinding(@NonNull CardView rootView, @NonNull Button btnBackInstall,
            @NonNull Button btnNextInstall, @NonNull Button btnTakePhotoNow,
            @NonNull ImageView capturedImagePlaceHolder, @NonNull ImageView ivUrl1, @NonNull ImageView ivUrl2,
            @NonNull ImageView ivUrl3, @NonNull LinearLayout linearLayout, @NonNull RadioButton radioPartNo,
            @NonNull RadioButton radioPartYes, @NonNull RadioGroup rg, @NonNull ScrollView svInstall,
            @NonNull TextView textView23, @NonNull TextView tvDescription, @NonNull TextView tvUserQuestion) {
        this.rootView = rootView;
        this.btnBackInstall = btnBackInstall;
        this.btnNextInstall = btnNextInstall;
        this.btnTakePhotoNow = btnTakePhotoNow;
        this.capturedImagePlaceHolder = capturedImagePlaceHolder;
        this.ivUrl1 = ivUrl1;
        this.ivUrl2 = ivUrl2;
        this.ivUrl3 = ivUrl3;
        this.linearLayout = linearLayout;
        this.radioPartNo = radioPartNo;
        this.radioPartYes = radioPartYes;
        this.rg = rg;
        this.svInstall = svInstall;
        this.textView23 = textView23;
        this.tvDescription = tvDescription;
        this.tvUserQuestion = tvUserQuestion;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card's layout params stay unset until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and calling addView below keeps attaching separate from inflating, while
        // the parent still supplies layout params for the root. If the flag is true and parent is
        // null, addView throws.
        View root = inflater.inflate(R.layout.item_installation_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, with the same lookups either way.
        return bind(root);
    }

    @NonNull
    public static ItemInstallationGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order across fifteen checks. A layout missing both
            // btn_take_photo_now and tv_description reports only btn_take_photo_now, because the
            // third check breaks out first.
            id = R.id.btn_back_install;
            Button btnBackInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnBackInstall == null) {
                break missingId;
            }

            id = R.id.btn_next_install;
            Button btnNextInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnNextInstall == null) {
                break missingId;
            }

            id = R.id.btn_take_photo_now;
            Button btnTakePhotoNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhotoNow == null) {
                break missingId;
            }

            // Each R.id constant must match the id spelled in the layout, including mixed styles
            // such as capturedImagePlaceHolder, linearLayout and textView23. Renaming only one
            // side sends bind to the missing-view path.
            id = R.id.capturedImagePlaceHolder;
            ImageView capturedImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (capturedImagePlaceHolder == null) {
                break missingId;
            }

            id = R.id.iv_url1;
            ImageView ivUrl1 = ViewBindings.findChildViewById(rootView, id);
            if (ivUrl1 == null) {
                break missingId;
            }

            id = R.id.iv_url2;
            ImageView ivUrl2 = ViewBindings.findChildViewById(rootView, id);
            if (ivUrl2 == null) {
                break missingId;
            }

            id = R.id.iv_url3;
            ImageView ivUrl3 = ViewBindings.findChildViewById(rootView, id);
            if (ivUrl3 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.radio_part_no;
            RadioButton radioPartNo = ViewBindings.findChildViewById(rootView, id);
            if (radioPartNo == null) {
                break missingId;
            }

            id = R.id.radio_part_yes;
            RadioButton radioPartYes = ViewBindings.findChildViewById(rootView, id);
            if (radioPartYes == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.sv_install;
            ScrollView svInstall = ViewBindings.findChildViewById(rootView, id);
            if (svInstall == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_user_question;
            TextView tvUserQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvUserQuestion == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast to CardView then throws a
            // ClassCastException if the layout's top view is of another type.
            return new ItemInstallationGuideBinding((CardView) rootView, btnBackInstall, btnNextInstall,
                    btnTakePhotoNow, capturedImagePlaceHolder, ivUrl1, ivUrl2, ivUrl3, linearLayout, radioPartNo,
                    radioPartYes, rg, svInstall, textView23, tvDescription, tvUserQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the id held when the block was left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
