/*
 * Filters the trial reminder announcements flowing into the classroom according to the onboarding
 * feature. A null input stays null. When the feature shows reminders, the value passes through
 * unchanged. Otherwise the value is replaced with null and a suppression report is sent.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import kotlinx.coroutines.flow.FlowCollector

/**
 * オンボーディングのバリアントに応じて trial reminder を通す／抑制するコレクタ。
 * 抑制した場合は null を流し、その旨を一度だけログに残す。
 */
class TrialReminderMapCollector(
    private val downstream: FlowCollector<TrialReminderAnnouncement?>,
    private val viewModel: ClassroomViewModel,
) : FlowCollector<TrialReminderAnnouncement?> {
    override suspend fun emit(value: TrialReminderAnnouncement?) {
        val flagged = when {
            value == null -> null
            viewModel.onboardingFlowFeature.showsTrialReminders -> value
            else -> {
                val tag = "[trial] reminder ${value.announcement.key} suppressed in classroom: " +
                    "onboarding variant ${viewModel.onboardingFlowFeature.trialRemindersVariantLabel}"
                // The tag includes the key and the variant label, so each key and variant pair is
                // reported only once through shownOverlays.
                if (viewModel.shownOverlays.add(tag))
                    viewModel.analytics.report(message = tag)
                null
            }
        }
        // Every input produces exactly one downstream emission, whether it is the original value
        // or null.
        downstream.emit(flagged)
    }
}
