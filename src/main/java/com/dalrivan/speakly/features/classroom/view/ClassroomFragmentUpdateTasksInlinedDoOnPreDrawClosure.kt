/*
 * Runnable that fits the zero-task content to the screen and then clears the card content's
 * padding.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.View
import androidx.core.view.setPadding
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentClassroomBinding

class ClassroomFragmentUpdateTasksInlinedDoOnPreDrawClosure(
    private val view: View,
    private val fragment: ClassroomFragment
) : Runnable {

    //region Override Methods.
    override fun run() {
        fragment.fitZeroTaskToScreen()
        // Runs after fitZeroTaskToScreen; setPadding(0) zeroes all four sides.
        binding.cardContent.setPadding(0)
    }
    //endregion Override Methods.

    //region Accessible Properties.
    private val binding: FragmentClassroomBinding
        get() = fragment.binding
    //endregion Accessible Properties.
}
