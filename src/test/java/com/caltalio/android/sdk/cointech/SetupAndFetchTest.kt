/*
 * Checks that init connects the SDK to the database and URLs it is given until resetInit, and that
 * campaigns arrive through a DataListener. With the database answering, they come from it. With
 * the database offline, they come from the backend once the configured delay passes. The second
 * test calls init twice. The later call with dbName "silent" switches the SDK to a new, empty
 * tree, while the first database keeps its seeded data.
 */
package com.caltalio.android.sdk.cointech

import android.os.Looper

import backend.BackendServer

import com.caltalio.android.sdk.cointech.CointechTestSupport.USER
import com.caltalio.android.sdk.cointech.CointechTestSupport.init
import com.caltalio.android.sdk.cointech.CointechTestSupport.seed
import com.caltalio.android.sdk.cointech.CointechTestSupport.snapshot
import com.caltalio.android.sdk.cointech.CointechTestSupport.startBackend
import com.caltalio.android.sdk.cointech.CointechTestSupport.waitFor
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.google.firebase.database.FirebaseDatabase

import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1 set-up and J2 campaign fetch, as a host calls them. */
@RunWith(RobolectricTestRunner::class)
class SetupAndFetchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun initUsesTheHostsDatabaseAndUrlsUntilReset() {
        val db = init(server)
        // The value is written through the SDK's baseDb and read back through a separate
        // FirebaseDatabase instance for db, which shows that both use the same database.
        CointechSdk.baseDb!!.child("probe").setValue("written through baseDb")
        assertEquals("written through baseDb", snapshot(db, "probe").value)
        // The sync URL passed to init must appear unchanged in NetworkURL.firebaseBESyncUrl.
        assertEquals("${server.url()}/campaigns/sync/", NetworkURL.firebaseBESyncUrl)
        // The fixed reward URL follows backend.url.
        assertEquals(server.url(), NetworkURL.REWARD_Final_URL)

        CointechSdk.resetInit()
        // resetInit must clear baseDb, so a later init starts from nothing.
        assertNull(CointechSdk.baseDb)
    }

    @Test
    fun campaignsComeFromTheDatabaseAndFromTheBackendWhenItIsSilent() {
        val db = init(server)
        seed(server, db)
        val fromDatabase = Received()
        CointechSdk.getFirebaseDbReference(fromDatabase, "live_campaigns", USER)
        waitFor { fromDatabase.ids.get() != null }
        // The database answer lists every seeded live campaign of the user in key order, 101
        // through 108.
        assertEquals(listOf("101", "102", "103", "104", "105", "106", "107", "108"), fromDatabase.ids.get())

        // A database that never answers: after the delay the backend supplies the same campaigns.
        val silentDb = init(server, delay = 3000, dbName = "silent")
        // goOffline keeps this database from ever answering, so only the backend fallback can call
        // the listener.
        FirebaseDatabase.getInstance(silentDb).goOffline()
        val fromBackend = Received()
        CointechSdk.getFirebaseDbReference(fromBackend, "live_tabs", USER)
        // Advances the main looper's clock by the 3000 ms delay given to init so the fallback is
        // triggered. waitFor is still needed because the backend answers on an IO thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        waitFor { fromBackend.ids.get() != null }
        // The backend's live_tabs for the user hold only 201.
        assertEquals(listOf("201"), fromBackend.ids.get())
    }

    /** The backend fallback answers on an IO thread, so the result is kept thread-safe. */
    private class Received : DataListener<BaseCampaignChannel> {
        /**
         * Written from the IO thread and read by the test thread, so an AtomicReference keeps the
         * update visible. It stays null until onSuccess runs, which is what the test's wait
         * checks.
         */
        val ids = AtomicReference<List<String>?>()

        override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
            ids.set(campaignChannelList.map { it.campaignId })
        }

        override fun onError(message: String) {}
    }
}
