/*
 * Resolves the fragment's StreakInfoViewModel through Koin, using the fragment's own
 * ViewModelStore, default creation extras and Koin scope. It then copies the fragment arguments
 * into the returned view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.d
import org.koin.viewmodel.resolveViewModel

class StreakInfoFragmentSpecialInlinedUiViewModelFactoryClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {

    // Resolves the view model registered under the name passed in the fragment arguments
    override fun invoke(): BaseUIViewModel {
        // Both !! throw if the fragment has no arguments or lacks the name key, which
        // StreakInfoFragmentCompanionCreatorClosure sets.
        val name = fragment.arguments!!.getString("DATA_VM_FACTORY_NAME")!!
        val qualifier = d(name)
        val viewModelStore = StreakInfoFragmentProvider(fragment).invoke().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val viewModel = resolveViewModel(
            StreakInfoViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope
        )
        // Arguments are applied on every call, including when the store hands back an already
        // created instance.
        viewModel.applyArguments(fragment.arguments)
        return viewModel
    }
}
