/*
 * Debug screen for alarms: it shows an adb command that lists the app's scheduled alarms, and a
 * button that raises the study reminder notification. Toolbar elevation follows the scrolling of
 * the content.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugAlarmsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugAlarmsViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import org.koin.androidx.viewmodel.ext.android.getViewModel

@SuppressLint
class DebugAlarmsFragment : BaseUIFragment<FragmentDebugAlarmsBinding>(FragmentDebugAlarmsBinding::inflate) {
    companion object {
        /**
         * Returns a factory; each call of the lambda builds a new fragment.
         */
        fun getCreator(): () -> BaseUIFragment<*> = { DebugAlarmsFragment() }
    }

    // Resolved through Koin, then handed the fragment arguments
    override val viewModel by lazy {
        // Being lazy, this runs on first access, so the arguments are copied as they stand at that
        // moment.
        getViewModel<DebugAlarmsViewModel>()
            .also { it.arguments = arguments }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = findView<Toolbar>(R.id.toolbar)
        setupToolbarTitleText(toolbar, "Alarms", true)
        // The observer is bound to the lifecycle, and its first argument decides the toolbar's
        // elevation.
        binding.scrollView.addScrollObserver(lifecycle) { animate, _, _ ->
            toolbar.applyElevation(animate)
        }
        binding.run {
            // The command filters the alarm dump to lines naming the app package.
            titleText.setText("Run in the terminal:\n\nadb shell dumpsys alarm | grep com.dalrivan.speakly")
            secondButton.setOnClickAction {
                // Shows the reminder notification at once when tapped.
                StudyReminder.showNotification()
            }
        }
    }
}
