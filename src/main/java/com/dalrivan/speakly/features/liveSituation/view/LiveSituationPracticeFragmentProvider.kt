/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.dalrivan.speakly.features.liveSituation.view

import androidx.fragment.app.Fragment

class LiveSituationPracticeFragmentProvider(
        private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
