package com.dalrivan.speakly.feature.ratethisapp

import com.dalrivan.speakly.feature.TestPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rate prompt after daily goals: first after two goals, then (after "later") only with three
 * goals and ten days since the last prompt; never again once the user rated.
 */
@RunWith(RobolectricTestRunner::class)
class RateThisAppTest {
    @get:Rule
    val preferences = TestPreferences("rate-this-app")
    private val rateThisApp = RateThisApp(preferences.store)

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
