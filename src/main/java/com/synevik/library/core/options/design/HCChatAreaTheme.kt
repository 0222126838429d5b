/*
 * Holds the colour set for the chat message area, made only through its Builder. The private
 * constructor reads each builder property once into a read-only val, so a theme is a snapshot of
 * the builder at build time. Each builder property has a default and a private setter, and only
 * the fluent set methods change it; they return the same Builder for chaining, and a property left
 * alone keeps its default. Branding starts null and avatarTheme starts as a default HCAvatarTheme.
 * The two HcThemeItem members are the only values still writable after build.
 */
package com.synevik.library.core.options.design

import android.graphics.Color

import androidx.annotation.ColorRes
import androidx.annotation.Keep



@Deprecated("This option is deprecated.")
@Keep
class HCChatAreaTheme private constructor(
    builder: Builder
) : HcThemeItem {

    /**
     * Required by HcThemeItem: every built theme starts with no custom main colour (false and
     * null), and both can be changed after build.
     */
    override var usesCustomMainColor: Boolean = false
    override var customMainColor: Int? = null

    //customizable
    val backgroundColor = builder.backgroundColor
    /**
     * Each val is read once at construction, so later setter calls on the same builder leave an
     * already built theme unchanged; avatarTheme, an object reference, is shared with the builder
     * rather than copied.
     */
    val additionalMessagesBackgroundColor = builder.additionalMessagesBackgroundColor
    val incomingBubbleColor = builder.incomingBubbleColor
    val outcomingBubbleColor = builder.outcomingBubbleColor
    val incomingBubbleTextColor = builder.incomingBubbleTextColor
    val outcomingBubbleTextColor = builder.outcomingBubbleTextColor
    val incomingBubbleLinkColor = builder.incomingBubbleLinkColor
    val outcomingBubbleLinkColor = builder.outcomingBubbleLinkColor
    val systemMessageColor = builder.systemMessageColor
    val timeTextColor = builder.timeTextColor
    val progressViewsColor = builder.progressViewsColor
    /**
     * These three are declared Int? although the builder holds non-null Int values, so readers of
     * the theme see a nullable type.
     */
    val fabDownBackgroundColor: Int? = builder.fabDownBackgroundColor
    val fabDownBatchBackgroundColor: Int? = builder.fabDownBatchBackgroundColor
    val fabDownBatchTextColor: Int? = builder.fabDownBatchTextColor
    val incomingFileTextColor = builder.incomingFileTextColor
    val outcomingFileTextColor = builder.outcomingFileTextColor
    val incomingFileBackgroundColor = builder.incomingFileBackgroundColor
    val outcomingFileBackgroundColor = builder.outcomingFileBackgroundColor
    val incomingFileIconColor = builder.incomingFileIconColor
    val outcomingFileIconColor = builder.outcomingFileIconColor

    val incomingMarkdownCodeBackgroundColor = builder.incomingMarkdownCodeBackgroundColor
    val outcomingMarkdownCodeBackgroundColor = builder.outcomingMarkdownCodeBackgroundColor
    val incomingMarkdownCodeTextColor = builder.incomingMarkdownCodeTextColor
    val outcomingMarkdownCodeTextColor = builder.outcomingMarkdownCodeTextColor

    val incomingBlockQuoteColor = builder.incomingBlockQuoteColor
    val outcomingBlockQuoteColor = builder.outcomingBlockQuoteColor

    val attachmentIconsColor = builder.attachmentIconsColor
    val authorNameColor = builder.authorNameColor

    /**
     * Null when setBrandingType was never called, so a theme can carry neither LIGHT nor DARK.
     */
    val branding = builder.branding
    val avatarTheme = builder.avatarTheme

    @Keep
    enum class Branding {
        LIGHT,
        DARK
    }

    @Keep
    class Builder {
        @ColorRes
        var backgroundColor: Int = Color.WHITE
            /**
             * private set: outside code can read the value but can change it only through the set
             * methods below.
             */
            private set

        @ColorRes
        var additionalMessagesBackgroundColor: Int = Color.WHITE
            private set

        /**
         * Kotlin types 0xffefeeef as a Long because it exceeds Int.MAX_VALUE; toInt keeps the low
         * 32 bits, giving a negative Int with the same bit pattern.
         */
        @ColorRes
        var incomingBubbleColor: Int = 0xffefeeef.toInt()
            private set

        @ColorRes
        var outcomingBubbleColor: Int = 0xffefeeef.toInt()
            private set

        @ColorRes
        var incomingBubbleTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var outcomingBubbleTextColor: Int = Color.WHITE
            private set

        @ColorRes
        var incomingBubbleLinkColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorRes
        var outcomingBubbleLinkColor: Int = Color.WHITE
            private set

        @ColorRes
        var systemMessageColor: Int = 0xffcacccf.toInt()
            private set

        @ColorRes
        var timeTextColor: Int = Color.WHITE
            private set

        @ColorRes
        var incomingFileBackgroundColor: Int = Color.WHITE
            private set

        @ColorRes
        var outcomingFileBackgroundColor: Int = Color.WHITE
            private set

        @ColorRes
        var incomingFileIconColor: Int = Color.WHITE
            private set

        @ColorRes
        var outcomingFileIconColor: Int = Color.WHITE
            private set

        @ColorRes
        var incomingFileTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var attachmentIconsColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorRes
        var outcomingFileTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var incomingMarkdownCodeBackgroundColor: Int = 0xffcacccf.toInt()
            private set

        @ColorRes
        var outcomingMarkdownCodeBackgroundColor: Int = 0xffcacccf.toInt()
            private set

        @ColorRes
        var incomingMarkdownCodeTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var outcomingMarkdownCodeTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var incomingBlockQuoteColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var outcomingBlockQuoteColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorRes
        var progressViewsColor: Int = Color.WHITE
            private set

        @ColorRes
        var fabDownBackgroundColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorRes
        var fabDownBatchBackgroundColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorRes
        var fabDownBatchTextColor: Int = Color.WHITE
            private set

        @ColorRes
        var authorNameColor: Int = 0xff1d1d26.toInt()
            private set

        /**
         * setBrandingType takes a non-null Branding, so once set, this cannot go back to null on
         * the same builder.
         */
        var branding: Branding? = null
            private set

        /**
         * Each Builder gets its own default avatar theme; setAvatarTheme accepts null, so it can
         * be cleared.
         */
        var avatarTheme: HCAvatarTheme? =
            HCAvatarTheme.Builder().build()
            private set

        /**
         * May be called more than once, and each call makes a new theme from the builder's values
         * at that moment; for example, build, then setBackgroundColor, then build again gives two
         * themes with different backgrounds.
         */
        fun build(): HCChatAreaTheme = HCChatAreaTheme(this)

        /**
         * Forwards to setIncomingFileBackgroundColor, so both names write
         * incomingFileBackgroundColor and whichever is called last wins.
         */
        @Deprecated("This setter is deprecated, use setIncomingFileBackgroundColor instead")
        fun setIncomingFileIconBackgroundColor(
            @ColorRes incomingFileIconBackgroundColor: Int
        ): Builder =
            setIncomingFileBackgroundColor(incomingFileIconBackgroundColor)

        /**
         * The parameter keeps the icon-background name but sets the file background; the file icon
         * colour itself is incomingFileIconColor, set by setIncomingFileIconColor.
         */
        fun setIncomingFileBackgroundColor(
            @ColorRes incomingFileIconBackgroundColor: Int
        ): Builder =
            apply {
                this.incomingFileBackgroundColor = incomingFileIconBackgroundColor
            }

        /**
         * The same forwarding for outgoing files: it writes outcomingFileBackgroundColor through
         * the setter below.
         */
        @Deprecated("This setter is deprecated, use setOutcomingFileBackgroundColor instead")
        fun setOutcomingFileIconBackgroundColor(
            @ColorRes outcomingFileIconBackgroundColor: Int
        ): Builder = setOutcomingFileBackgroundColor(outcomingFileIconBackgroundColor)

        fun setOutcomingFileBackgroundColor(
            @ColorRes outcomingFileIconBackgroundColor: Int
        ): Builder =
            apply {
                this.outcomingFileBackgroundColor = outcomingFileIconBackgroundColor
            }

        /**
         * Stores the given reference as it is, so the built theme shares this HCAvatarTheme.
         */
        fun setAvatarTheme(avatarTheme: HCAvatarTheme?): Builder =
            apply {
                this.avatarTheme = avatarTheme
            }

        fun setBrandingType(brandingType: Branding): Builder =
            apply {
                this.branding = brandingType
            }
        /**
         * Every setter has the same shape: apply assigns one property and returns this Builder, so
         * calls chain; for example, Builder().setBackgroundColor(a).setTimeTextColor(b).build()
         * changes two values and keeps all other defaults.
         */
        fun setAuthorNameColor(@ColorRes authorNameColor: Int): Builder =
            apply {
                this.authorNameColor = authorNameColor
            }

        fun setBackgroundColor(@ColorRes color: Int): Builder =
            apply {
                this.backgroundColor = color
            }

        fun setAdditionalMessagesBackgroundColor(@ColorRes color: Int): Builder =
            apply {
                this.additionalMessagesBackgroundColor = color
            }

        fun setIncomingBubbleColor(@ColorRes color: Int): Builder =
            apply {
                this.incomingBubbleColor = color
            }

        fun setOutcomingBubbleColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingBubbleColor = color
            }

        fun setIncomingBubbleTextColor(@ColorRes color: Int): Builder =
            apply {
                this.incomingBubbleTextColor = color
            }

        fun setOutcomingBubbleTextColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingBubbleTextColor = color
            }

        fun setIncomingBubbleLinkColor(@ColorRes color: Int): Builder =
            apply {
                this.incomingBubbleLinkColor = color
            }

        fun setOutcomingBubbleLinkColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingBubbleLinkColor = color
            }

        fun setSystemMessageColor(@ColorRes color: Int): Builder =
            apply {
                this.systemMessageColor = color
            }

        fun setTimeTextColor(@ColorRes color: Int): Builder =
            apply {
                this.timeTextColor = color
            }

        fun setProgressViewsColor(@ColorRes color: Int): Builder =
            apply {
                this.progressViewsColor = color
            }

        fun setFabDownBackgroundColor(@ColorRes color: Int): Builder =
            apply {
                this.fabDownBackgroundColor = color
            }

        fun setIncomingFileTextColor(@ColorRes color: Int): Builder =
            apply {
                this.incomingFileTextColor = color
            }

        fun setOutcomingFileTextColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingFileTextColor = color
            }

        fun setIncomingFileIconColor(@ColorRes color: Int): Builder =
            apply {
                this.incomingFileIconColor = color
            }

        /**
         * Outgoing file icons are independent of outcomingFileBackgroundColor; both default to
         * Color.WHITE unless one is set.
         */
        fun setOutcomingFileIconColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingFileIconColor = color
            }

        /**
         * Sets the background color of code blocks in incoming messages.
         */
        fun setIncomingCodeBackgroundColor(@ColorRes color: Int): Builder =
            apply {
                // Stored as incomingMarkdownCodeBackgroundColor, the name the theme exposes,
                // though the setter's name leaves out Markdown.
                this.incomingMarkdownCodeBackgroundColor = color
            }

        /**
         * Sets the background color of code blocks in outcoming messages.
         */
        fun setOutcomingCodeBackgroundColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingMarkdownCodeBackgroundColor = color
            }

        /**
         * Sets the text color of code blocks in incoming messages.
         */
        fun setIncomingCodeTextColor(@ColorRes color: Int): Builder =
            apply {
                // Like the background setters, the incoming and outgoing text colours share one
                // default until either is set.
                this.incomingMarkdownCodeTextColor = color
            }

        /**
         * Sets the text color of code blocks in outcoming messages.
         */
        fun setOutcomingCodeTextColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingMarkdownCodeTextColor = color
            }

        /**
         * Sets the color of block quotes in incoming messages.
         */
        fun setIncomingBlockQuoteColor(@ColorRes color: Int): Builder =
            apply {
                // The incoming and outgoing block quote colours are separate values, so setting
                // one leaves the other at its default.
                this.incomingBlockQuoteColor = color
            }

        /**
         * Sets the color of block quotes in outcoming messages.
         */
        fun setOutcomingBlockQuoteColor(@ColorRes color: Int): Builder =
            apply {
                this.outcomingBlockQuoteColor = color
            }

        /**
         * Sets the color of attachment icons.
         */
        fun setAttachmentIconsColor(@ColorRes color: Int): Builder =
            apply {
                // One value covers all attachment icons; there is no incoming and outgoing pair.
                this.attachmentIconsColor = color
            }
    }
}
