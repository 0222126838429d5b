package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenActionType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure15x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no trial reminder is present.
        viewModel.trialReminder.value?.let { trialReminderAnnouncement ->
            val announcement = trialReminderAnnouncement.announcement
            // The leave event is sent only when day converts to an Int; day 3 gives
            // "DAY3_TRIAL_REMINDER_LEAVE".
            announcement.day?.toInt()?.let { day ->
                viewModel.screenViewTracker.postEvent(
                    ScreenView.Classroom,
                    ScreenAction(ScreenActionType.Leave, "DAY${day}_TRIAL_REMINDER_LEAVE")
                )
            }
            // Dismissal happens whether or not the leave event was sent.
            viewModel.featureAnnouncementsRepository.dismissAnnouncement(announcement)
        }
    }
}
