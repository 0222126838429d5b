/*
 * Resolves the qualified InviteFriendsViewModel through Koin each time it is invoked, then hands
 * it the fragment's arguments. The qualifier name comes from those arguments, and the store is
 * taken from the 1x1 closure, whose result is cast to ViewModelStoreOwner.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

class InviteFriendsFragmentSpecialInlinedUiViewModelFactoryClosure(private val fragment: BaseUIFragment<*>): () -> BaseUIViewModel {

    override fun invoke(): BaseUIViewModel {
        // Throws if the fragment has no arguments or lacks this key; the name must match one
        // registered by createViralLoopsModule.
        val name = fragment.arguments!!.getString("DATA_VM_FACTORY_NAME")!!
        val viewModelStore = (InviteFriendsFragmentSpecialInlinedUiViewModelFactoryClosure1x1(fragment).invoke() as ViewModelStoreOwner).viewModelStore
        val viewModel = resolveViewModel(
            InviteFriendsViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = named(name),
            scope = fragment.getKoinScope(),
            parameters = null
        )
        // Runs on every invoke, including when the store returns an existing instance.
        viewModel.setArguments(fragment.arguments)
        return viewModel
    }
}
