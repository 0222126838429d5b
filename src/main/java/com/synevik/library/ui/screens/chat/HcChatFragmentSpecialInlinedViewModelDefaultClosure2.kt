/*
 * Obtains the chat ViewModel through Koin for a fragment. It takes the store from the owner
 * provider and the creation extras from the optional provider or the fragment's defaults.
 * Resolution happens in the fragment's Koin scope with the captured qualifier and parameters.
 */
package com.synevik.library.ui.screens.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class HcChatFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> HcChatViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HcChatViewModel {
        // The owner provider is called on each invocation, so the store is taken from whichever
        // owner it returns at that moment.
        val store = storeOwnerProvider().viewModelStore
        // If the extras provider is null, or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Koin builds the ViewModel only if the store does not already hold a matching one.
        // Otherwise the stored instance is returned.
        return resolveViewModel(
            vmClass = HcChatViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
