/*
 * Seeds the demo learner's progress on the stub backend, loads the explore module and polls the
 * live-situation view model until its resource stops loading, then checks the level and daily
 * index it picked.
 */
package com.dalrivan.speakly.explore

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The old live-situation page opens at the learner's level from the study progress: a learner with
 * 400 words who has finished one of the two situations is on the second level (301..600 words).
 */
@RunWith(RobolectricTestRunner::class)
class LiveSituationLevelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun thePageOpensAtTheLearnersWordLevel() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            synchronized(backend.state) {
                backend.state.userByEmail("demo@speakly.test")!!.progressIn(users.flang!!.id).apply {
                    placementOffset = 400
                    liveCompletions[601L] = 1
                }
            }
            // The module gets a fresh controller view model; the page's view model is then
            // resolved through Koin's global context.
            loadKoinModules(exploreFeatureModule(ExploreFeatureControllerViewModel()))
            val page = GlobalContext.get().get<LiveSituationListViewModel>()
            page.readArguments()
            // At most 100 rounds: real sleep only while the resource is null or loading, plus 50
            // ms of looper time each round so posted results reach the live data.
            repeat(100) {
                if (page.resourceLiveData.value.let { it == null || it is Resource.Loading }) Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(page.resourceLiveData.value.toString(), page.resourceLiveData.value is Resource.Success)
            // Level 1 is the second level when counting from zero, the one for 301 to 600 words.
            assertEquals(1, page.levelLiveData.value)
            assertEquals(1, page.percentDailyIndex)
        }
    }
}
