/*
 * Exposes the generated binding's inflate method as a function object, so it can be passed
 * wherever a three-argument inflater function is expected.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingStartTrialBinding

internal object StartTrialFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingStartTrialBinding
by FragmentOnboardingStartTrialBinding::inflate
