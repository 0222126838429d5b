/*
 * Wraps the generated view binding's inflate call as a function object that takes an inflater, an
 * optional parent and an attach flag, and returns the study-area fragment's binding.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.studyArea.view.databinding.FragmentStudyAreaBinding

internal object StudyAreaFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStudyAreaBinding {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentStudyAreaBinding {
        return inflateBinding(layoutInflater, container, attachToParent)
    }

    /**
     * Passing attachToParent as true adds the inflated root to container; false returns the root
     * unattached so the caller can place it.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentStudyAreaBinding {
        return FragmentStudyAreaBinding.inflate(inflater, container, attachToParent)
    }
}
