/*
 * Shows week goal info as a bottom sheet inflated from FragmentWeekGoalInfoBinding. The sheet
 * opens fully expanded at full screen height, and a tap on its header text closes it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentWeekGoalInfoBinding
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class WeekGoalInfoFragment : BaseBottomSheetDialog<FragmentWeekGoalInfoBinding>(
    FragmentWeekGoalInfoBinding::inflate
) {

    override fun onStart() {
        super.onStart()
        // The dialog must be a BottomSheetDialog or null, and a null dialog skips all the sizing
        // below.
        val sheetDialog = dialog as BottomSheetDialog?
        if (sheetDialog != null) {
            // Show the sheet expanded over the full height
            sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the collapsed height.
                BottomSheetBehavior.from(it).skipCollapsed = true
                // Expanding alone leaves the sheet at its content height, so MATCH_PARENT is
                // written back through layoutParams to make the new height take effect.
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerText.setOnClickAction {
            dismiss()
        }
    }

    companion object

}
