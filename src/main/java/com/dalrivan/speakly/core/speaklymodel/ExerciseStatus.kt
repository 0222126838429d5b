/*
 * Mutable exercise status; the answer counts as incorrect until set.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

class ExerciseStatus : Serializable {
    var isAnswerCorrect: Boolean = false
}
