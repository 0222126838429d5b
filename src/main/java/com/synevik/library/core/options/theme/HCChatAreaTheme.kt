/*
 * Holds the color settings for a chat area, plus a branding choice and an avatar theme, and turns
 * some of those colors into a message-bubble background drawable. Values are set on the nested
 * Builder through chainable setters, each of which starts from a default. Builder.build, or the
 * companion build function, passes the builder to the private constructor, which reads every value
 * into a read-only property once. Only the two main-color properties from HcThemeItem stay mutable
 * after construction, and they change which color getRoundedBackground picks, so callers should
 * set them before asking for a background.
 */
package com.synevik.library.core.options.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Keep

import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getSecondaryContrastColor

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * The constructor is private, so a theme can only come from a Builder. Each property below is
 * initialized from the builder at this moment, so setter calls made on the same builder afterwards
 * do not change the color values of a theme that was already built.
 */
class HCChatAreaTheme private constructor(
    builder: Builder
) : HcThemeItem {

    /**
     * Starts false and is not taken from the builder, so it can only change after construction.
     * While it stays false, getRoundedBackground ignores customMainColor entirely.
     */
    override var usesCustomMainColor: Boolean = false
    /**
     * Only read when usesCustomMainColor is true and the background is for an outgoing message. A
     * null value there falls back to outcomingBubbleColor.
     */
    override var customMainColor: Int? = null

    //customizable
    val backgroundColor = builder.backgroundColor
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
     * Declared nullable here, but the builder fields they come from are non-null Int. A theme made
     * through Builder therefore always has non-null values in these three.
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
     * Null unless setBrandingType was called. The builder offers no way to put null back once a
     * branding is set.
     */
    val branding = builder.branding
    /**
     * Defaults to an avatar theme built with an empty block. setAvatarTheme can replace it,
     * including with null.
     */
    val avatarTheme = builder.avatarTheme

    @Keep
    enum class Branding {
        LIGHT,
        DARK
    }

    @Keep
    class Builder {
        @ColorInt
        var backgroundColor: Int = Color.WHITE
            private set

        @ColorInt
        var additionalMessagesBackgroundColor: Int = Color.WHITE
            private set

        @ColorInt
        var incomingBubbleColor: Int = 0xffefeeef.toInt()
            private set

        @ColorInt
        var outcomingBubbleColor: Int = 0xffefeeef.toInt()
            private set

        @ColorInt
        var incomingBubbleTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var outcomingBubbleTextColor: Int = Color.WHITE
            private set

        @ColorInt
        var incomingBubbleLinkColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorInt
        var outcomingBubbleLinkColor: Int = Color.WHITE
            private set

        @ColorInt
        var systemMessageColor: Int = 0xffcacccf.toInt()
            private set

        @ColorInt
        var timeTextColor: Int = Color.WHITE
            private set

        @ColorInt
        var incomingFileBackgroundColor: Int = Color.WHITE
            private set

        @ColorInt
        var outcomingFileBackgroundColor: Int = Color.WHITE
            private set

        @ColorInt
        var incomingFileIconColor: Int = Color.WHITE
            private set

        @ColorInt
        var outcomingFileIconColor: Int = Color.WHITE
            private set

        @ColorInt
        var incomingFileTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var attachmentIconsColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorInt
        var outcomingFileTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var incomingMarkdownCodeBackgroundColor: Int = 0xffcacccf.toInt()
            private set

        @ColorInt
        var outcomingMarkdownCodeBackgroundColor: Int = 0xffcacccf.toInt()
            private set

        @ColorInt
        var incomingMarkdownCodeTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var outcomingMarkdownCodeTextColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var incomingBlockQuoteColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var outcomingBlockQuoteColor: Int = 0xff1d1d26.toInt()
            private set

        @ColorInt
        var progressViewsColor: Int = Color.WHITE
            private set

        @ColorInt
        var fabDownBackgroundColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorInt
        var fabDownBatchBackgroundColor: Int = 0xff4c82f8.toInt()
            private set

        @ColorInt
        var fabDownBatchTextColor: Int = Color.WHITE
            private set

        @ColorInt
        var authorNameColor: Int = 0xff1d1d26.toInt()
            private set

        var branding: Branding? = null
            private set

        /**
         * Created once for each Builder instance, when that builder is constructed, even if
         * setAvatarTheme later replaces it.
         */
        var avatarTheme: HCAvatarTheme? =
            HCAvatarTheme.build { }
            private set

        /**
         * Can be called more than once. Each call makes a new theme from the builder's values at
         * that moment.
         */
        fun build(): HCChatAreaTheme = HCChatAreaTheme(this)

        /**
         * Forwards to setIncomingFileBackgroundColor, so both names write the same field and the
         * last call wins.
         */
        @Deprecated("This setter is deprecated, use setIncomingFileBackgroundColor instead")
        fun setIncomingFileIconBackgroundColor(
            @ColorInt incomingFileIconBackgroundColor: Int
        ): Builder =
            setIncomingFileBackgroundColor(incomingFileIconBackgroundColor)

        /**
         * The parameter name mentions the icon background, but the value is stored in
         * incomingFileBackgroundColor, which is separate from incomingFileIconColor.
         */
        fun setIncomingFileBackgroundColor(
            @ColorInt incomingFileIconBackgroundColor: Int
        ): Builder =
            apply {
                this.incomingFileBackgroundColor = incomingFileIconBackgroundColor
            }

        /**
         * Forwards to setOutcomingFileBackgroundColor, so both names write
         * outcomingFileBackgroundColor and the last call wins.
         */
        @Deprecated("This setter is deprecated, use setOutcomingFileBackgroundColor instead")
        fun setOutcomingFileIconBackgroundColor(
            @ColorInt outcomingFileIconBackgroundColor: Int
        ): Builder = setOutcomingFileBackgroundColor(outcomingFileIconBackgroundColor)

        fun setOutcomingFileBackgroundColor(
            @ColorInt outcomingFileIconBackgroundColor: Int
        ): Builder =
            apply {
                this.outcomingFileBackgroundColor = outcomingFileIconBackgroundColor
            }

        /**
         * Passing null leaves the built theme with a null avatarTheme instead of the default one.
         */
        fun setAvatarTheme(avatarTheme: HCAvatarTheme?): Builder =
            apply {
                this.avatarTheme = avatarTheme
            }

        /**
         * Accepts only a non-null Branding, so this can set branding but never clear it.
         */
        fun setBrandingType(brandingType: Branding): Builder =
            apply {
                this.branding = brandingType
            }
        fun setAuthorNameColor(@ColorInt authorNameColor: Int): Builder =
            apply {
                this.authorNameColor = authorNameColor
            }

        fun setBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                this.backgroundColor = color
            }

        fun setAdditionalMessagesBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                this.additionalMessagesBackgroundColor = color
            }

        fun setIncomingBubbleColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingBubbleColor = color
            }

        fun setOutcomingBubbleColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingBubbleColor = color
            }

        fun setIncomingBubbleTextColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingBubbleTextColor = color
            }

        fun setOutcomingBubbleTextColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingBubbleTextColor = color
            }

        fun setIncomingBubbleLinkColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingBubbleLinkColor = color
            }

        fun setOutcomingBubbleLinkColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingBubbleLinkColor = color
            }

        fun setSystemMessageColor(@ColorInt color: Int): Builder =
            apply {
                this.systemMessageColor = color
            }

        fun setTimeTextColor(@ColorInt color: Int): Builder =
            apply {
                this.timeTextColor = color
            }

        fun setProgressViewsColor(@ColorInt color: Int): Builder =
            apply {
                this.progressViewsColor = color
            }

        fun setFabDownBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                this.fabDownBackgroundColor = color
            }

        /**
         * Writes fabDownBatchBackgroundColor even though the setter name drops the word Down. The
         * same holds for setFabBatchTextColor below.
         */
        fun setFabBatchBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                this.fabDownBatchBackgroundColor = color
            }

        fun setFabBatchTextColor(@ColorInt color: Int): Builder =
            apply {
                this.fabDownBatchTextColor = color
            }

        fun setIncomingFileTextColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingFileTextColor = color
            }

        fun setOutcomingFileTextColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingFileTextColor = color
            }

        fun setIncomingFileIconColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingFileIconColor = color
            }

        fun setOutcomingFileIconColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingFileIconColor = color
            }

        /**
         * Sets the background color of code blocks in incoming messages.
         */
        fun setIncomingCodeBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                // The setter name omits Markdown, but this field and the three below are the
                // Markdown code colors read by the theme.
                this.incomingMarkdownCodeBackgroundColor = color
            }

        /**
         * Sets the background color of code blocks in outcoming messages.
         */
        fun setOutcomingCodeBackgroundColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingMarkdownCodeBackgroundColor = color
            }

        /**
         * Sets the text color of code blocks in incoming messages.
         */
        fun setIncomingCodeTextColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingMarkdownCodeTextColor = color
            }

        /**
         * Sets the text color of code blocks in outcoming messages.
         */
        fun setOutcomingCodeTextColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingMarkdownCodeTextColor = color
            }

        /**
         * Sets the color of block quotes in incoming messages.
         */
        fun setIncomingBlockQuoteColor(@ColorInt color: Int): Builder =
            apply {
                this.incomingBlockQuoteColor = color
            }

        /**
         * Sets the color of block quotes in outcoming messages.
         */
        fun setOutcomingBlockQuoteColor(@ColorInt color: Int): Builder =
            apply {
                this.outcomingBlockQuoteColor = color
            }

        /**
         * Sets the color of attachment icons.
         */
        fun setAttachmentIconsColor(@ColorInt color: Int): Builder =
            apply {
                this.attachmentIconsColor = color
            }
    }

    /**
     * Builds a filled rounded rectangle for a message bubble. Fill and stroke use the same color,
     * so no separate border color appears. Corner radius and stroke width are given in dp and
     * converted through the context before use, so the pixel size depends on the screen density.
     */
    fun getRoundedBackground(context: Context, isOutcoming: Boolean): Drawable {
        // With usesCustomMainColor false, outgoing gets outcomingBubbleTextColor and incoming gets
        // incomingBubbleTextColor. With it true, incoming still gets incomingBubbleTextColor, and
        // outgoing gets a contrast color derived from the main color. For example, on a default
        // builder with the flag false and isOutcoming true, the result is Color.WHITE. With the
        // flag true and customMainColor null, it is the contrast color of outcomingBubbleColor.
        val colorToDraw = when {
            usesCustomMainColor -> {
                if (isOutcoming) {
                    // If customMainColor is still null although the flag is true, the contrast
                    // color is computed from outcomingBubbleColor instead.
                    getSecondaryContrastColor(customMainColor ?: outcomingBubbleColor)
                } else incomingBubbleTextColor
            }
            else -> if (isOutcoming) outcomingBubbleTextColor else incomingBubbleTextColor
        }

        return DrawableBuilder()
            .rectangle()
            .cornerRadius(context.dpToPx(5F))
            .strokeWidth(context.dpToPx(1.5F))
            .strokeColor(colorToDraw)
            .solidColor(colorToDraw)
            .build()
    }

    companion object {
        /**
         * Runs the block with a fresh Builder as receiver, then builds the theme. An empty block
         * yields a theme with every default color, a null branding and the default avatar theme.
         */
        fun build(block: Builder.() -> Unit): HCChatAreaTheme = Builder().apply(block).build()
    }
}
