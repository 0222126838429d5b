package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnnouncementHostAnnouncementHostClosure9x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Same as the purchase-success closure, but it then opens the "add_email" screen with no
     * arguments.
     */
    override fun invoke() {
        val viewModel = receiver as AnnouncementsViewModel
        viewModel.onPurchaseSuccess()
        viewModel.navigator.openScreen("add_email", emptyMap())
    }
}
