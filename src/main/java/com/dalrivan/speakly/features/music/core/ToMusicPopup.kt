package com.dalrivan.speakly.features.music.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation

/**
 * The popup's controller reads the recommendation under DATA_MR and the opening screen (a
 * MusicPopupOpenedFrom name) under DATA_OPENED_FROM from the activity's extras.
 */
object ToMusicPopup : NavAction("action.music.ToMusicPopup") {
    private const val KEY_MUSIC_RECOMMENDATION = "DATA_MR"
    private const val KEY_OPENED_FROM = "DATA_OPENED_FROM"

    fun createIntent(musicRecommendation: MusicRecommendation, openedFrom: String): Intent {
        return buildIntent()
            .putExtra(KEY_MUSIC_RECOMMENDATION, musicRecommendation)
            .putExtra(KEY_OPENED_FROM, openedFrom)
    }
}
