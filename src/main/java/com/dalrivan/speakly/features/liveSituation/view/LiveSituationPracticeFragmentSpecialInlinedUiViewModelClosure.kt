/*
 * Resolves the LiveSituationPracticeViewModel for a fragment through Koin and hands it the
 * fragment's arguments. The fragment serves as the owner of the ViewModelStore, the creation
 * extras and the Koin scope, so the model belongs to that fragment.
 */
package com.dalrivan.speakly.features.liveSituation.view

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationPracticeViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class LiveSituationPracticeFragmentSpecialInlinedUiViewModelClosure(
        private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val owner: Fragment = fragment
        // The provider returns the owner itself, so the store is this fragment's own, and a later
        // call on the same fragment finds the model already kept there.
        val viewModelStore = LiveSituationPracticeFragmentProvider(owner).invoke().viewModelStore
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        // The fragment's Koin scope supplies the model's dependencies; no qualifier or parameters
        // are passed.
        val scope = owner.getKoinScope()
        val model: BaseUIViewModel = resolveViewModel(
                LiveSituationPracticeViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                qualifier = null,
                scope = scope,
                parameters = null
        )
        // The view model reads its input from the fragment's arguments
        model.arguments = fragment.arguments
        // The arguments are set on every call, so even a model taken from the store gets the
        // fragment's current arguments.
        return model
    }
}
