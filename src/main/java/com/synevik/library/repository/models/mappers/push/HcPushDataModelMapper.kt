/*
 * Converts a Firebase push's data map into an HCPushDataModel. Each field is read by key and falls
 * back to a default when it is missing or cannot be parsed.
 */
package com.synevik.library.repository.models.mappers.push

import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.constants.buildImageUrl
import com.synevik.library.utils.emojify.EmojiUtils
import com.synevik.library.utils.extensions.trimmedOrNull

class HcPushDataModelMapper : Mapper<RemoteMessage, HCPushDataModel> {

    override suspend fun map(input: RemoteMessage): HCPushDataModel {
        return toPushData(input)
    }

    private fun toPushData(message: RemoteMessage): HCPushDataModel {
        // Values that trimmedOrNull turns into null fall back to the defaults shown.
        val app = (message.data["app"])?.trimmedOrNull() ?: "agent"
        val typeValue = (message.data["type"])?.trimmedOrNull()
        // The type is matched against each entry's wireName; a missing or unknown value becomes
        // MESSAGE.
        val type = HCPushDataModel.PushType.entries.firstOrNull { it.wireName == typeValue }
            ?: HCPushDataModel.PushType.MESSAGE
        val color = (message.data["color"])?.trimmedOrNull() ?: "#ffea6069"
        // authorName does not pass through trimmedOrNull, so a blank value is kept as it is.
        val authorName = (message.data["authorName"]) ?: "Agent"
        val avatar = (message.data["avatar"])?.trimmedOrNull()?.let {
            buildImageUrl(0, it, null)
        }
        val text = (message.data["text"])?.trimmedOrNull()?.let {
            // Every match of the emoji pattern is removed from the text, and the Regex is compiled
            // anew on each push.
            Regex(EmojiUtils.emoji.pattern).replace(it) { "" }
        }
        // A non-numeric chatId such as "abc" becomes -1.
        val chatId = (message.data["chatId"])?.toIntOrNull() ?: -1
        // String.toBoolean is true only for "true" in any case, so "1" or "yes" give false.
        val isNewChat = (message.data["isNewChat"])?.toBoolean() ?: false
        val isBroadcast = (message.data["isBroadcast"])?.toBoolean() ?: false

        val sender = (message.data["sender"])?.trimmedOrNull() ?: "agent"
        val fileType = (message.data["fileType"])?.trimmedOrNull()
        val organization = (message.data["organization"])?.trimmedOrNull()
        val badge = (message.data["badge"])?.toIntOrNull() ?: 1
        val deeplink = (message.data["deeplink"])?.trimmedOrNull()

        // Arguments are positional and several are Strings, so they must follow HCPushDataModel's
        // parameter order exactly.
        return HCPushDataModel(
            app, type, color, authorName, avatar, text, chatId, isNewChat, isBroadcast, sender,
            fileType, organization, badge, deeplink
        )
    }
}
