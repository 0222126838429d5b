/*
 * Checks SyneVik.initialize against a local server replacement. Before each test, the library's
 * host setting is pointed at that server and the init content provider is set up, which must
 * happen before initialize is called. Each test then reads the library's objects back from its
 * Koin. stopSyneVik afterwards closes that Koin and restores the host setting, so the next test's
 * initialize starts afresh.
 */
package com.synevik.library.core

import com.synevik.library.repository.models.local.InitModel
import com.synevik.library.repository.remote.api.KbApi
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.pointSyneVikAt
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The library's entry: initialize starts its own Koin, stores the organization and reaches its servers. */
@RunWith(RobolectricTestRunner::class)
class SyneVikTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        pointSyneVikAt(server)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    }

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun initializeStoresTheOrganizationAndReachesItsKnowledgeBase() = runTest {
        SyneVik.initialize("acme", 7, "secret")

        // The stored registration data equals exactly the three arguments passed.
        assertEquals(InitModel("acme", 7, "secret"), syneVikKoin().get<SecureRepository>().getRegistrationData())
        val categories = syneVikKoin().get<KbApi>().getKbCategoriesAsync("en").data
        assertEquals(listOf("Getting started", "Billing"), categories.map { it.title })
    }

    @Test
    fun anotherOrganizationDropsTheStoredCustomer() {
        SyneVik.initialize("acme", 7, "secret")
        val customers = syneVikKoin().get<CustomerRepository>()
        customers.setDeviceId(41)

        // Initializing again with the same organization keeps device id 41; only a different
        // organization, below, resets it to -1.
        SyneVik.initialize("acme", 7, "secret")
        assertEquals(41, customers.getDeviceId())

        SyneVik.initialize("other", 7, "secret")
        assertEquals(-1, customers.getDeviceId())
    }
}
