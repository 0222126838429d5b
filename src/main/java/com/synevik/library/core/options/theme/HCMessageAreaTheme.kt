/*
 * Holds the look of a message input area and its send button, fixed at the moment it is built.
 * Values are gathered on the nested Builder through chainable setters, and build() hands the
 * builder to the private constructor, which copies each value once into read-only properties.
 * Changing the builder afterwards does not alter a theme already built. The companion build() runs
 * a configuration block on a fresh builder and builds it in one step. Every value has a default
 * except the background drawable and the navigation bar color, which stay null unless set.
 */
package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.synevik.library.R

/**
 * The constructor is private, so instances come only from Builder.build() or the companion
 * build().
 */
class HCMessageAreaTheme private constructor(builder: Builder) : HcThemeItem {
    /**
     * These start as false and null, and nothing in this file changes them.
     */
    override var usesCustomMainColor: Boolean = false
    override var customMainColor: Int? = null

    val buttonType: ButtonType = builder.buttonType
    val buttonTextColor: Int = builder.buttonTextColor
    val backgroundColor: Int = builder.backgroundColor
    /**
     * Null means no background drawable was set on the builder.
     */
    val backgroundDrawableRes: Int? = builder.getBackgroundDrawableRes()
    val navigationBarColor: Int? = builder.getNavigationBarColor()
    /**
     * This reads the builder's buttonBackgroundSelector, which is set through
     * setButtonSendBackgroundSelector, so the names differ on each side.
     */
    val buttonSendBackgroundSelector: Int = builder.buttonBackgroundSelector
    val buttonIcon: Int = builder.buttonIcon
    val attachmentsIcon: Int = builder.attachmentsIcon
    val inputFieldTextColor: Int = builder.inputFieldTextColor
    val inputFieldTextHintColor: Int = builder.inputFieldTextHintColor
    val messageMenuBackgroundColor: Int = builder.messageMenuBackgroundColor
    val messageMenuTextColor: Int = builder.messageMenuTextColor
    val messageMenuIconColor: Int = builder.messageMenuIconColor
    val messageMenuSummaryTextColor: Int = builder.messageMenuSummaryTextColor
    /**
     * This is copied from the builder's inputOutlineColor.
     */
    val outlineColor: Int = builder.inputOutlineColor

    /**
     * Fields have public getters and private setters, so values change only through the set
     * methods, each of which returns this builder for chaining.
     */
    @Keep
    class Builder {
        var buttonType: ButtonType = ButtonType.ICON
            private set

        @ColorInt
        var buttonTextColor: Int = 0xFF1D1D26.toInt()
            private set

        @DrawableRes
        var buttonBackgroundSelector: Int = R.drawable.round_rect_button
            private set

        @DrawableRes
        var buttonIcon: Int = R.drawable.ic_hc_send
            private set

        @DrawableRes
        var attachmentsIcon: Int = R.drawable.ic_hc_attachments_dark
            private set

        @ColorInt
        var inputFieldTextColor: Int = 0xFF1D1D26.toInt()
            private set

        @ColorInt
        var inputFieldTextHintColor: Int = 0xFFCACCCF.toInt()
            private set

        @ColorInt
        var backgroundColor: Int = 0xFFFFFFFF.toInt()
            private set

        /**
         * This has no default and is private, so it is read through getBackgroundDrawableRes() and
         * stays null until setBackgroundDrawableRes is called.
         */
        private var backgroundDrawableRes: Int? = null

        @ColorInt
        private var navigationBarColor: Int? = null

        @ColorInt
        var messageMenuTextColor: Int = 0xFF1D1D26.toInt()
            private set

        @ColorInt
        var messageMenuIconColor: Int = 0xFF4C82F8.toInt()
            private set

        @ColorInt
        var messageMenuBackgroundColor: Int = 0xFFFFFFFF.toInt()
            private set

        @ColorInt
        var messageMenuSummaryTextColor: Int = 0xFF1D1D26.toInt()
            private set

        @ColorInt
        var inputOutlineColor: Int = 0xFFEBEBEB.toInt()
            private set

        fun setMessageMenuTextColor(@ColorInt color: Int) = apply { this.messageMenuTextColor = color }

        fun setMessageMenuIconColor(@ColorInt color: Int) = apply { this.messageMenuIconColor = color }

        fun setMessageMenuBackgroundColor(@ColorInt color: Int) = apply { this.messageMenuBackgroundColor = color }

        fun setMessageMenuSummaryTextColor(@ColorInt color: Int) = apply { this.messageMenuSummaryTextColor = color }

        fun setInputOutlineColor(@ColorInt color: Int) = apply { this.inputOutlineColor = color }

        /**
         * The default is ICON when this is never called.
         */
        fun setButtonType(type: ButtonType) = apply { this.buttonType = type }

        fun setButtonIcon(@DrawableRes buttonIconRes: Int) = apply { this.buttonIcon = buttonIconRes }

        fun setAttachmentsIcon(@DrawableRes attachmentsIconRes: Int) = apply { this.attachmentsIcon = attachmentsIconRes }

        fun setButtonTextColorList(@ColorInt textColorList: Int) = apply { this.buttonTextColor = textColorList }

        @Deprecated("This method doesn't work and will be removed in the future release")
        fun setButtonTextColorStateList(@DrawableRes textColorStateList: Int) = apply {}

        fun setButtonSendBackgroundSelector(@DrawableRes selectorRes: Int) = apply { this.buttonBackgroundSelector = selectorRes }

        fun setInputFieldTextColor(@ColorInt color: Int) = apply { this.inputFieldTextColor = color }

        fun setInputFieldTextHintColor(@ColorInt color: Int) = apply { this.inputFieldTextHintColor = color }

        fun setBackgroundColor(@ColorInt backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun setBackgroundDrawableRes(@DrawableRes drawableRes: Int) = apply { this.backgroundDrawableRes = drawableRes }

        fun setNavigationBarColor(@ColorInt navigationBarColor: Int) = apply { this.navigationBarColor = navigationBarColor }

        fun getBackgroundDrawableRes() = backgroundDrawableRes

        fun getNavigationBarColor() = navigationBarColor

        /**
         * This can be called more than once, and each call makes a new theme from the builder's
         * current values.
         */
        fun build() = HCMessageAreaTheme(this)
    }

    @Keep
    enum class ButtonType {
        TEXT,
        ICON
    }

    companion object {
        /**
         * For example, build { setButtonType(ButtonType.TEXT) } gives a theme whose buttonType is
         * TEXT while every other value keeps its builder default.
         */
        inline fun build(block: HCMessageAreaTheme.Builder.() -> Unit) =
            HCMessageAreaTheme.Builder().apply(block).build()
    }
}
