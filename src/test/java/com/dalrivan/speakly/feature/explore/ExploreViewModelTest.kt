/*
 * Builds an ExploreViewModel over backend repositories in a temporary folder, with real feature
 * flags and a billing proxy that throws on any call. It waits for the live-situations state to
 * load, then checks the chosen level, its situation ids and its counts. The same model is then
 * rendered by ExploreScreen in a bare ComponentActivity, to confirm those counts reach the screen.
 * Clearing a ViewModelStore that holds the model ends its work at the close of the test.
 */
package com.dalrivan.speakly.feature.explore

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.skipAsKnown
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Explore: the live-situations tab opens on the learned-word level, counting its unlocked situations and those still to finish, and the screen shows it. */
@RunWith(RobolectricTestRunner::class)
class ExploreViewModelTest {
    /**
     * TemporaryFolder gives each test a fresh root for the backend data and the flags file, and
     * deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun liveSituationsTabShowsTheLevelAndItsCounts() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The counts below depend on exactly these three ids, and a different set would change
        // which level opens and which situations unlock.
        repos.skipAsKnown(201, 202, 203)
        // Flags are stored in a preferences file inside the temporary folder, so flag values
        // cannot carry over between tests.
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        // Every call on this BillingRepository proxy throws an IllegalStateException naming the
        // method, which exposes any billing use on this path.
        val billing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BillingRepository::class.java)) { _, m, _ ->
            error("unexpected call to ${m.name}")
        } as BillingRepository
        // The false argument is openMusicTab, so the model starts on the live-situations tab, and
        // this test never reads the navigator's recorded calls.
        val model = ExploreViewModel(
            recordingNavigator(mutableListOf()), false, repos.studyRepository(folder.root), repos.users, repos.dispatchers,
            flags, repos.screenViewTracker, PaywallTracker(billing, repos.analytics, repos.dispatchers),
        )
        // The state loads asynchronously, so polling until exercises is Resource.Success keeps the
        // checks below from reading a loading state.
        idleUntil { model.state.value.lsState.exercises is Resource.Success }
        val ls = model.state.value.lsState
        // Three learned words: level 1 holds situations 601 (two words needed) and 602 (six), so only 601 is open.
        assertEquals(0, ls.selectedLevelIndex)
        // Both of the level's situations are listed, the locked one too.
        assertEquals(listOf(601L, 602L), (ls.exercises as Resource.Success).data.map { it.id })
        // Comparing the counts as a Pair (2 to 1) puts total and unlocked side by side in any
        // failure message.
        assertEquals(2 to 1, ls.totalLevelExercises to ls.unlockedLevelExercises)
        // Only the unlocked situation 601 is still to finish.
        assertEquals(listOf(601L), ls.uncompleted.map { it.id })

        // The screen shows the tabs and, on the live-situations page, the level's unlocked-of-total count.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen is given this same model, so what it shows comes from the state checked
        // above.
        activity.setContent { ExploreScreen(PaddingValues(), model) }
        // Composition runs on the main looper, so the texts appear only after idling. '1/2' is the
        // unlocked count over the total checked above.
        idleUntil { "1/2" in screenTexts(activity.window.decorView) }
        // The full text list is the assertion message, so a failure shows what the screen did
        // display.
        assertTrue(screenTexts(activity.window.decorView).toString(),
            screenTexts(activity.window.decorView).containsAll(listOf("Live situations", "Grammar", "1/2")))
        // Clearing a store that holds the model calls its onCleared, which cancels its
        // viewModelScope before use closes the repositories.
        ViewModelStore().apply { put("explore", model) }.clear()
    }
}
