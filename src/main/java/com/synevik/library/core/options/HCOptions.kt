/*
 * Holds SDK configuration built through the nested Builder, whose private fields carry every
 * default. The private constructor reads each Builder getter, so any option not set keeps the
 * Builder's value. Unset options default to the ERROR log level, the built-in MIME type list, a
 * DEFAULT-type theme, a pre-chat form built with no settings, localized article preview off, and
 * no locale, chat view type or legacy theme. preChatData gives the form's items without a null
 * check at the call site.
 */
package com.synevik.library.core.options

import android.util.Log
import androidx.annotation.Keep
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.core.options.design.HCTheme as LegacyHCTheme

@Keep
data class HCOptions(
    val fileMimeTypes: List<String>?,
    val preChatFormSettings: HCPreChatForm?,
    val isArticlesLocalizedPreviewEnabled: Boolean,
    val chatViewType: HcChatViewType? = null,
    val locale: String? = null,
    val theme: HCTheme,
    val logLevel: Int = Log.ERROR,
    val themeLegacy: LegacyHCTheme?
) {
    private constructor(builder: Builder) : this(
        fileMimeTypes = builder.getFileMimeTypes(),
        preChatFormSettings = builder.getPreChatFormSettings(),
        isArticlesLocalizedPreviewEnabled = builder.isArticlesLocalizedPreviewEnabled(),
        chatViewType = builder.chatViewType,
        locale = builder.getLocale(),
        theme = builder.getTheme(),
        logLevel = builder.getLogLevel(),
        themeLegacy = builder.getThemeLegacy())

    /**
     * Falls back to an empty list when no form settings are present or their data is null; the
     * primary constructor permits a null form even though the Builder always supplies one.
     */
    val preChatData: List<PreChatItem>
        get() {
            return preChatFormSettings?.data ?: listOf()
        }

    @Keep
    class Builder {
        private var logLevel: Int = Log.ERROR
    
        /**
         * toList makes a separate list, so the shared default array is never handed out to
         * callers.
         */
        private var fileMimeTypes: List<String> = defaultMimeTypes.toList()
        var chatViewType: HcChatViewType? = null
    
        private var locale: String? = null
        private var theme: HCTheme = HCTheme.Builder(HCTheme.Type.DEFAULT).build()
        private var preChatFormSettings: HCPreChatForm = HCPreChatForm.Builder().build()
        private var isArticlesLocalizedPreviewEnabled: Boolean = false
        private var themeLegacy: LegacyHCTheme? = null
        fun getFileMimeTypes() = fileMimeTypes
        fun getLocale() = locale
        fun getLogLevel() = logLevel
        fun getPreChatFormSettings() = preChatFormSettings
        fun getTheme() = theme
        fun getThemeLegacy() = themeLegacy
        fun isArticlesLocalizedPreviewEnabled() = isArticlesLocalizedPreviewEnabled

        /**
         * This option is used to enable preview of localized version for global articles.
         *
         * Default value is set to **false**.
         */
        fun setArticlesLocalizedPreviewEnabled(enabled: Boolean) = apply {
            isArticlesLocalizedPreviewEnabled = enabled
        }

        fun setChatViewType(chatViewType: HcChatViewType) = apply {
            this.chatViewType = chatViewType
        }

        fun setLocale(locale: String?) = apply {
            this.locale = locale
        }

        fun setLogLevel(value: Int) = apply {
            // The range 2..7 spans android.util.Log's VERBOSE through ASSERT constants. For
            // example, Log.DEBUG (3) passes, while 8 throws IllegalArgumentException and leaves
            // the previous level in place.
            require(value in 2..7) { "Invalid log level: $value" }
            logLevel = value
        }

        /**
         * This option is used to specify a list of MIME types for file attachments.
         */
        fun setMimeTypes(mimeTypes: Array<String>) = apply {
            // Replaces the default list entirely instead of adding to it; an empty array leaves no
            // allowed types.
            fileMimeTypes = mimeTypes.toList()
        }

        /**
         * This option is used to customize pre-chat form.
         *
         * Please refer to [HCPreChatForm] to learn more.
         */
        fun setPreChatForm(formSettings: HCPreChatForm) = apply {
            preChatFormSettings = formSettings
        }

        /**
         * Method for apply theme settings to whole SDK.
         *
         * Please refer to [HCTheme] to learn more.
         */
        fun setTheme(theme: HCTheme) = apply {
            this.theme = theme
        }

        /**
         * Stores the legacy theme in a separate field, so it does not replace the current theme.
         */
        @Deprecated("")
        fun setTheme(theme: LegacyHCTheme) = apply {
            themeLegacy = theme
        }

        fun build(): HCOptions {
            return HCOptions(this)
        }
    }

    companion object {
        /**
         * Callers only ever reach this array through the toList copy made in each new Builder.
         */
        private val defaultMimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf",
            "application/zip",
            "application/vnd.android.package-archive"
        )

        @JvmStatic
        fun createDefault(): HCOptions {
            // Sets the same DEFAULT-type theme the Builder already starts with, so every other
            // option keeps its Builder default.
            return Builder().setTheme(HCTheme.Builder(HCTheme.Type.DEFAULT).build()).build()
        }
    }
}
