/*
 * Bottom-sheet dialog that inflates the info guide layout through its base class and closes itself
 * when the text view is tapped.
 */
package com.dalrivan.speakly.features.liveSituation.view.listing

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.liveSituation.view.databinding.FragmentInfoLsGuideBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class InfoLSGuideDialog : BaseBottomSheetDialog<FragmentInfoLsGuideBinding>(
    FragmentInfoLsGuideBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text view is the close control; no other view here gets a click action.
        binding.text.setOnClickAction { dismiss() }
    }
}
