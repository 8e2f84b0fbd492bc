/*
 * Final step of the wizard: it shows the created ticket numbers from
 * CreateNewTicketActivity.ticketList and offers to start another ticket or close. Both buttons
 * clear the shared list first. Create-new sends count 4 to the host, which reloads step 1. Close
 * goes through the activity's back handling, which finishes the activity at step 4.
 */
package com.caltalio.tractorsupport.ui.cms.new_ticket;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.tractorsupport.R;
import com.google.gson.Gson;

import java.util.Objects;

public class FourthFragment extends ParentFragment {
    private static final String TAG = "FourthFragment";
    private ParentFragment.FragmentCallback fragmentCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fourth_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button createNewButton = view.findViewById(R.id.btn_create_new);
        Button closeButton = view.findViewById(R.id.btn_close);
        TextView ticketNumberTextView = view.findViewById(R.id.ticketNumber);
        createNewButton.setOnClickListener(v -> {
            CreateNewTicketActivity.ticketList.clear();
            fragmentCallback.proceedButton(4, 1);
        });

        closeButton.setOnClickListener(v -> {
            CreateNewTicketActivity.ticketList.clear();
            Objects.requireNonNull(getActivity()).onBackPressed();
        });

        // With two or more numbers each gets its own line, so entries 12 and 13 give Ticket #12
        // and Ticket #13, each followed by a newline. With one number only #12 is shown. The
        // single-entry branch reads index 0, so the list must hold at least one number when this
        // view is built.
        if (CreateNewTicketActivity.ticketList.size() > 1) {
            Log.d(TAG, "onViewCreated: tickets " + new Gson().toJson(CreateNewTicketActivity.ticketList));
            StringBuilder builder = new StringBuilder();
            for (String s : CreateNewTicketActivity.ticketList) {
                builder.append("Ticket #".concat(s + "\n"));
            }
            Log.d(TAG, "onViewCreated: for list " + builder);
            ticketNumberTextView.setText(builder);
        } else {
            ticketNumberTextView.setText("#".concat(CreateNewTicketActivity.ticketList.get(0)));
        }


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Same contract as in FirstFragment: the host must implement FragmentCallback.
            fragmentCallback = (ParentFragment.FragmentCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LogoutUser");
        }
    }
}
