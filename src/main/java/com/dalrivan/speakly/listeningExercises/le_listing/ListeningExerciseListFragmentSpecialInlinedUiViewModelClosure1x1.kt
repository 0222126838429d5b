/*
 * A function object that returns the fragment it was constructed with each time it is invoked.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import androidx.fragment.app.Fragment

class ListeningExerciseListFragmentSpecialInlinedUiViewModelClosure1x1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
