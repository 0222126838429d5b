/*
 * Resolves HcKbBaseArticleViewModel through Koin on each invocation. It uses the view model store
 * of a lazily supplied owner, the fragment's Koin scope, and an optional qualifier and parameters.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class HcKbBaseArticleViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Resolving against the owner's store means repeated calls with the same owner return the
        // stored view model instead of creating a new one.
        val viewModelStore = storeOwner().viewModelStore
        // Falls back to the fragment's default creation extras when no provider is given or the
        // provider returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            HcKbBaseArticleViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
