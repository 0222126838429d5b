/*
 * Serializable answer flag that reads as incorrect until it is set to true.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

class LevelTestExerciseStatus : Serializable {
    var isAnswerCorrect: Boolean = false
}
