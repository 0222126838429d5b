/*
 * Ends the purchase success state, then navigates to the add_email screen with an empty argument
 * map, using the AnnouncementsViewModel passed as receiver.
 */
package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel

internal class AnnouncementHostAnnouncementHostClosure9x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as AnnouncementsViewModel
        viewModel.closePurchaseSuccess()
        viewModel.navigator.openScreen("add_email", emptyMap())
    }
}
