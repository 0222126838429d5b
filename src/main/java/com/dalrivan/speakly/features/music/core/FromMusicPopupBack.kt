/*
 * Navigation action for leaving the music popup, carrying where the popup was opened from as a
 * string extra.
 */
package com.dalrivan.speakly.features.music.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromMusicPopupBack : NavAction("action.music.FromMusicPopupBack") {
    private const val KEY_OPENED_FROM = "DATA_OPENED_FROM"

    /**
     * The extra must be present, because a missing one makes the !! throw.
     */
    fun getOpenedFrom(intent: Intent): String {
        return intent.getStringExtra(KEY_OPENED_FROM)!!
    }

    fun createIntent(openedFrom: String): Intent {
        return buildIntent().putExtra(KEY_OPENED_FROM, openedFrom)
    }
}
