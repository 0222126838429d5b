/*
 * Creates a fresh SelectLevelPopupFragment and stores the factory name, opening place and popup
 * case in its arguments. The keys are the ones that the view model factory and the view model
 * later read back.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class SelectLevelPopupFragmentCompanionCreatorClosure(
    private val factoryName: String,
    private val openedFrom: String,
    private val popupCase: SelectLevelPopupCase
) : () -> SelectLevelPopupFragment {
    override fun invoke(): SelectLevelPopupFragment {
        return SelectLevelPopupFragment().withArguments(
            "DATA_VM_FACTORY_NAME" to factoryName,
            "DATA_OPENED_FROM" to openedFrom,
            "DATA_CASE" to popupCase
        )
    }
}
