/*
 * Shows a bottom sheet with three options, two of them in groups whose visibility comes from the
 * firstVisible and secondVisible flags. The flags are read once in onViewCreated, so the host must
 * set them before the dialog is shown, and later changes leave an existing view alone. Each option
 * notifies the listener, if any, and dismisses, while imageFourth only dismisses.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentWhichWordReviewBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState

class WhichWordsReviewDialog : BaseBottomSheetDialog<FragmentWhichWordReviewBinding>(
        FragmentWhichWordReviewBinding::inflate
) {

    /**
     * These are plain properties, not saved state, so an instance the system recreates starts with
     * a null listener and both flags false.
     */
    var listener: ClickListener? = null
    var firstVisible = false
    var secondVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flags default to false, so unless the host sets them each group receives
        // setVisibleState(false).
        binding.groupSecond.setVisibleState(firstVisible)
        binding.groupFirst.setVisibleState(secondVisible)

        binding.imageFourth.setOnClickAction {
            dismiss()
        }

        binding.viewFifth.setOnClickAction {
            listener?.onFirstOptionSelected()
            dismiss()
        }

        // viewThird calls onThirdOptionSelected and viewFourth calls onSecondOptionSelected, so
        // view order and callback order differ.
        binding.viewThird.setOnClickAction {
            listener?.onThirdOptionSelected()
            dismiss()
        }

        binding.viewFourth.setOnClickAction {
            listener?.onSecondOptionSelected()
            dismiss()
        }
    }

    interface ClickListener {
        fun onFirstOptionSelected()
        fun onSecondOptionSelected()
        fun onThirdOptionSelected()
    }
}
