/*
 * Shows a bottom sheet built from the word bank info layout, and tapping its title text closes the
 * sheet.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.wordbank.view.databinding.FragmentWordbankInfoBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class WordBankInfoDialog : BaseBottomSheetDialog<FragmentWordbankInfoBinding>(
    FragmentWordbankInfoBinding::inflate
) {
    /**
     * The click handler is attached once the view exists, and the title text is the only element
     * wired to dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickAction {
            dismiss()
        }
    }
}
