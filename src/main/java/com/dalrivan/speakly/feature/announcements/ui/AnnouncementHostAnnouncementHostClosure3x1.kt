/*
 * Marks the current announcement as shown, logs how it is displayed and reports one tracking event
 * for it. shownAnnouncementState works as a latch: while it holds a value, invoke does nothing,
 * even if announcementState changes.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import kotlinx.coroutines.CoroutineScope

/**
 * Shows an announcement if one is available and hasn't been shown yet.
 */
internal class AnnouncementHostAnnouncementHostClosure3x1(
    private val viewModel: AnnouncementsViewModel,
    private val announcementState: State<InAppAnnouncement?>,
    private val shownAnnouncementState: MutableState<InAppAnnouncement?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentAnnouncement = announcementState.value
        if (currentAnnouncement != null && shownAnnouncementState.value == null) {
            shownAnnouncementState.value = currentAnnouncement

            val template = OfferTemplate.fromAnnouncement(currentAnnouncement)
            // The template wins in the log text; without one, the announcement's runtime class
            // name is used instead.
            val state = template ?: currentAnnouncement::class.simpleName
            viewModel.logEvent("[in-app] ${currentAnnouncement.event} shown as $state")

            // Offers report through their campaign; other announcements post their view tracking,
            // and nothing is posted when view is null.
            if (template != null) {
                viewModel.campaignFor(template).trackOfferOpened()
            } else {
                currentAnnouncement.tracking.view?.let { viewModel.screenViewTracker.post(it) }
            }
        }
    }
}
