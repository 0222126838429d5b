/*
 * Shows an information bottom sheet whose only wired action is a click on textFirst, which
 * dismisses the sheet. The listener is attached in onViewCreated, after the base class has set up
 * the view.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentLiveSituationInfoBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class LiveSituationInfoBottomSheet :
    BaseBottomSheetDialog<FragmentLiveSituationInfoBinding>(
        FragmentLiveSituationInfoBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textFirst.setOnClickAction {
            this.dismiss()
        }
    }
}
