package com.dalrivan.speakly.feature.ratethisapp

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rate prompt after daily goals: first after two goals, then (after "later") only with three
 * goals and ten days since the last prompt; never again once the user rated.
 */
@RunWith(RobolectricTestRunner::class)
class RateThisAppTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir: File = Files.createTempDirectory("rate-this-app").toFile()
    private val rateThisApp = RateThisApp(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }
    )

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun promptFollowsTheGoalCountAndWaitsAfterLater() = runBlocking {
        rateThisApp.onDailyGoalReached()
        assertFalse(rateThisApp.shouldRequest())
        rateThisApp.onDailyGoalReached()
        assertTrue(rateThisApp.shouldRequest())

        // "Later" moves to the next condition: three goals and ten days since this request.
        rateThisApp.onRateLater()
        rateThisApp.onDailyGoalReached()
        assertFalse(rateThisApp.shouldRequest())
    }

    @Test
    fun ratedUserIsNeverAskedAgain() = runBlocking {
        repeat(3) { rateThisApp.onDailyGoalReached() }
        assertTrue(rateThisApp.shouldRequest())
        rateThisApp.markAsRated()
        assertFalse(rateThisApp.shouldRequest())
    }
}
