/*
 * Turns the generated view-binding inflater for the summary screen into a plain function value, so
 * any code that takes a (LayoutInflater, ViewGroup?, Boolean) factory can build this binding.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationSummaryBinding

internal object LiveSituationSummaryFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveSituationSummaryBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLiveSituationSummaryBinding =
            FragmentLiveSituationSummaryBinding.inflate(inflater, parent, attachToParent)
}
