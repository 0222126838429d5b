/*
 * Inflates the classroom fragment's view binding from an inflater, an optional parent and an
 * attach flag, shaped as a three-argument function so it can be handed to code expecting an
 * inflate callback.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentClassroomBinding

internal object ClassroomFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentClassroomBinding {

    //region Type Methods.
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentClassroomBinding {
        // With attachToParent true, view binding adds the inflated root to parent, so parent must
        // then be non-null; with false, parent only supplies layout parameters.
        return FragmentClassroomBinding.inflate(inflater, parent, attachToParent)
    }
    //endregion Type Methods.

    //region Override Methods.
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentClassroomBinding {
        return inflateBinding(inflater, parent, attachToParent)
    }
    //endregion Override Methods.
}
