/*
 * Shows the study-reminder screen: a two-column grid of reminder types, where tapping a type opens
 * a time picker, plus close, Not now and Continue buttons. The fragment gets its ViewModel through
 * Koin, using the qualifier name passed in its arguments, and gives the ViewModel those same
 * arguments. It then binds the ViewModel's LiveData to the grid and to the visibility of the
 * buttons and disclaimer. Picking or removing a time goes back to the ViewModel, which reloads the
 * list and emits every flag again. Continue may first ask for the notification permission, and the
 * flow ends through finishFlow whatever the result.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentSetStudyReminderBinding
import com.dalrivan.speakly.libraries.notificationsRemote.PermissionNotificationHelper
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.TimePickerDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

internal class SetStudyReminderFragment :
    BaseUIFragment<FragmentSetStudyReminderBinding>(FragmentSetStudyReminderBinding::inflate) {

    /**
     * Created once per fragment instance in setUpViews, so it survives view recreation and is
     * attached again to each new RecyclerView.
     */
    private lateinit var studyRemindersAdapter: StudyRemindersAdapter

    // ViewModel
    override val viewModel by lazy {
        // Both the arguments bundle and its DATA_VM_FACTORY_NAME entry must be present, or the
        // double-bang calls throw. The name selects which Koin definition supplies the ViewModel.
        // The arguments are copied onto the ViewModel before anything calls loadReminders, which
        // reads IS_ONBOARDING from them.
        getViewModel<SetStudyReminderViewModel>(
            qualifier = named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        )
            .apply {
                // add argument to ViewModel
                arguments = this@SetStudyReminderFragment.arguments
            }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The callback ignores whether the permission was granted and
     * ends the flow either way.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { viewModel.finishFlow() }

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews must run before setUpObservables, because the reminderItems observer calls
        // submitList on the adapter created there. loadReminders runs last, once the observers are
        // bound to this view.
        setUpViews()
        setUpInteractions()
        setUpObservables()
        viewModel.loadReminders()
    }

    override fun onShown(isFirstTime: Boolean) {
        super.onShown(isFirstTime)
        // Each time the screen is shown, the status and navigation bars are set to the w0 color
        // with dark icons.
        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

    // Asks for the notification permission once on Android 13+, otherwise finishes right away
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            PermissionNotificationHelper.notificationsEnabled
        ) {
            // The flag is cleared before launching, so a later Continue tap skips the request and
            // finishes at once, even if the user denied it.
            PermissionNotificationHelper.notificationsEnabled = false
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.finishFlow()
        }
    }

    // Set Up
    private fun setUpInteractions() {
        binding.notNowBtn.setOnClickAction { viewModel.onNotNowClick() }
        binding.continueBtn.setOnClickAction { checkNotificationPermission() }
    }

    private fun setUpObservables() {
        with(viewModel) {
            reminderItems.observe(viewLifecycleOwner, OnceObserver { studyRemindersAdapter.submitList(it) })
            // Grid taps arrive here as a reminder type and open the time picker for that type.
            reminderTypeClick.observe(viewLifecycleOwner, OnceObserver(::showDatePicker))
            canSave.observe(viewLifecycleOwner, OnceObserver { canSave ->
                binding.disclaimerBg.isVisible = canSave
            })
            hasValidSelection.observe(viewLifecycleOwner, OnceObserver { hasValidSelection ->
                binding.disclaimer.isVisible = hasValidSelection
                binding.peopleIcon.isVisible = hasValidSelection
            })
            // Continue is visible only while onboarding with at least one reminder set. Not now is
            // visible for the whole onboarding flow.
            onboardingSelected.observe(viewLifecycleOwner, OnceObserver {
                binding.continueBtn.isVisible = it
            })
            onboardingFlag.observe(viewLifecycleOwner, OnceObserver {
                binding.notNowBtn.isVisible = it
            })
        }
    }

    private fun setUpViews() {
        if (::studyRemindersAdapter.isInitialized.not()) {
            studyRemindersAdapter = StudyRemindersAdapter()
        }
        with(binding.recyclerList) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Item taps go to the ViewModel, which emits reminderTypeClick, and the observer above
            // turns that into showDatePicker.
            adapter = studyRemindersAdapter
                .apply { setClickListener { viewModel.onReminderItemSelected(it) } }
        }
        binding.iconImage.setOnClickAction { viewModel.onCloseClick() }
    }

    // Features
    private fun showDatePicker(reminderType: StudyReminderType) {
        // The picker starts at the saved time for this type, or at the type's default when no time
        // is stored.
        val (hour, minute) = viewModel.getTimeFor(reminderType)
        TimePickerDialogFragment
            .show(this, hour, minute)
            .apply {
                // Both picking and removing make the ViewModel reload, so the grid and the
                // visibility flags refresh after the dialog acts.
                setOnTimePicked { h, m ->
                    viewModel.saveReminderTime(reminderType, h, m)
                }
                setOnTimeRemoved {
                    viewModel.clearReminder(reminderType)
                }
            }
    }

    companion object {
        /**
         * Returns a factory, not an instance. Each call builds a new fragment whose arguments
         * carry the Koin qualifier name and the onboarding flag.
         */
        fun creator(dataVMFactoryName: String, isOnBoarding: Boolean): () -> SetStudyReminderFragment = {
            SetStudyReminderFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to dataVMFactoryName,
                "IS_ONBOARDING" to isOnBoarding
            )
        }
    }
}
