/*
 * Drives the paywall view model, the exit offer screen and the announcements view model against a
 * local backend replacement kept in a temporary folder, with Play Billing having no store to
 * answer it. setUp builds the real billing, screen tracking, campaign, paywall feature and
 * purchase flow objects from the repositories' data store, dispatchers and analytics, in the order
 * their constructors need them. Each test then builds its view model on top of these objects. The
 * unused() proxy stands in for collaborators these paths never read, but it hands out the shared
 * announcement flow and records recordShown calls in shown, so a test drives an offer by setting
 * announcement and checks what was marked shown. Every view model goes through kept() into models,
 * so tearDown clears them before the repositories close.
 */
package com.dalrivan.speakly.feature.paywall

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementFrame
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTrackingSet
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.announcements.offers.OfferButton
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.PurchaseState
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** Paywall, exit offer and offers against the backend replacement and Play Billing without a Play Store. */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    /**
     * Gives each test a fresh directory; setUp hands its root to BackendRepositories, so no test
     * sees another test's stored data.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var repos: BackendRepositories
    /**
     * Holds every view model passed through kept(); tearDown clears it.
     */
    private val models = ViewModelStore()
    /**
     * Starts empty; the unused() proxy returns this same flow from getInAppAnnouncement, so
     * assigning its value in a test reaches whatever collects it.
     */
    private val announcement = MutableStateFlow<InAppAnnouncement?>(null)
    /**
     * The first argument of each recordShown call on an unused() proxy, in call order.
     */
    private val shown = mutableListOf<String>()

    /** Parts these paths never read (push reports, support chat, navigation back). */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        when (m.name) {
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "unused"
            "getInAppAnnouncement" -> announcement
            "recordShown" -> { shown += args[0] as String; Unit }
            else -> if (m.returnType.name.endsWith("StateFlow")) MutableStateFlow(null) else null
        }
    } as T

    /**
     * All rebuilt in setUp for every test, so no billing, tracking or campaign state carries from
     * one test to the next.
     */
    private lateinit var store: GooglePlayBillingService
    private lateinit var billing: BillingRepositoryImpl
    private lateinit var tracker: ScreenViewTracker
    private lateinit var lifetime: LifetimeOfferCampaign
    private lateinit var blackFriday: BlackFridayCampaign
    private lateinit var purchases: PurchaseFlow
    private lateinit var feature: PaywallFeature
    private lateinit var paywallTracker: PaywallTracker
    private lateinit var flags: FeatureFlags
    /**
     * Lazy, so one proxy instance serves both AnnouncementPushes in setUp and the view models the
     * tests build.
     */
    private val announcements by lazy { unused<FeatureAnnouncementsRepository>() }

    @Before
    fun setUp() {
        repos = BackendRepositories(folder.root)
        repos.loadUser()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val ds = repos.dataStore
        val d = repos.dispatchers
        val a = repos.analytics
        // The flags read the same data store that the last test writes under
        // "feature_flags:flags", so OnboardingFlowFeature built on them sees that write once
        // restored.
        flags = FeatureFlags(d, ds, GsonJsonImpl())
        // A real Play Billing service; Robolectric has no Play Store for it to connect to, which
        // is why the first test expects no plan to get a Play product.
        store = GooglePlayBillingService(context, a, object : BuildConfigProvider { override fun isStaging() = false }, flags)
        // Plans come from the backend's billing endpoint through retrofit, and their store details
        // come from the service above.
        billing = BillingRepositoryImpl(BillingRemoteDataSourceImpl(repos.retrofit.create(BillingApi::class.java), repos.processor), store, d)
        val userLocal = UserLocalDataSourceImpl(ds, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), a)
        val sessions = AppSessionFeature(ds)
        tracker = ScreenViewTracker(UserRemoteDataSourceImpl(repos.retrofit.create(UserApi::class.java), repos.processor), userLocal, sessions, d)
        lifetime = LifetimeOfferCampaign(tracker, sessions, LifetimeOfferFeature(ds), d)
        blackFriday = BlackFridayCampaign(tracker, sessions, BlackFridayFeature(ds), d)
        // Only the notifications repository is a dead proxy; the campaigns, tracker and user data
        // it gets are the real ones built above.
        val pushes = AnnouncementPushes(unused<NotificationsRepository>(), announcements, tracker, blackFriday, lifetime, userLocal, a, d)
        feature = PaywallFeature(ds, flags, repos.users, SoftNudgeFeature(ds), pushes)
        paywallTracker = PaywallTracker(billing, a, d)
        // Built last because it needs the store, billing, paywall feature and paywall tracker
        // created before it.
        purchases = PurchaseFlow(store, billing, repos.users, feature, paywallTracker, TrialStartFeature(ds), unused<Support>(), a)
    }

    @After
    fun tearDown() {
        // View models are cleared before the repositories close, so their scopes are cancelled
        // while the backend is still open.
        models.clear()
        repos.close()
    }

    /**
     * Registers the view model under its toString so tearDown can clear it, and returns the same
     * instance so the call chains after a constructor.
     */
    private fun <T : ViewModel> T.kept(): T = also { models.put(it.toString(), it) }

    @Test
    fun withoutThePlayStoreThePlansStayUnpricedAndNothingIsBought() {
        val model = PaywallViewModel(unused<PaywallNavigator>(), PaywallOpenedFrom.Settings, null, repos.global, billing, repos.users,
            feature, paywallTracker, tracker, lifetime, purchases, repos.analytics, OnboardingFlowFeature(flags, repos.dataStore), announcements, flags).kept()
        // Waits only for the packages to leave Loading; the cast on the next line fails the test
        // if they ended in any state other than Success.
        settle { model.uiState.value.packagesState !is PackagesState.Loading }
        val plans = (model.uiState.value.packagesState as PackagesState.Success).packages.packages
        assertTrue(plans.isNotEmpty())
        // The plans themselves come from the server, but none of them got its Play product,
        // because there is no store.
        assertTrue(plans.none { it.gpProduct.isInitialized })

        // An unpriced plan cannot be bought: the purchase does not start and the user stays free.
        model.purchase(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Gives any work the purchase call posted half a second of main looper time before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(PurchaseState.Idle, model.uiState.value.purchaseState)
        // Waits for the subscriptions flow to complete, then reads the user; the !! fails the test
        // if no user is stored.
        assertFalse(awaitIdlingMain { repos.users.observeSubscriptions().last(); repos.users.fetchMotivation()!! }.isPremium())
    }

    @Test
    fun anOfferWaitsForItsPricesAndViewOtherPlansOpensThePaywall() {
        // Each route and its params, as the navigator is asked for them.
        val opened = mutableListOf<Pair<String, Map<String, Any?>>>()
        val navigator = object : AnnouncementNavigator {
            override fun openScreen(route: String, params: Map<String, Any?>): Boolean { opened += route to params; return true }
        }
        val model = AnnouncementsViewModel(navigator, announcements, billing, store, blackFriday, lifetime, purchases, tracker,
            OnboardingFlowFeature(flags, repos.dataStore), repos.analytics).kept()
        // Only the event name is read later: it is the key in prices and the value recorded as
        // shown.
        val offer = InAppAnnouncement.FullPage("BLACK_FRIDAY_2026", AnnouncementTrackingSet(null, null), true,
            AnnouncementFrame(null, false), 0f, 0f, AnnouncementAlign.Center, emptyList(), emptyList())
        // Publishing the offer through the shared flow is what makes the view model start loading
        // its prices.
        announcement.value = offer

        // The offer is held back until the prices of its plan are loaded from the server's packages.
        settle { model.prices.value.containsKey(offer.event) }
        assertTrue(model.prices.value.containsKey(offer.event))

        // A false return means the offer does not stay open after this button.
        val keepOpen = model.onOfferButtonClicked(offer, OfferTemplate.BlackFriday, OfferButton.ViewOtherPlans, null, null)
        assertFalse(keepOpen)
        // The click records the offer as shown exactly once, with its event name.
        assertEquals(listOf(offer.event), shown)
        assertEquals("paywall", opened.single().first)
        // The paywall opens on the annual plan, with BlackFriday as its source.
        assertEquals(mapOf("plan" to "annual", "opened_from" to "BlackFriday"), opened.single().second)
    }

    @Test
    fun theExitOfferShowsTheServersPlansAndCloseGoesBack() {
        val left = mutableListOf<String>()
        // Only goBack is recorded; the test checks that closing takes that path and no other.
        val navigator = object : PaywallNavigator {
            override fun goBack() { left += "back" }
            override fun goToGuestSignUpOnPurchaseSuccess() = Unit
            override fun goToNextOnPurchaseSuccess() = Unit
            override fun goToFaq() = Unit
            override fun goToOnboardingExitOffer() = Unit
        }
        val model = PaywallViewModel(navigator, PaywallOpenedFrom.OnboardingExitOffer, null, repos.global, billing, repos.users,
            feature, paywallTracker, tracker, lifetime, purchases, repos.analytics, OnboardingFlowFeature(flags, repos.dataStore), announcements, flags).kept()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ExitOfferScreen(PaddingValues(), model) }

        // The plan toggle appears once the server's packages are loaded; no dialog is shown.
        settle { screenTexts(activity.window.decorView).containsAll(listOf("Annual", "Monthly")) }
        assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("Annual", "Monthly", "Start free trial")))
        assertEquals(DialogState.None, model.uiState.value.dialogState)

        model.onCloseClick()
        assertEquals(listOf("back"), left)
    }

    /** The exit offer's entry: under the onboarding experiment's variant A, closing the onboarding paywall opens the exit offer; otherwise it goes back. */
    @Test
    fun underVariantAClosingTheOnboardingPaywallOpensTheExitOffer() {
        // Builds a fresh onboarding paywall with the given onboarding feature, closes it and
        // returns the names of the navigator methods the close called.
        fun close(onboarding: OnboardingFlowFeature): List<String> {
            val went = mutableListOf<String>()
            val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaywallNavigator::class.java)) { p, m, _ ->
                if (m.declaringClass == Any::class.java) System.identityHashCode(p) else { went += m.name; Unit }
            } as PaywallNavigator
            PaywallViewModel(navigator, PaywallOpenedFrom.Onboarding, null, repos.global, billing, repos.users,
                feature, paywallTracker, tracker, lifetime, purchases, repos.analytics, onboarding, announcements, flags).kept().onCloseClick()
            return went
        }
        // With no override flag stored, closing the onboarding paywall only goes back.
        assertEquals(listOf("goBack"), close(OnboardingFlowFeature(flags, repos.dataStore)))

        // The experiment's override flag as the remote config publishes it, for a user offered a free trial.
        val varA = OnboardingFlowFeature(flags, repos.dataStore)
        // The write, restore and lock run in this order: restore reads the flag just written, and
        // the lock then fixes the variant for a user with a trial offer.
        awaitIdlingMain {
            repos.dataStore.edit { it[stringPreferencesKey("feature_flags:flags")] = GsonJsonImpl().toJsonMap(mapOf("onboarding__exp2_override" to "varA")) }
            varA.restore()
            varA.lockForNewOnboarding(hasFreeTrialOffer = true)
        }
        assertEquals(listOf("goToOnboardingExitOffer"), close(varA))
    }
}
