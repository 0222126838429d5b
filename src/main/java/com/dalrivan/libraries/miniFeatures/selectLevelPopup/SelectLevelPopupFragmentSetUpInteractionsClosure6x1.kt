/*
 * Callback that forwards to the fragment's viewModel.closePopup. It reads the view model each time
 * it runs.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

internal class SelectLevelPopupFragmentSetUpInteractionsClosure6x1(
    private val fragment: SelectLevelPopupFragment
) : () -> Unit {

    fun closePopup() {
        fragment.viewModel.closePopup()
    }

    override fun invoke() {
        closePopup()
    }
}
