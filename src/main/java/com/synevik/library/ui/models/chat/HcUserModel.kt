/*
 * Holds a chat user's profile for the UI as a mutable Parcelable data class, filled either field
 * by field with defaults or from an HCUser. Name helpers fall back from the real name to a
 * generated name or the numeric id, and the companion maps an id to an avatar palette colour.
 */
package com.synevik.library.ui.models.chat

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.utils.extensions.getInitials
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HcUserModel(
    var id: Int = -1,
    private var deviceId: Int = 0,
    var name: String? = null,
    private var telegramUsername: String? = null,
    private var telegramBotUsername: String? = null,
    var shortName: String = "?",
    private var countryCode: String? = null,
    private var countryName: String? = null,
    private var city: String? = null,
    var avatar: String? = null,
    private var avatarRes: Int = 0,
    var email: String? = null,
    var phone: String? = null,
    var avatarColor: Int = 0,
    private var isUnsubscribed: Boolean = false,
    var isBlocked: Boolean = false,
    var isVisible: Boolean = true,
    var isDisabled: Boolean = true,
    var isOnline: Boolean = false,
    private var hasChats: Boolean = false,
    private var isTeam: Boolean = false,
    private var lastSeen: Long? = 0,
    private var sessions: Long? = 0,
    private var generatedName: String? = null,
    private var location: LocationData? = null,
    private var isHidden: Boolean = false,
    var isVisibleInChats: Boolean = false,
    private var lastOpenedChatId: Int? = null,
    private var isBot: Boolean = false
) : Parcelable {

    /**
     * Excluded from the parcel, so it is null on any copy restored from a Parcel.
     */
    @IgnoredOnParcel
    var drawable: Drawable? = null

    /**
     * Copies only these six values, and every other field keeps its default, such as isDisabled =
     * true. A null customer name becomes an empty string, which is not null, so the display names
     * then return "" instead of the id.
     */
    constructor(customer: HCUser) : this() {
        id = customer.serverId
        val customerName = customer.name ?: ""
        name = customerName
        shortName = customerName.getInitials()
        email = customer.email
        phone = customer.phone
        isBlocked = customer.blocked ?: false
    }

    /**
     * Only the client side tries generatedName; with name and generatedName both null and id 7,
     * the result is "7".
     */
    fun getDisplayName(isClientSide: Boolean) = if (isClientSide) {
        name ?: generatedName ?: id.toString()
    } else {
        name ?: id.toString()
    }

    fun getFirstName(isClientSide: Boolean = true) = getDisplayName(isClientSide).split(" ").firstOrNull().orEmpty()

    /**
     * Unlike getFirstName, this gives null for a null or blank name rather than falling back to
     * the id.
     */
    fun getFirstNameOrNull() = if (name.isNullOrBlank()) null else name?.split(" ")?.firstOrNull()

    companion object {

        // Picks one of 12 palette colours by id; a negative remainder falls back to 0
        fun avatarColorPicker(id: Int): Int {
            val colors = arrayOf(
                Color.parseColor("#1abc9c"), Color.parseColor("#2ecc71"),
                Color.parseColor("#3d9cdc"), Color.parseColor("#f1c516"),
                Color.parseColor("#e68127"), Color.parseColor("#e75142"),
                Color.parseColor("#374c61"), Color.parseColor("#17b8ee"),
                Color.parseColor("#ec6988"), Color.parseColor("#9e5eb8"),
                Color.parseColor("#6a67ce"), Color.parseColor("#e03030")
            )
            // For example, id 25 gives remainder 1, the second colour.
            val mod = id % 12
            return colors.getOrElse(mod) { 0 }
        }

    }
}
