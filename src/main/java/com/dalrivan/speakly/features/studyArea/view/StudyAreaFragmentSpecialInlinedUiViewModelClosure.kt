/*
 * Resolves the StudyAreaViewModel through Koin, tied to the fragment's own ViewModelStore and Koin
 * scope, then passes the fragment's arguments into it.
 */
package com.dalrivan.speakly.features.studyArea.view

import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class StudyAreaFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>) : () -> BaseUIViewModel {

    override fun invoke(): BaseUIViewModel {
        return provideViewModel()
    }

    private fun provideViewModel(): BaseUIViewModel {
        // Because the store belongs to the fragment, repeat calls during the fragment's lifetime
        // get the same view model instance back, while the also block reassigns arguments on every
        // call.
        return resolveViewModel(
            StudyAreaViewModel::class,
            StudyAreaFragmentOwner(fragment).invoke().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        ).also { vm ->
            vm.arguments = fragment.arguments
        }
    }
}
