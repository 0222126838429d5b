/*
 * Walks the rate prompt through a fixed ladder of conditions, with the current step index, the
 * daily-goal-reached count and the last request time all stored in Prefs. reset() must seed all
 * three keys before getCurrent or shouldShow read them with !!. markRequested stamps the request
 * time and advances the index, so the next getCurrent returns the next step.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toMillis

sealed class OnDailyGoalShowCondition(
    private val goalCount: Int,
    private val cooldownMs: Long
) : ShowCondition() {
    /**
     * Advancing the index moves getCurrent to the next entry in conditions; NeverAgain overrides
     * this, so the index stops at 3 and stays inside the list.
     */
    override fun markRequested() {
        Prefs.put("rate_this_app_PREF_LAST_REQUEST_MS", now().toMillis())
        Prefs.increment("rate_this_app_PREF_ON_DAILY_GOAL_SHOW_CONDITION_INDEX")
    }

    override fun shouldShow(): Boolean {
        val intCount: Int = Prefs.get<Int>("rate_this_app_PREF_DAILY_GOAL_REACHED_COUNT")!!
        val lastLong: Long = Prefs.get<Long>("rate_this_app_PREF_LAST_REQUEST_MS")!!
        // Both parts must hold: for Second, with 3 goals reached and the last request 5 days ago,
        // 432,000,000 ms is under 864,000,000, so it returns false.
        return intCount >= goalCount && now().toMillis() - lastLong >= cooldownMs
    }

    object First : OnDailyGoalShowCondition(
        goalCount = 2,
        cooldownMs = 0L
    )

    object Second : OnDailyGoalShowCondition(
        goalCount = 3,
        cooldownMs = 864_000_000L // 10 days
    )

    object Third : OnDailyGoalShowCondition(
        goalCount = 4,
        cooldownMs = 1_728_000_000L // 20 days
    )

    /**
     * Terminal step: both methods are overridden, so its goalCount and cooldownMs are never read.
     */
    object NeverAgain : OnDailyGoalShowCondition(
        goalCount = 0,
        cooldownMs = 0L
    ) {
        override fun markRequested() {
            // do not show anymore
        }

        override fun shouldShow(): Boolean {
            return false
        }
    }

    companion object {
        private val conditions =
            listOf<OnDailyGoalShowCondition>(
                First, // Goal reached at least 2 times -- no waiting
                Second, // Goal reached at least 3 times -- 10 days after the last request
                Third, // Goal reached at least 4 times -- 20 days after the last request
                NeverAgain // Never show again
            )

        fun getConditions(): List<OnDailyGoalShowCondition> = conditions

        fun getCurrent(): OnDailyGoalShowCondition {
            // Throws if the index key is missing or out of range; only markRequested raises it.
            return getConditions()[Prefs.get<Int>("rate_this_app_PREF_ON_DAILY_GOAL_SHOW_CONDITION_INDEX")!!]
        }

        fun reset() {
            // putIfAbsent leaves stored values alone, so repeated calls only seed missing keys and
            // keep existing progress.
            Prefs.putIfAbsent("rate_this_app_PREF_ON_DAILY_GOAL_SHOW_CONDITION_INDEX", 0)
            Prefs.putIfAbsent("rate_this_app_PREF_DAILY_GOAL_REACHED_COUNT", 0)
            Prefs.putIfAbsent("rate_this_app_PREF_LAST_REQUEST_MS", 0L)
        }

        fun resetDailyGoalCount() {
            // Adds one to the reached count; no shown code lowers it, so it only grows.
            Prefs.increment("rate_this_app_PREF_DAILY_GOAL_REACHED_COUNT")
        }
    }
}
