/*
 * Resolves a ListeningExercisesViewModel through Koin for a fragment and copies the fragment's
 * arguments onto it. The view model store comes from the owner that
 * ListeningExerciseListFragmentSpecialInlinedUiViewModelClosure1x1 returns. The creation extras
 * and Koin scope come from the fragment itself.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class ListeningExerciseListFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> ListeningExercisesViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ListeningExercisesViewModel {
        // The result of the 1x1 closure is cast to ViewModelStoreOwner, so any other value throws
        // ClassCastException here.
        val viewModelStore =
            (ListeningExerciseListFragmentSpecialInlinedUiViewModelClosure1x1(fragment).invoke() as ViewModelStoreOwner)
                .viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The model is looked up through the given store, so repeated calls with the same store
        // return the same instance. The arguments assignment below then overwrites its earlier
        // value.
        val model = resolveViewModel(
            vmClass = ListeningExercisesViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
        // Hands the fragment's arguments to the freshly resolved view model
        model.arguments = fragment.arguments
        return model
    }
}
