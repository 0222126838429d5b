/*
 * Shows a bottom-sheet guide in which one tap only closes the sheet and another closes it and then
 * continues.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.databinding.FragmentInfoLeGuideBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class InfoLEGuideDialog(
    private val onContinue: (() -> Unit)? = null
) : BaseBottomSheetDialog<FragmentInfoLeGuideBinding>(FragmentInfoLeGuideBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only dismisses; onContinue is not called here.
        binding.descriptionText.setOnClickAction {
            dismiss()
        }
        binding.dividerView.setOnClickAction {
            dismiss()
            // Runs after dismiss, and is skipped when no callback was passed.
            onContinue?.invoke()
        }
    }
}
