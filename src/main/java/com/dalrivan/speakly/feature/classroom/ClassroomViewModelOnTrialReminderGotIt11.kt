/*
 * Tracks a Classroom click on the day's trial reminder, tagging the plan length when a
 * subscription is found.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.getCurrentSubscription
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenActionType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal suspend fun ClassroomViewModel.onTrialReminderGotIt(
    day: Int,
) {
    val user = userRepository.fetchMotivation()
    // A plan without a term counts as a one-month plan.
    val planLabel = user?.getCurrentSubscription()?.let { subscription ->
        val term = subscription.plan?.term ?: 1L
        // Example: a term of 12 gives annual, while a term of 6 or a missing term gives monthly.
        if (term >= 12L) "annual" else "monthly"
    }
    // With no motivation or no subscription, planLabel is null and no plan property is sent.
    val pairs = listOfNotNull(planLabel?.let { "plan" to it })
    // Day 3 yields the wire name DAY3_TRIAL_REMINDER_GOT_IT.
    val action = ScreenAction(
        type = ScreenActionType.Click,
        wireName = "DAY${day}_TRIAL_REMINDER_GOT_IT",
    )
    screenViewTracker.trackWithPairs(
        view = ScreenView.Classroom,
        action = action,
        properties = *pairs.toTypedArray(),
    )
}
