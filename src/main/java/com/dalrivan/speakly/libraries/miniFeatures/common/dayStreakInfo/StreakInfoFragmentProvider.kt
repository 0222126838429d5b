/*
 * Function object that returns the fragment it was constructed with, unchanged.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import androidx.fragment.app.Fragment

class StreakInfoFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
