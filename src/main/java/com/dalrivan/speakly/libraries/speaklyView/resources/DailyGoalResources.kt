/*
 * Bundles the icon, title and description resource ids for one daily goal, and turns the goal's
 * points into display text.
 */
package com.dalrivan.speakly.libraries.speaklyView.resources

import com.dalrivan.speakly.libraries.speaklyDomain.DailyGoal
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.plural

class DailyGoalResources(
    private val dailyGoal: DailyGoal,
    val iconResId : Int,
    val titleResId: Int,
    val descriptionResId: Int
) {
    /**
     * Passes dailyGoal.points as the count to the plural extension on the R.plurals.f id.
     */
    fun getPointsText() : String {
        return R.plurals.f.plural(dailyGoal.points)
    }
}
