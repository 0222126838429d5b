/*
 * Wraps a fixed fragment as a no-argument function that returns that same fragment on every call.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
