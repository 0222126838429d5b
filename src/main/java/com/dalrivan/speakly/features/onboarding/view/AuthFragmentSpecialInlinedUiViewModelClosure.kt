/*
 * Resolves the AuthViewModel for a given fragment through Koin and copies the fragment's arguments
 * onto it. The fragment's own ViewModelStore, default creation extras and Koin scope are used, so
 * the view model is tied to that fragment.
 */
package com.dalrivan.speakly.features.onboarding.view

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class AuthFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>): Function0<BaseUIViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras
        // The result is cast to BaseUIViewModel. The arguments are reassigned on every call, which
        // replaces any arguments set before.
        return (resolveViewModel(AuthViewModel::class, viewModelStore, extras = defaultCreationExtras, qualifier = null, scope = fragment.getKoinScope(), parameters = null) as BaseUIViewModel).apply {
            arguments = fragment.arguments
        }
    }
}
