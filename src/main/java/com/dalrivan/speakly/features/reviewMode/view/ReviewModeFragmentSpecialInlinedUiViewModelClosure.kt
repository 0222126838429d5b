/*
 * Supplies the review-mode view model for a base UI fragment when invoked. Each call resolves it
 * through Koin using the fragment's own view-model store, default creation extras and Koin scope,
 * with no qualifier or parameters. It then copies the fragment's arguments onto the result.
 */
package com.dalrivan.speakly.features.reviewMode.view

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ReviewModeFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>) :
    () -> BaseUIViewModel {
    override fun invoke(): BaseUIViewModel {
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Because the store belongs to the fragment, a later call while that store lives gets back
        // the instance already kept there, not a new one.
        val viewModel: BaseUIViewModel = resolveViewModel(
            ReviewModeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
        // Arguments are assigned on every call, so an instance reused from the store still gets
        // the fragment's current arguments.
        return viewModel.apply { arguments = fragment.arguments }
    }
}
