/*
 * Turns the generated view-binding inflater for the practice screen into a plain function value,
 * so any code that takes a (LayoutInflater, ViewGroup?, Boolean) factory can build this binding.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationPracticeBinding

internal object LiveSituationPracticeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveSituationPracticeBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLiveSituationPracticeBinding =
            FragmentLiveSituationPracticeBinding.inflate(inflater, parent, attachToParent)
}
