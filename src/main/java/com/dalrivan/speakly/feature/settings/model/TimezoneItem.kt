/*
 * Pairs a timezone's display label with its offset, held as an Int.
 */
package com.dalrivan.speakly.feature.settings.model

data class TimezoneItem(
    val name: String,
    val offset: Int // в секундах
)
