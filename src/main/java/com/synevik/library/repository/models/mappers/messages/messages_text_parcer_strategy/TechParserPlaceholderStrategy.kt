/*
 * Turns a technical chat message into display parts. A null message gives no parts. A message
 * carrying its own tech text is shown as that text in a fixed colour. Otherwise the message's text
 * key picks a formatter for rating or chat-status events, and the agent provider supplies the user
 * model that the status-change formatter needs. When no formatter applies, or it yields nothing,
 * the raw text comes back as a plain text part.
 */
package com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import com.synevik.library.R
import com.synevik.library.repository.models.mappers.messages.tech.HcChatStatusChangedFormatter
import com.synevik.library.repository.models.mappers.messages.tech.HcRequestRatingFormatter
import com.synevik.library.repository.models.mappers.messages.tech.HcSetRatingFormatter
import com.synevik.library.repository.models.mappers.messages.tech.HcTechMessageFormatter
import com.synevik.library.repository.storage.IAgentModelProvider
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.extensions.getColorCompat
import com.synevik.library.utils.logger.HcLogger

internal class TechParserPlaceholderStrategy(
    private val context: Context,
    private val agentProvider: IAgentModelProvider,
    logger: HcLogger
) : SystemParserPlaceholderStrategyI {

    /**
     * Holds the raw text from the last parse call that had a message, so callers can read it back
     * after parse.
     */
    override var text: String = ""

    override suspend fun parse(from: MessageModel.From, text: String, message: MessageModel?): List<MessagePart> {
        if (message == null) return listOf()

        // Stored before any early return below, so text is current even when a system part is
        // returned.
        this.text = text

        agentProvider.getAgentId()
        val user = message.userId?.let { agentProvider.getAgentModel(it.toInt()) }

        // The result of this lookup is not used
        message.tech?.agentId?.let { agentProvider.getAgentModel(it.toInt()) }
        // Tech text takes priority over the key: when both exist, the formatter lookup is skipped
        // and the method returns early.
        val formatter: HcTechMessageFormatter? = if (message.text != null) {
            val techText = message.tech?.techText
            if (techText != null) {
                val formattedTechTest = SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(context.getColorCompat(R.color.hc_theme_white_smoke))
                    // INCLUSIVE_EXCLUSIVE lets the colour cover text inserted at the span's start
                    // but not at its end.
                    append(techText, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return listOf(MessagePart.System().also {
                    // Copied into an immutable SpannedString, so the part does not keep the
                    // mutable builder.
                    it.content = SpannedString(formattedTechTest)
                })
            }
            // Any key other than these three gives null, which falls through to the plain text
            // part.
            when (message.text) {
                "set_rating" -> HcSetRatingFormatter(context, message)
                "request_rating" -> HcRequestRatingFormatter(context)
                "chat_status_changed" -> HcChatStatusChangedFormatter(context, message, user)
                else -> null
            }
        } else null

        val content = formatter?.format()
        if (content != null) {
            return listOf(MessagePart.System().also {
                it.content = content
            })
        }
        // Reached when message.text is null, the key is unknown, or the chosen formatter returns
        // null.
        return listOf(MessagePart.Text(content = text))
    }
}
