/*
 * Converts a list of network messages into a MessagesDataBundle. Any message whose conversion
 * throws has its stack trace printed and is dropped. The rating flags are then derived from the
 * messages that remain.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.ui.models.messages.MessagesDataBundle
import com.synevik.library.utils.Mapper

internal class NMessageListToMessageItemsListMapper : Mapper<List<NMessage>, MessagesDataBundle> {

    override suspend fun map(input: List<NMessage>): MessagesDataBundle {
        val messages = input.mapNotNull { message ->
            try {
                message.toMessageModel()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val requestRatingPosition = messages.indexOfFirst { it.text == "request_rating" }
        val setRatingPosition = messages.indexOfFirst { it.text == "set_rating" }

        // indexOfFirst returns -1 when nothing matches, and getOrNull(-1) is null, so the fields
        // fall back to defaults. For example, with no request_rating message, shouldRequestRating
        // is false and ratingType is 3.
        val tech = messages.getOrNull(requestRatingPosition)?.tech

        return MessagesDataBundle(
            messages = messages,
            shouldRequestRating = requestRatingPosition >= 0 && setRatingPosition < 0,
            ratingType = tech?.ratingType ?: 3,
            isRatingInverted = tech?.isRatingInverted ?: false
        )
    }
}
