/*
 * Supplies the StudySettingsViewModel for a fragment on demand. Each invoke resolves it through
 * Koin in the view model store of an owner derived from the fragment, then gives it the fragment's
 * arguments.
 */
package com.dalrivan.speakly.features.settings.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.features.settings.viewModel.StudySettingsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class StudySettingsFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>):(()->BaseUIViewModel) {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        // The owner comes from the ...1x1 closure over the same fragment. If that result is not a
        // ViewModelStoreOwner, the cast throws ClassCastException.
        val viewModelStore =
            (StudySettingsFragmentSpecialInlinedUiViewModelClosure1x1(fragment).invoke() as ViewModelStoreOwner).viewModelStore
        val model: ViewModel = resolveViewModel(
            StudySettingsViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
        // This cast holds only while StudySettingsViewModel extends BaseUIViewModel. Arguments are
        // reassigned on every invoke, so each call leaves the fragment's current Bundle on the
        // model.
        val vm = model as BaseUIViewModel
        vm.arguments = fragment.arguments
        return vm
    }
}
