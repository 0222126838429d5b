package com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentSkippingOptionsBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The speak card's skipping options (over its binding): skip the card, go to the next one, or show
 * the text; each closes the sheet and reaches [ClickListener].
 */
class SkippingOptionsDialog : BottomSheetDialogFragment() {

    interface ClickListener {
        fun onPrimaryOptionClick()
        fun onSecondaryOptionClick()
        fun onTextOptionClick()
    }

    private var clickListener: ClickListener? = null

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSkippingOptionsBinding.inflate(inflater, container, false)
        binding.firstView.setOnClickAction { dismiss(); clickListener?.onPrimaryOptionClick() }
        binding.secondView.setOnClickAction { dismiss(); clickListener?.onSecondaryOptionClick() }
        binding.thirdView.setOnClickAction { dismiss(); clickListener?.onTextOptionClick() }
        return binding.root
    }
}
