/*
 * Shows a ticket dashboard whose four image tiles each open TicketListActivity with source
 * "carnot" and a distinct action label. The button opens ticket creation.
 */
package com.caltalio.tractorsupport.ui.cms;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.ui.cms.new_ticket.CreateNewTicketActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;

public class CarnotCMSActivity extends BaseActivity {

    ImageView ivMyTickets;
    ImageView ivClosedTickets;
    ImageView ivDealerActionTickets;
    ImageView ivPendingTickets;
    Button btnCreateInternalTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carnot_cms);
        initViews();
    }

    /**
     * Packs the source and the action label as the "from" and "action" string extras, the same
     * keys DealerCMSActivity uses for the same screen.
     */
    public void goToListTicketActivity(String from, String action) {
        Intent i = new Intent(this, TicketListActivity.class);
        i.putExtra("from", from);
        i.putExtra("action", action);
        startActivity(i);
    }

    private void initViews() {

        ivMyTickets = findViewById(R.id.iv_my_tickets);
        ivClosedTickets = findViewById(R.id.iv_closed_tickets);
        ivDealerActionTickets = findViewById(R.id.iv_dealer_action_tickets);
        ivPendingTickets = findViewById(R.id.iv_open_pending_tickets);
        btnCreateInternalTicket = findViewById(R.id.btn_create_new_ticket_internal);
        // The action strings are passed exactly as written, so changing their spelling changes the
        // extra the list screen receives.
        ivPendingTickets.setOnClickListener(v -> goToListTicketActivity("carnot", "All Open Tickets"));
        ivDealerActionTickets.setOnClickListener(v -> goToListTicketActivity("carnot", "Dealer Tickets"));
        ivClosedTickets.setOnClickListener(v -> goToListTicketActivity("carnot", "Closed Tickets"));
        ivMyTickets.setOnClickListener(v -> goToListTicketActivity("carnot", "Support Tickets"));
        btnCreateInternalTicket.setOnClickListener(v -> startActivity(new Intent(this, CreateNewTicketActivity.class)));

    }

}
