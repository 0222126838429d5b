/*
 * Supplies the tab controller's view model, scoped to its headless controller fragment, without
 * passing arguments.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.lifecycle.ViewModelProvider

class FeatureExtensionsFeatureViewModelClosure2 : () -> BaseFeatureControllerViewModel {
    lateinit var tabController: FeatureTabController
    override fun invoke(): BaseFeatureControllerViewModel {
        return tabController.getControllerFragment()
            ?.run {
                ViewModelProvider(this)[BaseFeatureControllerViewModel::class.java]
            }
            ?: throw RuntimeException("FeatureControllerFragment not added")
    }
}
