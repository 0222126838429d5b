/*
 * Holds no state; its only action forwards openHelp to the settings feature actions.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DeletedAccountFeedbackViewModel(
        private val actions: SettingsFeatureActions
) : BaseUIViewModel() {

    fun openHelp() {
        actions.openHelp()
    }

}
