/*
 * Opens a filter sheet of the given type by launching the view model's advanced-edit handler in
 * its scope. Nothing is changed synchronously here.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CommunityFiltersScreenCommunityFiltersScreenClosure4x1x4x1(
    private val viewModel: CommunityFiltersViewModel,
) : (FiltersSheetType) -> Unit {
    override fun invoke(type: FiltersSheetType) {
        openSheet(type)
    }

    fun openSheet(type: FiltersSheetType) {
        viewModel.viewModelScope.launch(
            block = CommunityFiltersViewModelOnAdvancedEditClickClosure(viewModel, type),
        )
    }
}
