/*
 * Daily point targets that can be looked up from a stored integer.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

enum class DailyGoal(val points: Int) {
    GOAL_5(5),
    GOAL_10(10),
    GOAL_20(20);

    companion object {
        /**
         * Scans the values in order for a matching points value, so findBy(10) gives GOAL_10,
         * while null or 15 gives null.
         */
        fun findBy(integer: Int?): DailyGoal? {
            values().forEach {
                if (integer != null && it.points == integer) return it
            }
            return null
        }
    }
}
