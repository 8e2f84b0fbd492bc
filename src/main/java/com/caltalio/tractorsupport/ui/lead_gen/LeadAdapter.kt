/*
 * Shows a list of Lead objects in a RecyclerView, one item_leads row per lead, each with an edit
 * button that opens LeadGenUpdateActivity for that lead. The adapter keeps its own list, which
 * submitList replaces as a whole, and onBindViewHolder fills a holder from the lead at its
 * position. The context used to start the edit screen is taken from the parent in
 * onCreateViewHolder, so it stays null until the first row is created.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.entities.network.response.Lead
import com.caltalio.tractorsupport.utils.onSingleClick

class LeadAdapter : RecyclerView.Adapter<LeadAdapter.LeadViewHolder>() {
    private val leads = mutableListOf<Lead>()
    /**
     * Set on each onCreateViewHolder call; the edit handler reads it only at click time.
     */
    var context: Context? = null

    fun submitList(list: List<Lead>) {
        // Copies the given items in, so later changes to the caller's list do not reach the
        // adapter until submitList is called again; notifyDataSetChanged then rebinds every
        // visible row.
        leads.clear()
        leads.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_leads, parent, false)
        return LeadViewHolder(view)
    }

    override fun onBindViewHolder(holder: LeadViewHolder, position: Int) {
        holder.bind(leads[position])
    }

    override fun getItemCount(): Int = leads.size

    inner class LeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTV: TextView = itemView.findViewById(R.id.nameText)
        private val phoneTV: TextView = itemView.findViewById(R.id.phoneText)
        private val modelTV: TextView = itemView.findViewById(R.id.modelText)
        private val alternatePhoneTV: TextView = itemView.findViewById(R.id.alternatePhoneText)
        private val brandTV: TextView = itemView.findViewById(R.id.makeText)
        private val stateTV: TextView = itemView.findViewById(R.id.stateText)
        private val districtTV: TextView = itemView.findViewById(R.id.districtText)
        private val villageTV: TextView = itemView.findViewById(R.id.villageText)
        private val talukaTV: TextView = itemView.findViewById(R.id.talukaText)
        private val commentTV: TextView = itemView.findViewById(R.id.commentText)
        private val editBtn: Button = itemView.findViewById(R.id.edit_lead)

        fun bind(lead: Lead) {
            nameTV.text = "Name: ${lead.name}"
            phoneTV.text = "Phone: ${lead.phone}"
            // A null metadata or a null field is rendered by the string template as the text null.
            modelTV.text = "model: ${lead.metadata?.model}"
            alternatePhoneTV.text = "Alternate Phone: ${lead.metadata?.alternatePhone}"
            brandTV.text = "Brand: ${lead.metadata?.brand}"
            stateTV.text = "State: ${lead.metadata?.state}"
            districtTV.text = "District: ${lead.metadata?.district}"
            villageTV.text = "Village: ${lead.metadata?.village}"
            talukaTV.text = "Taluka: ${lead.metadata?.taluka}"
            commentTV.text = "Comment: ${lead.metadata?.comment}"

            // Set again on each bind, so a recycled holder edits the lead it now shows rather than
            // the one it was first bound to.
            editBtn.onSingleClick {
                val intent = Intent(context, LeadGenUpdateActivity::class.java)
                // The whole lead goes to the edit screen under the lead_data key.
                intent.putExtra("lead_data", lead)
                context?.let { ContextCompat.startActivity(it, intent, null) }
            }
        }
    }
}
