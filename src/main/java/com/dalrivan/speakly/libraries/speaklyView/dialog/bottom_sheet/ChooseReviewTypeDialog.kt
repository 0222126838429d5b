/*
 * Shows a bottom sheet with two choices and a close control. Each choice calls the matching
 * listener method and then dismisses the sheet, while imageThird only dismisses it. The listener
 * is a plain property, so it stays null unless the host sets it, and in that case the choices just
 * close the sheet.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentChooseReviewTypeBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ChooseReviewTypeDialog : BaseBottomSheetDialog<FragmentChooseReviewTypeBinding>(
        FragmentChooseReviewTypeBinding::inflate
) {

    var listener: ClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageThird.setOnClickAction {
            dismiss()
        }

        binding.viewFirst.setOnClickAction {
            // With no listener set, the call is skipped and the sheet still closes.
            listener?.onFirstTypeSelected()
            dismiss()
        }

        binding.viewSecond.setOnClickAction {
            listener?.onSecondTypeSelected()
            dismiss()
        }
    }

    interface ClickListener {
        fun onFirstTypeSelected()
        fun onSecondTypeSelected()
    }
}
