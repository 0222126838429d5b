/*
 * Navigation action that opens the level test. It stores the StartFrom value as a serializable
 * extra under START_FROM and reads it back with a cast.
 */
package com.dalrivan.speakly.features.levelTest.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLevelTest : NavAction("action.levelTest.ToLevelTest") {
    const val START_FROM = "START_FROM"
    fun getStartFrom(intent: Intent): LevelTestFeatureController.StartFrom {
        // The cast is to a non-null type, so an intent without this extra throws here. Build the
        // intent with createIntent.
        return intent.getSerializableExtra(START_FROM) as LevelTestFeatureController.StartFrom
    }

    fun createIntent(startFrom: LevelTestFeatureController.StartFrom): Intent {
        return buildIntent()
            .putExtra(START_FROM, startFrom)
    }
}
