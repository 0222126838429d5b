/*
 * Fades in the fragment's second image, then its first, over 300 ms each when invoked.
 */
package com.dalrivan.speakly.features.studyArea.view

import com.dalrivan.speakly.features.studyArea.view.databinding.FragmentStudyAreaBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults

internal class StudyAreaFragmentSetUpObservablesClosure11x1(private val fragment: StudyAreaFragment) : () -> Unit {

    /**
     * Looked up through the fragment on each access rather than captured, so invoke uses whatever
     * binding the fragment holds at that moment.
     */
    private val binding: FragmentStudyAreaBinding
        get() = fragment.binding

    override fun invoke() {
        animateContentIn()
    }

    private fun animateContentIn() {
        binding.secondImage.fadeInWithDefaults(300L)
        binding.firstImage.fadeInWithDefaults(300L)
    }
}
