/*
 * Dialog for assigning a ticket to an internal user with comments and a due date, reporting the
 * choice to the host activity. getInstance stores the user list in arguments, and onViewCreated
 * builds the spinner and routes all three clickable views to onClick. A date picked in
 * showDueDatePickerDialog is recorded in fields that validateDataAndSendToActivity checks. That
 * method then builds a FragmentDataModel and calls the DialogClickListener taken from the host in
 * onAttach.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.FragmentDataModel;
import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DialogAssignTicket extends BaseDialogFragment implements View.OnClickListener {
    private DialogClickListener dialogClickListener;
    private Spinner spInternalUser;
    private EditText commentsInput;
    private EditText etDueDate;
    /**
     * Single-element holders written by the date picker callback and read on OK; dueDateSelected
     * stays false until a date is picked, which blocks submission.
     */
    private final boolean[] dueDateSelected = new boolean[1];
    private String[] dueDate = new String[1];
    /**
     * Root view kept so the validation Snackbar can be anchored from outside onViewCreated.
     */
    private View view;

    public static DialogAssignTicket getInstance(ArrayList<InternalUser> internalUsers){
        DialogAssignTicket dialog = new DialogAssignTicket();
        Bundle b = new Bundle();
        // The user list is stored as Parcelables so it survives fragment recreation together with
        // the arguments Bundle.
        b.putParcelableArrayList("internal_users", internalUsers);
        dialog.setArguments(b);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_assign_tickets, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        ArrayList<InternalUser> internalUsers = Objects.requireNonNull(getArguments()).getParcelableArrayList("internal_users");
        // The spinner shows each InternalUser through its toString, which validation also compares
        // against the text "Select".
        ArrayAdapter<InternalUser> adapterInternalUser = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, internalUsers);
        adapterInternalUser.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Button btnOkForAssignTicket = view.findViewById(R.id.btn_ok_for_assign_ticket);
        Button btnCancelForAssignTicket= view.findViewById(R.id.btn_cancel_for_assign_ticket);
        TextView tvDialogType = view.findViewById(R.id.tv_dialog_type);
        commentsInput = view.findViewById(R.id.et_assigning_comments);
        etDueDate = view.findViewById(R.id.et_due_date);
        spInternalUser = view.findViewById(R.id.sp_internal_user);
        tvDialogType.setText(getString(R.string.assign));
        spInternalUser.setAdapter(adapterInternalUser);
        btnCancelForAssignTicket.setOnClickListener(this);
        btnOkForAssignTicket.setOnClickListener(this);
        etDueDate.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            dialogClickListener = (DialogClickListener)context;
        } catch (ClassCastException ignored) {
            throw new ClassCastException(context.toString()
                    + " must implement DialogClickListener");
        }
    }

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

    @Override
    public void onClick(View v) {
        // One handler serves cancel, OK and the due date field, dispatching on view id; any other
        // id does nothing.
        int id = v.getId();
        if(id == R.id.btn_cancel_for_assign_ticket) {
            dismiss();
            return;
        }

        if(id == R.id.btn_ok_for_assign_ticket) {
            validateDataAndSendToActivity();
            return;
        }

        if(id == R.id.et_due_date)
            showDueDatePickerDialog();
    }

    private void validateDataAndSendToActivity(){
        // All three conditions must hold: the selected user's text is not "Select", the comments
        // are non-empty before trimming, and a date was picked. Any failure shows the same
        // select_new_spoc message, without saying which field is missing.
        if(!spInternalUser.getSelectedItem().toString().equals("Select")
                && HelperClass.checkIfStringIsNotEmpty(commentsInput.getText().toString())
                    && dueDateSelected[0]){
            FragmentDataModel model = new FragmentDataModel();
            // The cast holds because the spinner's adapter is built from the InternalUser list.
            model.setInternalUser((InternalUser) spInternalUser.getSelectedItem());
            model.setComments(commentsInput.getText().toString().trim());
            model.setDueDate(dueDate[0]);
            dialogClickListener.onAssignButtonClicked(model);
            dismiss();
        }
        else{
            Snackbar.make(view, getResources().getString(R.string.select_new_spoc), Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    private void showDueDatePickerDialog(){
        // The picker opens on today's date and its minimum is the current moment, so earlier days
        // cannot be chosen.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);


        DatePickerDialog datePickerDialog =  new DatePickerDialog(requireContext(),
                (view, year1, month1, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence month1+1; parts are not zero-padded,
                    // so month index 2 and day 5 give "-3-5" after the year.
                    dueDate[0] = String.format(Locale.getDefault(), "%s-%s-%s", year1, month1+1, dayOfMonth);
                    etDueDate.setText(dueDate[0]);
                    dueDateSelected[0] = true;
                },year,month,day);
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }
}
