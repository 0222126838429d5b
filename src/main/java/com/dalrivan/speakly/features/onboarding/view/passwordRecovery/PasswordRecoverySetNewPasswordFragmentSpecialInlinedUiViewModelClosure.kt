/*
 * A function object that, on each call, resolves a PasswordRecoverySetNewPasswordViewModel through
 * Koin for the given fragment and returns it as a BaseUIViewModel. The view model store comes from
 * the object returned by
 * PasswordRecoverySetNewPasswordFragmentSpecialInlinedUiViewModelClosure1x1. The creation extras
 * and Koin scope come from the fragment itself.
 */
package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySetNewPasswordViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class PasswordRecoverySetNewPasswordFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val factory = (PasswordRecoverySetNewPasswordFragmentSpecialInlinedUiViewModelClosure1x1(fragment)
            .invoke() as ViewModelStoreOwner).viewModelStore
        val viewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()

        return resolveViewModel(
            PasswordRecoverySetNewPasswordViewModel::class,
            factory,
            extras = viewModelCreationExtras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        ).let { it as BaseUIViewModel }.apply {
            // Arguments are assigned on every invoke, so a view model the store already held also
            // gets the fragment's current arguments.
            arguments = fragment.arguments
        }
    }
}
