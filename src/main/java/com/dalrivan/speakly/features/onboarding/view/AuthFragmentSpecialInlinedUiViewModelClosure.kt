package com.dalrivan.speakly.features.onboarding.view

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.a
import org.koin.viewmodel.c

/**
 * Resolves AuthViewModel from this fragment's own ViewModelStore, so it lives as long as the
 * fragment.
 */
class AuthFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>): Function0<BaseUIViewModel> {
    override fun invoke(): BaseUIViewModel {
        val ownerProducer: () -> ViewModelStoreOwner = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val defaultCreationExtras = fragment.getDefaultViewModelCreationExtras()
        return c(viewModelStore = viewModelStore, parameters = null, qualifier = null, creationExtras = defaultCreationExtras, scope = a(fragment), clazz = AuthViewModel::class).apply {
            // Copies the fragment's arguments, including "DATA_TYPE", into the view model on every
            // call, even when the model already existed.
            setArguments(fragment.getArguments())
        }
    }
}
