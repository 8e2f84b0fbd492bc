/*
 * Step 1 of the ticket wizard: the user types a phone number, asks the server for the tractors
 * linked to it and picks one from a spinner. Typing 10 or more characters enables the lookup
 * button. The lookup goes through NewTicketViewModel and fills the spinner only if the reply still
 * matches the current input. Picking a real tractor writes its name, id and the phone number into
 * CreateNewTicketActivity.newTicket and reveals the next button, which asks the host activity to
 * move to step 2.
 */
package com.caltalio.tractorsupport.ui.cms.new_ticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.TractorName;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.NewTicketViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

public class FirstFragment extends ParentFragment {
    private static final String TAG = "FirstFragment";
    private Spinner tractorName;
    private LinearLayout parentLayout;
    private Button showTractor, nextButton;
    private EditText phoneEditText;
    /**
     * The host activity, set in onAttach, through which every step change goes.
     */
    private ParentFragment.FragmentCallback fragmentCallback;
    private NewTicketViewModel newTicketViewModel;
    private ArrayAdapter tractorNameAdapter;
    private Snackbar snackbar;
    /**
     * The last input that reached 10 characters. It is not cleared when the text gets shorter, so
     * the reply check compares against the last qualifying number.
     */
    private String phoneNumber = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: for fragment called");
        // Scoped to this fragment, so a new fragment instance gets its own view model.
        newTicketViewModel = ViewModelProviders.of(this).get(NewTicketViewModel.class);

        return inflater.inflate(R.layout.first_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: called for fragment");
        phoneEditText = view.findViewById(R.id.et_cust_number);
        nextButton = view.findViewById(R.id.btn_next);
        showTractor = view.findViewById(R.id.btn_show);
        tractorName = view.findViewById(R.id.sp_tractor_name);
        parentLayout = view.findViewById(R.id.parentLayout);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lookup needs 10 or more characters. Anything shorter disables the lookup. Any
                // edit hides the spinner and next button, so a selection made for an earlier number
                // cannot be carried forward.
                if (phoneEditText.getText().toString().length() > 9) {
                    // For example, typing the tenth character of a 10-digit number hides the
                    // keyboard, stores the number and enables the lookup.
                    ViewUtils.hideKeyboard(phoneEditText);
                    phoneNumber = phoneEditText.getText().toString();
                    showTractor.setEnabled(true);
                    showTractor.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tractorName.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);


                } else {
                    showTractor.setEnabled(false);
                    showTractor.setBackgroundColor(getResources().getColor(R.color.disableBackground));
                    tractorName.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tractorName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemSelected: name is " + tractorName.getSelectedItem().toString());
                // A label containing Select counts as the placeholder entry and keeps the next
                // button hidden. Any other item is cast to TractorName, so the adapter's items
                // must be TractorName objects.
                if (!tractorName.getSelectedItem().toString().contains("Select")) {
                    TractorName singleTractor = (TractorName) parent.getSelectedItem();
                    Log.d(TAG, "onItemSelected: name is " + singleTractor.getTractor_id() + singleTractor.getTractor_name());
                    CreateNewTicketActivity.newTicket.setTractor_name(singleTractor.getTractor_name());
                    CreateNewTicketActivity.newTicket.setTractor_id(singleTractor.getTractor_id());
                    // Parses the field's current text as a long for the ticket's mobile number.
                    CreateNewTicketActivity.newTicket.setMobile_number(Long.valueOf(phoneEditText.getText().toString()));
                    nextButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        nextButton.setOnClickListener(v -> {
            // Reports count 1, which the activity maps to loading SecondFragment. The id argument
            // is not read by the activity.
            fragmentCallback.proceedButton(1, 1);
        });

        showTractor.setOnClickListener(v -> {

            // A snackbar with a progress bar stays up until the reply arrives.
            snackbar = ViewUtils.getSnackBarWithProgressBar(parentLayout,
                    Objects.requireNonNull(getActivity()).getString(R.string.tractor_names_progress));
            snackbar.show();
            // Captured at tap time so the reply can be matched against the input that produced it.
            final String requestedNumber = phoneEditText.getText().toString();
            newTicketViewModel.getTractorNames(requestedNumber)
                    .observe(this, model -> {
                        ViewUtils.hideSnackBar(snackbar);
                        // The list is shown only when the call succeeded and returned at least one
                        // tractor. The field must also still match phoneNumber and the number
                        // requested, which fails if the input changed after the tap. Otherwise the
                        // server message is shown.
                        if (model.isStatus() && model.getData() != null && model.getData().size() > 0
                                && phoneNumber.equals(phoneEditText.getText().toString())
                                && requestedNumber.equals(phoneEditText.getText().toString())) {
                            // A fresh adapter over a copy of the returned list replaces the items
                            // of any earlier lookup.
                            tractorNameAdapter = new ArrayAdapter(Objects.requireNonNull(getActivity())
                                    , android.R.layout.simple_spinner_item,
                                    new ArrayList<>(model.getData()));
                            tractorNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            tractorName.setAdapter(tractorNameAdapter);
                            tractorName.setVisibility(View.VISIBLE);
                        } else {
                            Snackbar.make(parentLayout, model.getMessage(),
                                    Snackbar.LENGTH_SHORT).show();
                        }
                    });
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: for fragment called");
        try {
            // The host must implement FragmentCallback, and any other host fails here when the
            // fragment attaches.
            fragmentCallback = (ParentFragment.FragmentCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LogoutUser");
        }
    }
}
