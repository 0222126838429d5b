package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnnouncementHostAnnouncementHostClosure8x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Calls only onPurchaseSuccess, with no navigation afterward.
     */
    override fun invoke() {
        (receiver as AnnouncementsViewModel).onPurchaseSuccess()
    }
}
