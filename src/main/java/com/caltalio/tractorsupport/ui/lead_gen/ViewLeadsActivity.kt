/*
 * Lists the current user's leads, fetched through LeadGenViewModel.getAllLeads and shown by a
 * LeadAdapter. The view, adapter and view model are set up once in onCreate, while fetchLeads runs
 * on every onResume, so the list reloads after returning from the add or edit screens. A loading
 * dialog covers each fetch and is dismissed on both success and error.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.utils.LoadingDialog
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.viewmodels.LeadGenViewModel

class ViewLeadsActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LeadAdapter
    private lateinit var viewModel: LeadGenViewModel
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_leads)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel = ViewModelProviders.of(this).get(LeadGenViewModel::class.java)
        loadingDialog = LoadingDialog(this)
        adapter = LeadAdapter()
        recyclerView.adapter = adapter

    }

    override fun onResume() {
        super.onResume()

        fetchLeads()

    }

    private fun fetchLeads() {
        loadingDialog.startLoading()
        // The user id is read from shared preferences under user_id and falls back to an empty
        // string when none is stored.
        val userId = SharedPrefHelpers.readFromSharedPref(this, "user_id","")
        viewModel.getAllLeads(userId).observe(this){
            if (it.isStatus) {
                loadingDialog.dismissLoading()
                // A successful response whose data is null leaves the previous list on screen.
                it.data.data?.let { it1 -> adapter.submitList(it1) }
            } else {
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
                loadingDialog.dismissLoading()
            }
        }
    }
}
