/*
 * Maps each first-time info card to the preference key that holds its state. FirstWriteCard and
 * FirstSpeakCard share one key, so writing either one affects both.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.infoCards

enum class InfoCardCase(val prefKey: String) {
    FirstNewWordCard("info_card.1st_nwc"),
    FirstWriteCard("info_card.1st_write_or_speak_card"),
    FirstSpeakCard("info_card.1st_write_or_speak_card"),
    ;
}
