/*
 * Wraps the generated binding's inflate call as a stateless function object that a fragment calls
 * to build its view binding.
 */
package com.dalrivan.speakly.features.debug.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugStudyCardsBinding

internal object DebugStudyCardsFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugStudyCardsBinding {
    /**
     * All three arguments pass straight through; attachToRoot decides whether the inflated root is
     * added to parent.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentDebugStudyCardsBinding.inflate(layoutInflater, parent, attachToRoot)
}
