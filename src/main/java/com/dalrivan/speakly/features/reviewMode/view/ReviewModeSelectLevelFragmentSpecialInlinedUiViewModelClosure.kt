/*
 * Resolves the select-level ViewModel for a fragment through Koin and hands it the fragment's
 * arguments. On each invocation it takes the ViewModelStore from the owner producer, passes that
 * store, the fragment's creation extras and its Koin scope to resolveViewModel, and then sets
 * arguments before returning.
 */
package com.dalrivan.speakly.features.reviewMode.view

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSelectLevelViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ReviewModeSelectLevelFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {
    override fun invoke(): BaseUIViewModel {
        // The owner producer hands back the fragment itself as the ViewModelStoreOwner
        val viewModelStore =
            (ReviewModeSelectLevelFragmentSpecialInlinedUiViewModelClosure1x1(fragment).invoke() as ViewModelStoreOwner)
                .viewModelStore
        val viewModel: BaseUIViewModel = resolveViewModel(
            ReviewModeSelectLevelViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
        // Arguments are assigned after resolution on every call, so the returned instance always
        // carries the fragment's current arguments.
        return viewModel.apply {
            arguments = fragment.arguments
        }
    }
}
