/*
 * Returns the wrapped fragment as the view-model owner on each invoke, through the overridable
 * onProvideViewModelOwner.
 */
package com.dalrivan.speakly.features.wordbank.view

import androidx.fragment.app.Fragment

open class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    open fun onProvideViewModelOwner(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return onProvideViewModelOwner()
    }
}
