/*
 * Returns the captured fragment on every call, for code that expects a function supplying a
 * Fragment.
 */
package com.synevik.library.ui.screens.chat

import androidx.fragment.app.Fragment

internal class HcChatFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
