/*
 * Acts as a zero-argument supplier that returns the same captured fragment on every call.
 */
package com.dalrivan.speakly.features.onboarding.view

import androidx.fragment.app.Fragment

class StartTrialFragmentSpecialInlinedUiViewModelClosure1x1(private val fragment: Fragment) : () -> Fragment by { fragment }
