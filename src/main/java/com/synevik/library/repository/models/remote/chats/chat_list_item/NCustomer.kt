/*
 * Holds one customer record from a chat list item, filled by Gson from JSON using the keys in each
 * SerializedName annotation. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor; Gson can build the object through it and keep these defaults for keys
 * missing from the JSON.
 */
package com.synevik.library.repository.models.remote.chats.chat_list_item

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.time.TimeData

/**
 * Missing keys leave id as -1, deviceId as 0, email, createdWith, region, regionCode and locale as
 * empty strings, tags as an empty list and links as an empty NCustomerLinks. The other optional
 * fields stay null. lastSeen is read from either "lastSeen" or "last_seen", so both spellings of
 * that key fill the same field.
 */
internal data class NCustomer(
        @SerializedName("id") val id: Int = -1,
        @SerializedName("name") val name: String? = null,
        @SerializedName("telegramUsername") val telegramUsername: String? = null,
        @SerializedName("telegramBotUsername") val telegramBotUsername: String? = null,
        @SerializedName("deviceId") val deviceId: Int = 0,
        @SerializedName("lastOpenedChatId") val lastOpenedChatId: Int? = null,
        @SerializedName("generatedName") val generatedName: String? = null,
        @SerializedName("email") val email: String = "",
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("company") val company: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("securityHash") val securityHash: String? = null,
        @SerializedName("firstSeen") val firstSeen: TimeData? = null,
        @SerializedName("tags") val tags: List<Int> = emptyList(),
        @SerializedName("createdWith") val createdWith: String = "",
        @SerializedName("hostname") val hostname: Any? = Any(),
        @SerializedName("country") val country: String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("region") val region: String = "",
        @SerializedName("regionCode") val regionCode: String = "",
        @SerializedName("city") val city: String? = null,
        @SerializedName("locale") val locale: String = "",
        @SerializedName(value = "lastSeen", alternate = ["last_seen"]) val lastSeen: String? = null,
        @SerializedName("firstLaunch") val firstLaunch: String? = null,
        @SerializedName("blocked") val isBlocked: Boolean = false,
        @SerializedName("unsubscribed") val isUnsubscribed: Boolean = false,
        @SerializedName("online") val online: Boolean? = null,
        @SerializedName("hasChats") val hasChats: Boolean? = null,
        @SerializedName("links") val links: NCustomerLinks = NCustomerLinks()
) {
    // Declared outside the constructor so it is not part of equals, hashCode and toString.
    @SerializedName("color")
    var color: String? = null
}
