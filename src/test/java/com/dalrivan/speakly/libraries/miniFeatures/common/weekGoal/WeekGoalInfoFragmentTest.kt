/*
 * Shows a WeekGoalInfoFragment as a dialog on a bare Robolectric FragmentActivity, checks that its
 * bottom sheet opens expanded, then clicks the header text and checks that the fragment has left
 * its fragment manager.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The week-goal info sheet, shown as the study area shows it (`show(fragmentManager, tag)`), opens expanded
 * and closes when its header is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class WeekGoalInfoFragmentTest {
    @Test
    fun theHeaderClosesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = WeekGoalInfoFragment()
        sheet.show(activity.supportFragmentManager, "WeekGoalInfoFragment")
        // show() posts its transaction instead of committing at once, so the main looper must be
        // drained before sheet.dialog exists and is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
        // BottomSheetBehavior.from needs the material sheet container inside the dialog, found by
        // the library's design_bottom_sheet id, not the dialog itself.
        val sheetView = sheet.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheetView).state)

        sheet.binding.headerText.performClick()
        // The dismissal also runs through a posted transaction, so the looper is drained again
        // before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }
}
