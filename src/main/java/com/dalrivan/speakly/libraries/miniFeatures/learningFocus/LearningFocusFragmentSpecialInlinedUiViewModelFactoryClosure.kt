/*
 * Resolves LearningFocusViewModel through Koin for a fragment, choosing the binding by the factory
 * name in its arguments, then passes those arguments on to the view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class LearningFocusFragmentSpecialInlinedUiViewModelFactoryClosure(private val fragment: BaseUIFragment<*>) :
    () -> BaseUIViewModel {
    override fun invoke(): BaseUIViewModel {
        // Throws via !! when the arguments or DATA_VM_FACTORY_NAME are missing.
        return fragment.getViewModel<LearningFocusViewModel>(
            qualifier =
                named(
                    fragment
                        .arguments!!
                        .getString("DATA_VM_FACTORY_NAME")!!
                ),
        ).apply {
            this.setArguments(fragment.arguments)
        }
    }
}
