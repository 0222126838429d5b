/*
 * Shows a review-finish bottom sheet whose three tappable views report the user's choice to an
 * optional listener. Each click handler dismisses the sheet, then calls the matching listener
 * method.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewFinishBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ReviewFinishBottomSheet :
    BaseBottomSheetDialog<FragmentReviewFinishBinding>(FragmentReviewFinishBinding::inflate) {
    
    /**
     * Read when a view is tapped, so it must be set before then; if null, a tap only dismisses the
     * sheet.
     */
    var listener: ClickListener? = null

    interface ClickListener {
        fun onRetry()
        fun onExit()
        fun onContinue()
    }

    private fun setupViews() {
    }

    private fun setupListeners() {
        // contentDivider maps to onContinue, footerDivider to onRetry and buttonBackground to
        // onExit.
        binding.contentDivider.setOnClickAction {
            dismiss()
            listener?.onContinue()
        }
        binding.footerDivider.setOnClickAction {
            dismiss()
            listener?.onRetry()
        }
        binding.buttonBackground.setOnClickAction {
            dismiss()
            listener?.onExit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }
}
