/*
 * Keeps the chat UI's current HCTheme and turns it into concrete colors and drawables. updateTheme
 * flattens the theme into colorDelegate under dotted string keys, adding a few derived colors, and
 * the getters then read those keys back. The getters choose among the colors by message direction,
 * by the forceDefaultBg flag and by one of the theme's custom-main-color flags. Message themes are
 * built lazily into three cache slots that updateTheme clears, so a getter returns the same
 * instance until the next theme change. Drawables are rounded rectangles built with
 * DrawableBuilder and share one corner radius.
 */
package com.synevik.library.utils.theme_controller

import android.content.Context
import android.graphics.drawable.Drawable
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.utils.extensions.dimenToPx
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import com.synevik.library.utils.extensions.isLightColor
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.views.messages.HcMessageView
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * themeProvider is only a constructor parameter, not a property: init reads it twice and does not
 * keep it.
 */
internal class ThemeController(
    private val context: Context,
    themeProvider: DefaultThemeProvider
) {

    /**
     * This is the shared color store. updateTheme writes into it both through setColor and by
     * assigning to its colors map directly, and every lookup here reads it by the same string
     * keys, so renaming a key means changing both sides.
     */
    val colorDelegate = HcColorDelegate(context)

    /**
     * The theme is set only by updateTheme and the init block, and it is assigned before any
     * getter runs, because init calls updateTheme first.
     */
    lateinit var theme: HCTheme
        private set

    /**
     * These are the cache slots for getMessageTheme: this one holds the forceDefaultBg result, and
     * the next two hold the outgoing and incoming results. null means a slot is not built yet, and
     * updateTheme resets all three.
     */
    private var cachedMainTheme: HcMessageView.Theme? = null
    private var cachedOutcomingTheme: HcMessageView.Theme? = null
    private var cachedIncomingTheme: HcMessageView.Theme? = null

    /**
     * updateTheme runs first so that colorDelegate is filled before anything reads it. theme is
     * then replaced by the result of a second provideTheme call, while the colors stay those
     * flattened from the first.
     */
    init {
        updateTheme(themeProvider.provideTheme())
        theme = themeProvider.provideTheme()
    }

    /**
     * Reads the value that updateTheme stored from HCTheme.mainColor.
     */
    fun getMainColor() = colorDelegate.getColor("mainColor")

    /** A bot answer card: bordered in the main colour. */
    fun answerBackground(): Drawable = buildBorderedDrawable(this, getMainColor())

    /**
     * The choice depends on theme.usesCustomMainColor(). When it is set, resolveContrastColor
     * keeps the main color unless it and color are both light or both dark, in which case it
     * returns color's contrast color. When it is not set, the result is always color's contrast
     * color.
     */
    fun adjustToTheme(color: Int): Int {
        return if (theme.usesCustomMainColor()) {
            resolveContrastColor(getMainColor(), color)
        } else {
            color.getContrastColor()
        }
    }

    /**
     * Makes the same choice as adjustToTheme, but without a custom main color it falls back to the
     * secondary contrast color.
     */
    fun adjustToThemeContrast(color: Int): Int {
        return if (theme.usesCustomMainColor()) {
            resolveContrastColor(getMainColor(), color)
        } else {
            color.getSecondaryContrastColor()
        }
    }

    /**
     * The card background is the chat background when the theme uses a custom main color, and the
     * incoming bubble color otherwise. The other three values are derived from that background:
     * the first and third are both its secondary contrast color, and the second goes through
     * adjustToThemeContrast.
     */
    fun getCardTitleDescriptionTheme(): HCTheme.CardTitleDescriptionTheme {
        val backgroundColor = if (theme.usesCustomMainColor()) {
            colorDelegate.getColor("chatArea.backgroundColor")
        } else {
            colorDelegate.getColor("chatArea.incomingBubbleColor")
        }
        return HCTheme.CardTitleDescriptionTheme(
            backgroundColor.getSecondaryContrastColor(),
            adjustToThemeContrast(backgroundColor),
            backgroundColor.getSecondaryContrastColor(),
            backgroundColor
        )
    }

    /**
     * Builds an outline-only card: the chosen color becomes the 1.5 dp stroke and, at half alpha,
     * the ripple, and no fill is set.
     */
    fun getFileBackgroundDrawable(outcoming: Boolean, forceDefaultBg: Boolean): Drawable {
        return buildBorderedDrawable(
            this,
            getFileBackgroundColor(outcoming, forceDefaultBg)
        )
    }

    /**
     * Precedence is forceDefaultBg first, then theme.chatArea.usesCustomMainColor (not
     * theme.usesCustomMainColor()), then direction. In the custom case, outgoing files use the
     * stored main-color primary text color. Incoming files use resolveContrastColor(main, chat
     * background): a dark main color on a light background returns the main color, while a light
     * main color on a light background returns the background's contrast color.
     */
    fun getFileBackgroundColor(outcoming: Boolean, forceDefaultBg: Boolean): Int {
        val chatAreaTheme = theme.chatArea
        return if (forceDefaultBg) {
            HcColorDelegate.defaultColor
        } else if (chatAreaTheme.usesCustomMainColor) {
            if (outcoming) {
                colorDelegate.getColor("chatArea.mainColorPrimaryTextColor")
            } else {
                resolveContrastColor(
                    getMainColor(),
                    colorDelegate.getColor("chatArea.backgroundColor")
                )
            }
        } else if (outcoming) {
            colorDelegate.getColor("chatArea.outcomingFileBackgroundColor")
        } else {
            colorDelegate.getColor("chatArea.incomingFileBackgroundColor")
        }
    }

    /**
     * Follows the same precedence as getFileBackgroundColor. The forced case returns a fixed
     * constant. For incoming files under a custom main color, the main color is kept when its
     * lightness differs from the chat background; otherwise the background's secondary contrast
     * color is used. The return inside that branch exits the method directly.
     */
    fun getFileTextColor(outcoming: Boolean, forceDefaultBg: Boolean): Int {
        val chatAreaTheme = theme.chatArea
        return if (forceDefaultBg) {
            0xFF1D1D26.toInt()
        } else if (chatAreaTheme.usesCustomMainColor) {
            if (outcoming) {
                colorDelegate.getColor("chatArea.mainColorPrimaryTextColor")
            } else {
                val mainColor = getMainColor()
                val backgroundColor = colorDelegate.getColor("chatArea.backgroundColor")
                return if (mainColor.isLightColor() == backgroundColor.isLightColor()) {
                    backgroundColor.getSecondaryContrastColor()
                } else {
                    mainColor
                }
            }
        } else if (outcoming) {
            colorDelegate.getColor("chatArea.outcomingFileTextColor")
        } else {
            colorDelegate.getColor("chatArea.incomingFileTextColor")
        }
    }

    /**
     * Builds a rectangle with no stroke and no fill, only a ripple. Its ripple color comes from
     * getFileBackgroundColor for an incoming, non-forced file, so it follows the same
     * custom-main-color branching.
     */
    fun getFabDownDrawable(): Drawable {
        val backgroundColor = getFileBackgroundColor(outcoming = false, forceDefaultBg = false)
        val radius = context.dimenToPx(MESSAGE_FILE_RADIUS)
        return DrawableBuilder()
            .rectangle()
            .strokeWidth(0)
            .cornerRadius(radius)
            .ripple(true)
            .rippleColor(backgroundColor)
            .build()
    }

    /**
     * Returns one of three cached themes, keyed by forceDefaultBg and, when that is false, by
     * outcoming. Colors are computed only on a cache miss, so callers get the same instance for
     * the same flags until updateTheme clears the slots.
     */
    fun getMessageTheme(
        outcoming: Boolean,
        forceDefaultBg: Boolean
    ): HcMessageView.Theme {
        // if we have a cached theme, return it immediately
        if (!forceDefaultBg) {
            // All forced calls share the single main slot whatever outcoming is, which fits
            // because the forced branch below never reads outcoming.
            if (outcoming && cachedOutcomingTheme != null) return cachedOutcomingTheme!!
            if (!outcoming && cachedIncomingTheme != null) return cachedIncomingTheme!!
        } else if (cachedMainTheme != null) {
            return cachedMainTheme!!
        }

        var textColor: Int
        var linkColor: Int
        var codeTextColor: Int
        var codeBackgroundColor: Int
        var blockQuoteColor: Int
        var fileTextColor: Int

        // In the forced default case, a fixed background constant feeds the text and link colors,
        // and the code and quote colors are fixed constants. The link color still passes through
        // adjustToThemeContrast, so it depends on theme.usesCustomMainColor().
        if (forceDefaultBg) {
            val backgroundColor = 0xFFFFF1BE.toInt()
            textColor = backgroundColor.getSecondaryContrastColor()
            linkColor = adjustToThemeContrast(backgroundColor)
            codeTextColor = 0xFF1D1D26.toInt()
            codeBackgroundColor = 0xFFCACCCF.toInt()
            blockQuoteColor = 0xFF1D1D26.toInt()
        } else {
            val bubbleColor = if (outcoming) {
                colorDelegate.getColor("chatArea.outcomingBubbleColor")
            } else {
                colorDelegate.getColor("chatArea.incomingBubbleColor")
            }

            // contrast the primary text color against the bubble
            val mainColorPrimaryTextColor =
                colorDelegate.getColor("chatArea.mainColorPrimaryTextColor").let {
                    // Keeps text readable: if the stored primary text color and the bubble are
                    // both light or both dark, the bubble's secondary contrast color replaces it.
                    if (it.isLightColor() == bubbleColor.isLightColor()) {
                        bubbleColor.getSecondaryContrastColor()
                    } else {
                        it
                    }
                }

            // This branch checks theme.usesCustomMainColor(), whereas the file color methods check
            // theme.chatArea.usesCustomMainColor.
            if (theme.usesCustomMainColor()) {
                if (outcoming) {
                    // Under a custom main color, outgoing bubbles use the adjusted primary text
                    // color for text, links, code and quotes. The code background is that same
                    // color at alpha 0.5, applied through withAlpha.
                    linkColor = mainColorPrimaryTextColor
                    textColor = linkColor
                    codeTextColor = textColor
                    codeBackgroundColor = textColor.withAlpha(0.5f)
                    blockQuoteColor = mainColorPrimaryTextColor
                } else {
                    // Incoming bubbles read their colors straight from the stored keys, except the
                    // link color. The link color gets the same lightness check against the bubble
                    // as the primary text color above.
                    textColor = colorDelegate.getColor("chatArea.incomingBubbleTextColor")
                    linkColor = colorDelegate.getColor("chatArea.incomingBubbleLinkColor")
                        .let {
                            if (it.isLightColor() == bubbleColor.isLightColor()) {
                                bubbleColor.getSecondaryContrastColor()
                            } else {
                                it
                            }
                        }
                    codeTextColor =
                        colorDelegate.getColor("chatArea.incomingMarkdownCodeTextColor")
                    codeBackgroundColor =
                        colorDelegate.getColor("chatArea.incomingMarkdownCodeBackgroundColor")
                    blockQuoteColor = colorDelegate.getColor("chatArea.incomingBlockQuoteColor")
                    fileTextColor =
                        colorDelegate.getColor("chatArea.incomingFileTextColor")
                }
            } else {
                // Without a custom main color, every value is read unchanged from the keys that
                // updateTheme stored for that direction.
                if (outcoming) {
                    textColor =
                        colorDelegate.getColor("chatArea.outcomingBubbleTextColor")
                    linkColor = colorDelegate.getColor("chatArea.outcomingBubbleLinkColor")
                    codeTextColor =
                        colorDelegate.getColor("chatArea.outcomingMarkdownCodeTextColor")
                    codeBackgroundColor =
                        colorDelegate.getColor("chatArea.outcomingMarkdownCodeBackgroundColor")
                    blockQuoteColor =
                        colorDelegate.getColor("chatArea.outcomingBlockQuoteColor")
                    fileTextColor =
                        colorDelegate.getColor("chatArea.outcomingFileTextColor")
                } else {
                    textColor =
                        colorDelegate.getColor("chatArea.incomingBubbleTextColor")
                    linkColor = colorDelegate.getColor("chatArea.incomingBubbleLinkColor")
                    codeTextColor =
                        colorDelegate.getColor("chatArea.incomingMarkdownCodeTextColor")
                    codeBackgroundColor =
                        colorDelegate.getColor("chatArea.incomingMarkdownCodeBackgroundColor")
                    blockQuoteColor =
                        colorDelegate.getColor("chatArea.incomingBlockQuoteColor")
                    fileTextColor =
                        colorDelegate.getColor("chatArea.incomingFileTextColor")
                }
            }
        }

        // Stores the new theme in the slot that the cache check at the top reads for these flags.
        return HcMessageView.Theme(
            textColor,
            linkColor,
            codeTextColor,
            codeBackgroundColor,
            blockQuoteColor
        ).also {
            if (forceDefaultBg) {
                cachedMainTheme = it
            } else {
                if (outcoming) {
                    cachedOutcomingTheme = it
                } else {
                    cachedIncomingTheme = it
                }
            }
        }
    }

    /**
     * Replaces the theme, rewrites the color keys, and then clears the three message-theme caches
     * so that getMessageTheme rebuilds from the new colors. Some keys are derived from others
     * already written, so the order of writes inside apply matters where noted.
     */
    fun updateTheme(newTheme: HCTheme) {
        this.theme = newTheme

        colorDelegate.apply {
            val colors = this.colors

            // main
            setColor("mainColor", newTheme.mainColor)
            // These keys are derived: both the primary text color and the primary icon color are
            // the main color's secondary contrast color, written straight into the colors map
            // rather than through setColor.
            colors["chatArea.mainColorPrimaryTextColor"] =
                newTheme.mainColor.getSecondaryContrastColor()
            colors["chatArea.mainColorPrimaryIconColor"] =
                newTheme.mainColor.getSecondaryContrastColor()
            // chat area
            val chatAreaTheme = newTheme.chatArea
            setColor(
                "chatArea.additionalMessagesBackgroundColor",
                chatAreaTheme.additionalMessagesBackgroundColor
            )
            setColor("chatArea.backgroundColor", chatAreaTheme.backgroundColor)
            setColor("chatArea.systemMessageColor", chatAreaTheme.systemMessageColor)
            setColor("chatArea.timeTextColor", chatAreaTheme.timeTextColor)
            setColor("chatArea.outcomingBubbleColor", chatAreaTheme.outcomingBubbleColor)
            setColor("chatArea.incomingBubbleColor", chatAreaTheme.incomingBubbleColor)
            // With chatArea.usesCustomMainColor, the fab background is the outgoing bubble color.
            // Otherwise the theme's fabDownBackgroundColor is used, falling back to the outgoing
            // bubble color when it is null; the elvis operator applies only to the else branch.
            colors["chatArea.fabDownBackgroundColor"] = if (chatAreaTheme.usesCustomMainColor) {
                chatAreaTheme.outcomingBubbleColor
            } else chatAreaTheme.fabDownBackgroundColor ?: chatAreaTheme.outcomingBubbleColor
            // Applies the same rule to the batch background, stored under a messageArea key even
            // though its values come from chatArea. It must be written before the text color below
            // reads it back.
            colors["messageArea.fabDownBatchBackgroundColor"] =
                if (chatAreaTheme.usesCustomMainColor) {
                    chatAreaTheme.outcomingBubbleColor
                } else chatAreaTheme.fabDownBatchBackgroundColor
                    ?: chatAreaTheme.outcomingBubbleColor
            // Reads back the batch background just stored. Under a custom main color, the text is
            // that background's secondary contrast color. Otherwise it is fabDownBatchTextColor,
            // falling back to the same derived color when that is null.
            colors["messageArea.fabDownTextColor"] = if (chatAreaTheme.usesCustomMainColor) {
                getColor("messageArea.fabDownBatchBackgroundColor")
                    .getSecondaryContrastColor()
            } else chatAreaTheme.fabDownBatchTextColor
                ?: getColor("messageArea.fabDownBatchBackgroundColor")
                    .getSecondaryContrastColor()
            setColor("chatArea.authorNameColor", chatAreaTheme.authorNameColor)
            setColor("chatArea.progressViewsColor", chatAreaTheme.progressViewsColor)
            setColor(
                "chatArea.incomingBubbleLinkColor",
                chatAreaTheme.incomingBubbleLinkColor
            )
            setColor(
                "chatArea.incomingBubbleTextColor",
                chatAreaTheme.incomingBubbleTextColor
            )
            setColor(
                "chatArea.incomingMarkdownCodeTextColor",
                chatAreaTheme.incomingMarkdownCodeTextColor
            )
            setColor(
                "chatArea.incomingMarkdownCodeBackgroundColor",
                chatAreaTheme.incomingMarkdownCodeBackgroundColor
            )
            setColor(
                "chatArea.incomingBlockQuoteColor",
                chatAreaTheme.incomingBlockQuoteColor
            )
            setColor(
                "chatArea.outcomingBubbleTextColor",
                chatAreaTheme.outcomingBubbleTextColor
            )
            setColor(
                "chatArea.outcomingBubbleLinkColor",
                chatAreaTheme.outcomingBubbleLinkColor
            )
            setColor(
                "chatArea.outcomingMarkdownCodeTextColor",
                chatAreaTheme.outcomingMarkdownCodeTextColor
            )
            setColor(
                "chatArea.outcomingMarkdownCodeBackgroundColor",
                chatAreaTheme.outcomingMarkdownCodeBackgroundColor
            )
            setColor(
                "chatArea.outcomingBlockQuoteColor",
                chatAreaTheme.outcomingBlockQuoteColor
            )
            setColor(
                "chatArea.outcomingFileTextColor",
                chatAreaTheme.outcomingFileTextColor
            )
            setColor(
                "chatArea.incomingFileTextColor",
                chatAreaTheme.incomingFileTextColor
            )
            setColor(
                "chatArea.incomingFileBackgroundColor",
                chatAreaTheme.incomingFileBackgroundColor
            )
            setColor(
                "chatArea.outcomingFileBackgroundColor",
                chatAreaTheme.outcomingFileBackgroundColor
            )
            setColor(
                "chatArea.outcomingFileIconColor",
                chatAreaTheme.outcomingFileIconColor
            )
            setColor(
                "chatArea.incomingFileIconColor",
                chatAreaTheme.incomingFileIconColor
            )
            setColor(
                "chatArea.attachmentIconsColor",
                chatAreaTheme.attachmentIconsColor
            )
            // toolbar area
            val toolbarAreaTheme = newTheme.toolbarArea
            setColor("toolbarArea.backgroundColor", toolbarAreaTheme.backgroundColor)
            setColor("toolbarArea.toolbarOutline", toolbarAreaTheme.outlineColor)
            // pre-chat
            val preChatTheme = newTheme.preChatTheme
            setColor("preChatTheme.backgroundColor", preChatTheme.backgroundColor)
            // message area
            val messageAreaTheme = newTheme.messageArea
            setColor("messageArea.inputFieldTextColor", messageAreaTheme.inputFieldTextColor)
            setColor(
                "messageArea.inputFieldTextHintColor",
                messageAreaTheme.inputFieldTextHintColor
            )
            setColor(
                "messageArea.messageMenuSummaryTextColor",
                messageAreaTheme.messageMenuSummaryTextColor
            )
            setColor(
                "messageArea.messageMenuTextColor",
                messageAreaTheme.messageMenuTextColor
            )
            setColor(
                "messageArea.messageMenuIconColor",
                messageAreaTheme.messageMenuIconColor
            )
            setColor("messageArea.outlineColor", messageAreaTheme.outlineColor)
            setColor(
                "messageArea.messageMenuBackgroundColor",
                messageAreaTheme.messageMenuBackgroundColor
            )
            setColor(
                "messageArea.messageMenuBackgroundColor",
                messageAreaTheme.messageMenuBackgroundColor
            )
            setColor("messageArea.backgroundColor", messageAreaTheme.backgroundColor)
            setColor("messageArea.buttonTextColor", messageAreaTheme.buttonTextColor)
            // system alerts
            val systemAlertsTheme = newTheme.systemAlerts
            setColor("systemAlerts.toastsBackgroundColor", systemAlertsTheme.toastsBackgroundColor)
            setColor("systemAlerts.toastsTextColor", systemAlertsTheme.toastsTextColor)
            setColor("systemAlerts.backgroundColor", systemAlertsTheme.backgroundColor)
            setColor("systemAlerts.messageTextColor", systemAlertsTheme.messageTextColor)
            setColor(
                "systemAlerts.cancelTextColor",
                systemAlertsTheme.cancelButtonTextColor
            )
            setColor("systemAlerts.okTextColor", systemAlertsTheme.acceptButtonTextColor)
            // The tint follows systemAlerts.usesCustomMainColor: it is the main color when that
            // flag is set, and the alert background's contrast color otherwise.
            colors["systemAlerts.radioButtonTint"] =
                if (systemAlertsTheme.usesCustomMainColor) {
                    newTheme.mainColor
                } else {
                    systemAlertsTheme.backgroundColor.getContrastColor()
                }
        }

        // invalidate cache
        cachedMainTheme = null
        cachedOutcomingTheme = null
        cachedIncomingTheme = null
    }

    private class VideoPreviewTheme

    /**
     * colorizeViews has an empty default body, so implementers override it only when they have
     * views to recolor from the controller.
     */
    interface Listener {
        fun colorizeViews(themeController: ThemeController) {}
    }

    /**
     * The default provideTheme constructs a new HCTheme.Builder on each call, so the two calls in
     * init each build their own theme.
     */
    interface DefaultThemeProvider {
        fun provideTheme(): HCTheme = HCTheme.Builder(0xFF4C82F8.toInt(), true).build()

        companion object
    }

    companion object {
        /**
         * Passed to context.dimenToPx as the corner radius of every drawable built here.
         */
        private const val MESSAGE_FILE_RADIUS = 5

        /**
         * Keeps color1 when the two colors differ in lightness as judged by isLightColor; when
         * their lightness matches, it returns color2's contrast color instead. For example, a dark
         * main color with a light background gives back the main color, while two light colors
         * give the background's contrast color.
         */
        fun resolveContrastColor(color1: Int, color2: Int): Int {
            return if (color1.isLightColor() == color2.isLightColor()) {
                color2.getContrastColor()
            } else {
                color1
            }
        }

        /**
         * The method is private but takes the controller because it needs the controller's private
         * context for dimenToPx and dpToPx. The stroke is 1.5 dp of the given color, the ripple is
         * that color at half alpha, and no fill is set.
         */
        private fun buildBorderedDrawable(controller: ThemeController, color: Int): Drawable {
            val colorOutcomingStroke = color.withAlpha(0.5f)
            val radius = controller.context.dimenToPx(MESSAGE_FILE_RADIUS)
            return DrawableBuilder()
                .rectangle()
                .strokeWidth(controller.context.dpToPx(1.5f))
                .cornerRadius(radius)
                .strokeColor(color)
                .rippleColor(colorOutcomingStroke)
                .ripple(true)
                .build()
        }

        /**
         * The filled counterpart of buildBorderedDrawable: no stroke, no ripple, and a solid color
         * with the shared corner radius.
         */
        fun buildSolidDrawable(controller: ThemeController, color: Int): Drawable {
            val radius = controller.context.dimenToPx(MESSAGE_FILE_RADIUS)
            return DrawableBuilder()
                .rectangle()
                .strokeWidth(0)
                .cornerRadius(radius)
                .solidColor(color)
                .build()
        }
    }
}
