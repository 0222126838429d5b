/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.dalrivan.speakly.features.studyArea.view

import androidx.fragment.app.Fragment

class StudyAreaFragmentOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
