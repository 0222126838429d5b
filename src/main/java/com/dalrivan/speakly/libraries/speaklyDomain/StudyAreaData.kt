/*
 * Mutable holder for an exercise, its content, symbols and settings, each null until assigned.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

class StudyAreaData : Serializable {
    var exercise: Exercise? = null
    var exerciseContent: ExerciseContent? = null
    var symbols: Symbols? = null
    var settings: Settings? = null
}
