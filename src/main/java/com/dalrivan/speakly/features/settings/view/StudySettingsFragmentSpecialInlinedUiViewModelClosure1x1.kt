/*
 * Wraps a fragment as a zero-argument function returning that same fragment.
 */
package com.dalrivan.speakly.features.settings.view

import androidx.fragment.app.Fragment

class StudySettingsFragmentSpecialInlinedUiViewModelClosure1x1(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
