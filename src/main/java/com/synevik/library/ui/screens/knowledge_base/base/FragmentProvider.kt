/*
 * Exposes a fixed fragment as a no-argument function that returns that instance.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
