/*
 * Converts an outgoing message model into the MessageModel the UI shows. It fills identity fields,
 * the sender, channel flags, optional bot parameters and the message type, and then builds the
 * parts. When the message holds a Bot part, the parts come from the text parser factory. Otherwise
 * they are the existing parts, with plain Text entries re-parsed by the default strategy. File
 * parts are added after them. The result is always marked outgoing, not hidden, not deleted and
 * without error, and its broadcast is built last from the privacy flag and type chosen earlier.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.mappers.messages.content.OutFileToMessageFileMapper
import com.synevik.library.repository.models.mappers.messages.content.TextBundleToMessagePartMapper
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TextParserFactory
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.extensions.formatTime

internal class MessageOutModelToMessageItemMapper(
    private val textParserFactory: TextParserFactory,
    mapper: TextBundleToMessagePartMapper
) : AbstractMessageMapper(), Mapper<MessageOutModel, MessageModel> {

    suspend fun parse(outModel: MessageOutModel): MessageModel {
        val resultItem = MessageModel()
        with(outModel) {
            resultItem.apply {

                localId = outModel.localId
                id = outModel.id
                createdAt = outModel.createdAt
                authorId = outModel.authorId
                chatId = outModel.chatId

                // The sender is set before anything else because the type chosen below is derived
                // from it.
                from = MessageModel.From.fromString(senderType)
                // Only the exact channel value "private" marks the message private; any other
                // value, including null, leaves it false.
                isPrivate = channel == "private"
                isBot = botAnswer != null

                // Bot parameters exist only when a bot answer is present. AI communication answers
                // get their field type directly. For other answers it is derived from whether the
                // reply carries a record and from the reply text, which is empty when missing.
                botParameters = botAnswer?.let { botAnswer ->
                   MessageModel.BotParameters(
                       null,
                       null,
                       null,
                       "",
                       null,
                       if (botAnswer.isAiCommunication) {
                           MessageModel.BotParameters.FieldType.AI_COMMUNICATION
                       } else {
                           parseFieldType(
                               "dataCollectionReply",
                               botAnswer.variables?.reply?.record != null,
                               false,
                               botAnswer.variables?.reply?.text ?: ""
                           )
                       },
                       emptyList()
                   )
                }

                // Customer and agent senders get their content types; every other sender value is
                // shown as a system message.
                type = when (resultItem.from) {
                    MessageModel.From.CUSTOMER -> MessageTypes.CONTENT_CUSTOMER
                    MessageModel.From.AGENT -> MessageTypes.CONTENT_AGENT
                    else -> MessageTypes.SYSTEM
                }

                // When Bot parts exist, only the first one's text is parsed into parts, and the
                // other incoming parts are not copied. The elvis branch runs only when no Bot part
                // is found, since the let block yields a Boolean and never null.
                outModel.parts.find {
                    it is MessagePart.Bot
                }?.let {
                    parts.addAll(
                        textParserFactory.parse(
                            this,
                            (it as MessagePart.Bot).text,
                            from,
                            botParameters
                        )
                    )
                } ?: parts.addAll(
                    outModel.parts
                        .flatMap {
                            // Text parts without formatted content go through the default placeholder parser
                            if ((it is MessagePart.Text) && it.spannedText.isNullOrEmpty()) {
                                // The Text part is replaced by whatever list the default strategy
                                // returns, so one part may become several parts or none.
                                textParserFactory.defaultStrategy.parse(
                                    from,
                                    it.text,
                                    null
                                )
                            } else {
                                listOf(it)
                            }
                        }
                )


                // File parts are added after the text parts, so they always follow them in the
                // list; entries the file mapper returns as null are dropped.
                files?.let { list ->
                    val mapper = OutFileToMessageFileMapper(userId)
                    val files = list
                        .map {
                            mapper.createFile(
                                mapper.userId,
                                it.id,
                                it.name,
                                it.url,
                                it.size,
                                it.tags
                            )
                        }
                        .filter { it != null }
                        .mapNotNull { it }

                    parts.addAll(
                        toMessageParts(files)
                    )
                }






                // These state fields are reset unconditionally, so a freshly mapped outgoing
                // message never carries an error, hidden or deleted state.
                error = null
                formattedTime = formatTime(createdAt)
                isHidden = false
                isDeleted = false

                isEmail = channel == "email"
                isOutgoing = true
                // Built last because its second flag reads isPrivate and the type set above; that
                // flag is true only for private messages whose type is neither image type.
                broadcast = createBroadcast(
                    -1,
                    isPrivate
                            && type != MessageTypes.IMAGE_CUSTOMER
                            && type != MessageTypes.IMAGE_AGENT,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
        }
        return resultItem
    }

    override suspend fun map(from: MessageOutModel): MessageModel = parse(from)

}
