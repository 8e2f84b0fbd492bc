/*
 * Binds the item_leads row, a LinearLayout holding ten text views and an edit button. inflate
 * creates the row and passes it to bind, which resolves the eleven required children by id in
 * field order. The first absent child aborts with a NullPointerException naming it, so a returned
 * binding always carries all eleven views.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemLeadsBinding implements ViewBinding {
    /**
     * The row's LinearLayout, which is also the target of the cast in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alternatePhoneText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView districtText;

    @NonNull
    public final Button editLead;

    @NonNull
    public final TextView makeText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView talukaText;

    @NonNull
    public final TextView villageText;

    /**
     * Private; bind is its only caller, so every argument has already passed a null check.
     */
    private ItemLeadsBinding(@NonNull LinearLayout rootView, @NonNull TextView alternatePhoneText,
            @NonNull TextView commentText, @NonNull TextView districtText, @NonNull Button editLead,
            @NonNull TextView makeText, @NonNull TextView modelText, @NonNull TextView nameText,
            @NonNull TextView phoneText, @NonNull TextView stateText, @NonNull TextView talukaText,
            @NonNull TextView villageText) {
        this.rootView = rootView;
        this.alternatePhoneText = alternatePhoneText;
        this.commentText = commentText;
        this.districtText = districtText;
        this.editLead = editLead;
        this.makeText = makeText;
        this.modelText = modelText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.stateText = stateText;
        this.talukaText = talukaText;
        this.villageText = villageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeadsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which skips the addView branch.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to set up the root's layout params, and the add is
        // done separately, so bind sees the same view in both cases. If the flag is true and
        // parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_leads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeadsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Eleven checks run in this order. For example, if both edit_lead and villageText are
            // absent, the fourth check breaks out first and only edit_lead appears in the message.
            id = R.id.alternatePhoneText;
            TextView alternatePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (alternatePhoneText == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.districtText;
            TextView districtText = ViewBindings.findChildViewById(rootView, id);
            if (districtText == null) {
                break missingId;
            }

            // This is the only lookup that expects a Button. findChildViewById returns a generic
            // type, so a view of another type under this id throws a ClassCastException at the
            // assignment rather than taking the missing-view path.
            id = R.id.edit_lead;
            Button editLead = ViewBindings.findChildViewById(rootView, id);
            if (editLead == null) {
                break missingId;
            }

            id = R.id.makeText;
            TextView makeText = ViewBindings.findChildViewById(rootView, id);
            if (makeText == null) {
                break missingId;
            }

            id = R.id.modelText;
            TextView modelText = ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.stateText;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.talukaText;
            TextView talukaText = ViewBindings.findChildViewById(rootView, id);
            if (talukaText == null) {
                break missingId;
            }

            id = R.id.villageText;
            TextView villageText = ViewBindings.findChildViewById(rootView, id);
            if (villageText == null) {
                break missingId;
            }

            // The LinearLayout cast is the last step and runs only once all children have been
            // found.
            return new ItemLeadsBinding((LinearLayout) rootView, alternatePhoneText, commentText, districtText,
                    editLead, makeText, modelText, nameText, phoneText, stateText, talukaText, villageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
