/*
 * Resolves a LiveSituationViewModel through Koin using the fragment's own view-model store,
 * default creation extras and Koin scope. It then copies the fragment's arguments onto the view
 * model and returns it as a BaseUIViewModel.
 */
package com.dalrivan.speakly.features.liveSituation.view

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class LiveSituationFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        // The owner is fixed to this fragment, so the view model lives in the fragment's store
        // rather than its activity's.
        val ownerProducer: () -> Fragment = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val originViewModel: LiveSituationViewModel = resolveViewModel(
            LiveSituationViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = scope,
            parameters = null
        )

        // Arguments are assigned after resolution, so they are not available inside the view
        // model's constructor.
        originViewModel.arguments = fragment.arguments
        return originViewModel
    }

}
