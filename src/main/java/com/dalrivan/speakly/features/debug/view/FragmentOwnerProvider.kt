/*
 * A function object that returns its wrapped fragment on every call, which serves as the view
 * model store owner.
 */
package com.dalrivan.speakly.features.debug.view

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
