package com.dalrivan.speakly.libraries.miniFeatures.common.links

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls

/**
 * For the old explore controller: the website page about the daily listing,
 * in the user's language, like the program's SpeaklyLanguage.links.
 */
class LanguageLinks(val dailyListing: String)

fun speaklyLanguageLinks(language: SpeaklyLanguage) =
    LanguageLinks(dailyListing = SpeaklyWebUrls.localizedUrl("https://www.exampleapp.example/", language.code, "daily-listing"))
