/*
 * Decides in tiers whether to show again, each tier requiring a minimum count and a minimum gap
 * since the last showing. shouldShow checks a given count and a last shown time in epoch
 * milliseconds against the current clock. NeverAgain overrides it to refuse, and conditions orders
 * the shared tier instances from First to NeverAgain.
 */
package com.dalrivan.speakly.feature.ratethisapp

import java.util.Calendar
import java.util.concurrent.TimeUnit

internal sealed class OnDailyGoalShowCondition(
    val minCount: Int,
    val minIntervalMillis: Long
) {
    class First(count: Int, intervalMillis: Long) : OnDailyGoalShowCondition(
        minCount = count,
        minIntervalMillis = intervalMillis
    ) {
        companion object {
            /**
             * Needs a count of 2 and no waiting time, so any lastShownTime at or before now
             * passes.
             */
            val instance = First(count = 2, intervalMillis = 0L)
        }
    }

    class Second(count: Int, intervalMillis: Long) :
        OnDailyGoalShowCondition(
            minCount = count,
            minIntervalMillis = intervalMillis
        ) {
        companion object {
            val instance = Second(
                count = 3,
                intervalMillis = TimeUnit.DAYS.toMillis(10L)
            )
        }
    }

    class Third(count: Int, intervalMillis: Long) : OnDailyGoalShowCondition(
        minCount = count,
        minIntervalMillis = intervalMillis
    ) {
        companion object {
            val instance = Third(
                count = 4,
                intervalMillis = TimeUnit.DAYS.toMillis(20L)
            )
        }
    }

    class NeverAgain(count: Int, intervalMillis: Long) :
        OnDailyGoalShowCondition(
            minCount = count,
            minIntervalMillis = intervalMillis
        ) {
        /**
         * Refuses regardless of input, so the maximum thresholds below are never compared.
         */
        override fun shouldShow(count: Int, lastShownTime: Long): Boolean {
            return false
        }

        companion object {
            val instance = NeverAgain(
                count = Int.MAX_VALUE,
                intervalMillis = Long.MAX_VALUE
            )
        }
    }

    open fun shouldShow(count: Int, lastShownTime: Long): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        // Both must hold: for Second, a count of 3 last shown 10 days ago passes, while 9 days ago
        // fails.
        return count >= minCount && (currentTime - lastShownTime >= minIntervalMillis)
    }

    companion object {
        val conditions = listOf(
            First.instance,
            Second.instance,
            Third.instance,
            NeverAgain.instance
        )
    }
}
