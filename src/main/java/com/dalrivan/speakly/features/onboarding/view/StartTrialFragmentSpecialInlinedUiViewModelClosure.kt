/*
 * Lazily supplies the StartTrialViewModel for a fragment. When invoked, it resolves the model
 * through Koin, using the view model store obtained from
 * StartTrialFragmentSpecialInlinedUiViewModelClosure1x1 and the fragment's Koin scope, then copies
 * the fragment's arguments onto it.
 */
package com.dalrivan.speakly.features.onboarding.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.onboarding.viewModel.StartTrialViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class StartTrialFragmentSpecialInlinedUiViewModelClosure(private val owner: BaseUIFragment<*>) : () -> StartTrialViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): StartTrialViewModel {
        val fragment: Fragment = owner
        // If StartTrialFragmentSpecialInlinedUiViewModelClosure1x1 returns something that is not a
        // ViewModelStoreOwner, this cast throws ClassCastException.
        val viewModelStore = (StartTrialFragmentSpecialInlinedUiViewModelClosure1x1(fragment).invoke() as ViewModelStoreOwner).viewModelStore
        val model: ViewModel = resolveViewModel(
            StartTrialViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
        return (model as StartTrialViewModel)
            .apply {
                // Arguments are reassigned on every invoke, so a model already held in the store
                // still receives the current fragment's bundle.
                arguments = owner.arguments
            }
    }

}
