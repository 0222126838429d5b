/*
 * A function object that returns, on every call, the fragment it was built with.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
