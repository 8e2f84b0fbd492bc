/*
 * Follows a referral deeplink campaign from the product list to the refer screen, and then into
 * the contacts screen. It adds a typed contact there, submits it and hands the result back. The
 * server records the cleaned number, and the refer screen's history grows to two entries. Along
 * the way, the contacts screen is re-created while its permission dialog shows, to check that "Not
 * now" still closes the restored dialog.
 */
package com.caltalio.android.sdk.cointech

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.follow
import com.caltalio.android.sdk.cointech.CointechTestSupport.host
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.stored
import com.caltalio.android.sdk.cointech.CointechTestSupport.texts
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ProductListActivity
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ReferAndEarnActivity
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.SelectMultipleContactsActivity
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.ContactPermissionDialogFragment
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: refer and earn, from a referral campaign's click. */
@RunWith(RobolectricTestRunner::class)
class ReferAndEarnTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        // This test does not use the database name that init returns.
        init(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun referAndEarnListsProductsAndAReferralFromTheContactsScreenShowsInTheList() {
        val host = host()
        // A deeplink campaign whose metadata type is "referral" leads to ProductListActivity.
        cointechSdkHandleCampaignType(host, host, BaseCampaignChannel().apply {
            campaignId = "301"
            type = "deeplink"
            dlMetadata = MetaData().apply { type = "referral" }
        })
        val products = follow(host, ProductListActivity::class.java).get()
        val list = products.findViewById<RecyclerView>(R.id.recyclerView)
        // The seeded backend returns one product. The list fills asynchronously, so this waits for
        // it.
        waitFor { list.childCount == 1 }
        assertEquals(listOf("Telematics device"), texts(list.getChildAt(0)))

        list.getChildAt(0).performClick()
        val refer = follow(products, ReferAndEarnActivity::class.java).get()
        val history = refer.findViewById<RecyclerView>(R.id.rc_refer_history)
        // One past referral and two FAQ entries come from the seeded backend.
        waitFor { history.childCount == 1 && refer.findViewById<RecyclerView>(R.id.rc_faq_questions).childCount == 2 }
        assertEquals("Mohan Singh", history.getChildAt(0).findViewById<TextView>(R.id.tv_referral_name).text.toString())
        assertEquals("100", refer.findViewById<TextView>(R.id.tv_coin_reward).text.toString())

        refer.findViewById<View>(R.id.fab_refer).performClick()
        // The refer button starts the contacts screen for a result, which receiveResult answers
        // below.
        val started = shadowOf(refer).nextStartedActivityForResult
        assertEquals(SelectMultipleContactsActivity::class.java.name, started.intent.component!!.className)
        // Started with the very intent the refer screen sent, so its extras arrive as in the app.
        val contactsScreen = Robolectric.buildActivity(SelectMultipleContactsActivity::class.java, started.intent).setup()
        // Turned while it asks for the contacts: the request comes back, and "Not now" still closes it.
        contactsScreen.get().findViewById<View>(R.id.btn_add_from_phonebook).performClick()
        // Re-created while the permission dialog shows. onCreate finds the restored dialog by its
        // tag, and that is why "Not now" can still dismiss it.
        val contacts = contactsScreen.recreate().get()
        val asking = ContactPermissionDialogFragment::class.java.name
        contacts.supportFragmentManager.findFragmentByTag(asking)!!.requireView().findViewById<View>(R.id.tv_not_now).performClick()
        // Dismissal removes the fragment through a transaction, so this polls until it is gone.
        waitFor { contacts.supportFragmentManager.findFragmentByTag(asking) == null }
        contacts.findViewById<EditText>(R.id.et_name).setText("Ravi Kumar")
        // Typed with a space. The backend stores 9822222222, which passes the 10-digit check after
        // cleaning.
        contacts.findViewById<EditText>(R.id.et_phone).setText("98222 22222")
        contacts.findViewById<View>(R.id.btn_farmer_contact).performClick()
        // Submit goes through the view model to the backend, and on success the screen sets its
        // result and finishes.
        contacts.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { contacts.isFinishing }
        val referrals = stored(server, "cointech_referrals").asJsonArray.map { it.asJsonObject }
        // The last stored referral is the one just submitted.
        assertEquals("9822222222", referrals.last()["person_phone"].asString)

        // The contacts screen's result code and intent go back to the refer screen as its activity
        // result.
        shadowOf(refer).receiveResult(started.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        // The history now holds two entries, with the new one at the top.
        waitFor { history.childCount == 2 }
        assertEquals("Ravi Kumar", history.getChildAt(0).findViewById<TextView>(R.id.tv_referral_name).text.toString())
    }
}
