package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.paywall.model.DialogState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnnouncementHostAnnouncementHostClosure7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Only closes the dialog, with no purchase and no navigation.
     */
    override fun invoke() {
        (receiver as AnnouncementsViewModel).dialogState.value = DialogState.None
    }
}
