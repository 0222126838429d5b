/*
 * Runs when a trial reminder is shown in the classroom. It loads the user through fetchMotivation
 * and builds a property list from the current subscription and the user's guest status. It then
 * sends analytics reports and a screen-view event from that list. The view model's shownOverlays
 * set is shared with the other trial reminder code and acts as a once-per-text filter, so each
 * distinct report message is sent at most once.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.getCurrentSubscription
import com.dalrivan.speakly.core.speaklymodel.hasActiveTrial
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenActionType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnTrialReminderShownClosure(
    private val viewModel: ClassroomViewModel,
    private val announcement: TrialReminderAnnouncement,
    private val day: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = announcement.announcement
        val analytics = viewModel.analytics
        val shownOverlays = viewModel.shownOverlays

        val user = viewModel.userRepository.fetchMotivation()
        val subscription = user?.getCurrentSubscription()
        // A null user counts as having no active trial, so that case also produces the diagnostic
        // report below.
        val hasTrial = user?.hasActiveTrial() == true
        if (!hasTrial) {
            val message =
                "[trial] reminder ${item.key} shown without an active trial: hasTrial=${user?.hasTrial} hasExpiredTrial=${user?.hasExpiredTrial} premium=${user?.isPremium()} expiration=${subscription?.expiration?.time}"
            // Each distinct message is logged only once
            if (shownOverlays.add(message)) analytics.report(message = message)
        }

        val eventProps = buildList<Pair<String, Any>> {
            subscription?.let {
                // A missing plan or term defaults to 1. For example, a term of 12 or more gives
                // "annual" and a term of 6 gives "monthly".
                val term = it.plan?.term ?: 1L
                val plan = if (term >= 12) "annual" else "monthly"
                add("plan" to plan)
            }
            subscription?.expiration?.let {
                // Locale.US keeps the yyyy-MM-dd digits the same whatever the device locale is.
                add("trial_end_date" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time))
            }
            // A null user is reported as not registered.
            add("is_registered" to (user != null && !user.isGuest()))
        }
        // This produces text such as "[trial] reminder shown: KEY day=3 plan=annual
        // is_registered=true", with one "k=v" entry per collected property.
        val shownMessage = eventProps.joinToString(
            prefix = "[trial] reminder shown: ${item.key} day=$day ",
            separator = " "
        ) { (k, v) -> "$k=$v" }
        if (shownOverlays.add(shownMessage)) analytics.report(message = shownMessage)
        // Unlike the filtered report above, the screen-view action is tracked on every invocation.
        viewModel.screenViewTracker.trackWithPairs(
            ScreenView.Classroom,
            ScreenAction(ScreenActionType.View, "DAY${day}_TRIAL_REMINDER"),
            *eventProps.toTypedArray()
        )
    }
}
