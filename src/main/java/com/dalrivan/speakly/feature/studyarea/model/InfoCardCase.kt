package com.dalrivan.speakly.feature.studyarea.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Info cards shown once before the first card of a kind; each key holds true while the card may
 * still be shown (a missing key reads as true). FirstWriteCard and FirstSpeakCard share one key.
 */
enum class InfoCardCase(val key: Preferences.Key<Boolean>) {
    FirstNewWordCard(booleanPreferencesKey("info_card:1st_nwc")),
    FirstWriteCard(booleanPreferencesKey("info_card:1st_write_or_speak_card")),
    FirstSpeakCard(booleanPreferencesKey("info_card:1st_write_or_speak_card")),
    ;
}
