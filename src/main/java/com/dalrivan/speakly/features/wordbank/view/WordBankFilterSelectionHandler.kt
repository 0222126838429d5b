package com.dalrivan.speakly.features.wordbank.view

/**
 * Passes the selected filter index straight to the view model, with no range check.
 */
internal open class WordBankFilterSelectionHandler(
    private val fragment: WordBankFragment
) : (Int) -> Unit {
    open fun onFilterSelected(p1: Int) {
        fragment.viewModel.selectIndex(p1)
    }

    override fun invoke(p1: Int) {
        onFilterSelected(p1)
    }
}
