/*
 * Navigation action toward the live situation list; it packs the current and preselected levels
 * into two serializable extras and unpacks them into a Data pair.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

object FromClassroomToLiveSituationList : NavAction(
    "action.classroom.FromClassroomToLiveSituationList"
) {

    data class Data(
        val currentLevel: SpeaklyLevel,
        val preselectedLevel: SpeaklyLevel
    )

    fun toIntent(
        currentLevel: SpeaklyLevel,
        preselectedLevel: SpeaklyLevel
    ): Intent {
        /**
         * Keys here must stay identical to those read in fromIntent.
         */
        return buildIntent()
            .putExtra("DATA_CURRENT_LEVEL", currentLevel)
            .putExtra("DATA_PRESELECTED_LEVEL", preselectedLevel)
    }

    fun fromIntent(intent: Intent): Data {
        // Either cast throws if its extra is missing or holds another type.
        val currentLevel = intent.getSerializableExtra("DATA_CURRENT_LEVEL") as SpeaklyLevel
        val preselectedLevel = intent.getSerializableExtra("DATA_PRESELECTED_LEVEL") as SpeaklyLevel
        return Data(
            currentLevel = currentLevel,
            preselectedLevel = preselectedLevel
        )
    }
}
