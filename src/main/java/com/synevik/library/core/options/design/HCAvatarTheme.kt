/*
 * Holds the avatar settings for one theme item, created through the nested Builder, whose values
 * the private secondary constructor copies into the primary one. The Builder starts with the
 * avatar hidden, no background color, a legacy text color resource and default colors on. The
 * HcThemeItem main-color fields start unset.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.synevik.library.R

@Keep
@Deprecated(
    message = "Obsolete and will be removed after a while.",
    level = DeprecationLevel.WARNING
)
class HCAvatarTheme private constructor(
    var isCustomerAvatarVisible: Boolean,
    @ColorRes val avatarPlaceholderTextColor: Int?,
    @ColorRes val avatarPlaceholderBackgroundColor: Int?,
    val useDefaultAvatarColors: Boolean
) : HcThemeItem {

    /**
     * Nothing in this class assigns these, so any custom main color is set on the theme after
     * build.
     */
    override var usesCustomMainColor = false
    override var customMainColor: Int? = null

    companion object {}


    /**
     * The Builder's text color is a non-null Int and widens to Int? here, so a theme built from a
     * Builder always has a text color.
     */
    private constructor(builder: Builder) : this(
        isCustomerAvatarVisible = builder.isCustomerAvatarVisible,
        avatarPlaceholderTextColor = builder.avatarPlaceholderTextColor,
        avatarPlaceholderBackgroundColor = builder.avatarPlaceholderBackgroundColor,
        useDefaultAvatarColors = builder.useDefaultAvatarColors
    )

    @Keep
    class Builder {

        // Null means no background resource was chosen; it stays null unless
        // setPlaceholderBackgroundColor is called.
        @ColorRes
        var avatarPlaceholderBackgroundColor: Int? = null
            private set

        var isCustomerAvatarVisible: Boolean = false
            private set

        @ColorRes
        var avatarPlaceholderTextColor: Int = R.color.hc_legacy_avatar_placeholder_text
            private set

        var useDefaultAvatarColors: Boolean = true
            private set

        fun build(): HCAvatarTheme {
            return HCAvatarTheme(this)
        }

        // Each setter returns the same Builder so calls chain, for example
        // Builder().setPlaceholderTextColor(c).build().
        fun setPlaceholderTextColor(@ColorRes color: Int): Builder {
            avatarPlaceholderTextColor = color
            return this
        }

        fun setPlaceholderBackgroundColor(@ColorRes color: Int): Builder {
            avatarPlaceholderBackgroundColor = color
            return this
        }

        fun setUseDefaultAvatarColors(useDefaultAvatarColors: Boolean): Builder {
            this.useDefaultAvatarColors = useDefaultAvatarColors
            return this
        }
    }
}
