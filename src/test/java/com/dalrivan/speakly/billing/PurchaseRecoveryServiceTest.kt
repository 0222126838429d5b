/*
 * Recovers a Play purchase through PurchaseRecoveryService wired to real repositories, whose
 * backend, dispatchers and data store all come from one BackendRepositories rooted in a temporary
 * folder. service() builds that chain fresh each time, and the test calls it only after a user is
 * loaded. The test hands it an unacknowledged purchase for the annual product, then checks that
 * the learner is not premium and that a validation failure was reported.
 */
package com.dalrivan.speakly.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.billing.GpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import java.lang.reflect.Proxy
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.loadUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Purchase recovery: a Play purchase left unacknowledged that the backend refuses stays unacknowledged (a paid one from the start: PurchaseRecoveryFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class PurchaseRecoveryServiceTest {
    /**
     * JUnit makes a fresh directory before each test and deletes it afterwards, so no state
     * carries over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Lazy, because folder.root throws until the rule has created the folder, which happens only
     * once the test is running.
     */
    private val repos by lazy { BackendRepositories(folder.root) }

    /** Parts these paths never read (announcement pushes). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Every part gets the same data store and dispatchers, so the user, paywall and flag state
     * they read and write is shared.
     */
    private fun service(): PurchaseRecoveryService {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val ds = repos.dataStore
        val d = repos.dispatchers
        val a = repos.analytics
        val flags = FeatureFlags(d, ds, GsonJsonImpl())
        // Reports a production build, so the billing service runs in non-staging mode.
        val store = GooglePlayBillingService(context, a, object : BuildConfigProvider { override fun isStaging() = false }, flags)
        // The repository validates through the backend's billing API and uses the same Play
        // service as the recovery itself.
        val billing = BillingRepositoryImpl(BillingRemoteDataSourceImpl(repos.retrofit.create(BillingApi::class.java), repos.processor), store, d)
        val userLocal = UserLocalDataSourceImpl(ds, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), a)
        val sessions = AppSessionFeature(ds)
        val tracker = repos.screenViewTracker
        val pushes = AnnouncementPushes(unused<NotificationsRepository>(), unused<FeatureAnnouncementsRepository>(), tracker,
            BlackFridayCampaign(tracker, sessions, BlackFridayFeature(ds), d), LifetimeOfferCampaign(tracker, sessions, LifetimeOfferFeature(ds), d),
            userLocal, a, d)
        val feature = PaywallFeature(ds, flags, repos.users, SoftNudgeFeature(ds), pushes)
        // The tracker gets the same billing repository and analytics as the service.
        return PurchaseRecoveryService(store, billing, repos.users, feature, PaywallTracker(billing, a, d), a)
    }

    /**
     * Builds the purchase straight from Play-style JSON: the productId matches the annual
     * package's SKU, and acknowledged is false.
     */
    private fun purchase(token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.dalrivan.speakly","productId":"speakly_12_months","purchaseToken":"$token","purchaseState":1,"acknowledged":false}""",
        "",
    )

    /**
     * The one package offered. Its gpProduct SKU is what ties it to the purchase's productId.
     */
    private val annual = listOf(SpeaklyPackage(id = 902, term = 12, gpProduct = GpProduct(productSKu = "speakly_12_months")))

    /**
     * Releases the repositories after each test, whether it passed or failed.
     */
    @After
    fun close() = repos.close()

    @Test
    fun aPurchaseTheBackendRefusesStaysUnacknowledged() {
        // Loads a user into the repositories, so that fetchMotivation below has a stored value to
        // return.
        repos.loadUser()
        val service = service()
        awaitIdlingMain { service.recoverPurchase(purchase("token-unknown"), annual) }

        // The !! makes the test fail outright if no motivation was stored.
        assertFalse(awaitIdlingMain { repos.users.fetchMotivation()!! }.isPremium())
        // The == true test skips null entries in the collected reports.
        assertTrue(repos.reports.any { it?.startsWith("Payments. Recovery validatePurchase failure") == true })
    }
}
