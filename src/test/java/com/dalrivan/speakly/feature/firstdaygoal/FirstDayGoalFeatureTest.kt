package com.dalrivan.speakly.feature.firstdaygoal

import com.dalrivan.speakly.feature.TestPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first-day goal prompt is shown until the user has reached a daily goal once; a reset (sign
 * out, new user) brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class FirstDayGoalFeatureTest {
    @get:Rule
    val preferences = TestPreferences("first-day-goal")
    private val feature = FirstDayGoalFeature(preferences.store)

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
