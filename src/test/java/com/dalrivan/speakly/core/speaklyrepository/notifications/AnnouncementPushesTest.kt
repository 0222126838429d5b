/*
 * Drives AnnouncementPushes.onOpened, which takes a push's id, type and tracking JSON. It checks
 * the effect on the Black Friday and lifetime-offer campaigns and on the backend's record of
 * opened pushes. Every collaborator is lazy and built over one BackendRepositories in a per-test
 * temporary folder, sharing its DataStore, dispatchers and analytics. Tests that read campaign
 * state first wait for the campaigns' start-up loads. The reporting test polls the backend's state
 * under its lock.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The announcement-push rules: campaign pushes by type or tracking, and the open reported to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnnouncementPushesTest {
    /**
     * TemporaryFolder gives each test a new directory, whose root exists only once the rule has
     * run; the fields below are lazy so they are built only after that.
     */
    @get:Rule val dir = TemporaryFolder()
    private val repos by lazy { BackendRepositories(dir.root) }
    private val userLocal by lazy {
        UserLocalDataSourceImpl(repos.dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), repos.analytics)
    }
    /**
     * One session feature shared by the tracker and both campaigns.
     */
    private val session by lazy { AppSessionFeature(repos.dataStore) }
    private val tracker by lazy {
        ScreenViewTracker(UserRemoteDataSourceImpl(repos.retrofit.create(UserApi::class.java), repos.processor), userLocal, session, repos.dispatchers)
    }
    private val notificationsRemote by lazy {
        NotificationsRemoteDataSourceImpl(repos.retrofit.create(NotificationsApi::class.java), repos.processor)
    }
    private val blackFriday by lazy { BlackFridayCampaign(tracker, session, BlackFridayFeature(repos.dataStore), repos.dispatchers) }
    private val lifetime by lazy { LifetimeOfferCampaign(tracker, session, LifetimeOfferFeature(repos.dataStore), repos.dispatchers) }
    /**
     * Touching pushes builds the whole lazy graph, including both campaigns, whose creation starts
     * their background loads.
     */
    private val pushes by lazy {
        AnnouncementPushes(
            NotificationsRepositoryImpl(notificationsRemote, repos.dispatchers),
            FeatureAnnouncementsRepositoryImpl(notificationsRemote, userLocal, repos.dispatchers, repos.analytics),
            tracker, blackFriday, lifetime, userLocal, repos.analytics, repos.dispatchers,
        )
    }

    @After fun close() = repos.close()

    /** The campaigns load their stored state in the background when created; let that finish first (their scopes' jobs done). */
    private fun campaignsLoaded() {
        // Read only to force the lazy chain.
        pushes
        // A scope's Job lists a child while a launched coroutine is still active, so
        // children.none() on both scopes at once means neither campaign is still loading.
        idleUntil { listOf(blackFriday.scope, lifetime.scope).all { it.coroutineContext.job.children.none() } }
    }

    @Test
    fun blackFridayWavesOnlyMoveForward() {
        campaignsLoaded()
        // Builds tracking JSON whose values carry push_wave=N, the wave the Black Friday campaign
        // reads.
        val tracking = { wave: Int -> """{"screen":"x","action_type":"push","action":"open","values":["push_wave=$wave"]}""" }
        pushes.onOpened(null, "BLACK_FRIDAY_SALE", tracking(3))
        // The type comes in lower case and with a lower wave, yet the count stays at 3: the type
        // is matched regardless of case, and a wave below the current one is ignored.
        pushes.onOpened(null, "black_friday_sale", tracking(2))
        assertEquals(3, blackFriday.pushWaveCount)
        assertEquals(BlackFridayEntryPoint.Push, blackFriday.pendingEntryPoint)
    }

    @Test
    fun lifetimeOfferTakesExplicitValuesOverTrackingAndKeepsAShowNumberThatIsNoNumber() {
        campaignsLoaded()
        val tracking = """{"screen":"x","action_type":"push","action":"open","values":["campaign_id=from-tracking","show_number=4"]}"""
        // The explicit campaignId is trimmed of its spaces to c7 and wins over campaign_id from
        // the tracking; the explicit showNumber is blank, so show_number=4 from the tracking is
        // used instead.
        pushes.onOpened(null, "LIFETIME_OFFER", tracking, campaignId = " c7 ", showNumber = " ")
        assertEquals("c7", lifetime.campaignId)
        assertEquals(4, lifetime.showNumber)
        // A null campaignId and a show number that does not parse leave both stored values as they
        // were.
        pushes.onOpened(null, "LIFETIME_OFFER", null, campaignId = null, showNumber = "four")
        assertEquals("c7", lifetime.campaignId)
        assertEquals(4, lifetime.showNumber)
    }

    @Test
    fun anOpenWithAnIdIsReportedOnlyForASignedInUser() {
        // Opened with id 41 while no token is stored, and with tracking that is not JSON, which is
        // reported to analytics as the last assertion checks.
        pushes.onOpened(41, "GENERIC", "not json")
        // the first open's report job (on its own scope) has run, with no one signed in, before the learner signs in
        val reports = AnnouncementPushes::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(pushes) as CoroutineScope
        idleUntil { reports.coroutineContext.job.children.none() }
        // Stores the demo user's token through the same local data source that AnnouncementPushes
        // reads.
        runBlocking { userLocal.setToken(repos.token) }
        pushes.onOpened(42, "GENERIC", null)
        val demo = repos.backend.state.userByEmail("demo@speakly.test")!!.id
        // The report is sent on a background scope, so the test polls until the backend holds the
        // pair of user id and push id.
        waitUntil { repos.backend.state.openedAnnouncementPushes.containsKey(demo to 42L) }
        // Only id 42 was recorded: the open of 41, made before sign-in, is not sent afterwards.
        assertEquals(setOf(demo to 42L), repos.backend.state.openedAnnouncementPushes.keys)
        assertEquals(true, repos.reports.contains("[in-app] push tracking is not valid JSON"))
    }

    /**
     * Polls every 20 ms for up to 5 seconds, checking the condition while holding the backend
     * state's monitor; on timeout it simply returns, and the assertions after it fail.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!synchronized(repos.backend.state) { condition() } && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
