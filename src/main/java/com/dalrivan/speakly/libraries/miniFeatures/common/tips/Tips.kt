/*
 * Declares the tip hooks: exercise start, finish, change and update, plus a reset. It also
 * declares mightTriggerTips, which takes an activity, a fragment and the tip cases with their
 * highlight views, and returns a Boolean.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

/**
 * Every exercise hook takes the exercise shown (FancyTips counts them).
 */
interface Tips {
    fun onExerciseStarted(exercise: Exercise)

    fun onExerciseFinished(exercise: Exercise)

    /**
     * Because highlights comes after the defaulted timeout, a caller that leaves out timeout must
     * pass highlights by name.
     */
    fun mightTriggerTips(
        activity: Activity,
        fragment: Fragment,
        timeout: Long = 0, highlights: Array<TipCaseWithHighlight>,
        function: () -> Unit = {},
    ): Boolean

    fun onExerciseChanged(exercise: Exercise)

    fun onExerciseUpdated(exercise: Exercise)

    fun reset()
}
