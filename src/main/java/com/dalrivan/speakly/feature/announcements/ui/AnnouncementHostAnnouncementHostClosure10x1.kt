package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.paywall.model.DialogState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnnouncementHostAnnouncementHostClosure10x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Closes the dialog first, then resumes any pending purchase. With no pending package, only
     * the dialog is closed.
     */
    override fun invoke() {
        val viewModel = receiver as AnnouncementsViewModel
        viewModel.dialogState.value = DialogState.None
        viewModel.pendingPackage?.let { viewModel.purchaseFlow.purchase(it) }
    }
}
