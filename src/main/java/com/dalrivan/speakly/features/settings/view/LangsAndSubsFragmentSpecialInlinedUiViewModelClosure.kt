/*
 * Resolves the LangsAndSubsViewModel through Koin from the fragment's own view-model store,
 * creation extras and Koin scope, then copies the fragment's arguments onto the returned view
 * model.
 */
package com.dalrivan.speakly.features.settings.view

import com.dalrivan.speakly.features.settings.viewModel.LangsAndSubsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class LangsAndSubsFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>) : () -> BaseUIViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        // The provider returns the same fragment, so the view model is tied to this fragment's own
        // store.
        val viewModelStore = FragmentProvider(fragment).invoke().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            LangsAndSubsViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        ).also {
            // Arguments are reassigned on every invoke, not only when the view model is first
            // created.
            it.arguments = fragment.arguments
        }
    }
}
