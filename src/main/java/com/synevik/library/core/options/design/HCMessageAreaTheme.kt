/*
 * Describes the look of a message input area as a set of Android resource IDs, gathered in a
 * mutable Builder and frozen into an immutable HCMessageAreaTheme. Callers chain Builder setters,
 * each of which returns the same builder, and then call build(). build() hands the builder to a
 * private constructor, which copies the builder's current values one by one into the primary
 * constructor. Any value that is never set keeps the Builder's default. The two HcThemeItem
 * properties are not part of that copy, so they start as null and false on every built theme.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.synevik.library.R

/**
 * The primary constructor is private, so outside code can get an instance only through
 * Builder.build() and the secondary constructor.
 */
@Keep
@Deprecated("")
class HCMessageAreaTheme private constructor(
    val buttonType: ButtonType,
    @field:ColorRes @param:ColorRes val buttonTextColor: Int,
    @field:ColorRes @param:ColorRes val backgroundColor: Int,
    @field:ColorRes @param:ColorRes val navigationBarColor: Int?,
    @field:DrawableRes @param:DrawableRes val buttonSendBackgroundSelector: Int,
    @field:DrawableRes @param:DrawableRes val attachmentsIcon: Int,
    @field:ColorRes @param:ColorRes val inputFieldTextColor: Int,
    @field:ColorRes @param:ColorRes val inputFieldTextHintColor: Int,
    @field:ColorRes @param:ColorRes val messageMenuBackgroundColor: Int,
    @field:ColorRes @param:ColorRes val messageMenuTextColor: Int,
    @field:ColorRes @param:ColorRes val messageMenuIconColor: Int,
    @field:ColorRes @param:ColorRes val messageMenuSummaryTextColor: Int,
    @field:ColorRes @param:ColorRes val outlineColor: Int,
) : HcThemeItem {
    /**
     * Each property has a public getter and a private setter, so it can be read but changed only
     * through its set method. Calling a setter twice keeps the last value.
     */
    @Keep
    class Builder {
        @ColorRes
        var buttonTextColor = R.color.hc_black_0
            private set

        /**
         * This is null by default, unlike the other colors, and reaches the theme as null unless
         * setNavigationBarColor is called.
         */
        @ColorRes
        var navigationBarColor: Int? = null
            private set

        /**
         * The theme exposes this value as buttonSendBackgroundSelector, although the name here
         * differs.
         */
        @DrawableRes
        var buttonBackgroundSelector = R.drawable.ripple_bg_sec
            private set

        @ColorRes
        var backgroundColor = R.color.hc_sec_base
            private set

        /**
         * The theme exposes this value as outlineColor.
         */
        @ColorRes
        var inputOutlineColor = R.color.hc_primary_base
            private set

        @DrawableRes
        var buttonIcon: Int = R.drawable.ic_send
            private set

        @DrawableRes
        var attachmentsIcon: Int = R.drawable.ic_attachment
            private set

        @ColorRes
        var inputFieldTextColor = R.color.hc_black_0
            private set

        @ColorRes
        var inputFieldTextHintColor = R.color.hc_black_100
            private set

        @ColorRes
        var messageMenuTextColor = R.color.hc_black_0
            private set

        @ColorRes
        var messageMenuIconColor = R.color.hc_primary_lighter
            private set

        @ColorRes
        var messageMenuBackgroundColor = R.color.hc_sec_base
            private set

        @ColorRes
        var messageMenuSummaryTextColor = R.color.hc_black_0
            private set

        /**
         * This stays ICON unless setButtonType is called.
         */
        var buttonType = ButtonType.ICON
            private set

        var backgroundDrawableRes: Int? = null
            private set

        /**
         * The given resource goes into buttonTextColor, which the theme exposes under that name;
         * the builder has no separate color-list field.
         */
        fun setButtonTextColorList(@ColorRes colorList: Int) = apply {
            buttonTextColor = colorList
        }

        fun setNavigationBarColor(@ColorRes color: Int) = apply {
            navigationBarColor = color
        }

        fun setButtonSendBackgroundSelector(@DrawableRes drawableRes: Int) = apply {
            buttonBackgroundSelector = drawableRes
        }

        fun setBackgroundColor(@ColorRes color: Int) = apply {
            backgroundColor = color
        }

        fun setInputOutlineColor(@ColorRes color: Int) = apply {
            inputOutlineColor = color
        }

        fun setButtonIcon(@DrawableRes icon: Int) = apply {
            buttonIcon = icon
        }

        fun setAttachmentsIcon(@DrawableRes icon: Int) = apply {
            attachmentsIcon = icon
        }

        fun setInputFieldTextColor(@ColorRes color: Int) = apply {
            inputFieldTextColor = color
        }

        fun setInputFieldTextHintColor(@ColorRes color: Int) = apply {
            inputFieldTextHintColor = color
        }

        fun setMessageMenuBackgroundColor(@ColorRes color: Int) = apply {
            messageMenuBackgroundColor = color
        }

        fun setMessageMenuIconColor(@ColorRes color: Int) = apply {
            messageMenuIconColor = color
        }

        fun setMessageMenuTextColor(@ColorRes color: Int) = apply {
            messageMenuTextColor = color
        }

        fun setMessageMenuSummaryTextColor(@ColorRes color: Int) = apply {
            messageMenuSummaryTextColor = color
        }

        @Deprecated("")
        fun setButtonTextColorStateList(@DrawableRes colorStateListRes: Int) = apply { }

        fun setBackgroundDrawableRes(@DrawableRes drawableRes: Int) = apply {
            backgroundDrawableRes = drawableRes
        }

        fun setButtonType(type: ButtonType) = apply {
            buttonType = type
        }

        /**
         * Each call builds a new theme from the builder's values at that moment. The values are
         * plain Ints, so later setter calls do not change themes that are already built.
         */
        fun build() = HCMessageAreaTheme(this)
    }

    /**
     * Builder fields map to constructor parameters by name. Two pairs differ:
     * buttonBackgroundSelector becomes buttonSendBackgroundSelector, and inputOutlineColor becomes
     * outlineColor.
     */
    private constructor(builder: Builder) : this(
        buttonType = builder.buttonType,
        buttonTextColor = builder.buttonTextColor,
        backgroundColor = builder.backgroundColor,
        navigationBarColor = builder.navigationBarColor,
        attachmentsIcon = builder.attachmentsIcon,
        buttonSendBackgroundSelector = builder.buttonBackgroundSelector,
        inputFieldTextColor = builder.inputFieldTextColor,
        inputFieldTextHintColor = builder.inputFieldTextHintColor,
        messageMenuBackgroundColor = builder.messageMenuBackgroundColor,
        messageMenuTextColor = builder.messageMenuTextColor,
        messageMenuIconColor = builder.messageMenuIconColor,
        messageMenuSummaryTextColor = builder.messageMenuSummaryTextColor,
        outlineColor = builder.inputOutlineColor
    )

    /**
     * These are the two styles a theme can record for the send button.
     */
    @Keep
    enum class ButtonType {
        TEXT, ICON
    }

    /**
     * HcThemeItem requires these two properties. They sit outside the constructor, so build()
     * leaves them at null and false, and they can be reassigned later on the built instance.
     */
    override var customMainColor: Int? = null
    override var usesCustomMainColor = false

    companion object
}
