/*
 * Shows the screen that follows account deletion. The view model is resolved lazily from Koin, and
 * the fragment arguments are copied into it on first access. Once the view is created, the screen
 * waits 600 ms and then calls the view model's openHelp.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.settings.view.databinding.FragmentDeletedAccountFeedbackBinding
import com.dalrivan.speakly.features.settings.viewModel.DeletedAccountFeedbackViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class DeletedAccountFeedbackFragment : BaseUIFragment<FragmentDeletedAccountFeedbackBinding>(
    FragmentDeletedAccountFeedbackBinding::inflate
) {
    companion object {
        val creator: () -> DeletedAccountFeedbackFragment
            get() = { DeletedAccountFeedbackFragment() }
    }

    // Resolves the view model from Koin and hands it the fragment arguments
    @OptIn(KoinInternalApi::class)
    override val viewModel: DeletedAccountFeedbackViewModel by lazy {
        val fragment: Fragment = this
        val model = resolveViewModel(
            DeletedAccountFeedbackViewModel::class,
            fragment.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        ) as BaseUIViewModel
        // Set only on the first access of the lazy viewModel.
        model.arguments = fragment.arguments
        model as DeletedAccountFeedbackViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first use of viewModel may happen inside this delayed runnable, so Koin resolution
        // can take place when it runs, 600 ms after view creation.
        view.postDelayed({
            viewModel.openHelp()
        }, 600)
    }
}
