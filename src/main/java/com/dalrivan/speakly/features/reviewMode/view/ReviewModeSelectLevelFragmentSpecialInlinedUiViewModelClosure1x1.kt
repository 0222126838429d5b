/*
 * Wraps a fragment in a function object whose call returns that same fragment.
 */
package com.dalrivan.speakly.features.reviewMode.view

import androidx.fragment.app.Fragment

class ReviewModeSelectLevelFragmentSpecialInlinedUiViewModelClosure1x1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
