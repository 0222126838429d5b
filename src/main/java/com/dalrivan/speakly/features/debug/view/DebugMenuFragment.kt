/*
 * Shows a screen of debug tools. In onActivityCreated it sets the toolbar title and icon, then
 * links each row or button to a DebugMenuViewModel call or to a local action. The logging controls
 * skip the view model and work directly on the shared Logger state: a switch turns logging on or
 * off, one button writes logcat to a file, and another shares the log file. onShown applies light
 * system bar colors each time the screen appears, and the companion's creator lambda builds new
 * instances.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugMenuBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugMenuViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setEnabledState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.showToast

@SuppressLint
class DebugMenuFragment : BaseUIFragment<FragmentDebugMenuBinding>(
    FragmentDebugMenuBinding::inflate
) {
    // Resolved through Koin and initialised with the fragment's arguments
    override val viewModel: DebugMenuViewModel by uiViewModel()


    private fun initAlarms() {
        binding.alarms.setOnClickAction {
            viewModel.openAlarms()
        }
    }

    /**
     * Unlike the other rows, this one is bound with setOnClickListener instead of
     * setOnClickAction, and a tap opens the continue footer through the view model.
     */
    private fun initClickListener() {
        binding.clickItem.setOnClickListener {
            viewModel.openContinueFooter()
        }
    }

    /**
     * Two buttons are set up here: one opens the continue options, and the other asks the view
     * model to clear debug data.
     */
    private fun initContinueOptions() {
        binding.continueOptionsButton.setOnClickAction {
            viewModel.openContinueOptions()
        }
        binding.clearDebugDataButton.setOnClickAction {
            viewModel.clearDebugData()
        }
    }

    private fun initFeatureFlags() {
        binding.featureFlags.setOnClickAction {
            viewModel.openFeatureFlags()
        }
    }

    private fun initLogs() {
        // The switch is set from Logger.isEnabled before its listener is attached, so this first
        // assignment does not trigger the listener.
        binding.logsSwitch.isChecked = Logger.isEnabled
        binding.logsSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            Logger.isEnabled = isChecked
            // On every toggle, the dump button's enabled state is set from the new
            // Logger.isEnabled value, so the button follows the switch.
            binding.dumpLogsButton.setEnabledState(Logger.isEnabled)
        }

        // The same state is applied once at setup, because the listener only runs on later
        // changes.
        binding.dumpLogsButton.setEnabledState(Logger.isEnabled)
        binding.dumpLogsButton.setOnClickAction {
            // Any exception from writing the logcat file or resolving its path is caught and shown
            // as a long toast with its message.
            try {
                Logger.writeLogcatToFile(appContext)
                showToast("Logs dumped to: ${Logger.getLogFile(appContext).absolutePath}")
            } catch (e: Exception) {
                showLongToast("Log dump error: ${e.message}")
            }
        }
        binding.sendLogsButton.setOnClickAction {
            // Builds a send intent. The recipient comes from a string resource, the subject is
            // fixed, the body is empty, and Logger.getLogUri supplies the attached stream.
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that URI.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("plain/text")
                .putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        getString(com.dalrivan.speakly.libraries.speaklyView.R.string.logs_recipient_email)
                    )
                )
                .putExtra(Intent.EXTRA_SUBJECT, "Speakly logs")
                .putExtra(Intent.EXTRA_TEXT, "")
                .putExtra(Intent.EXTRA_STREAM, Logger.getLogUri(appContext))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Wrapping the intent in a chooser asks the user to pick the sending app each time,
            // using the title from the string resource.
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(com.dalrivan.speakly.libraries.speaklyView.R.string.send_logs_chooser_title)
                )
            )
        }
    }

    /**
     * A tap here only shows a long toast and makes no view model call.
     */
    private fun initPayments() {
        binding.payments.setOnClickAction {
            showLongToast("Currently not working")
        }
    }

    private fun initPopups() {
        binding.popups.setOnClickAction {
            viewModel.openPopups()
        }
    }

    private fun initStudyCards() {
        binding.studyCards.setOnClickAction {
            viewModel.openStudyCards()
        }
    }

    private fun initStudyText() {
        binding.studyText.setOnClickAction {
            viewModel.openStudyText()
        }
    }

    private fun initVr() {
        binding.vr.setOnClickAction {
            viewModel.openVrPlayground()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbarTitleText(
            findView<Toolbar>(R.id.toolbar),
            "Debug tools",
            true
        )
        setActionBarTitle(com.dalrivan.speakly.libraries.speaklyView.R.drawable.toolbar_icon)

        initFeatureFlags()
        initStudyCards()
        initStudyText()
        initContinueOptions()

        initVr()
        initPopups()
        initPayments()
        initAlarms()
        initClickListener()
        initLogs()
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)

        // Colors are applied on every call, whatever the value of firstTime, so returning to this
        // screen restores its system bar colors.
        activity.setSystemBarColors(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.system_bar,
            isLightStatusBar = true,
            navBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.system_bar,
            isLightNavBar = true
        )
    }

    companion object {
        /**
         * Each call of the lambda returns a new fragment that takes no arguments.
         */
        val creator: () -> DebugMenuFragment = { DebugMenuFragment() }
    }
}
