package com.dalrivan.speakly.core.speaklymodel

/**
 * Website pages opened from the app, in the language of the page.
 */
class SpeaklyLanguageLinks(val wordStatsInfo: String, val addWords: String)

private const val WEBSITE_URL = "https://www.exampleapp.example/"

/** Unsupported languages fall back to the English pages, as in [SpeaklyWebUrls]. */
val SpeaklyLanguage.links: SpeaklyLanguageLinks
    get() = SpeaklyLanguageLinks(
        wordStatsInfo = SpeaklyWebUrls.localizedUrl(WEBSITE_URL, code, "methodology"),
        addWords = SpeaklyWebUrls.localizedUrl(WEBSITE_URL, code, "add-words")
    )
