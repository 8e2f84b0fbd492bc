/*
 * Supplies fragments as ViewPager2 pages, using each fragment's hash code as its item id. After
 * every change to the list, pageIds is rebuilt, so containsItem reports only current pages and
 * FragmentStateAdapter can drop pages that were removed. postValues replaces all pages, and
 * notifyItemRemoved removes one.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentList: ArrayList<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private val mainFragmentList: ArrayList<Fragment> = arrayListOf()

    // Item ids of the current pages, derived from the fragments' hash codes
    private var pageIds = mainFragmentList.map { it.hashCode().toLong() }

    init {
        mainFragmentList.addAll(fragmentList)
        // This must be rebuilt here, because the field initializer ran while the list was still
        // empty.
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
    }

    override fun getItemCount(): Int {
        return mainFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mainFragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        // This must produce the same values as pageIds, or containsItem would reject live pages.
        return mainFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun postValues(fragmentList: ArrayList<Fragment>) {
        mainFragmentList.clear()
        mainFragmentList.addAll(fragmentList)
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }

    fun notifyItemRemoved(fragment: Fragment){
        // The index is read before removal. If the fragment is absent it is -1, and nothing is
        // notified.
        val index = mainFragmentList.indexOf(fragment)
        mainFragmentList.remove(fragment)
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
        if (index >=0) notifyItemRemoved(index)
    }


}
