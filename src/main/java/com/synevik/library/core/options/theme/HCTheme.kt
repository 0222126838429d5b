package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * The chat's look: one theme per screen area, and the main colour that the areas take when it is
 * custom. Colours are colour values (not resource ids), as in the area themes.
 */
@Keep
class HCTheme private constructor(builder: Builder) {

    val type: Type = builder.type

    @ColorInt
    val mainColor: Int = builder.mainColor
    val shouldPaintIconsAutomatically: Boolean = builder.shouldPaintIconsAutomatically
    val chatArea: HCChatAreaTheme = builder.chatAreaTheme
    val messageArea: HCMessageAreaTheme = builder.messageAreaTheme
    val toolbarArea: HCToolbarAreaTheme = builder.toolbarAreaTheme
    val systemAlerts: HCSystemAlertsTheme = builder.systemAlerts
    val preChatTheme: HCPreChatTheme = builder.preChatTheme
    val notifications: HCNotificationsTheme = builder.notificationsTheme

    init {
        invalidate()
    }

    /** Writes the main-colour state into each area theme. */
    fun invalidate() {
        listOf(chatArea, messageArea, toolbarArea, systemAlerts, preChatTheme, notifications).forEach { item ->
            item.usesCustomMainColor = usesCustomMainColor()
            if (usesCustomMainColor()) {
                item.customMainColor = mainColor
            }
        }
    }

    /** True when the theme was built from a main colour. */
    fun usesCustomMainColor(): Boolean = type == Type.CUSTOM

    @Keep
    enum class Type {
        DEFAULT, DARK, CUSTOM
    }

    /** Colours of a card with a title and a description. */
    data class CardTitleDescriptionTheme(
        @ColorInt val titleColor: Int,
        @ColorInt val titleAccentColor: Int,
        @ColorInt val descriptionColor: Int,
        @ColorInt val backgroundColor: Int
    )

    @Keep
    class Builder() {
        var type: Type = Type.DEFAULT
            private set

        @ColorInt
        var mainColor: Int = DEFAULT_MAIN_COLOR
            private set
        var shouldPaintIconsAutomatically: Boolean = true
            private set
        var chatAreaTheme: HCChatAreaTheme = HCChatAreaTheme.Builder().build()
            private set
        var messageAreaTheme: HCMessageAreaTheme = HCMessageAreaTheme.Builder().build()
            private set
        var toolbarAreaTheme: HCToolbarAreaTheme = HCToolbarAreaTheme.Builder().build()
            private set
        var systemAlerts: HCSystemAlertsTheme = HCSystemAlertsTheme.Builder().build()
            private set
        var preChatTheme: HCPreChatTheme = HCPreChatTheme.Builder().build()
            private set
        var notificationsTheme: HCNotificationsTheme = HCNotificationsTheme.Builder().build()
            private set

        /** A custom theme around the given main colour. */
        @JvmOverloads
        constructor(@ColorInt mainColor: Int, shouldPaintIconsAutomatically: Boolean = true) : this() {
            this.type = Type.CUSTOM
            this.mainColor = mainColor
            this.shouldPaintIconsAutomatically = shouldPaintIconsAutomatically
        }

        constructor(type: Type) : this() {
            this.type = type
        }

        fun setChatAreaTheme(theme: HCChatAreaTheme) = apply { chatAreaTheme = theme }

        fun setMessageAreaTheme(theme: HCMessageAreaTheme) = apply { messageAreaTheme = theme }

        fun setToolbarAreaTheme(theme: HCToolbarAreaTheme) = apply { toolbarAreaTheme = theme }

        fun setSystemAlertsTheme(theme: HCSystemAlertsTheme) = apply { systemAlerts = theme }

        fun setPreChatTheme(theme: HCPreChatTheme) = apply { preChatTheme = theme }

        fun setNotificationsTheme(theme: HCNotificationsTheme) = apply { notificationsTheme = theme }

        fun build(): HCTheme = HCTheme(this)
    }

    companion object {
        private const val DEFAULT_MAIN_COLOR = 0xFF4C82F8.toInt()

        /** A theme of the given type, set up by [block]. */
        fun build(type: Type, block: (Builder) -> Unit): HCTheme = Builder(type).apply(block).build()
    }
}
