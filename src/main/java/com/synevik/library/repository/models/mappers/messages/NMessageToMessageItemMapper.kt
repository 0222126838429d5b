/*
 * Builds one MessageModel from a network message in a fixed order: first plain fields and bot
 * parameters, then tech data, sender and message type, then the list of parts. Parts come from
 * parsing the text or from mapping content items; file attachments are then added, and file parts
 * are deduplicated. Display fields such as video URL, time and broadcast settings follow, and
 * knowledge-base types replace every part with one article part. The order matters because the
 * part builders read item.from and item.parameters, which are set earlier.
 */
package com.synevik.library.repository.models.mappers.messages

import com.galrovan.library.utils.extractVideoUrl
import com.synevik.library.repository.models.mappers.messages.content.NContentItemToMessageContentMapper
import com.synevik.library.repository.models.mappers.messages.content.NFileToMessageFileMapper
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TextParserFactory
import com.synevik.library.repository.models.message.MMessageContent
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.extensions.formatTime

internal class NMessageToMessageItemMapper(
    private val textParserFactory: TextParserFactory,
    private val techMapper: NTechToMessageTechMapper,
    private val contentMapper: NContentItemToMessageContentMapper
) : AbstractMessageMapper(), Mapper<NMessage, MessageModel> {

    override suspend fun map(input: NMessage): MessageModel {
        return parse(input)
    }

    suspend fun parse(message: NMessage): MessageModel {
        val item = MessageModel()

        item.cid = message.cid ?: message.chatBotParameters?.cid.orEmpty()
        item.createdAt = message.createdAt.timestamp
        item.agent = message.agent
        // A null visibility counts as visible; only an explicit false hides the message.
        item.isHidden = message.visible == false
        item.isBotReply = message.botReply != null || (message.type == "optionSelectionReply")
        item.id = message.id
        item.subject = message.subject

        item.parameters = message.chatBotParameters?.let {
            MessageModel.BotParameters(
                variants = it.options?.map { v -> MessageModel.AnswerVariant(id = v.id, text = v.text) },
                namespace = it.namespace,
                workflow = it.workflow,
                token = message.token,
                tag = it.tag,
                fieldType = parseFieldType(
                    type = when {
                        // An AI flag takes precedence over the parameters' own type, which takes
                        // precedence over the message type.
                        it.isAi == true -> "ai"
                        it.type != null -> it.type
                        else -> message.type
                    },
                    hasVariants = !it.options.isNullOrEmpty(),
                    hasWorkflow = !it.workflow.isNullOrBlank(),
                    logicName = it.logicName.orEmpty()
                ),
                namesType = it.namesType
            )
        }

        item.tech = message.techData?.let { techMapper.map(it) }

        item.from = MessageModel.From.fromString(
            text = if (message.isTech) "tech" else message.from
        )
        // The type here depends only on the sender: customer and agent give content types, and
        // every other sender gives SYSTEM.
        item.messageType = when (item.from) {
            MessageModel.From.CUSTOMER -> MessageTypes.CONTENT_CUSTOMER
            MessageModel.From.AGENT -> MessageTypes.CONTENT_AGENT
            else -> MessageTypes.SYSTEM
        }

        item.text = message.systemText ?: message.text.orEmpty()

        // Formatted and tech messages get their parts parsed from the text
        if (message.isFormatted || message.isTech) {
            // The parser receives the model itself, together with the sender and parameters set
            // above, so those assignments must stay before this call.
            item.parts.addAll(
                textParserFactory.parseText(
                    message = item,
                    text = item.text,
                    from = item.from,
                    parameters = item.parameters
                )
            )
        } else {
            // A null content list is passed as empty, so the content mapper always gets a list.
            item.parts.addAll(
                contentMapper.map(
                    MMessageContent(
                        content = message.content ?: emptyList(),
                        from = item.from,
                        parameters = item.parameters
                    )
                )
            )
        }

        // Each file gets its own mapper built with the message text, and files the mapper turns
        // into null are left out.
        val files = message.files?.mapNotNull {
            NFileToMessageFileMapper(item.text).toMessageFile(it)
        }

        if (!files.isNullOrEmpty()) {
            if (!message.isEmail && message.isFormatted) {
                // formatted, non-email messages are rebuilt from their files
                item.parts.clear()
                item.parts.addAll(files.toMessageParts())
            }

            // File parts are appended in both cases, so a rebuilt formatted message holds the
            // parts from toMessageParts plus one file part per file.
            item.parts.addAll(files.map { MessagePart.File(it) })
        }

        // Moves file parts to the end, keeping the first per URL and dropping any whose URL
        // matches an image part. For example, File(a), Image(a), File(b) becomes Image(a),
        // File(b).
        item.parts.filterIsInstance<MessagePart.File>()
            .distinctBy { it.file.url }
            .let {
                val duplicationParts = ArrayList(it)
                item.parts.removeAll(duplicationParts)

                item.parts.filterIsInstance<MessagePart.Image>().forEach { imagePart ->
                    duplicationParts.removeAll { filePart ->
                        filePart.file.url == imagePart.image.url
                    }
                }

                item.parts.addAll(duplicationParts)
            }

        // The video URL is read from the raw message text, not from item.text, which may hold the
        // system text instead.
        item.videoUrl = extractVideoUrl(message.text)
        item.formattedTime = formatTime(item.createdAt)

        item.edited = message.edited
        item.read = message.read
        item.isEmail = message.isEmail

        // A missing broadcast gives id -1. The button is shown only for hidden messages that are
        // not image types, and the agent is shown only when both agent flags are true.
        item.broadcast = createBroadcast(
            broadcastId = message.broadcast?.id ?: -1,
            showButton = item.isHidden && item.messageType != MessageTypes.IMAGE_CUSTOMER && item.messageType != MessageTypes.IMAGE_AGENT,
            showTitle = message.showTitle,
            showMessage = message.showMessage,
            showAvatar = message.showAvatar,
            showAgent = message.showAgent && message.agentVisible,
            showTime = message.showTime,
            isEmail = message.isEmail,
            avoidGrouping = message.avoidGrouping
        )

        when (item.messageType) {
            // Knowledge-base messages discard all parts built above. A missing attachment gives
            // articleId -1 and null title and control text.
            MessageTypes.KB_CUSTOMER, MessageTypes.KB_AGENT -> {
                val articleId = message.attachment?.articleId ?: -1
                val title = message.attachment?.title
                val controlText = message.attachment?.controlText

                item.parts.clear()
                item.parts.add(
                    MessagePart.Article().apply {
                        article = MessageModel.Article(
                            title = title,
                            controlText = controlText,
                            articleId = articleId
                        )
                    }
                )
            }
            else -> {}
        }

        return item
    }
}
