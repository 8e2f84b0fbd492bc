/*
 * Dialog that collects either a new tag or, for closing and recall decisions, mandatory comments
 * plus an optional tag, and hands them to the host activity. getInstance packs the tag list and an
 * action code into fragment arguments. onViewCreated reads them back, sets the title, marks the
 * required field and wires an auto-complete tag picker. The OK handler checks the required field,
 * builds a FragmentDataModel and passes it to the DialogClickListener captured in onAttach, then
 * dismisses. onAttach runs before the view exists, so the listener is set by the time OK can be
 * pressed.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.FragmentDataModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialogAddTagOrCloseTicket extends BaseDialogFragment {

    /**
     * Host activity, cast from the attach context; it receives the result before the dialog
     * dismisses.
     */
    private DialogClickListener dialogClickListener;
    private FragmentDataModel model;
    /**
     * Action code from the arguments: 0 means add a tag, any non-zero code makes closure comments
     * mandatory, and codes 2 and 3 also set the close and reject flags.
     */
    private int userAction;
    private List<String> supportTags;

    /**
     * Fails with a descriptive ClassCastException when the host context does not implement
     * DialogClickListener, so a wrongly hosted dialog breaks when attached rather than when OK is
     * pressed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            dialogClickListener = (DialogClickListener)context;
        } catch (ClassCastException ignored) {
            throw new ClassCastException(context.toString()
                    + " must implement DialogClickListener");
        }
    }

    /**
     * Values go through the arguments Bundle rather than fields so they survive the fragment being
     * recreated, for example after rotation; onViewCreated reads them back with the same keys.
     */
    public static DialogAddTagOrCloseTicket getInstance(ArrayList<String> supportTags, int userAction){
        DialogAddTagOrCloseTicket fragment = new DialogAddTagOrCloseTicket();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("support_tags", supportTags);
        bundle.putInt("action", userAction);
        fragment.setArguments(bundle);
        return fragment;
        }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_tag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull turns missing arguments, as when the fragment is built without
        // getInstance, into an immediate NullPointerException.
        supportTags = Objects.requireNonNull(getArguments()).getStringArrayList("support_tags");

        ArrayAdapter<String> backUpTagsAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_selectable_list_item, supportTags);

        userAction = getArguments().getInt("action");

       Button btnOkForAddTag = view.findViewById(R.id.btn_ok_for_add_tag);
       Button btnCancelForForceClose = view.findViewById(R.id.btn_cancel_for_force_close);
       EditText etClosureComments = view.findViewById(R.id.et_closure_comments);
       TextView tvDialogType  = view.findViewById(R.id.tv_dialog_type);
       TextView tvAddTagLabel = view.findViewById(R.id.tv_add_tag_label);
       TextView tvLabelCloseComments = view.findViewById(R.id.tv_label_close_comments);

        // Title choice: 2 uses the confirm-recall string, 1 the closing string, and any other
        // non-zero code, such as 3, the reject-recall string; the comments label then gets an
        // asterisk and the primary color to show it is required. With 0 the tag label is marked
        // instead.
        if(userAction != 0){
            if(userAction == 2){
                tvDialogType.setText(getString(R.string.label_confirm_recall));
            } else if(userAction == 1){
                tvDialogType.setText(getString(R.string.closing_ticket));
            } else{
                tvDialogType.setText(getString(R.string.label_reject_recall));
            }

            tvLabelCloseComments.setTextColor(requireContext().getResources()
                    .getColor(R.color.colorPrimary));
            tvLabelCloseComments.setText(tvLabelCloseComments.getText().toString().concat("*"));
        }else{
            tvDialogType.setText(getString(R.string.adding_new_tag));

            tvAddTagLabel.setTextColor(requireContext().getResources()
                    .getColor(R.color.colorPrimary));
            tvAddTagLabel.setText(tvAddTagLabel.getText().toString().concat("*"));
        }


        AutoCompleteTextView actTagTypes = view.findViewById(R.id.act_tag_types);
        actTagTypes.setAdapter(backUpTagsAdapter);
        actTagTypes.setThreshold(1);

        // Opening the list on touch shows every tag: a non-empty field could leave the adapter
        // filtered to earlier matches, so the filter is reset first. Returning false lets the view
        // still handle the touch for focus and cursor placement. With no tags nothing is shown.
        actTagTypes.setOnTouchListener((v, event) -> {
            if(supportTags.size() > 0){
                if(!actTagTypes.getText().toString().equals("")){
                    backUpTagsAdapter.getFilter().filter(null);
                }
                actTagTypes.showDropDown();
            }
            return false;
        });

       actTagTypes.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {
               if(!actTagTypes.getText().toString().equals("")){
                   backUpTagsAdapter.getFilter().filter(null);
               }
               actTagTypes.showDropDown();
           }

           @Override
           public void afterTextChanged(Editable s) {

           }
       });


        btnCancelForForceClose.setOnClickListener(v -> dismiss());

       actTagTypes.setTextColor(Color.RED);

        btnOkForAddTag.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(view);

            // Non-zero codes require trimmed comments and send the tag as typed, possibly empty;
            // code 2 marks close and code 3 marks reject, while code 1 leaves both flags at the
            // model's defaults.
            if(userAction != 0){
                if(HelperClass.checkIfStringIsNotEmpty(etClosureComments.getText().toString().trim())) {
                    model = new FragmentDataModel();
                    model.setComments(etClosureComments.getText().toString().trim());
                    model.setTag(actTagTypes.getText().toString());

                    if(userAction == 2){
                        model.setCloseOption(true);
                        model.setRejectOption(false);
                    } else if(userAction == 3){
                        model.setCloseOption(false);
                        model.setRejectOption(true);
                    }

                    // The listener is called before dismiss so the host gets the model while the
                    // dialog is still attached.
                    dialogClickListener.onAddTagOrCloseButtonClicked(model);
                    dismiss();
                }
                else{
                    Snackbar.make(view, getResources().getString(R.string.comments), Snackbar.LENGTH_SHORT)
                            .show();
                }
            } else{
                // Add-tag mode requires only a tag; the tag text is checked without trimming,
                // whereas comments are optional and stored trimmed.
                if(HelperClass.checkIfStringIsNotEmpty(actTagTypes.getText().toString())){
                    model = new FragmentDataModel();
                    model.setComments(etClosureComments.getText().toString().trim());
                    model.setTag(actTagTypes.getText().toString());

                    dialogClickListener.onAddTagOrCloseButtonClicked(model);
                    dismiss();

                } else{
                    Snackbar.make(view, getResources().getString(R.string.select_new_tag), Snackbar.LENGTH_SHORT)
                            .show();
                }
            }

        });
    }

    /**
     * Widens the dialog window to full screen width with content height; this is done in onStart
     * because the window exists by then. getDialog is null when the fragment is not shown as a
     * dialog, and the check skips resizing in that case.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
