/*
 * Fixed daily goals worth 5, 10 or 20 points.
 */
package com.dalrivan.speakly.core.speaklymodel

enum class DailyGoal(val points: Int) {
    GOAL_5(5),
    GOAL_10(10),
    GOAL_20(20);

    companion object {
        fun findBy(points: Int?): DailyGoal? {
            // Returns null for a null argument or any value other than 5, 10 or 20.
            return DailyGoal.entries.firstOrNull { it.points == points }
        }
    }
}
