package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.Keep

/**
 * This option is deprecated.
 */
@Deprecated("This option is deprecated.")
@Keep
class HCTheme private constructor(
    val theme: Type,
    @ColorRes
    val mainColor: Int,
    val shouldPaintIconsAutomatically: Boolean,
    val chatArea: HCChatAreaTheme,
    val messageArea: HCMessageAreaTheme,
    val toolbarArea: HCToolbarAreaTheme,
    val systemAlerts: HCSystemAlertsTheme,
    val preChatTheme: HCPreChatTheme,
    val notifications: HCNotificationsTheme
) {

    /**
     * Runs after the constructor parameters are stored, so every area theme exists before
     * invalidate writes the main-color state into it.
     */
    init {
        invalidate()
    }

    private constructor(builder: Builder) : this(
        theme = builder.theme,
        mainColor = builder.mainColor,
        shouldPaintIconsAutomatically = builder.shouldPaintIconsAutomatically,
        chatArea = builder.chatAreaTheme,
        messageArea = builder.messageAreaTheme,
        toolbarArea = builder.toolbarAreaTheme,
        systemAlerts = builder.systemAlerts,
        preChatTheme = builder.preChatTheme,
        notifications = builder.notificationsTheme
    )

    /**
     * Writes the shared main-color state into each area theme. The items are the same objects the
     * Builder held, so this changes the themes passed to the Builder setters. Calling it again
     * writes the current state again.
     */
    fun invalidate() {
        listOf(
            chatArea,
            messageArea,
            toolbarArea,
            systemAlerts,
            preChatTheme,
            notifications
        ).forEach { item ->
            val usesCustomMainColor = usesCustomMainColor()
            item.usesCustomMainColor = usesCustomMainColor

            // A false flag does not clear customMainColor, so an item keeps any value that an
            // earlier invalidate wrote.
            if (usesCustomMainColor) {
                item.customMainColor = mainColor
            }
        }
    }

    /**
     * True only for DEFAULT. With DARK or CUSTOM every item reports false.
     */
    fun usesCustomMainColor(): Boolean {
        return theme == Type.DEFAULT
    }

    @Keep
    enum class Type {
        DEFAULT, DARK, CUSTOM
    }

    @Keep
    class Builder() {

        var chatAreaTheme: HCChatAreaTheme =
            HCChatAreaTheme.Builder().build()
            private set
        var messageAreaTheme: HCMessageAreaTheme =
            HCMessageAreaTheme.Builder().build()
            private set
        var toolbarAreaTheme: HCToolbarAreaTheme =
            HCToolbarAreaTheme.Builder().build()
            private set
        var systemAlerts: HCSystemAlertsTheme =
            HCSystemAlertsTheme.Builder().build()
            private set
        var notificationsTheme: HCNotificationsTheme =
            HCNotificationsTheme.Builder().build()
            private set

        var preChatTheme: HCPreChatTheme = HCPreChatTheme.Builder().build()
            private set

        /**
         * Set by the preset functions. When the no-argument constructor leaves it at DEFAULT,
         * build still turns usesCustomMainColor on.
         */
        var theme: Type = Type.DEFAULT
            private set

        // Colors and drawables in this builder are given as resource ids
        @ColorRes
        var mainColor: Int = 2131099816
            private set

        var shouldPaintIconsAutomatically: Boolean = true
            private set

        /**
         * With JvmOverloads, Java callers also get a one-argument form that keeps icon painting
         * on. The given color takes the main-color slots of the default palette, and the type is
         * recorded as CUSTOM.
         */
        @JvmOverloads
        constructor(
            @ColorRes mainColor: Int,
            shouldPaintIconsAutomatically: Boolean = true
        ) : this() {
            this.mainColor = mainColor
            this.shouldPaintIconsAutomatically = shouldPaintIconsAutomatically

            getDefaultTheme(Type.CUSTOM, mainColor)
        }

        /**
         * CUSTOM falls through to the default palette with the default main color.
         */
        constructor(theme: Type) : this() {
            when (theme) {
                Type.DEFAULT -> getDefaultTheme(theme)
                Type.DARK -> getDarkTheme()
                else -> getDefaultTheme(theme)
            }
        }

        /**
         * One avatar theme object is shared by the chat, toolbar and notification areas.
         */
        private fun getDarkTheme() {
            theme = Type.DARK

            val avatarTheme = HCAvatarTheme.Builder()
                .setPlaceholderBackgroundColor(2131099775)
                .setPlaceholderTextColor(2131099809)
                .build()

            HCChatAreaTheme.Builder()
                .setBackgroundColor(2131099778)
                .setAdditionalMessagesBackgroundColor(2131099775)
                .setIncomingBubbleColor(2131099775)
                .setOutcomingBubbleColor(2131099774)
                .setIncomingBubbleTextColor(2131099809)
                .setOutcomingBubbleTextColor(2131099809)
                .setIncomingBubbleLinkColor(2131099809)
                .setOutcomingBubbleLinkColor(2131099809)
                .setSystemMessageColor(2131099809)
                .setTimeTextColor(2131099810)
                .setProgressViewsColor(2131099809)
                .setFabDownBackgroundColor(2131099807)
                .setBrandingType(HCChatAreaTheme.Branding.DARK)
                .setAvatarTheme(avatarTheme)
                .setIncomingCodeBackgroundColor(2131099785)
                .setOutcomingCodeBackgroundColor(2131099787)
                .setIncomingCodeTextColor(2131099788)
                .setOutcomingCodeTextColor(2131099788)
                .setIncomingBlockQuoteColor(2131099770)
                .setOutcomingBlockQuoteColor(2131099772)
                .setIncomingFileTextColor(2131099808)
                .setOutcomingFileTextColor(2131099808)
                .setOutcomingFileBackgroundColor(2131099788)
                .setIncomingFileBackgroundColor(2131099788)
                .setOutcomingFileIconColor(2131099788)
                .setIncomingFileIconColor(2131099808)
                .setAttachmentIconsColor(2131099775)
                .setAuthorNameColor(2131099809)
                .build()
                .let { setChatAreaTheme(it) }

            HCMessageAreaTheme.Builder()
                .setButtonType(HCMessageAreaTheme.ButtonType.ICON)
                .setAttachmentsIcon(2131231206)
                .setButtonSendBackgroundSelector(2131230891)
                .setInputFieldTextColor(2131099781)
                .setInputFieldTextHintColor(2131099783)
                .setInputOutlineColor(2131099807)
                .setBackgroundColor(2131099797)
                .setMessageMenuBackgroundColor(2131099778)
                .setMessageMenuSummaryTextColor(2131099796)
                .setMessageMenuIconColor(2131099796)
                .setMessageMenuTextColor(2131099809)
                .build()
                .let { setMessageAreaTheme(it) }

            HCToolbarAreaTheme.Builder()
                .setBackgroundColor(2131099807)
                .setAgentsTextColor(2131099809)
                .setStatusBarColor(2131099807)
                .setOutlineColor(2131099778)
                .setBackButtonDrawableRes(2131231205)
                .setAvatarTheme(avatarTheme)
                .build()
                .let { setToolbarAreaTheme(it) }

            HCSystemAlertsTheme.Builder()
                .setToastsBackgroundColor(2131099813)
                .setToastsTextColor(2131099817)
                .setDialogsHeaderColor(2131099807)
                .setWelcomeMessageBackgroundColor(2131099807)
                .setWelcomeMessageTextColor(2131099809)
                .setWarningDialogsHeaderColor(2131099768)
                .setDialogAcceptButtonTextColor(2131099809)
                .setDialogCancelButtonTextColor(2131099809)
                .setDialogBackgroundColor(2131099778)
                .setDialogMessageTextColor(2131099809)
                .build()
                .let { setSystemAlertsTheme(it) }

            HCPreChatTheme.Builder()
                .setButtonContinueBackgroundSelector(2131230902)
                .setInputFieldTextColor(2131099781)
                .setInputFieldTextHintColor(2131099783)
                .setInputFieldBackgroundDrawableRes(2131230888)
                .setBackgroundColor(2131099778)
                .setMessageBackgroundColor(2131099807)
                .setMessageTextColor(2131099809)
                .build()
                .let { setPreChatTheme(it) }

            // Unlike the other values, this color is a raw ARGB value, not a resource id. toInt is
            // needed because the hex literal is above Int.MAX_VALUE and so has type Long.
            HCNotificationsTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .setColor(0xFF4D4D7F.toInt())
                .build()
                .let { setNotificationsTheme(it) }
        }

        /**
         * Only the palette and the type change here; the builder's mainColor field is not touched.
         * The default argument matches that field's initial value, so the Type constructor keeps
         * both in step.
         */
        private fun getDefaultTheme(
            type: Type,
            @ColorRes mainColor: Int = 2131099816
        ) {
            theme = type

            val avatarTheme = HCAvatarTheme.Builder()
                .setPlaceholderBackgroundColor(mainColor)
                .setPlaceholderTextColor(2131099808)
                .build()

            HCChatAreaTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .setIncomingBubbleTextColor(2131099780)
                .setOutcomingBubbleTextColor(2131099808)
                .setIncomingBubbleLinkColor(mainColor)
                .setAdditionalMessagesBackgroundColor(2131099808)
                .setOutcomingBubbleLinkColor(2131099808)
                .setSystemMessageColor(2131099806)
                .setTimeTextColor(2131099819)
                .setProgressViewsColor(mainColor)
                .setBackgroundColor(2131099773)
                .setIncomingBubbleColor(2131099777)
                .setOutcomingBubbleColor(mainColor)
                .setFabDownBackgroundColor(mainColor)
                .setBrandingType(HCChatAreaTheme.Branding.LIGHT)
                .setIncomingFileTextColor(2131099808)
                .setOutcomingFileTextColor(2131099808)
                .setOutcomingFileBackgroundColor(2131099808)
                .setIncomingFileBackgroundColor(2131099808)
                .setOutcomingFileIconColor(2131099808)
                .setIncomingFileIconColor(2131099808)
                .setAttachmentIconsColor(mainColor)
                .setIncomingCodeBackgroundColor(2131099784)
                .setOutcomingCodeBackgroundColor(2131099786)
                .setOutcomingCodeTextColor(2131099808)
                .setIncomingCodeTextColor(2131099780)
                .setIncomingBlockQuoteColor(2131099769)
                .setOutcomingBlockQuoteColor(2131099771)
                .setAuthorNameColor(2131099780)
                .build()
                .let { setChatAreaTheme(it) }

            HCMessageAreaTheme.Builder()
                .setButtonType(HCMessageAreaTheme.ButtonType.ICON)
                .setAttachmentsIcon(2131231206)
                .setButtonSendBackgroundSelector(2131230890)
                .setBackgroundColor(2131099808)
                .setInputFieldTextColor(2131099780)
                .setInputFieldTextHintColor(2131099782)
                .setInputOutlineColor(2131099814)
                .setMessageMenuBackgroundColor(2131099808)
                .setMessageMenuSummaryTextColor(2131099780)
                .setMessageMenuIconColor(mainColor)
                .setMessageMenuTextColor(2131099780)
                .build()
                .let { setMessageAreaTheme(it) }

            // Unlike the dark palette, no avatar theme is set here, so the toolbar keeps its own
            // builder default.
            HCToolbarAreaTheme.Builder()
                .setBackgroundColor(mainColor)
                .setStatusBarColor(mainColor)
                .setOutlineColor(2131099808)
                .setBackButtonDrawableRes(2131231205)
                .setCloseButtonDrawableRes(2131231215)
                .build()
                .let { setToolbarAreaTheme(it) }

            HCSystemAlertsTheme.Builder()
                .setToastsBackgroundColor(2131099820)
                .setToastsTextColor(2131099808)
                .setWelcomeMessageBackgroundColor(2131099808)
                .setWelcomeMessageTextColor(2131099780)
                .setWarningDialogsHeaderColor(2131099768)
                .setDialogsHeaderColor(mainColor)
                .setDialogAcceptButtonTextColor(2131099817)
                .setDialogCancelButtonTextColor(2131099817)
                .setDialogMessageTextColor(2131099817)
                .build()
                .let { setSystemAlertsTheme(it) }

            HCPreChatTheme.Builder()
                .setButtonContinueBackgroundSelector(2131230903)
                .setInputFieldTextColor(2131099780)
                .setInputFieldTextHintColor(2131099782)
                .setInputFieldBackgroundDrawableRes(2131230887)
                .setBackgroundColor(2131099773)
                .setMessageBackgroundColor(2131099808)
                .setMessageTextColor(2131099780)
                .build()
                .let { setPreChatTheme(it) }

            // Only the avatar is set, so the notification color stays at that builder's default.
            HCNotificationsTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .build()
                .let { setNotificationsTheme(it) }
        }

        /**
         * A setter called after a constructor replaces that whole preset area theme, not single
         * colors.
         */
        fun setChatAreaTheme(theme: HCChatAreaTheme) = apply {
            this.chatAreaTheme = theme
        }

        fun setMessageAreaTheme(theme: HCMessageAreaTheme) = apply {
            this.messageAreaTheme = theme
        }

        fun setNotificationsTheme(theme: HCNotificationsTheme) = apply {
            this.notificationsTheme = theme
        }

        fun setPreChatTheme(theme: HCPreChatTheme) = apply {
            this.preChatTheme = theme
        }

        fun setSystemAlertsTheme(theme: HCSystemAlertsTheme) = apply {
            this.systemAlerts = theme
        }

        fun setToolbarAreaTheme(theme: HCToolbarAreaTheme) = apply {
            this.toolbarAreaTheme = theme
        }

        /**
         * The builder's area objects are passed on as they are, and construction runs invalidate
         * on them.
         */
        fun build(): HCTheme = HCTheme(this)
    }

    companion object
}
