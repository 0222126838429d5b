/*
 * Holds avatar display settings that are fixed when the theme is created. Builder gathers the
 * values and build() passes itself to the private constructor. Each property then copies its value
 * from the builder once, so changing the builder afterwards has no effect on an existing theme.
 */
package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.synevik.library.core.options.design.HcThemeItem

class HCAvatarTheme private constructor(builder: Builder) : HcThemeItem {
    companion object {
        /**
         * Runs the options lambda on a fresh Builder, then builds the theme from it.
         */
        fun build(options: Builder.() -> Unit): HCAvatarTheme {
            return Builder().apply(options).build()
        }
    }

    /**
     * Not copied from the builder, so these interface properties start as false and null.
     */
    override var usesCustomMainColor: Boolean = false
    override var customMainColor: Int? = null

    var isCustomerAvatarVisible = builder.isCustomerAvatarVisible()

    @ColorInt
    val avatarPlaceholderTextColor: Int? = builder.getAvatarPlaceholderTextColor()

    @ColorInt
    val avatarPlaceholderBackgroundColor: Int? = builder.getAvatarPlaceholderBackgroundColor()
    /**
     * Defaults to true unless setUseDefaultAvatarColors(false) was called on the builder.
     */
    val useDefaultAvatarColors: Boolean = builder.getUseDefaultAvatarColors()

    @Keep
    class Builder {

        fun getAvatarPlaceholderTextColor() = avatarPlaceholderTextColor

        fun getAvatarPlaceholderBackgroundColor() = avatarPlaceholderBackgroundColor

        @ColorInt
        private var avatarPlaceholderTextColor: Int? = null

        @ColorInt
        private var avatarPlaceholderBackgroundColor: Int? = null

        // Starts as true, so a builder with no options selects the default avatar colors.
        private var useDefaultAvatarColors: Boolean = true

        // Returns the builder itself, so setter calls can be chained.
        fun setUseDefaultAvatarColors(value: Boolean) = apply { useDefaultAvatarColors = value }
        fun getUseDefaultAvatarColors() = useDefaultAvatarColors


        fun isCustomerAvatarVisible() = isCustomerAvatarVisible
        private var isCustomerAvatarVisible = false


        /** Sets avatar placeholder background color */
        fun setPlaceholderBackgroundColor(@ColorInt color: Int) = apply { avatarPlaceholderBackgroundColor = color }

        /** Sets avatar placeholder text color */
        fun setPlaceholderTextColor(@ColorInt color: Int) = apply { avatarPlaceholderTextColor = color }

        // Passes this builder to the theme's private constructor, which reads all of its values at
        // that point.
        fun build() = HCAvatarTheme(this)
    }
}
