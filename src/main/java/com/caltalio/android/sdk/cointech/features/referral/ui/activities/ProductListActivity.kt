/*
 * Shows a list of referable products fetched once in onCreate. The request runs in lifecycleScope
 * through apiCall, whose second handler shows a no-internet toast and whose third logs the
 * throwable; a reply fills the adapter only when it is successful and its body status is true.
 * Taps reach onProdItemClicked through the adapter's click listener.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityProductListBinding
import com.caltalio.android.sdk.cointech.features.referral.adapters.ProductItemListAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.local.ProductItem
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.utils.apiCall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The products a user can refer (deeplink type "referral"). A tap opens ReferAndEarnActivity for
 * the product's referral id and image.
 */
class ProductListActivity : AppCompatActivity(), ProductItemListAdapter.ProdItemClickListener {
    private lateinit var binding: ActivityProductListBinding
    private lateinit var productAdapter: ProductItemListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        binding.customToolbar.setNavigationOnClickListener { finish() }
        // The adapter gets the application context, and this activity as its click listener.
        productAdapter = ProductItemListAdapter(applicationContext, this)
        binding.recyclerView.adapter = productAdapter

        // lifecycleScope cancels the request when the activity is destroyed.
        lifecycleScope.launch {
            apiCall({
                // With no interface returned, response is null and the list stays as it is.
                val response = GamingApiManager.getGamingApiInterface(this@ProductListActivity)
                    ?.getProductList(CointechSdk.headerPair)
                // A failed reply, a false status or null data all leave the list unchanged.
                val products = response?.body()?.takeIf { response.isSuccessful && it.status }?.data
                if (products != null) {
                    // The adapter is updated on the main thread whatever dispatcher runs this
                    // block.
                    withContext(Dispatchers.Main) { productAdapter.update(products) }
                }
            }, {
                Toast.makeText(this@ProductListActivity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }, {
                Timber.e(it)
            })
        }
    }

    override fun onProdItemClicked(position: Int, prodItem: ProductItem) {
        val intent = Intent(this, ReferAndEarnActivity::class.java)
        // A missing referral id is sent as 0.
        intent.putExtra(ReferAndEarnActivity.REFERRAL_ID, prodItem.referral_id ?: 0)
        intent.putExtra(ReferAndEarnActivity.REFERRAL_IMAGE, prodItem.referral_image_url)
        startActivity(intent)
    }
}
