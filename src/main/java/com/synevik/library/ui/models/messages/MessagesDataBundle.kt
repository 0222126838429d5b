/*
 * Groups a message list with its rating-prompt flags and type.
 */
package com.synevik.library.ui.models.messages

internal data class MessagesDataBundle(
    val messages: List<MessageModel>,
    val shouldRequestRating: Boolean,
    val ratingType: Int,
    val isRatingInverted: Boolean,
)
