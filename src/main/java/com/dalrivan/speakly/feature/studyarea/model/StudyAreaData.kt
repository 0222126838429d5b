/*
 * A mutable, Serializable holder for an exercise, its content, symbols and settings, with every
 * field starting as null. It does not override equals or hashCode, so two instances compare by
 * identity.
 */
package com.dalrivan.speakly.feature.studyarea.model

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklymodel.Symbols
import java.io.Serializable

class StudyAreaData : Serializable {
    var exercise: Exercise? = null
    var exerciseContent: ExerciseContent? = null
    var symbols: Symbols? = null
    var settings: Settings? = null
}
