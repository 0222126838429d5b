/*
 * Enum pairing each constant with its API string.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class CommunityPracticeWith(
    val apiValue: String,
) {
    WOMEN("women"),
    MEN("men"),
    EVERYONE("everyone");

    companion object {
        /**
         * Case-sensitive lookup; null or unknown values like "WOMEN" fall back to EVERYONE.
         */
        fun fromApiValue(value: String?): CommunityPracticeWith =
            entries.firstOrNull { it.apiValue == value } ?: EVERYONE
    }
}
