/*
 * Bottom sheet with three clickable rows, each dismissing the sheet and then reporting to an
 * optional ClickListener. A flag read once when the view is created decides whether the
 * practice-other group shows.
 */
package com.dalrivan.speakly.listeningExercises

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dalrivan.speakly.databinding.FragmentListeningExerciseFinishBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ListeningExerciseFinishBottomSheet : BaseBottomSheetDialog<FragmentListeningExerciseFinishBinding>(
    FragmentListeningExerciseFinishBinding::inflate
){

    /**
     * Read only in onViewCreated, so set it before the sheet is shown; changing it later does not
     * update the visible group.
     */
    var hidePracticeOtherExercise = false
    /**
     * When null, clicks still dismiss the sheet but notify nobody.
     */
    var clickListener : ClickListener? = null

    interface ClickListener {
        fun onPrimaryClick()
        fun onNextClick()
        fun onPracticeOtherClick()
    }

    private fun setupListeners() {
        binding.apply {
            secondDivider.setOnClickAction {
                // Dismiss runs before the callback, so the listener acts after the sheet has
                // started closing.
                dismiss()
                clickListener?.onPrimaryClick()
            }

            // fourthDivider maps to onPracticeOtherClick and thirdDivider to onNextClick, not in
            // divider order.
            fourthDivider.setOnClickAction {
                dismiss()
                clickListener?.onPracticeOtherClick()
            }

            thirdDivider.setOnClickAction {
                dismiss()
                clickListener?.onNextClick()
            }
        }
    }

    private fun updateGroupVisibility() {
        binding.groupPracticeOtherExercise.isVisible = !hidePracticeOtherExercise
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps use the binding, so they come after the super call.
        updateGroupVisibility()
        setupListeners()
    }

}
