/*
 * Shows product rows, each with a name and an image that Glide loads from the product's URL. Row
 * taps are reported through ProdItemClickListener with the bound position and item. update swaps
 * in the caller's list and redraws every row.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltalio.android.sdk.cointech.databinding.RowProductItemBinding
import com.caltalio.android.sdk.cointech.features.referral.data.local.ProductItem

class ProductItemListAdapter(applicationContext: Context, var listener: ProdItemClickListener) :
    RecyclerView.Adapter<ProductItemListAdapter.ProductItemViewHolder>() {
    /**
     * update replaces this reference, so the adapter reads the caller's own list rather than a
     * copy.
     */
    var arrayList = ArrayList<ProductItem>()
    /**
     * Every Glide request in bind uses this context, so image loads are tied to it rather than to
     * the row's view.
     */
    val mContext = applicationContext
    val TAG = "ProductItemListAdapter"

    fun update(arrayList: ArrayList<ProductItem>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder {
        return ProductItemViewHolder(RowProductItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        val item = arrayList.get(position)
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ProductItemViewHolder(var binding: RowProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener receives the position captured when this row was bound.
         */
        fun bind(item: ProductItem, position: Int) {
            Glide.with(mContext).load(item.product_image_url)
                .into(binding.productImageView)

            binding.productNameTextView.text = item.product_name
            binding.root.setOnClickListener {
                listener.onProdItemClicked(position, item)
            }
        }
    }

    interface ProdItemClickListener {
        /**
         * This has an empty default body, so implementers may leave it out, and taps then do
         * nothing.
         */
        fun onProdItemClicked(position: Int, prodItem: ProductItem) {}
    }
}
