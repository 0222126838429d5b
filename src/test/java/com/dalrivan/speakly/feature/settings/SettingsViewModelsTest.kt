/*
 * Drives the account, delete-account and timezone view models over a BackendRepositories built in
 * a temporary folder, and checks what they leave behind. Each test wires a view model from fresh
 * features that share one data store. It hands the view model a proxy navigator that appends each
 * called method's name to navigation, and proxy stores that append to elsewhere. Before each test
 * both flows are collected to their last value. After it, the kept view models are cleared and
 * only then are the repositories closed. Checks wait through settle for a state or navigation,
 * then read the UI state, the two lists and the user repository.
 */
package com.dalrivan.speakly.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeatureImpl
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel
import com.dalrivan.speakly.feature.settle
import com.dalrivan.speakly.feature.studypopups.StudyPopupsLocalDataSourceCacheImpl
import com.dalrivan.speakly.feature.studypopups.StudyPopupsLocalDataSourceImpl
import com.dalrivan.speakly.feature.studypopups.StudyPopupsRepositoryImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Account, delete account and timezone, through the settings view models and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    /**
     * A fresh directory per test, so each BackendRepositories starts from its own files and
     * nothing carries over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Set in signIn before every test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repos: BackendRepositories
    /**
     * Holds every view model passed through kept, so tearDown can clear them all.
     */
    private val models = ViewModelStore()
    /**
     * Method names called on navigator, in call order; tests compare the whole list, so an extra
     * navigation fails them.
     */
    private val navigation = mutableListOf<String>()
    /**
     * One list shared by every recorded proxy, so it mixes calls to Support, StudyRepository and
     * CommunityRepository in the order they happen.
     */
    private val elsewhere = mutableListOf<String>()

    /** Records each navigation by its method name. */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { p, m, _ ->
        if (m.declaringClass == Any::class.java) objectMethod(p, m.name) else { navigation += m.name; Unit }
    } as SettingsNavigator

    /**
     * Answers the three Object methods a proxy forwards: hashCode is the identity hash, equals is
     * false even for the proxy itself, and toString returns "proxy".
     */
    private fun objectMethod(p: Any, name: String): Any = when (name) {
        "hashCode" -> System.identityHashCode(p)
        "equals" -> false
        else -> "proxy"
    }

    /** Stores this test does not look into (study cache, community, support): their calls are only recorded. */
    private inline fun <reified T> recorded(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { p, m, _ ->
        if (m.declaringClass == Any::class.java) objectMethod(p, m.name) else { elsewhere += m.name; Unit }
    } as T

    @Before
    fun signIn() = runBlocking {
        repos = BackendRepositories(folder.root)
        // Both flows are collected to their final value, so the test body starts only after they
        // finish; last throws if either completes without emitting.
        repos.global.observeTargetLangs().last()
        repos.users.observeSubscriptions().last()
        // runBlocking returns its last expression, so Unit gives the JUnit method a void-like
        // result instead of the last flow value.
        Unit
    }

    @After
    fun tearDown() {
        // Clearing first runs each view model's onCleared and cancels its scope before the
        // repositories it uses are closed.
        models.clear()
        repos.close()
    }

    /**
     * Registers the receiver in models and returns it, so building and registering are one
     * expression; a second put under the same key clears the earlier model.
     */
    private fun <T : ViewModel> T.kept(): T = also { models.put(it.toString(), it) }

    /**
     * Every helper below reads this same data store, so features built in separate calls work on
     * the same stored values.
     */
    private val store get() = repos.dataStore
    private fun learningFocus() = LearningFocusFeatureImpl(repos.users, FeatureFlags(repos.dispatchers, store, GsonJsonImpl()), store)
    private fun studyPopups() = StudyPopupsRepositoryImpl(StudyPopupsLocalDataSourceImpl(store, GsonJsonImpl(), StudyPopupsLocalDataSourceCacheImpl()))

    /**
     * Builds a new AccountViewModel on each call. Support, StudyRepository and CommunityRepository
     * are recording proxies, so calls to them only land in elsewhere.
     */
    private fun account() = AccountViewModel(
        navigator, repos.users, SettingsRepositoryImpl(repos.users, repos.dispatchers), studyPopups(), FirstDayGoalFeature(store),
        ConsentManager(store, ApplicationProvider.getApplicationContext()), repos.dispatchers, recorded<Support>(), SoftNudgeFeature(store),
        learningFocus(), OnboardingLevelFeature(store), recorded<StudyRepository>(), CommunityWelcomeFeature(store), recorded<CommunityRepository>(),
    ).kept()

    @Test
    fun aPasswordChangeNeedsTheCurrentPassword() {
        val model = account()
        // The email fills in after construction; reading before this wait could see an empty
        // string.
        settle { model.uiState.value.email.isNotEmpty() }
        assertEquals("demo@speakly.test", model.uiState.value.email)

        // Wrong current password: the save must end in Resource.Error, and the next call still
        // works with the original password.
        model.save("Demo", "not-the-password", "brand-new-secret")
        settle { model.uiState.value.saveState is Resource.Error }
        assertTrue(model.uiState.value.saveState is Resource.Error)

        // Same model, now with the current password; saveState moves from Error to Success.
        model.save("Demo", "demo-password", "brand-new-secret")
        settle { model.uiState.value.saveState is Resource.Success }
        assertTrue(model.uiState.value.saveState is Resource.Success)
    }

    @Test
    fun withoutAConsentChoiceTheAccountShowsTrackingOff() {
        val model = account()
        settle { model.uiState.value.email.isNotEmpty() }
        // Nothing in the fresh store records a consent choice, and both switches must read false.
        assertFalse(model.uiState.value.isAnalyticsEnabled)
        assertFalse(model.uiState.value.isPersonalizedAdsEnabled)
    }

    @Test
    fun loggingOutClearsTheUserAndStopsSupportBeforeTheLandingScreen() = runBlocking {
        val model = account()
        model.logout()
        // Waiting on the navigation means the checks below run once logout has reached the landing
        // step.
        settle { "navigateToLanding" in navigation }
        assertEquals(listOf("navigateToLanding"), navigation)
        // The stored user is gone after logout.
        assertEquals(null, repos.users.fetchMotivation())
        // Since elsewhere is shared, this checks that the last call reaching any recorded store
        // was one named stop.
        assertEquals("stop", elsewhere.last())
    }

    @Test
    fun deletingTheAccountSendsTheReasonsThenOpensTheFeedbackScreen() = runBlocking {
        // Leagues get a real repository over the backend's Retrofit; the other collaborators are
        // wired as in account.
        val model = DeleteAccountViewModel(
            navigator, repos.users, repos.dispatchers, recorded<Support>(), studyPopups(), FirstDayGoalFeature(store), learningFocus(),
            SoftNudgeFeature(store), OnboardingLevelFeature(store), recorded<StudyRepository>(),
            LeaguesRepositoryImpl(repos.retrofit.create(LeaguesApi::class.java), LeaguesPeriodFeature(store)),
            CommunityWelcomeFeature(store), recorded<CommunityRepository>(),
        ).kept()
        // Two reason indices and a free-text reason.
        model.deleteAccount(listOf(0, 3), "Too busy")
        settle { "navigateToDeletedAccountFeedback" in navigation }

        assertEquals(listOf("navigateToDeletedAccountFeedback"), navigation)
        // Deletion also clears the stored user.
        assertEquals(null, repos.users.fetchMotivation())
        // The deleted account's token no longer opens the backend.
        assertTrue(repos.users.observeSubscriptions().last() is Resource.Error)
    }

    @Test
    fun aPickedTimezoneIsSentAndTheScreenCloses() = runBlocking {
        val model = TimezonesViewModel(navigator, SettingsRepositoryImpl(repos.users, repos.dispatchers), repos.users, repos.dispatchers).kept()
        settle { model.state.value.timezones.isNotEmpty() }
        // Picks the first zone with offset 9 × 3600 = 32400 seconds; first throws if the list has
        // none.
        val tokyo = model.state.value.timezones.first { it.offset == 9 * 3600 }

        model.onTimezoneSelected(tokyo)
        settle { "navigateBack" in navigation }

        assertEquals(listOf("navigateBack"), navigation)
        // The flow is run to its end before the stored user is read, whose timezone must then be
        // the picked 32400.
        repos.users.observeSubscriptions().last()
        assertEquals(9 * 3600, repos.users.fetchMotivation()!!.timezone)
    }
}
