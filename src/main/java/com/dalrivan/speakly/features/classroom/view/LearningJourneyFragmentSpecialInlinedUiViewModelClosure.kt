/*
 * Resolves a LearningJourneyViewModel through Koin for a given fragment and hands it the
 * fragment's arguments. Each invoke looks the view model up in the fragment's own ViewModelStore,
 * using the fragment's default creation extras and Koin scope, so that store decides whether an
 * existing instance is reused.
 */
package com.dalrivan.speakly.features.classroom.view

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.classroom.viewModel.LearningJourneyViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

class LearningJourneyFragmentSpecialInlinedUiViewModelClosure(private val fragment: BaseUIFragment<*>) :
    Function0<BaseUIViewModel> {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val ownerProducer: () -> Fragment = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key, qualifier or parameters are passed, so the view model is looked up by its class
        // alone within the fragment's store and scope.
        val model: BaseUIViewModel = resolveViewModel(
            LearningJourneyViewModel::class, viewModelStore, null, extras, null, scope, null
        )
        // hand the fragment arguments over to the view model
        model.arguments = fragment.arguments
        return model
    }
}
