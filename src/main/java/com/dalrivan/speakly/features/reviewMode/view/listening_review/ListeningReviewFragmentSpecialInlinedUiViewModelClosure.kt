/*
 * Resolves ListeningReviewViewModel through Koin for a fragment, using that fragment's
 * ViewModelStore, creation extras and Koin scope. Because the instance is held in the fragment's
 * store, later calls for the same fragment get the stored view model rather than a new one.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import com.dalrivan.speakly.features.reviewMode.viewModel.ListeningReviewViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ListeningReviewFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>,
) : Function0<BaseUIViewModel> {
    override fun invoke(): BaseUIViewModel {
        return resolveViewModel(
            ListeningReviewViewModel::class,
            FragmentProvider(fragment).invoke().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null,
        ).apply {
            // The fragment's arguments are copied onto the view model on every resolve, including
            // when the stored instance is returned.
            arguments = fragment.arguments
        }
    }
}
