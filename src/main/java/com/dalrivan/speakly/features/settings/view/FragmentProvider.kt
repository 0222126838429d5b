/*
 * Wraps a fragment as a no-argument function returning that same instance.
 */
package com.dalrivan.speakly.features.settings.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
