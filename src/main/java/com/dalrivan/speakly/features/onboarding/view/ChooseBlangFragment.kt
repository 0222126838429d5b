/*
 * Shows a RecyclerView of languages driven by ChooseBlangViewModel, and the adapter is built from
 * that same view model. After the activity is created, the fragment sets up the list with item
 * spacing, redraws it whenever the view model's languages LiveData changes, and then asks the view
 * model to load languages. Visibility changes are passed to the view model and reset the system
 * bars.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.onboarding.viewModel.ChooseBlangViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addItemSpacing
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setup
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChooseBlangFragment : BaseUIFragment() {

    override val layoutId: Int = R.layout.fragment_choose_blang

    /**
     * Koin resolves the view model on first access, and setArguments runs once at that moment;
     * every later use gets the same instance.
     */
    val viewModel: ChooseBlangViewModel by lazy {
        this.getViewModel<ChooseBlangViewModel>().also {
            it.setArguments(arguments)
        }
    }
    private val adapter by lazy { ChooseBlangAdapter(viewModel) }

    override fun provideViewModel(): BaseUIViewModel = viewModel

    companion object {
        fun factory(): () -> ChooseBlangFragment = { ChooseBlangFragment() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setup(adapter)
            .addItemSpacing(R.dimen.item_spacing)

        // The emitted value is ignored and any change redraws the whole list; the observer is
        // bound to the view's lifecycle, not the fragment's.
        viewModel.languages().observe(viewLifecycleOwner, Observer {
           adapter.notifyDataSetChanged()
        })
        // Runs on every onActivityCreated, so a recreated view loads the languages again.
        viewModel.loadLanguages()

    }

    override fun onUserVisibleChanged(visible: Boolean) {
        super.onUserVisibleChanged(visible)
        viewModel.setUserVisible(visible)

        // Runs for both true and false, setting both bars to the screen background with the
        // light-bar flags on.
        activity.setSystemBars(
            statusBarColor = R.color.screen_background,
            lightStatusBar = true,
            navigationBarColor = R.color.screen_background,
            lightNavigationBar = true
        )
    }

}
