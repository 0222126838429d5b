/*
 * Shows the entries of flangLanguages in a recycler view through an adapter that holds both this
 * fragment and its view model. Each time the screen's visibility changes, it reports the change to
 * the view model and sets light status and navigation bars.
 */
package com.dalrivan.speakly.features.onboarding.view.languageRequest

import android.os.Bundle
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentRequestFlangBinding
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestFlangViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.flangLanguages
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel

class RequestFlangFragment : BaseUIFragment<FragmentRequestFlangBinding>(FragmentRequestFlangBinding::inflate) {

    override val viewModel: RequestFlangViewModel by uiViewModel()
    /**
     * Lazy, so the adapter and its view model lookup are first made in onActivityCreated, when the
     * adapter is first used.
     */
    private val adapter by lazy { RequestFlangAdapter(this, viewModel) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbarNavigation(binding.toolbar)
        adapter.setItems(flangLanguages)
        binding.recyclerView.setLayoutAndAdapter(adapter = adapter)
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // Runs whether shown is true or false, and the bar styling below is applied on every call,
        // including when the screen is hidden.
        viewModel.trackScreenOpen(shown)
        activity.applySystemBars(
                statusBarColorRes = R.color.w0,
                lightStatusBar = true,
                navigationBarColorRes = R.color.w0,
                lightNavigationBar = true
        )
    }

    companion object {
        val creator = { RequestFlangFragment() }
    }
}
