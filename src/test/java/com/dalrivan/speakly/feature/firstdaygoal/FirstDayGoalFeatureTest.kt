package com.dalrivan.speakly.feature.firstdaygoal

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
 * The first-day goal prompt is shown until the user has reached a daily goal once; a reset (sign
 * out, new user) brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class FirstDayGoalFeatureTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir: File = Files.createTempDirectory("first-day-goal").toFile()
    private val feature = FirstDayGoalFeature(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }
    )

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun reachingTheDailyGoalOnceEndsTheFirstDayUntilReset() = runBlocking {
        assertFalse(feature.hasReachedDailyGoalBefore())
        feature.increaseDailyGoalReachedCount()
        assertTrue(feature.hasReachedDailyGoalBefore())
        feature.increaseDailyGoalReachedCount()
        assertTrue(feature.hasReachedDailyGoalBefore())
        feature.reset()
        assertFalse(feature.hasReachedDailyGoalBefore())
    }
}
