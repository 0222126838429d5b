/*
 * Hands the close action to the receiver's closePurchaseSuccess; any receiver that isn't an
 * AnnouncementsViewModel makes invoke throw ClassCastException.
 */
package com.dalrivan.speakly.feature.announcements.ui

import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel

internal class AnnouncementHostAnnouncementHostClosure8x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    /**
     * Calls only closePurchaseSuccess, with no navigation afterward.
     */
    override fun invoke() {
        (receiver as AnnouncementsViewModel).closePurchaseSuccess()
    }
}
