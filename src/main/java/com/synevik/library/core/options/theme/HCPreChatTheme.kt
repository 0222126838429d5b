package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.synevik.library.R

/**
 * Class updates the custom appearance of the pre-chat screen.
 */

data class HCPreChatTheme(
    @ColorInt
    val backgroundColor: Int?,

    @DrawableRes
    val buttonContinueBackgroundSelector: Int,

    @ColorInt
    val inputFieldTextColor: Int,

    @DrawableRes
    val inputFieldBackgroundDrawableRes: Int,

    @ColorInt
    val inputFieldTextHintColor: Int,

    @ColorInt
    val messageBackgroundColor: Int,

    @ColorInt
    val messageTextColor: Int,

    @ColorInt
    val gdprLinkTextColor: Int?
) : HcThemeItem {

    /**
     * Declared in the class body, so this and customMainColor are left out of equals, hashCode,
     * toString and copy. A copy starts again at false and null.
     */
    override var usesCustomMainColor: Boolean = false

    override var customMainColor: Int? = null

    companion object {

        /**
         * Function gives variant to developer to change color theme reactive.
         */
        inline fun build(block: (Builder.() -> Unit)): HCPreChatTheme {
            // Every call starts from a new Builder, so any value the block does not set keeps its
            // default.
            return Builder().apply(block).build()
        }
    }

    /**
     * Arguments are passed by position and all are Int, so they must follow the primary
     * constructor's order; a swap would still compile. Through this path backgroundColor is never
     * null, and only gdprLinkTextColor can be.
     */
    private constructor(
        builder: Builder
    ) : this(
        builder.backgroundColor,
        builder.buttonBackgroundSelector,
        builder.inputFieldTextColor,
        builder.inputFieldBackgroundDrawableRes,
        builder.inputFieldTextHintColor,
        builder.messageBackgroundColor,
        builder.messageTextColor,
        builder.gdprLinkTextColor
    )

    /**
     * Kept so code shrinking does not strip or rename the builder and its setters.
     */
    @Keep
    class Builder {

        /**
         * Method updates the color of the screen
         */
        @ColorInt
        var backgroundColor: Int = -1
            private set

        /**
         * Method updates the background selector of the "continue" button
         */
        @DrawableRes
        var buttonBackgroundSelector: Int = R.drawable.pre_chat_button_background
            private set

        /**
         * Method updates the color of the input edit text.
         */
        @ColorInt
        var inputFieldTextColor: Int = -14869210
            private set

        /**
         * Method updates the id of input edit text background.
         */
        @DrawableRes
        var inputFieldBackgroundDrawableRes: Int = R.drawable.pre_chat_edit_text_background
            private set

        /**
         * Method updates the color of placeholder input edit text.
         */
        @ColorInt
        var inputFieldTextHintColor: Int = -14869210
            private set

        /**
         * Method updates the color of messages.
         */
        @ColorInt
        var messageBackgroundColor: Int = -1
            private set

        /**
         * Method updates the color of message's text.
         */
        @ColorInt
        var messageTextColor: Int = -14869210
            private set

        /**
         * Method updates the color of GDPR link text.
         */
        @ColorInt
        var gdprLinkTextColor: Int? = null
            // Stays null unless the setter is called. The setter takes a non-null color, so once
            // set it cannot go back to null.
            private set

        // Each setter returns the same builder so calls can be chained outside the build block.
        fun setBackgroundColor(@ColorInt color: Int): Builder {
            this.backgroundColor = color
            return this
        }

        fun setButtonContinueBackgroundSelector(@DrawableRes selector: Int): Builder {
            this.buttonBackgroundSelector = selector
            return this
        }

        fun setInputFieldTextColor(@ColorInt color: Int): Builder {
            this.inputFieldTextColor = color
            return this
        }

        fun setInputFieldBackgroundDrawableRes(@DrawableRes resource: Int): Builder {
            this.inputFieldBackgroundDrawableRes = resource
            return this
        }

        fun setInputFieldTextHintColor(@ColorInt color: Int): Builder {
            this.inputFieldTextHintColor = color
            return this
        }

        fun setMessageBackgroundColor(@ColorInt color: Int): Builder {
            this.messageBackgroundColor = color
            return this
        }

        fun setMessageTextColor(@ColorInt color: Int): Builder {
            this.messageTextColor = color
            return this
        }

        fun setGdprLinkTextColor(@ColorInt color: Int): Builder {
            this.gdprLinkTextColor = color
            return this
        }

        // Ints are copied into the theme, so later setter calls on this builder do not change a
        // theme already built.
        fun build(): HCPreChatTheme = HCPreChatTheme(this)
    }
}
