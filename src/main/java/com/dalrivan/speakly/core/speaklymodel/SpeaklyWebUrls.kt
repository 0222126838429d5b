package com.dalrivan.speakly.core.speaklymodel

/**
 * Helpers to build localized Speakly website URLs.
 */
object SpeaklyWebUrls {

    /**
     * Path segments appended after the language folder by localizedUrl.
     */
    const val TERMS_OF_USE = "terms-of-use"
    const val PRIVACY_POLICY = "privacy-policy"
    const val COMMUNITY_GUIDELINES = "community-guidelines"

    /**
     * Supported locales. Any other locale falls back to English.
     */
    private val SUPPORTED_LANGS = setOf("en", "ru", "cs", "de", "et", "es", "fr", "lv", "lt", "fi", "pl", "sl", "br")
    private const val FALLBACK_LANG = "en"

    /** `${baseWebUrl}${lang}/` with a fallback to English for unsupported locales. */
    fun localizedBaseUrl(baseWebUrl: String, blangCode: String?): String {
        // A null or unsupported code falls back to English.
        val lang = blangCode?.takeIf { it in SUPPORTED_LANGS } ?: FALLBACK_LANG
        return "${baseWebUrl}${lang}/"
    }

    /** Builds `${baseWebUrl}${lang}/${path}` with a fallback to English for unsupported locales. */
    fun localizedUrl(baseWebUrl: String, blangCode: String?, path: String): String =
        localizedBaseUrl(baseWebUrl, blangCode) + path
}
