/*
 * Converts technical chat data into MessageModel.Tech, normalising the auto-close unit, close time
 * and rating fields. The work sits in a companion function so it can be called without an
 * instance, and map only delegates to it.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.remote.messages.NTechData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper
import java.util.concurrent.TimeUnit

internal class NTechToMessageTechMapper : Mapper<NTechData, MessageModel.Tech> {

    companion object {
        fun toMessageTech(data: NTechData): MessageModel.Tech {
            // Only the four listed strings give a TimeUnit; any other value, including null,
            // leaves the unit null.
            val autoCloseIntervalUnit = when (data.autoCloseIntervalUnit) {
                "days" -> TimeUnit.DAYS
                "hours" -> TimeUnit.HOURS
                "minutes" -> TimeUnit.MINUTES
                "seconds" -> TimeUnit.SECONDS
                else -> null
            }

            val closedAt = data.closeTime?.timestamp

            // interval followed by the first letter of its unit, e.g. "5d"
            val autoCloseIntervalText = if (data.autoCloseInterval != null && data.autoCloseIntervalUnit != null) {
                "${data.autoCloseInterval}${data.autoCloseIntervalUnit?.firstOrNull() ?: ""}"
            } else {
                null
            }

            // The unnamed arguments fill constructor parameters by position, so their place in
            // this list must match the constructor. The agent name falls back to defaultAgentName,
            // ratingType defaults to 3, and only a ratingInverted of 1 counts as inverted.
            return MessageModel.Tech(
                agentId = data.agentId,
                agent = data.agentName ?: data.defaultAgentName,
                departmentId = data.departmentId,
                department = data.departmentName,
                rating = data.rating,
                ratingType = data.ratingType ?: 3,
                isRatingInverted = data.ratingInverted == 1,
                autoCloseInterval = data.autoCloseInterval,
                autoCloseIntervalUnit,
                timeToCloseValue = data.timeToClose?.trim().orEmpty(),
                status = data.status,
                closedAt,
                closeReason = data.closeReason,
                assignedBy = data.assignedBy,
                assignedTo = data.assignedTo,
                data.autoClose,
                autoCloseIntervalText,
                timeToCloseText = data.timeToCloseText
            )
        }
    }

    override suspend fun map(input: NTechData): MessageModel.Tech {
        return toMessageTech(input)
    }
}
