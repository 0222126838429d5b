/*
 * Wraps a fragment in a function object whose invoke returns that same fragment.
 */
package com.dalrivan.speakly.features.settings.view

import androidx.fragment.app.Fragment

class AccountFragmentSpecialInlinedUiViewModelClosure1x1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
