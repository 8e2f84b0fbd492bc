/*
 * Binds the shared ticket list in TicketListActivity.currentSetTickets to RecyclerView rows and
 * sends row taps and long presses back to a GoToTicketDetailInterface. Binding, item count and
 * getThisTicket all read that static list directly. The activity must change or replace that list
 * and then call updateTicketList, which hands the same list to the search filter and redraws every
 * row. The CustomSearchFilter is created on the first updateTicketList call and reused afterwards,
 * so getFilter returns null before then. Each holder sends clicks on its arrow icon or its whole
 * layout to the same onTicketClick callback.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.GoToTicketDetailInterface;
import com.caltalio.tractorsupport.Interface.SearchTicketResultInterface;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.utils.CustomSearchFilter;
import com.caltalio.tractorsupport.utils.HelperClass;

import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.TicketHolder> implements Filterable {

    /**
     * After updateTicketList this points at the same list object as
     * TicketListActivity.currentSetTickets, but rows are bound from the static field, not from
     * this one.
     */
    public List<TicketInformation> filterTickets;


    private GoToTicketDetailInterface goToTicketDetailInterface;
    private CustomSearchFilter filter;
    private SearchTicketResultInterface resultInterface;
    /**
     * Captured from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so this is set by the time onBindViewHolder uses it for strings and drawables.
     */
    private Context context;
    private List<TicketInformation> selectedTicketList;

    public TicketListAdapter(GoToTicketDetailInterface goToTicketDetailInterface,
                             SearchTicketResultInterface resultInterface,
                             List<TicketInformation> selectedTicketList) {
        this.goToTicketDetailInterface = goToTicketDetailInterface;
        this.resultInterface = resultInterface;
        this.selectedTicketList = selectedTicketList;
    }

    public void updateTicketList() {
        filterTickets = TicketListActivity.currentSetTickets;

        // Built once and kept, so a filter already handed out keeps working; later calls only give
        // it the refreshed list.
        if (filter == null) {
            filter = new CustomSearchFilter(this, resultInterface);
        }

        filter.updateFilterTicketList(filterTickets);
        // Redraws every row because the whole backing list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TicketHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ticket_info, parent, false), goToTicketDetailInterface);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TicketHolder holder, int position) {

        TicketInformation ticketInformation = TicketListActivity.currentSetTickets.get(position);
        holder.tvCustName.setText(ticketInformation.getCustomer_name());
        holder.tvTicketNumber.setText(String.valueOf(ticketInformation.getTicket_id()));
        holder.tvTypeOfIssue.setText(ticketInformation.getIssue_name());
        // Removes the literal "District:" and "State:" labels from the helper's text, leaving only
        // the place names on the row.
        String tvLocationText = HelperClass.getDistrictAndState(ticketInformation.getDistrict(),
                ticketInformation.getCust_state(), context).replace("District:", "")
                .replace("State:", "");
        holder.tvLocation.setText(tvLocationText);

        // Selected tickets get a grey background and a green check icon, and all others get white
        // and the arrow. Both branches are set on every bind because a recycled holder keeps the
        // look of the last ticket it showed.
        holder.itemView.setBackgroundColor(ticketInformation.isSelected() ?
                Color.parseColor("#cccccc") : Color.WHITE);
        holder.ivToTicketDetail.setImageDrawable(ticketInformation.isSelected()?
                context.getDrawable(R.drawable.ic_check_circle_green) :
                context.getDrawable(R.drawable.ic_rightarrow));
        holder.tvDeviceId.setText(context.getString(R.string.device_id,
                ticketInformation.getDevice_id()));
        holder.tvDueDate.setText(context.getString(R.string.label_due_date, HelperClass.
                showNaIfEmpty(ticketInformation.getDue_date())));
        // Reports the position this row was bound at. Returning true marks the long press as
        // handled.
        holder.itemView.setOnLongClickListener(v -> {
            goToTicketDetailInterface.onTicketLongClicked(position);
            return true;
        });

    }

    public TicketInformation getThisTicket(int position) {
        return TicketListActivity.currentSetTickets.get(position);
    }

    @Override
    public int getItemCount() {
        // Reports zero while the shared list is still null, so nothing is drawn before the first
        // load.
        return TicketListActivity.currentSetTickets != null ?
                TicketListActivity.currentSetTickets.size() : 0;
    }

    @Override
    public Filter getFilter() {
        Log.d("TicketAdapter", "getFilter: for ticket called");
        // Null until updateTicketList has run at least once.
        return filter;
    }

    public static class TicketHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvCustName;
        TextView tvLocation;
        TextView tvDueDate;
        TextView tvTypeOfIssue;
        TextView tvTicketNumber;
        ImageView ivToTicketDetail;
        TextView tvDeviceId;

        ConstraintLayout holderLinearLayout;

        GoToTicketDetailInterface goToTicketDetailInterface;

        TicketHolder(View itemView, GoToTicketDetailInterface goToTicketDetailInterface) {
            super(itemView);

            tvCustName = itemView.findViewById(R.id.tv_cust_name);
            tvLocation = itemView.findViewById(R.id.tv_issue_location);
            tvDueDate = itemView.findViewById(R.id.tv_due_date);
            tvTypeOfIssue = itemView.findViewById(R.id.tv_issue_type);
            tvTicketNumber = itemView.findViewById(R.id.tv_ticket_number);
            ivToTicketDetail = itemView.findViewById(R.id.iv_to_ticket_detail);
            tvDeviceId = itemView.findViewById(R.id.tv_device_id);

            ivToTicketDetail.setOnClickListener(this);

            this.goToTicketDetailInterface = goToTicketDetailInterface;

            holderLinearLayout = itemView.findViewById(R.id.holder_linear_layout);
            holderLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The icon and the card both open the ticket. getAdapterPosition gives the row's
            // position at tap time rather than the one it was bound with.
            if (v.getId() == R.id.iv_to_ticket_detail || v.getId() == R.id.holder_linear_layout) {
                goToTicketDetailInterface.onTicketClick(getAdapterPosition());
            }
        }
    }

}
