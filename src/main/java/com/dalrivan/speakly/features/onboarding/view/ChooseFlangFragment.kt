/*
 * Shows a RecyclerView of languages driven by ChooseFlangViewModel, and the adapter is built from
 * that same view model. After the activity is created, the fragment sets up the spaced list,
 * redraws it on every change of the languages LiveData, and then requests loading. When the
 * fragment becomes visible it logs an analytics open event, and on each visibility change it
 * resets the system bars.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.onboarding.viewModel.ChooseFlangViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addItemSpacing
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setup
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChooseFlangFragment : BaseUIFragment() {

    override val layoutId: Int = R.layout.fragment_choose_flang

    /**
     * Koin resolves the view model lazily, and setArguments runs once with the fragment's
     * arguments on first access.
     */
    val viewModel: ChooseFlangViewModel by lazy {
        this.getViewModel<ChooseFlangViewModel>().also {
            it.setArguments(arguments)
        }
    }
    private val adapter by lazy { ChooseFlangAdapter(viewModel) }

    override fun provideViewModel(): BaseUIViewModel = viewModel

    companion object {
        fun factory(): () -> ChooseFlangFragment = { ChooseFlangFragment() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setup(adapter)
            .addItemSpacing(R.dimen.item_spacing)

        // The observed value is not read; each emission triggers a full notifyDataSetChanged,
        // limited to the view's lifecycle.
        viewModel.languages().observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })
        viewModel.loadLanguages()

    }

    override fun onUserVisibleChanged(visible: Boolean) {
        super.onUserVisibleChanged(visible)
        // The event is logged only when visible becomes true, so hiding the screen logs nothing;
        // visibility is not sent to the view model.
        if (visible) {
            Analytics.logEvent("OB_ChooseFlang_Open")
        }
        // Applied on every visibility change, shown or hidden, with both bars set to the screen
        // background.
        activity.setSystemBars(
            statusBarColor = R.color.screen_background,
            lightStatusBar = true,
            navigationBarColor = R.color.screen_background,
            lightNavigationBar = true
        )
    }

}
