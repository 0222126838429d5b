/*
 * Resolves an AccountViewModel from Koin each time it is invoked and returns it as a
 * BaseUIViewModel. The view model store comes from another closure object, while the creation
 * extras and the Koin scope come from the fragment passed in. The fragment's arguments are copied
 * onto the model before it is returned.
 */
package com.dalrivan.speakly.features.settings.view

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.settings.viewModel.AccountViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class AccountFragmentSpecialInlinedUiViewModelClosure(val fragment: BaseUIFragment<*>) : () -> BaseUIViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val viewModelStore =
            (AccountFragmentSpecialInlinedUiViewModelClosure1x1(fragment).invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val model = resolveViewModel(
            AccountViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = scope,
            parameters = null
        ) as BaseUIViewModel
        // This runs on every invoke, so a model already held in the store has its arguments
        // overwritten each time.
        model.arguments = fragment.arguments
        return model
    }
}
