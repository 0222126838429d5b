/*
 * Turns a sheet reaching Hidden into a dismissal: it clears the visibility flag and then calls the
 * view model's first-day goal OK handler.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
internal class FirstDayGoalSheetCollector(
    private val sheetVisibleState: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // The flag check ignores Hidden values that arrive after the flag is already false, so the
        // handler runs once until the flag is set true again.
        if (value == SheetValue.Hidden && sheetVisibleState.value) {
            sheetVisibleState.value = false
            viewModel.onFirstDayGoalOkClick()
        }
    }
}
