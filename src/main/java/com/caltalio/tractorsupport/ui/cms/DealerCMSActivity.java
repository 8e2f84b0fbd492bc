/*
 * Shows a dealer ticket dashboard whose four counters are filled from SharedPreferences keys, once
 * right away in onCreate and again whenever the view model's dealer-count request reports success.
 * onStart shows a progress snackbar, observes getDealerTicketCounts, and dismisses the snackbar on
 * any result, showing a generic error message on failure. Two buttons open the ticket list for
 * dealer or carnot pending tickets, and a third opens ticket creation.
 */
package com.caltalio.tractorsupport.ui.cms;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.ui.cms.new_ticket.CreateNewTicketActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.viewmodels.TicketListViewModel;
import com.google.android.material.snackbar.Snackbar;

public class DealerCMSActivity extends BaseActivity {

    Button btnDealerActionLabel;
    Button btnCarnotActionLabel;
    Button btnCreateNewTicket;

    TextView dealerPendingTicketCount;
    TextView dealerCarnotPendingTicketCount;
    TextView totalOpenTickets;
    TextView totalClosedTickets;

    ConstraintLayout containerParentLayout;

    TicketListViewModel ticketsViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_cms);
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        ticketsViewModel = ViewModelProviders.of(this).get(TicketListViewModel.class);
        initViews();


        // The dealer button passes source "dealer" and the carnot button passes "carnot", each
        // with its own pending-tickets label.
        btnDealerActionLabel.setOnClickListener(v -> {
            //Dealer pending tickets page
            goToListTicketActivity("dealer", "Dealer Pending Tickets");
        });
        btnCarnotActionLabel.setOnClickListener(v -> {
            //carnot pending tickets page
            goToListTicketActivity("carnot", "Carnot Pending Tickets");

        });
        btnCreateNewTicket.setOnClickListener(v -> {
            startActivity(new Intent(this, CreateNewTicketActivity.class));
        });
    }

    /**
     * Each counter shows the stored string for its key, or "0" when nothing is stored yet; no
     * network call happens here.
     */
    private void updateUIData() {
        dealerCarnotPendingTicketCount.setText(SharedPrefHelpers.readFromSharedPref(this, "DEALER_CARNOT_PENDING", "0"));
        dealerPendingTicketCount.setText(SharedPrefHelpers.readFromSharedPref(this, "DEALER_DEALER_PENDING", "0"));
        totalClosedTickets.setText(SharedPrefHelpers.readFromSharedPref(this, "DEALER_TOTAL_CLOSED", "0"));
        totalOpenTickets.setText(SharedPrefHelpers.readFromSharedPref(this, "DEALER_TOTAL_PENDING", "0"));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The progress snackbar stays up until the first result reaches the observer below.
        showSnackbarWithProgress(containerParentLayout, getString(R.string.sync_data));

        // With this activity as lifecycle owner, results arrive only while it is started; on
        // success the counters are re-read from preferences, so they show whatever the stored keys
        // hold at that moment.
        ticketsViewModel.getDealerTicketCounts().observe(this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(@Nullable ResponseModel o) {
                snackbar.dismiss();
                if (o.isStatus()) {
                    updateUIData();
                } else {
                    // A message containing "Error" and any other failure message both show the
                    // same generic error text.
                    if (o.getMessage().contains("Error")) {
                        Snackbar.make(containerParentLayout, getResources().getString(R.string.rx_onerror), Snackbar.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(containerParentLayout, getResources().getString(R.string.rx_onerror), Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void initViews() {
        btnDealerActionLabel = findViewById(R.id.btn_dealer_action_label);
        btnCarnotActionLabel = findViewById(R.id.btn_carnot_action_label);
        btnCreateNewTicket = findViewById(R.id.create_new_ticket);

        dealerPendingTicketCount = findViewById(R.id.tv_dealer_action_tickets_number);
        dealerCarnotPendingTicketCount = findViewById(R.id.tv_carnot_action_tickets_number);
        totalOpenTickets = findViewById(R.id.tv_open_tickets_number);
        totalClosedTickets = findViewById(R.id.tv_closed_tickets_number);

        containerParentLayout = findViewById(R.id.parentLayout);
        // Filling the counters here shows the last stored values before the refresh started in
        // onStart completes.
        updateUIData();
    }


    /**
     * Same extras as CarnotCMSActivity's version: "from" carries "dealer" or "carnot" as passed in
     * onCreate, and "action" carries the label.
     */
    public void goToListTicketActivity(String from, String action) {
        Intent i = new Intent(this, TicketListActivity.class);
        i.putExtra("from", from);
        i.putExtra("action", action);
        startActivity(i);
    }
}
