/*
 * Builds a function that, when invoked, resolves the streak recovery view model through Koin
 * against the fragment's own view model store, creation extras and Koin scope, then hands it the
 * fragment's arguments.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class StreakRecoveryFragmentSpecialInlinedUiViewModelClosure(
    private val fragment: BaseUIFragment<*>
) : () -> BaseUIViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): BaseUIViewModel {
        val viewModelStore = FragmentProvider(fragment).invoke().viewModelStore
        return resolveViewModel(
            StreakRecoveryViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        ).apply {
            // setArguments runs on each invoke, after resolution, so every returned model has been
            // given the fragment's arguments at call time.
            setArguments(fragment.arguments)
        }
    }

}
