/*
 * Holds notification settings: a channel title given as text or as a string resource, a small
 * icon, an optional color, a message-counter flag and an optional avatar theme. It is assembled
 * the same way, through a builder whose values are copied into read-only properties when build()
 * calls the private constructor. notificationTheme derives placeholder colors from the avatar
 * theme each time it is read.
 */
package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.synevik.library.R

class HCNotificationsTheme private constructor(builder: Builder) : HcThemeItem {
    override var usesCustomMainColor: Boolean = false
    override var customMainColor: Int? = null

    /**
     * Both title forms can be set at once, and both are kept as given, since this class does not
     * pick between them.
     */
    val channelTitle: String? = builder.channelTitle
    val channelTitleRes: Int? = builder.channelTitleRes
    val smallIcon: Int = builder.getSmallIcon()
    val color: Int? = builder.getColor()
    /**
     * This is true unless the builder was told otherwise.
     */
    val messagesCounterEnabled = builder.getMessagesCounterEnabled()
    val avatarTheme: HCAvatarTheme? = builder.avatarTheme

    /**
     * Each read makes a new object, so later changes to the avatar theme's fields show up here.
     * For example, with no avatar theme the result has a null background and a text color of
     * 0xFFFFFFFF.
     */
    val notificationTheme: HcNotificationTheme
        get() {
            // This stays null when there is no avatar theme or it gives no placeholder background.
            val backgroundColor = avatarTheme?.avatarPlaceholderBackgroundColor
            // Falls back to white text when the avatar theme gives no color
            val textColor = avatarTheme?.avatarPlaceholderTextColor ?: 0xFFFFFFFF.toInt()

            return HcNotificationTheme(
                backgroundColor,
                textColor
            )
        }

    @Keep
    class Builder {
        var channelTitle: String? = null
            private set
        @StringRes
        var channelTitleRes: Int? = null
            private set
        var avatarTheme: HCAvatarTheme? = null
            private set

        @DrawableRes
        private var smallIcon: Int = R.drawable.ic_notification

        @ColorInt
        private var color: Int? = null

        private var messagesCounterEnabled: Boolean = true

        fun setChannelTitle(channelTitle: String) = apply { this.channelTitle = channelTitle }

        fun setChannelTitleRes(@StringRes channelTitleRes: Int) = apply { this.channelTitleRes = channelTitleRes }

        fun setSmallIconRes(@DrawableRes smallIcon: Int) = apply { this.smallIcon = smallIcon }

        fun setColor(@ColorInt color: Int) = apply { this.color = color }

        fun setMessagesCounterEnabled(enabled: Boolean) = apply { this.messagesCounterEnabled = enabled }

        /**
         * Passing null clears any avatar theme set earlier.
         */
        fun setAvatarTheme(avatarTheme: HCAvatarTheme?) = apply { this.avatarTheme = avatarTheme }

        fun getSmallIcon() = smallIcon

        fun getColor() = color

        fun getMessagesCounterEnabled() = messagesCounterEnabled

        fun build() = HCNotificationsTheme(this)
    }

    companion object {
        inline fun build(block: HCNotificationsTheme.Builder.() -> Unit) =
            HCNotificationsTheme.Builder().apply(block).build()
    }

    /**
     * The background color may be null, but the text color always has a value because the getter
     * above supplies a fallback.
     */
    class HcNotificationTheme(
        @ColorInt val backgroundPlaceholderColor: Int?,
        @ColorInt val textColor: Int
    )
}
