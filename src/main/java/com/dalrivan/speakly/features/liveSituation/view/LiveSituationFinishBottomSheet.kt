/*
 * Shows a bottom sheet with three clickable rows and an optional group. Each row dismisses the
 * sheet and then calls one method of an optional listener. The group's visibility comes from a
 * flag that is read once, when the view is created.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationFinishBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class LiveSituationFinishBottomSheet :
    BaseBottomSheetDialog<FragmentLiveSituationFinishBinding>(FragmentLiveSituationFinishBinding::inflate) {

    /**
     * Row mapping: dividerSecond calls the primary action, dividerThird the secondary and
     * dividerFourth the tertiary.
     */
    interface ClickListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onTertiaryAction()
    }

    var clickListener: ClickListener? = null

    private var hidePracticeOtherExercise: Boolean = false

    /**
     * The flag is read only in onViewCreated, so call this before the view exists; a later call
     * leaves the shown group unchanged until the view is recreated.
     */
    fun setHidePracticeOtherExercise(hide: Boolean) {
        hidePracticeOtherExercise = hide
    }

    private fun setupListeners() {
        binding.dividerSecond.setOnClickAction {
            dismiss()
            clickListener?.onPrimaryAction()
        }
        binding.dividerFourth.setOnClickAction {
            dismiss()
            clickListener?.onTertiaryAction()
        }
        binding.dividerThird.setOnClickAction {
            dismiss()
            clickListener?.onSecondaryAction()
        }
    }

    private fun updatePracticeOtherExerciseVisibility() {
        binding.groupPracticeOtherExercise.visibility =
            if (!hidePracticeOtherExercise) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updatePracticeOtherExerciseVisibility()
        setupListeners()
    }
}
