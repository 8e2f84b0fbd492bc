/*
 * Menu screen that starts LeadGenActivity to add a lead or ViewLeadsActivity to list leads, each
 * opened on top of this one.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity

class LeadActivity : BaseActivity() {

    private lateinit var btnAddLead: Button
    private lateinit var btnViewLeads: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide btnAddLead and btnViewLeads, which findViewById looks up below.
        setContentView(R.layout.activity_lead)

        btnAddLead = findViewById(R.id.btnAddLead)
        btnViewLeads = findViewById(R.id.btnViewLeads)

        // Navigate to LeadGenActivity
        btnAddLead.setOnClickListener {
            val intent = Intent(this, LeadGenActivity::class.java)
            startActivity(intent)
        }

        // Navigate to ViewLeadsActivity
        btnViewLeads.setOnClickListener {
            val intent = Intent(this, ViewLeadsActivity::class.java)
            startActivity(intent)
        }
    }
}
