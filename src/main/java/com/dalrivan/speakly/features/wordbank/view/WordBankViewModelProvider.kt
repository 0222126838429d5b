/*
 * Resolves WordBankViewModel through Koin, using the fragment's ViewModelStore, default creation
 * extras and Koin scope. It then passes the fragment's arguments to the model and returns it as a
 * BaseUIViewModel.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.features.wordbank.viewModel.WordBankViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

class WordBankViewModelProvider(private val fragment: BaseUIFragment<*>) : () -> BaseUIViewModel {
    override fun invoke(): BaseUIViewModel {
        return resolveViewModel(
            WordBankViewModel::class,
            fragment.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        ).apply {
            // This runs on every invoke, so the arguments are set again even when the store
            // returns a view model that already exists.
            this.setArguments(fragment.arguments)
        }
    }
}
