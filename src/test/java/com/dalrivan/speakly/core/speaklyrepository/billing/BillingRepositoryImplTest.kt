/*
 * Builds BillingRepositoryImpl from the Retrofit, processor and analytics of BackendRepositories,
 * a GooglePlayBillingService over the application context, and FeatureFlags on their own
 * preferences file. All dispatchers are unconfined, so repository flows run on the test thread
 * inside runBlocking. The test reads the server's packages through the repository while the Play
 * Billing client cannot connect. It then checks that prices stay unset, the failure is reported
 * and no purchases are found.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing through the real Play Billing client, which here has no Play Store to talk to. */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryImplTest {
    /**
     * Created in setUp and closed in tearDown. service is kept in a field so the test can query
     * purchases directly.
     */
    private lateinit var repos: BackendRepositories
    private lateinit var service: GooglePlayBillingService
    private lateinit var repository: BillingRepositoryImpl


    private val dispatchers = object : DispatcherProvider {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ioScheduler: CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        repos = BackendRepositories(context.filesDir)
        val analytics = repos.analytics
        val api = repos.retrofit.create(BillingApi::class.java)
        val processor = repos.processor
        // FeatureFlags gets its own preferences file in filesDir, separate from the other stores.
        val flags = FeatureFlags(
            dispatchers,
            PreferenceDataStoreFactory.create { File(context.filesDir, "billing-test.preferences_pb") },
            GsonJsonImpl()
        )
        // Only isStaging is overridden, and it answers false.
        val buildConfig = object : BuildConfigProvider {
            override fun isStaging() = false
        }
        service = GooglePlayBillingService(context, analytics, buildConfig, flags)
        // The repository joins the remote data source, the billing service and the dispatchers;
        // the service instance is shared with the test.
        repository = BillingRepositoryImpl(BillingRemoteDataSourceImpl(api, processor), service, dispatchers)
    }

    @After
    fun tearDown() {
        // Closes the BackendRepositories created in setUp.
        repos.close()
    }

    @Test
    fun withoutAPlayStoreThePackagesStayUnpricedAndNothingIsPurchased() = runBlocking {
        // first() takes the first packages value the repository emits.
        val packages = repository.getPackages().first()

        // The server's packages arrive, longest term first, but no store price is put on them.
        assertEquals(listOf(PackageType.Annual, PackageType.Monthly, PackageType.Lifetime), packages.packages.map { it.type })
        // Without a connection, gpProduct is never initialized and its priceMicros stays at 0.
        assertTrue(packages.packages.none { it.gpProduct.isInitialized || it.gpProduct.priceMicros > 0 })
        // The state holder keeps the same value the flow emitted.
        assertEquals(packages, repository.getPackagesState().value)
        // The client's failure to connect reaches analytics as a report containing this text;
        // orEmpty covers null entries.
        assertTrue(repos.reports.any { it.orEmpty().contains("BillingClient not ready") })

        // No purchase is found, so there is nothing to entitle the user to.
        assertTrue(service.queryPurchases().isEmpty())
    }
}
