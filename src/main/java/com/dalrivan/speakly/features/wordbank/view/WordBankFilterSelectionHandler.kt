/*
 * Forwards the index of the selected filter to the fragment's view model selectIndex, through the
 * overridable onFilterSelected.
 */
package com.dalrivan.speakly.features.wordbank.view

internal open class WordBankFilterSelectionHandler(
    private val fragment: WordBankFragment
) : (Int) -> Unit {
    open fun onFilterSelected(index: Int) {
        fragment.viewModel.selectIndex(index)
    }

    override fun invoke(index: Int) {
        onFilterSelected(index)
    }
}
