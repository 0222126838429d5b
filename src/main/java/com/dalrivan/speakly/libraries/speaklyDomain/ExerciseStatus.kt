/*
 * Mutable answer result that stays false until something marks the answer correct.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

class ExerciseStatus : Serializable {
    var isAnswerCorrect: Boolean = false
}
