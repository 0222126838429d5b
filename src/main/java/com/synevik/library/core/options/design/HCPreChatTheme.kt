/*
 * Holds the color and drawable resource ids for the pre-chat screen. A theme is either created
 * directly through the public data-class constructor or put together by the nested Builder.
 * Builder starts each field from a library resource default, and chained setters overwrite single
 * fields. build() then copies every value through the private constructor into an immutable theme.
 * The two custom-main-color properties sit outside the constructor and stay mutable.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.synevik.library.R

/**
 * The two Int? colors can be null only through this public constructor or copy(); the Builder
 * always supplies a non-null backgroundColor and leaves gdprLinkTextColor null until it is set.
 */
@Deprecated("")
@Keep
data class HCPreChatTheme(
    @ColorRes val backgroundColor: Int?,
    @DrawableRes val buttonContinueBackgroundSelector: Int,
    @ColorRes val inputFieldTextColor: Int,
    @DrawableRes val inputFieldBackgroundDrawableRes: Int,
    @ColorRes val inputFieldTextHintColor: Int,
    @ColorRes val messageBackgroundColor: Int,
    @ColorRes val messageTextColor: Int,
    @ColorRes val gdprLinkTextColor: Int?
) : HcThemeItem {

    @Keep
    class Builder {

        /**
         * These defaults are used whenever the matching setter is never called; several fields
         * share colorAccent or hc_legacy_white.
         */
        @ColorRes
        private var backgroundColor: Int = R.color.hc_legacy_white

        @ColorRes
        fun getBackgroundColor() = backgroundColor

        @DrawableRes
        private var buttonBackgroundSelector: Int = R.drawable.hc_action_btn_bg

        @DrawableRes
        fun getButtonBackgroundSelector() = buttonBackgroundSelector

        /**
         * This is the only Builder field without a resource default, so a theme built without
         * setGdprLinkTextColor carries null here.
         */
        @ColorRes
        private var gdprLinkTextColor: Int? = null

        @ColorRes
        fun getGdprLinkTextColor() = gdprLinkTextColor

        @DrawableRes
        private var inputFieldBackgroundDrawableRes: Int = R.drawable.hc_bg_rounded_input_24dp

        @DrawableRes
        fun getInputFieldBackgroundDrawableRes() = inputFieldBackgroundDrawableRes

        @ColorRes
        private var inputFieldTextColor: Int = R.color.colorAccent

        @ColorRes
        fun getInputFieldTextColor() = inputFieldTextColor

        @ColorRes
        private var inputFieldTextHintColor: Int = R.color.colorAccent

        @ColorRes
        fun getInputFieldTextHintColor() = inputFieldTextHintColor

        @ColorRes
        private var messageBackgroundColor: Int = R.color.hc_legacy_white

        @ColorRes
        fun getMessageBackgroundColor() = messageBackgroundColor

        @ColorRes
        private var messageTextColor: Int = R.color.colorAccent

        @ColorRes
        fun getMessageTextColor() = messageTextColor


        constructor()

        fun setBackgroundColor(@ColorRes color: Int): Builder {
            backgroundColor = color
            return this
        }

        /**
         * The value is stored as buttonBackgroundSelector, which build() passes on as
         * buttonContinueBackgroundSelector.
         */
        fun setButtonContinueBackgroundSelector(@DrawableRes drawableRes: Int): Builder {
            buttonBackgroundSelector = drawableRes
            return this
        }

        fun setGdprLinkTextColor(@ColorRes color: Int): Builder {
            gdprLinkTextColor = color
            return this
        }

        fun setInputFieldBackgroundDrawableRes(@DrawableRes drawableRes: Int): Builder {
            inputFieldBackgroundDrawableRes = drawableRes
            return this
        }

        fun setInputFieldTextColor(@ColorRes color: Int): Builder {
            inputFieldTextColor = color
            return this
        }

        fun setInputFieldTextHintColor(@ColorRes color: Int): Builder {
            inputFieldTextHintColor = color
            return this
        }

        fun setMessageBackgroundColor(@ColorRes color: Int): Builder {
            messageBackgroundColor = color
            return this
        }

        fun setMessageTextColor(@ColorRes color: Int): Builder {
            messageTextColor = color
            return this
        }

        /**
         * Each call makes a new theme from the Builder's current values, so a Builder can be
         * changed and built again without altering earlier themes.
         */
        fun build(): HCPreChatTheme {
            return HCPreChatTheme(this)
        }
    }

    /**
     * Because they are declared in the body, these two are left out of equals, hashCode, toString
     * and copy; a copy() starts again at false and null.
     */
    override var usesCustomMainColor = false
    override var customMainColor: Int? = null

    /**
     * Reads each Builder getter once and delegates to the primary constructor; the Builder itself
     * is not kept.
     */
    private constructor(builder: Builder) : this(
        backgroundColor = builder.getBackgroundColor(),
        buttonContinueBackgroundSelector = builder.getButtonBackgroundSelector(),
        inputFieldTextColor = builder.getInputFieldTextColor(),
        inputFieldBackgroundDrawableRes = builder.getInputFieldBackgroundDrawableRes(),
        inputFieldTextHintColor = builder.getInputFieldTextHintColor(),
        messageBackgroundColor = builder.getMessageBackgroundColor(),
        messageTextColor = builder.getMessageTextColor(),
        gdprLinkTextColor = builder.getGdprLinkTextColor()
    )

    companion object
}
