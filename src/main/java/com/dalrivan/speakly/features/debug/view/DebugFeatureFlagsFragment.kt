/*
 * Shows a debug list of every feature flag and lets the user refresh the flag providers. The
 * adapter is filled once from the view model's flags, and the toolbar's elevation follows the
 * list's scroll state. The refresh menu item calls refreshProviders, and the result comes back as
 * an event on providersLiveData that shows a toast and, on success, redraws the list. The scroll
 * listener is created in onActivityCreated and must exist before onDestroyView runs.
 */
package com.dalrivan.speakly.features.debug.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugFeatureFlagsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureFlagsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class DebugFeatureFlagsFragment :
    BaseUIFragment<FragmentDebugFeatureFlagsBinding>(FragmentDebugFeatureFlagsBinding::inflate) {
    companion object {
        /**
         * Factory lambda that builds a new fragment instance on each call.
         */
        val creator = { DebugFeatureFlagsFragment() }
    }

    /**
     * Assigned in onActivityCreated and read in onDestroyView; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: RVScrollListener

    // Resolved through Koin in the fragment's scope, then handed the fragment arguments
    override val viewModel: DebugFeatureFlagsViewModel by lazy {
        val model = resolveViewModel(
            DebugFeatureFlagsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        // The view model can outlive this fragment in the store, so arguments is set again by each
        // new fragment that first reads viewModel.
        model.arguments = arguments
        model
    }
    /**
     * Lazy so the adapter is built on first use in onActivityCreated, sharing the already resolved
     * view model.
     */
    private val adapter by lazy {
        FeatureFlagsAdapter(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = findView<Toolbar>(R.id.toolbar)
        setupToolbarTitleText(toolbar, "Feature flags", true)

        with(binding) {
            // Setup list
            list.setLayoutAndAdapter(adapter)
            // Items are set only here; a later refresh redraws these same items and does not fetch
            // them again.
            adapter.setItems(viewModel.featureFlags.getAllFlags())
            // Only the first of the seven callback values is used, to raise or lower the toolbar.
            scrollListener = list.addScrollListener { isElevated, _, _, _, _, _, _ ->
                toolbar.applyElevation(isElevated)
            }
        }
        viewModel.providersLiveData.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                is DebugFeatureFlagsViewModel.Event.RefreshProvidersSuccess -> {
                    showLongToast("Refreshed")
                    adapter.notifyDataSetChanged()
                }
                is DebugFeatureFlagsViewModel.Event.RefreshProvidersFailure -> {
                    // A throwable with no message shows as "Refresh failure: null".
                    showLongToast("Refresh failure: ${it.throwable.message}")
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.debug_feature_flags, menu)
    }

    override fun onDestroyView() {
        with(binding) {
            // Runs before super.onDestroyView so binding is still available.
            list.bindScrollListener(scrollListener)
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.refresh) {
            viewModel.refreshProviders()
            // True marks the refresh item as handled; other items go to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
