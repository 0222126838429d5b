package com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal

import com.dalrivan.speakly.libraries.androidUtils.Prefs

object FirstDayGoalFeature {
    fun isGoalReached(): Boolean {
        // The !! throws when the key was never stored; any nonzero count means reached.
        return Prefs.get<Int>("DAILY_GOAL_REACHED_COUNT")!! != 0
    }

    /**
     * For the daily summary's continue: the daily goal was never reached
     * before (no count stored yet counts as none), so the first-day goal step comes next.
     */
    fun isNeededToBeShown(): Boolean = Prefs.get<Int>("DAILY_GOAL_REACHED_COUNT", defaultValue = 0) == 0

    fun incrementReachedCount() {
        val devActionCount = Prefs.get<Int>("DAILY_GOAL_REACHED_COUNT")!!
        Prefs.put("DAILY_GOAL_REACHED_COUNT", devActionCount + 1)
    }

    /** Starts the count that [isGoalReached] reads. */
    fun activate() = resetReachedCount()

    fun resetReachedCount() {
        Prefs.put("DAILY_GOAL_REACHED_COUNT", 0)
    }
}
