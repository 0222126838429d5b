/*
 * Holds notification settings built the same way as other theme items: chained Builder setters,
 * then build(), whose private constructor copies the builder's current values. The settings are a
 * channel title, given as text or as a string resource, a small icon, a counter flag, a packed
 * color and an avatar theme. channelTitle and channelTitleRes are separate fields. Neither is
 * required, so both may reach the theme as null.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.synevik.library.R

@Keep
@Deprecated("")
class HCNotificationsTheme private constructor(
    val channelTitle: String?,
    @field:StringRes @param:StringRes val channelTitleRes: Int?,
    @field:DrawableRes @param:DrawableRes val smallIcon: Int,
    val messagesCounterEnabled: Boolean,
    @field:ColorInt @param:ColorInt val color: Int?,
    val avatarTheme: HCAvatarTheme?
) : HcThemeItem {
    @Keep
    class Builder {
        var channelTitle: String? = null
            private set

        @StringRes
        var channelTitleRes: Int? = null
            private set

        @DrawableRes
        var smallIcon: Int = R.drawable.ic_notification
            private set

        /**
         * This is on by default; only setMessagesCounterEnabled(false) turns it off.
         */
        var messagesCounterEnabled: Boolean = true
            private set

        /**
         * This holds a color value, not a resource ID, as the ColorInt annotation marks. It stays
         * null until setColor is called.
         */
        @ColorInt
        var color: Int? = null
            private set

        var avatarTheme: HCAvatarTheme? = null
            private set

        /**
         * The parameter is nullable, so passing null clears an avatar theme set earlier.
         */
        fun setAvatarTheme(avatarTheme: HCAvatarTheme?) = apply {
            this.avatarTheme = avatarTheme
        }

        fun setSmallIconRes(@DrawableRes icon: Int) = apply {
            smallIcon = icon
        }

        fun setMessagesCounterEnabled(enabled: Boolean) = apply {
            messagesCounterEnabled = enabled
        }

        fun setColor(@ColorInt color: Int) = apply {
            this.color = color
        }

        fun setChannelTitle(channelTitle: String) = apply {
            this.channelTitle = channelTitle
        }

        fun setChannelTitleRes(@StringRes titleRes: Int) = apply {
            channelTitleRes = titleRes
        }

        fun build() = HCNotificationsTheme(this)
    }

    /**
     * These start as null and false on every built theme, because the builder does not set them.
     */
    override var customMainColor: Int? = null
    override var usesCustomMainColor = false

    /**
     * The last argument is passed by position and fills avatarTheme; all the other values are
     * passed by name.
     */
    private constructor(builder: Builder) : this(
        channelTitle = builder.channelTitle,
        channelTitleRes = builder.channelTitleRes,
        smallIcon = builder.smallIcon,
        messagesCounterEnabled = builder.messagesCounterEnabled,
        color = builder.color,
        builder.avatarTheme
    )

    companion object
}
