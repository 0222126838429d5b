/*
 * Navigation action that carries a ListeningExercise as a serializable extra; toIntent writes it
 * and fromIntent reads it back under the same key.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

object FromClassroomToListeningExercise : NavAction("action.classroom.FromClassroomToListeningExercise") {

    fun toIntent(le: ListeningExercise): Intent {
        return buildIntent().putExtra("DATA_LE", le)
    }

    fun fromIntent(intent: Intent): ListeningExercise {
        // Throws if the extra is absent or of another type.
        return intent.getSerializableExtra("DATA_LE") as ListeningExercise
    }
}
