/*
 * Closes the announcement dialog by setting dialogState to None; a receiver that isn't an
 * AnnouncementsViewModel makes invoke throw ClassCastException.
 */
package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.paywall.model.DialogState

internal class AnnouncementHostAnnouncementHostClosure7x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        (receiver as AnnouncementsViewModel).dialogState.value = DialogState.None
    }
}
