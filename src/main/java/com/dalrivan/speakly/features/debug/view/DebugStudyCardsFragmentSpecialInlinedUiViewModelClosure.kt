/*
 * Resolves DebugStudyCardsViewModel through Koin, using the fragment's own view model store,
 * creation extras and Koin scope. It then copies the fragment's arguments onto the result before
 * returning it as a BaseUIViewModel.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.features.debug.viewModel.DebugStudyCardsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class DebugStudyCardsFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>) : () -> BaseUIViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        // Resolves the view model through Koin, then hands it the fragment's arguments
        val viewModel: BaseUIViewModel = resolveViewModel(
            DebugStudyCardsViewModel::class,
            FragmentOwnerProvider(fragment).invoke().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
        // The arguments are set after resolution on every call. If the store hands back an
        // instance it already holds, that instance still gets the fragment's current bundle.
        viewModel.arguments = fragment.arguments
        return viewModel
    }
}
