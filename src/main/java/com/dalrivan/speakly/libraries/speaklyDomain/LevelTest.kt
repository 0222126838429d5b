/*
 * Open, serializable holder that pairs a study status with an optional current exercise.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

open class LevelTest(
    var status: StudyStatus,
    var exercise: LevelTestExercise?,
) : Serializable
