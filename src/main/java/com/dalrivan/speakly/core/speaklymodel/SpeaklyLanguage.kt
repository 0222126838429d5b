/*
 * Maps each supported language to a short code and its locale tags, and resolves a stored code
 * back to a language.
 */
package com.dalrivan.speakly.core.speaklymodel

enum class SpeaklyLanguage(val code: String, val localeCodes: List<String>) {
    ENGLISH("en", listOf("en-US")),
    ESTONIAN("et", listOf("et")),
    FINNISH("fi", listOf("fi-FI")),
    LATVIAN("lv", listOf("lv")),
    LITHUANIAN("lt", listOf("lt")),
    RUSSIAN("ru", listOf("ru")),
    POLISH("pl", listOf("pl")),
    SPANISH("es", listOf("es-ES")),
    FRENCH("fr", listOf("fr-FR")),
    GERMAN("de", listOf("de-DE")),
    ITALIAN("it", listOf("it-IT")),
    SLOVENIAN("sl", listOf("sl")),
    CZECH("cs", listOf("cs")),
    BRAZILIAN_PORTUGUESE("br", listOf("pt-BR")),
    NORWEGIAN("no", listOf("no-NO")),
    TURKISH("tr", listOf("tr")),
    BAHASA_INDONESIA("id", listOf("id")),
    UKRAINIAN("ukr", listOf("ukr")),
    UK_ENGLISH("en-uk", listOf("en-UK")),
    SWEDISH("se", listOf("sv-SE"));

    companion object {
        fun findBy(code: String?): SpeaklyLanguage {
            // Matching uses code only, exactly and case-sensitively, so "br" finds
            // BRAZILIAN_PORTUGUESE but "pt" does not. A null or unknown code falls back to
            // ENGLISH.
            return values().find { it.code == code } ?: ENGLISH
        }
    }
}
