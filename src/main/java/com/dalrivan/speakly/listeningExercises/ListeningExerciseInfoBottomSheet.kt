/*
 * Bottom sheet whose only coded interaction is tapping firstText, which closes it; its layout
 * comes from the binding inflater passed to the base dialog.
 */
package com.dalrivan.speakly.listeningExercises

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.databinding.FragmentListeningExerciseInfoBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ListeningExerciseInfoBottomSheet : BaseBottomSheetDialog<FragmentListeningExerciseInfoBinding>(
    FragmentListeningExerciseInfoBinding::inflate
){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Tapping only dismisses; no result or callback reaches the caller.
            firstText.setOnClickAction {
                dismiss()
            }
        }
    }
}
