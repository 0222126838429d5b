package com.synevik.library.repository.models.push

import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.annotations.SerializedName
import com.synevik.library.utils.constants.buildImageUrl
import com.synevik.library.utils.emojify.EmojiUtils
import com.synevik.library.utils.extensions.trimmedOrNull
import kotlinx.parcelize.Parcelize

@Parcelize
data class HCPushDataModel(
    @SerializedName("app") private val app: String = "",
    @SerializedName("type")
    private val type: PushType = PushType.MESSAGE,
    @SerializedName("color")
    val color: String = "#ffea6069",
    @SerializedName("authorName")
    val authorName: String = "",
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("chatId")
    val chatId: Int = 0,
    @SerializedName("isNewChat")
    private val isNewChat: Boolean = false,
    @SerializedName("isBroadcast")
    val isBroadcast: Boolean = false,
    @SerializedName("sender")
    val from: String = "",
    @SerializedName("fileType")
    private val fileType: String? = null,
    @SerializedName("organization")
    private val organization: String? = null,
    @SerializedName("badge")
    val badge: Int = 0,
    @SerializedName("deeplink")
    private val deeplink: String? = null
) : Parcelable {

    /**
     * Returns the link only for DEEPLINK pushes, so a deeplink sent with another type is ignored.
     */
    val deeplinkUrl: String?
        get() = if (isDeeplink) deeplink else null

    /** The unread-chats count the push carries. */
    fun getUnreadChatsCount(): Int = badge

    val isDeeplink: Boolean
        get() = type == PushType.DEEPLINK

    val isMessage: Boolean
        get() = type == PushType.MESSAGE

    val isReply: Boolean
        get() = type == PushType.REPLY

    /**
     * Builds the model from a push payload. Missing keys get different fallbacks than the primary
     * constructor: chatId becomes -1 rather than 0, badge becomes 1 rather than 0, and app and
     * sender become "agent". A chatId or badge that is not a valid Int also takes the fallback.
     * The deeplink key is read here, and deeplinkUrl returns it only for DEEPLINK pushes.
     */
    constructor(message: RemoteMessage) : this(
        app = message.data["app"]?.trimmedOrNull() ?: "agent",
        type = PushType.fromWireName(message.data["type"]?.trimmedOrNull()),
        color = message.data["color"]?.trimmedOrNull() ?: "#ffea6069",
        authorName = message.data["authorName"] ?: "Agent",
        avatar = message.data["avatar"]?.trimmedOrNull()?.let { buildImageUrl(0, it) },
        text = EmojiUtils.emojify(message.data["text"]?.trimmedOrNull()),
        chatId = message.data["chatId"]?.toIntOrNull() ?: -1,
        isNewChat = message.data["isNewChat"]?.toBoolean() ?: false,
        isBroadcast = message.data["isBroadcast"]?.toBoolean() ?: false,
        from = message.data["sender"]?.trimmedOrNull() ?: "agent",
        fileType = message.data["fileType"]?.trimmedOrNull(),
        organization = message.data["organization"]?.trimmedOrNull(),
        badge = message.data["badge"]?.toIntOrNull() ?: 1,
        deeplink = message.data["deeplink"]?.trimmedOrNull()
    )

    enum class PushType(val wireName: String) {
        MESSAGE("message"),
        REPLY("reply"),
        DEEPLINK("deeplink"),
        RATING_REQUEST("request_rating");

        companion object {

            /**
             * Matching is exact and case-sensitive. A null, unknown or absent type maps to
             * MESSAGE, so a new server type is shown as a plain message.
             */
            fun fromWireName(wireName: String?): PushType {
                return entries.firstOrNull { it.wireName == wireName } ?: MESSAGE
            }
        }
    }
}
