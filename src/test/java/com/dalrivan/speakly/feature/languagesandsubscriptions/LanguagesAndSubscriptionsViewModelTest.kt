/*
 * Covers the "Languages and subscriptions" view model in two tests sharing one builder. The
 * builder loads the user and their study progress, then wires real billing, feature flags and
 * settings objects over the test backend, with a navigator that does nothing. The first test reads
 * the loaded state, draws the screen and switches the course through ExploreLanguageSelector, as
 * the language row does. The second swaps in a global repository whose language list fails, and
 * checks that an error log shows up in the temp folder and that nothing is written to the public
 * Downloads folder.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import android.content.Context
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.PlanState
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.dalrivan.speakly.feature.screenTexts

/** Languages and subscriptions: the screen shows the user's course and free plan, with the other languages to explore; exploring one switches the course. */
@RunWith(RobolectricTestRunner::class)
class LanguagesAndSubscriptionsViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The global repository can be swapped, as the failing-load test does; every other dependency
     * is built from repos.
     */
    private fun model(repos: BackendRepositories, global: GlobalRepository = repos.global): LanguagesAndSubscriptionsViewModel {
        repos.loadUser()
        // The study progress (with the daily goal) is loaded as the classroom does before.
        awaitIdlingMain { repos.users.loadStudyProgress(repos.users.fetchSettings()!!.id).last() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val flags = FeatureFlags(repos.dispatchers, repos.dataStore, GsonJsonImpl())
        // A build config that is never staging, so the billing service is set up as for a live
        // build.
        val store = GooglePlayBillingService(context, repos.analytics, object : BuildConfigProvider { override fun isStaging() = false }, flags)
        val billing = BillingRepositoryImpl(BillingRemoteDataSourceImpl(repos.retrofit.create(BillingApi::class.java), repos.processor), store, repos.dispatchers)
        // None of these tests navigate, so every route is a no-op.
        val navigator = object : LanguagesAndSubscriptionsNavigator {
            override fun navigateBack() = Unit
            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
            override fun navigateToLevelTest() = Unit
            override fun navigateToChangeBlang() = Unit
            override fun navigateToFaq() = Unit
        }
        return LanguagesAndSubscriptionsViewModel(
            navigator, repos.users, global, SettingsRepositoryImpl(repos.users, repos.dispatchers),
            FirstDayGoalFeature(repos.dataStore), repos.dispatchers, repos.analytics,
            PaywallTracker(billing, repos.analytics, repos.dispatchers), billing, repos.screenViewTracker,
        )
    }

    @Test
    fun showsTheSpanishCourseAndExploresFrench() = BackendRepositories(folder.root).use { repos ->
        val model = model(repos)

        idleUntil { model.languagesState.value is Resource.Success }
        val data = (model.languagesState.value as Resource.Success).data
        assertEquals(SpeaklyLanguage.SPANISH, data.currentSub.speaklyFlang)
        assertEquals(SpeaklyLanguage.ENGLISH, data.currentSub.speaklyBlang)
        // No purchase: the plan is the free one.
        assertEquals(PlanState.Freemium, data.planState)
        // The order matters later: the last entry, French, is the one explored.
        assertEquals(
            listOf(SpeaklyLanguage.ENGLISH, SpeaklyLanguage.GERMAN, SpeaklyLanguage.FRENCH),
            data.exploreLanguages.map { it.language },
        )

        // The screen shows the course's language.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen is drawn from this same model, so its texts come from the state checked
        // above.
        activity.setContent { LanguagesAndSubscriptionScreen(PaddingValues(), model) }
        val spanish = activity.getString(SpeaklyLanguage.SPANISH.resources.nameResource)
        idleUntil { spanish in screenTexts(activity.window.decorView) }
        assertTrue(spanish in screenTexts(activity.window.decorView))

        // A free user picks French from the list, as the screen's language row does.
        ExploreLanguageSelector(data, false, model).invoke(data.exploreLanguages.last())
        // Switching the course reloads the subscriptions; the wait is for that reload to succeed.
        idleUntil { model.subscriptionsState.value is Resource.Success }
        // The switch is checked on the stored settings, whose id must read 4 afterwards.
        assertEquals(4L, awaitIdlingMain { repos.users.fetchSettings()?.id })
        ViewModelStore().apply { put("las", model) }.clear()
    }

    @Test
    fun aFailedLoadKeepsItsLogInTheAppsOwnFolder() = BackendRepositories(folder.root).use { repos ->
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Error logs are looked for in the JVM's temp folder.
        val cache = File(System.getProperty("java.io.tmpdir"))
        // Returns the error_log_ files now present; a folder that cannot be listed counts as
        // empty.
        fun logs() = cache.listFiles().orEmpty().filter { it.name.startsWith("error_log_") }.toSet()
        // Files left by earlier tests are taken out of the count by this snapshot.
        val earlier = logs()
        // The language list fails to load; everything else answers as the backend does.
        val global = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GlobalRepository::class.java)) { _, method, args ->
            if (method.name == "fetchGlobalData") throw IllegalStateException("offline")
            // Every other method is passed on to the real repository; args is null for methods
            // without parameters, and the wrapped exception is unwrapped so callers see the
            // repository's own error.
            try { method.invoke(repos.global, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
        } as GlobalRepository
        val model = model(repos, global)

        // Waits until at least one new log file shows up.
        idleUntil { (logs() - earlier).isNotEmpty() }
        val written = logs() - earlier
        // single() requires exactly one new log, and it must hold the failure's message.
        assertTrue("offline" in written.single().readText())
        // Deleting the new logs keeps them out of the snapshots of later tests.
        written.forEach { it.delete() }
        // Nothing may have been written to the public Downloads folder.
        assertEquals(emptyList<String>(), downloads.list().orEmpty().toList())
        ViewModelStore().apply { put("las", model) }.clear()
    }
}
