/*
 * Wraps the generated binding's three-argument inflate in a singleton function object, so the
 * layout binding can be passed wherever an inflater-to-binding function is expected.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationBinding

internal object LiveSituationFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveSituationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLiveSituationBinding {
        return FragmentLiveSituationBinding.inflate(inflater, parent, attachToParent)
    }
}
