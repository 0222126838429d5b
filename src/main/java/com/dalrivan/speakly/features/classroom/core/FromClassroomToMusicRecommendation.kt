/*
 * Navigation action that carries one Exercise as a serializable extra; fromIntent recovers what
 * toIntent stored under the same key.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

object FromClassroomToMusicRecommendation : NavAction(
    "action.classroom.FromClassroomToMusicRecommendation"
) {
    fun fromIntent(intent: Intent): Exercise {
        // An intent without this extra makes the cast throw.
        return intent.getSerializableExtra("DATA_EXERCISE") as Exercise
    }

    fun toIntent(exercise: Exercise): Intent {
        return buildIntent().putExtra("DATA_EXERCISE", exercise)
    }
}
