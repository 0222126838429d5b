/*
 * Resolves ClassroomViewModel through Koin against the fragment's own ViewModelStore, creation
 * extras and Koin scope, and returns it as a BaseUIViewModel carrying the fragment's arguments.
 * Because the store belongs to the fragment, later calls within that store's life normally get the
 * same instance back.
 */
package com.dalrivan.speakly.features.classroom.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

class ClassroomFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {

    //region Override Methods.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val ownerFragment: Fragment = fragment
        // FragmentStoreOwnerProvider just returns the fragment, so the store is the fragment's,
        // not its activity's.
        val viewModelStore = FragmentStoreOwnerProvider(ownerFragment).invoke().viewModelStore
        val extras = ownerFragment.defaultViewModelCreationExtras
        val scope = ownerFragment.getKoinScope()
        val model: ViewModel = resolveViewModel(
            ClassroomViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
        // The cast requires ClassroomViewModel to extend BaseUIViewModel; arguments are assigned
        // on every call, replacing what an earlier call set.
        return (model as BaseUIViewModel).also {
            it.arguments = fragment.arguments
        }
    }
    //endregion Override Methods.
}
