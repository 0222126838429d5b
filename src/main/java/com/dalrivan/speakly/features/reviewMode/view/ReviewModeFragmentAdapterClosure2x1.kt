/*
 * Acts as a no-argument callback that flips the visibility of the fragment's grammar layout,
 * reading the binding from the fragment again on every call instead of keeping it.
 */
package com.dalrivan.speakly.features.reviewMode.view

import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewModeBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.toggleVisibility

internal class ReviewModeFragmentAdapterClosure2x1(private val fragment: ReviewModeFragment) : () -> Unit {
    private val binding: FragmentReviewModeBinding
        get() = fragment.binding

    override fun invoke() {
        refreshView()
    }

    fun refreshView() {
        binding.grammarLayout.toggleVisibility()
    }
}
