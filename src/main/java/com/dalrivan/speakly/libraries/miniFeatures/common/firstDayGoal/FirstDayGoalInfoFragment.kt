/*
 * Shows the first-day goal info as a bottom popup that displays the user's daily goal and closes
 * through its view model. On view creation it wires the close button, subscribes to one-shot
 * events and to the goal value, and only then asks the view model to load the goal. Backdrop taps
 * and the back event pass dismissFirstDayGoal to doOnClose, while the button calls it directly.
 * Once the popup is shown, it recolors the status and navigation bars.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class FirstDayGoalInfoFragment : BottomPopupFragment() {

    /**
     * Fragment Boilerplates
     */
    companion object {
        /**
         * Each read returns a lambda that builds a new fragment.
         */
        val creator: () -> FirstDayGoalInfoFragment
            get() = { FirstDayGoalInfoFragment() }
    }

    override fun getLayoutResId(): Int = R.layout.b
    override fun getPanelBackgroundRes(): Int = com.dalrivan.speakly.libraries.speaklyView.R.drawable.N
    override fun getBackdropColor(): Int = com.dalrivan.speakly.libraries.speaklyView.R.color.w
    /**
     * Backdrop taps hand the dismissal to doOnClose, the same path the back event takes.
     */
    override fun onBackdropClicked() =
        doOnClose { viewModel.dismissFirstDayGoal() }

    override val viewModel: FirstDayGoalInfoViewModel by uiViewModel()

    /**
     * View Listeners & Ultility
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root

        val ivBack: Button = root.findChildView(R.id.W)
        // The close button dismisses at once, without going through doOnClose.
        ivBack.setOnClickAction { viewModel.dismissFirstDayGoal() }

        // Events arrive wrapped in Once. The only event, OnBackPressed, is posted by the view
        // model's onEnter.
        viewModel.events.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                FirstDayGoalInfoViewModel.Event.OnBackPressed -> {
                    doOnClose { viewModel.dismissFirstDayGoal() }
                }
            }
        })

        viewModel.dailyGoalLive.observe(viewLifecycleOwner, OnceObserver {
            val root = binding.root
            // The goal number from loadDailyGoal is the format argument of the shared string
            // resource.
            root.findChildView<TextView>(R.id.V0)
                .setFormattedText(com.dalrivan.speakly.libraries.speaklyView.R.string.J0, it)
        })

        // Called after both observers are attached, this produces the single dailyGoalLive value,
        // which is 5 when no goal is stored.
        viewModel.loadDailyGoal()
    }

    override fun onShown(isSkipAnimation: Boolean) {
        super.onShown(isSkipAnimation)
        // Sets a light status bar and a non-light navigation bar, each with its own color.
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.e,
            lightNavigationBar = false,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightStatusBar = true,
        )
    }
}
