package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.paywall.model.DialogState

internal class AnnouncementHostAnnouncementHostClosure10x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    /**
     * Closes the dialog first, then opens the support chat about the package being bought. With
     * no such package, only the dialog is closed.
     */
    override fun invoke() {
        val viewModel = receiver as AnnouncementsViewModel
        viewModel.dialogState.value = DialogState.None
        viewModel.purchasePackage?.let { viewModel.purchaseFlow.openSupportChat(it) }
    }
}
