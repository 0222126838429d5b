/*
 * Builds a legacy chat UI theme from a type or a main color resource, and passes one shared color
 * flag to each of its six area themes. A Builder constructor picks the palette: getDefaultTheme or
 * getDarkTheme fills every area by running that area's own builder and storing the result through
 * the public setters, which a caller can call again afterwards to replace single areas. build()
 * hands the builder to a private constructor that copies its fields, and the init block then calls
 * invalidate(), which writes usesCustomMainColor, and customMainColor when the flag is true, into
 * the area objects themselves. Because those writes land on the area instances, an area's flags
 * reflect whichever HCTheme last ran invalidate on it.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.synevik.library.R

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
     * Runs after every constructor property is assigned, so each area object already carries the
     * flags when build() returns.
     */
    init {
        invalidate()
    }

    /**
     * This is the only way a Builder becomes an HCTheme. Builder fields are copied by reference,
     * so these areas are the same instances the builder holds. The builder's chatAreaTheme,
     * messageAreaTheme, toolbarAreaTheme and notificationsTheme map to chatArea, messageArea,
     * toolbarArea and notifications.
     */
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
     * Can be called again to rewrite the flags onto the areas. It covers the six area themes only,
     * not the avatar themes nested inside them.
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

            // When the flag is false, customMainColor is left unchanged, so a value written by an
            // earlier invalidate on the same area stays. For example, an area flagged under a
            // DEFAULT theme keeps that theme's mainColor after a DARK theme flags it false.
            if (usesCustomMainColor) {
                item.customMainColor = mainColor
            }
        }
    }

    /**
     * True only for Type.DEFAULT. DARK and CUSTOM both give false, and that includes every theme
     * made with Builder(mainColor), since that constructor records CUSTOM.
     */
    fun usesCustomMainColor(): Boolean {
        return theme == Type.DEFAULT
    }

    @Keep
    enum class Type {
        /**
         * Builder(theme) maps DEFAULT and CUSTOM to the same light palette and DARK to the dark
         * one. The type stored also decides the result of usesCustomMainColor.
         */
        DEFAULT, DARK, CUSTOM
    }

    /**
     * Builder() alone leaves theme at DEFAULT and every area at its own builder's defaults,
     * without applying getDefaultTheme's palette. Only the two secondary constructors fill a full
     * palette.
     */
    @Keep
    class Builder() {

        /**
         * Area fields have private setters, so after construction they change only through the
         * setX methods below, and each call replaces the whole area object.
         */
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
         * Written only by the palette functions: getDefaultTheme stores its type argument and
         * getDarkTheme stores DARK.
         */
        var theme: Type = Type.DEFAULT
            private set

        // Colors and drawables in this builder are given as resource ids
        @ColorRes
        var mainColor: Int = R.color.hc_legacy_main
            /**
             * Assigned only by the (mainColor, ...) constructor. Builder(theme) keeps this
             * default, which is also the color getDefaultTheme uses when no mainColor is passed.
             */
            private set

        /**
         * Assigned only by the (mainColor, ...) constructor. Every other path keeps true.
         */
        var shouldPaintIconsAutomatically: Boolean = true
            private set

        @JvmOverloads
        constructor(
            @ColorRes mainColor: Int,
            shouldPaintIconsAutomatically: Boolean = true
        ) : this() {
            this.mainColor = mainColor
            this.shouldPaintIconsAutomatically = shouldPaintIconsAutomatically

            // The fields are set first, and the palette receives the same mainColor, so the
            // avatar, bubbles, toolbar and dialog header use the caller's color. The type becomes
            // CUSTOM, so usesCustomMainColor later returns false for this theme.
            getDefaultTheme(Type.CUSTOM, mainColor)
        }

        /**
         * Leaves mainColor and shouldPaintIconsAutomatically at their defaults.
         */
        constructor(theme: Type) : this() {
            // DEFAULT and CUSTOM get identical areas with the default main color and differ only
            // in the stored type. As a result, invalidate pushes mainColor into the areas only for
            // DEFAULT.
            when (theme) {
                Type.DEFAULT -> getDefaultTheme(theme)
                Type.DARK -> getDarkTheme()
                else -> getDefaultTheme(theme)
            }
        }

        /**
         * Builds the dark palette from fixed color resources, with no value taken from mainColor.
         * Because the type becomes DARK, a later invalidate writes false and leaves
         * customMainColor alone.
         */
        private fun getDarkTheme() {
            theme = Type.DARK

            // This one avatar theme instance is shared by the chat area, the toolbar and the
            // notifications.
            val avatarTheme = HCAvatarTheme.Builder()
                .setPlaceholderBackgroundColor(R.color.hc_legacy_placeholder_background)
                .setPlaceholderTextColor(R.color.hc_legacy_placeholder_text)
                .build()

            // Each area is built in full and then stored through its public setter, replacing the
            // default-built area the Builder field started with.
            HCChatAreaTheme.Builder()
                .setBackgroundColor(R.color.hc_legacy_background_2)
                .setAdditionalMessagesBackgroundColor(R.color.hc_legacy_placeholder_background)
                .setIncomingBubbleColor(R.color.hc_legacy_placeholder_background)
                .setOutcomingBubbleColor(R.color.hc_legacy_outcoming_bubble)
                .setIncomingBubbleTextColor(R.color.hc_legacy_placeholder_text)
                .setOutcomingBubbleTextColor(R.color.hc_legacy_placeholder_text)
                .setIncomingBubbleLinkColor(R.color.hc_legacy_placeholder_text)
                .setOutcomingBubbleLinkColor(R.color.hc_legacy_placeholder_text)
                .setSystemMessageColor(R.color.hc_legacy_placeholder_text)
                .setTimeTextColor(R.color.hc_legacy_time_text)
                .setProgressViewsColor(R.color.hc_legacy_placeholder_text)
                .setFabDownBackgroundColor(R.color.hc_legacy_fab_down_background)
                .setBrandingType(HCChatAreaTheme.Branding.DARK)
                .setAvatarTheme(avatarTheme)
                .setIncomingCodeBackgroundColor(R.color.hc_legacy_incoming_code_background_2)
                .setOutcomingCodeBackgroundColor(R.color.hc_legacy_outcoming_code_background_2)
                .setIncomingCodeTextColor(R.color.hc_legacy_incoming_code_text)
                .setOutcomingCodeTextColor(R.color.hc_legacy_incoming_code_text)
                .setIncomingBlockQuoteColor(R.color.hc_legacy_incoming_block_quote_2)
                .setOutcomingBlockQuoteColor(R.color.hc_legacy_outcoming_block_quote_2)
                .setIncomingFileTextColor(R.color.hc_legacy_white)
                .setOutcomingFileTextColor(R.color.hc_legacy_white)
                .setOutcomingFileBackgroundColor(R.color.hc_legacy_incoming_code_text)
                .setIncomingFileBackgroundColor(R.color.hc_legacy_incoming_code_text)
                .setOutcomingFileIconColor(R.color.hc_legacy_incoming_code_text)
                .setIncomingFileIconColor(R.color.hc_legacy_white)
                .setAttachmentIconsColor(R.color.hc_legacy_placeholder_background)
                .setAuthorNameColor(R.color.hc_legacy_placeholder_text)
                .build()
                .let { setChatAreaTheme(it) }

            HCMessageAreaTheme.Builder()
                .setButtonType(HCMessageAreaTheme.ButtonType.ICON)
                .setAttachmentsIcon(R.drawable.hc_legacy_attachments_icon)
                .setButtonSendBackgroundSelector(R.drawable.hc_legacy_button_send_background_selector_2)
                .setInputFieldTextColor(R.color.hc_legacy_input_field_text)
                .setInputFieldTextHintColor(R.color.hc_legacy_input_field_text_hint_2)
                .setInputOutlineColor(R.color.hc_legacy_fab_down_background)
                .setBackgroundColor(R.color.hc_legacy_background_3)
                .setMessageMenuBackgroundColor(R.color.hc_legacy_background_2)
                .setMessageMenuSummaryTextColor(R.color.hc_legacy_message_menu_summary_text)
                .setMessageMenuIconColor(R.color.hc_legacy_message_menu_summary_text)
                .setMessageMenuTextColor(R.color.hc_legacy_placeholder_text)
                .build()
                .let { setMessageAreaTheme(it) }

            // No close button drawable is set here, so the toolbar builder's default applies.
            HCToolbarAreaTheme.Builder()
                .setBackgroundColor(R.color.hc_legacy_fab_down_background)
                .setAgentsTextColor(R.color.hc_legacy_placeholder_text)
                .setStatusBarColor(R.color.hc_legacy_fab_down_background)
                .setOutlineColor(R.color.hc_legacy_background_2)
                .setBackButtonDrawableRes(R.drawable.hc_legacy_back_button_drawable)
                .setAvatarTheme(avatarTheme)
                .build()
                .let { setToolbarAreaTheme(it) }

            HCSystemAlertsTheme.Builder()
                .setToastsBackgroundColor(R.color.hc_legacy_toasts_background)
                .setToastsTextColor(R.color.hc_legacy_toasts_text)
                .setDialogsHeaderColor(R.color.hc_legacy_fab_down_background)
                .setWelcomeMessageBackgroundColor(R.color.hc_legacy_fab_down_background)
                .setWelcomeMessageTextColor(R.color.hc_legacy_placeholder_text)
                .setWarningDialogsHeaderColor(R.color.hc_legacy_warning_dialogs_header)
                .setDialogAcceptButtonTextColor(R.color.hc_legacy_placeholder_text)
                .setDialogCancelButtonTextColor(R.color.hc_legacy_placeholder_text)
                .setDialogBackgroundColor(R.color.hc_legacy_background_2)
                .setDialogMessageTextColor(R.color.hc_legacy_placeholder_text)
                .build()
                .let { setSystemAlertsTheme(it) }

            HCPreChatTheme.Builder()
                .setButtonContinueBackgroundSelector(R.drawable.hc_legacy_button_continue_background_selector)
                .setInputFieldTextColor(R.color.hc_legacy_input_field_text)
                .setInputFieldTextHintColor(R.color.hc_legacy_input_field_text_hint_2)
                .setInputFieldBackgroundDrawableRes(R.drawable.hc_legacy_input_field_background_drawable_2)
                .setBackgroundColor(R.color.hc_legacy_background_2)
                .setMessageBackgroundColor(R.color.hc_legacy_fab_down_background)
                .setMessageTextColor(R.color.hc_legacy_placeholder_text)
                .build()
                .let { setPreChatTheme(it) }

            // Unlike every other value in this palette, the color here is a literal int rather
            // than an R.color id.
            HCNotificationsTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .setColor(0xFF4D4D7F.toInt())
                .build()
                .let { setNotificationsTheme(it) }
        }

        /**
         * mainColor defaults to the same resource as the Builder's mainColor field, and only the
         * (mainColor, ...) constructor passes another value. It feeds these colors: avatar
         * placeholder background, incoming link, progress views, outgoing bubble, fab down
         * background, attachment icons, message menu icon, toolbar background and status bar, and
         * dialog header. All other colors are fixed resources.
         */
        private fun getDefaultTheme(
            type: Type,
            @ColorRes mainColor: Int = R.color.hc_legacy_main
        ) {
            // Stores the type it is given, so the same light palette can be recorded as either
            // DEFAULT or CUSTOM.
            theme = type

            // Placeholder background follows mainColor. The avatar is shared by the chat area and
            // the notifications, but not by the toolbar.
            val avatarTheme = HCAvatarTheme.Builder()
                .setPlaceholderBackgroundColor(mainColor)
                .setPlaceholderTextColor(R.color.hc_legacy_white)
                .build()

            HCChatAreaTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .setIncomingBubbleTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setOutcomingBubbleTextColor(R.color.hc_legacy_white)
                .setIncomingBubbleLinkColor(mainColor)
                .setAdditionalMessagesBackgroundColor(R.color.hc_legacy_white)
                .setOutcomingBubbleLinkColor(R.color.hc_legacy_white)
                .setSystemMessageColor(R.color.hc_legacy_system_message)
                .setTimeTextColor(R.color.hc_legacy_time_text_2)
                .setProgressViewsColor(mainColor)
                .setBackgroundColor(R.color.hc_legacy_background)
                .setIncomingBubbleColor(R.color.hc_legacy_incoming_bubble)
                .setOutcomingBubbleColor(mainColor)
                .setFabDownBackgroundColor(mainColor)
                .setBrandingType(HCChatAreaTheme.Branding.LIGHT)
                .setIncomingFileTextColor(R.color.hc_legacy_white)
                .setOutcomingFileTextColor(R.color.hc_legacy_white)
                .setOutcomingFileBackgroundColor(R.color.hc_legacy_white)
                .setIncomingFileBackgroundColor(R.color.hc_legacy_white)
                .setOutcomingFileIconColor(R.color.hc_legacy_white)
                .setIncomingFileIconColor(R.color.hc_legacy_white)
                .setAttachmentIconsColor(mainColor)
                .setIncomingCodeBackgroundColor(R.color.hc_legacy_incoming_code_background)
                .setOutcomingCodeBackgroundColor(R.color.hc_legacy_outcoming_code_background)
                .setOutcomingCodeTextColor(R.color.hc_legacy_white)
                .setIncomingCodeTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setIncomingBlockQuoteColor(R.color.hc_legacy_incoming_block_quote)
                .setOutcomingBlockQuoteColor(R.color.hc_legacy_outcoming_block_quote)
                .setAuthorNameColor(R.color.hc_legacy_incoming_bubble_text)
                .build()
                .let { setChatAreaTheme(it) }

            HCMessageAreaTheme.Builder()
                .setButtonType(HCMessageAreaTheme.ButtonType.ICON)
                .setAttachmentsIcon(R.drawable.hc_legacy_attachments_icon)
                .setButtonSendBackgroundSelector(R.drawable.hc_legacy_button_send_background_selector)
                .setBackgroundColor(R.color.hc_legacy_white)
                .setInputFieldTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setInputFieldTextHintColor(R.color.hc_legacy_input_field_text_hint)
                .setInputOutlineColor(R.color.hc_legacy_input_outline)
                .setMessageMenuBackgroundColor(R.color.hc_legacy_white)
                .setMessageMenuSummaryTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setMessageMenuIconColor(mainColor)
                .setMessageMenuTextColor(R.color.hc_legacy_incoming_bubble_text)
                .build()
                .let { setMessageAreaTheme(it) }

            // No avatar theme is set here, unlike the dark palette, so the toolbar keeps its
            // builder's default-built avatar theme rather than the shared one above.
            HCToolbarAreaTheme.Builder()
                .setBackgroundColor(mainColor)
                .setStatusBarColor(mainColor)
                .setOutlineColor(R.color.hc_legacy_white)
                .setBackButtonDrawableRes(R.drawable.hc_legacy_back_button_drawable)
                .setCloseButtonDrawableRes(R.drawable.hc_legacy_close_button_drawable)
                .build()
                .let { setToolbarAreaTheme(it) }

            HCSystemAlertsTheme.Builder()
                .setToastsBackgroundColor(R.color.hc_legacy_toasts_background_2)
                .setToastsTextColor(R.color.hc_legacy_white)
                .setWelcomeMessageBackgroundColor(R.color.hc_legacy_white)
                .setWelcomeMessageTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setWarningDialogsHeaderColor(R.color.hc_legacy_warning_dialogs_header)
                .setDialogsHeaderColor(mainColor)
                .setDialogAcceptButtonTextColor(R.color.hc_legacy_toasts_text)
                .setDialogCancelButtonTextColor(R.color.hc_legacy_toasts_text)
                .setDialogMessageTextColor(R.color.hc_legacy_toasts_text)
                .build()
                .let { setSystemAlertsTheme(it) }

            HCPreChatTheme.Builder()
                .setButtonContinueBackgroundSelector(R.drawable.hc_legacy_button_continue_background_selector_2)
                .setInputFieldTextColor(R.color.hc_legacy_incoming_bubble_text)
                .setInputFieldTextHintColor(R.color.hc_legacy_input_field_text_hint)
                .setInputFieldBackgroundDrawableRes(R.drawable.hc_legacy_input_field_background_drawable)
                .setBackgroundColor(R.color.hc_legacy_background)
                .setMessageBackgroundColor(R.color.hc_legacy_white)
                .setMessageTextColor(R.color.hc_legacy_incoming_bubble_text)
                .build()
                .let { setPreChatTheme(it) }

            // Only the avatar theme is set. The notification color stays at its builder default.
            HCNotificationsTheme.Builder()
                .setAvatarTheme(avatarTheme)
                .build()
                .let { setNotificationsTheme(it) }
        }

        /**
         * Each setter returns this Builder for chaining. Calling one after a palette constructor
         * overrides that one area while the rest of the palette stays.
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
         * Each call creates a new HCTheme, but the area objects are passed by reference. Two
         * themes built from one builder therefore share their areas, and the later invalidate
         * decides the areas' flags.
         */
        fun build(): HCTheme = HCTheme(this)
    }

    companion object
}
