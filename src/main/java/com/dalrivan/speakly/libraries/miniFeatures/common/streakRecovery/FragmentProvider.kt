/*
 * Wraps one fragment as a function that returns it on every call.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
