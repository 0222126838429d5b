/*
 * Screen that lists every timezone for selection. When the activity is created, it fills the list
 * from TimezoneUtils, attaches the adapter, and observes the view model's timezone resource. A
 * Loading state shows the content frame, and a Failure hides it again and shows a toast. Each time
 * the screen is shown, it reports the open to the view model and sets the system bar colours.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.features.settings.view.databinding.FragmentTimezonesBinding
import com.dalrivan.speakly.features.settings.viewModel.TimezonesViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.TimezoneUtils
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class TimezonesFragment :
    BaseUIFragment<FragmentTimezonesBinding>(FragmentTimezonesBinding::inflate) {
    companion object{
        /**
         * Each call builds a fresh fragment instance.
         */
        val creator: (()->TimezonesFragment) = { TimezonesFragment() }
    }

    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = lazy {
        resolveViewModel(
            TimezonesViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        ).also { it.arguments = arguments }
    }
    override val viewModel: TimezonesViewModel by viewModelLazy

    /**
     * The adapter needs the view model, so its first access in onActivityCreated also triggers
     * view model resolution.
     */
    private val adapterLazy = lazy { TimezonesAdapter(viewModel) }
    private val adapter: TimezonesAdapter by adapterLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            setupToolbarNavigation(toolbar)
            // The frame starts hidden. The observer below shows it only on Loading and hides it on
            // Failure, and other resource states leave it unchanged.
            contentFrame.hide()

            // The list content comes from TimezoneUtils, not from the view model, and it is set
            // before the adapter is attached to the RecyclerView.
            adapter.setItems(TimezoneUtils.getAllTimezones())
            recyclerView.setLayoutAndAdapter(adapter)

            (viewModel.getTimezonesLiveData() as LiveData<Resource<Any?>>).observe(viewLifecycleOwner, ResourceObserver { resource ->
                when (resource) {
                    is Resource.Loading -> contentFrame.show()
                    is Resource.Failure -> {
                        // Undoes the Loading show before reporting the error.
                        contentFrame.hide()
                        showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.p8)
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onShown(fromBackStack: Boolean) {
        super.onShown(fromBackStack)
            // Passes fromBackStack so the view model can tell a return from the back stack apart
            // from a fresh open.
            viewModel.trackTimezonesOpen(fromBackStack)
        // Runs on every show, so the colours are set again when the user returns from the back
        // stack. Both light flags are true, which makes the bar icons dark on the given colours.
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.x,
            lightNavigationBar = true
        )
    }
}
