/*
 * Shows the listening review info as a bottom sheet whose layout is inflated through
 * FragmentListeningReviewInfoInflater. Tapping the title text closes it, and that click handler is
 * attached each time the view is created.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentListeningReviewInfoBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ListeningReviewInfoDialog : BaseBottomSheetDialog<FragmentListeningReviewInfoBinding>(FragmentListeningReviewInfoInflater) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickAction {
            dismiss()
        }
    }
}
