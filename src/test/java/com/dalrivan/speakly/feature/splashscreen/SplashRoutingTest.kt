package com.dalrivan.speakly.feature.splashscreen

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SplashScreenKey
import com.dalrivan.speakly.navigation.navigators.SplashScreenNavigatorImpl
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A4: the splash loads flags, languages, levels and the user from the backend replacement and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var repos: BackendRepositories
    private val models = ViewModelStore()

    @Before
    fun setUp() {
        repos = BackendRepositories(folder.root)
    }

    @After
    fun tearDown() {
        models.clear()
        repos.close()
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        error("unexpected call to ${m.name}")
    } as T

    /** The splash screen as the app wires it; returns the back stack its navigator rebuilds. */
    private fun startSplash(): SavedStateNavBackStack {
        val stack = SavedStateNavBackStack().apply { backStack = NavBackStack<NavKey>(SplashScreenKey.SplashScreenKey) }
        val ds = repos.dataStore
        val d = repos.dispatchers
        val a = repos.analytics
        val flags = FeatureFlags(d, ds, GsonJsonImpl())
        val study = StudyRepositoryImpl(
            StudyRemoteDataSourceImpl(repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, a),
            StudyLocalDataSourceImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study.preferences_pb") }),
                GsonJsonImpl(), StudyLocalDataSourceCacheImpl(),
            ),
            repos.users, StudyRepositoryCacheImpl(), d,
        )
        val userLocal = UserLocalDataSourceImpl(ds, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), a)
        val sessions = AppSessionFeature(ds)
        val tracker = repos.screenViewTracker
        val pushes = AnnouncementPushes(
            unused<NotificationsRepository>(), unused<FeatureAnnouncementsRepository>(), tracker,
            BlackFridayCampaign(tracker, sessions, BlackFridayFeature(ds), d),
            LifetimeOfferCampaign(tracker, sessions, LifetimeOfferFeature(ds), d), userLocal, a, d,
        )
        val leaguesApi = repos.retrofit.create(LeaguesApi::class.java)
        models.put("splash", SplashScreenViewModel(
            SplashScreenNavigatorImpl(stack, CommunityUiSignals()), flags, OnboardingFlowFeature(flags, ds), repos.users,
            repos.global, study, PaywallFeature(ds, flags, repos.users, SoftNudgeFeature(ds), pushes), leaguesApi,
            LeaguesRepositoryImpl(leaguesApi, LeaguesPeriodFeature(ds)), a, d,
        ))
        return stack
    }

    private fun waitForRoute(stack: SavedStateNavBackStack) {
        repeat(300) {
            if (stack.backStack.first() != SplashScreenKey.SplashScreenKey) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewUserIsSentToTheLanding() {
        val stack = startSplash()
        waitForRoute(stack)
        assertEquals(listOf<NavKey>(OnboardingKey.LandingScreenKey), stack.backStack.toList())
    }

    @Test
    fun aSignedInUserIsSentHome() {
        // Signed in as the log-in screen leaves it: the token and the user's data stored.
        runBlocking {
            repos.users.updateFlang(repos.token)
            repos.global.observeTargetLangs().last()
            repos.global.observeSelectedLang().last()
            repos.users.observeSubscriptions().last()
        }
        val stack = startSplash()
        waitForRoute(stack)
        assertEquals(HomeKey.HomeScreenKey, stack.backStack.first())
    }
}
