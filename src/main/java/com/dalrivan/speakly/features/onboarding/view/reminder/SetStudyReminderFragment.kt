/*
 * Shows the study reminder choices as a two-column grid and lets the user edit and enable them,
 * with selection and time state held in SetStudyReminderViewModel. The fragment forwards item
 * clicks, dialog changes and button taps to the view model. It mirrors the view model's streams
 * onto the list, the time picker, the disclaimer, the continue button and the onboarding-only
 * controls. Continue first goes through a one-time notification permission request on Android 13
 * and later, then calls onContinueClick.
 */
package com.dalrivan.speakly.features.onboarding.view.reminder

import adapters.StudyRemindersAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalrivan.speakly.features.onboarding.R
import com.dalrivan.speakly.features.onboarding.viewModel.reminder.SetStudyReminderViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import dialogs.ReminderTimePickerDialog
import events.EventObserver
import extensions.onClick
import extensions.setBundle
import extensions.setupToolbarDefaultStyle
import extensions.setupToolbarWithNavController
import injection.getViewModel
import notifications.NotificationUtils

class SetStudyReminderFragment : BaseUIFragment() {
    override val layoutRes: Int = R.layout.fragment_set_study_reminder
    /**
     * Created on first access, so initArguments runs once with the fragment's arguments, which
     * createFactory fills with the IS_ONBOARDING flag.
     */
    override val viewModel: SetStudyReminderViewModel by lazy {
        (getViewModel(this, null, SetStudyReminderViewModel::class, null) as SetStudyReminderViewModel).apply {
            initArguments(arguments)
        }
    }

    /**
     * Kept across view recreation: setupRecyclerView builds it only when it is not yet
     * initialized, so a rebuilt view reuses the same adapter.
     */
    private lateinit var studyRemindersAdapter: StudyRemindersAdapter

    /**
     * Registered at construction, as the activity result API requires before the fragment starts.
     * The grant result is not read, so continuing proceeds whether or not notifications were
     * allowed.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onContinueClick()
    }

    /**
     * Reapplies background-colored status and navigation bars with light icons each time the
     * fragment's visibility changes.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        activity.setupToolbarDefaultStyle(
            statusBarColor = R.color.background,
            isLightStatusBar = true,
            navigationBarColor = R.color.background,
            isLightNavigationBar = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before the observers are attached, because the
        // items observer calls submitList on it, and refreshItems runs only after every observer
        // is in place.
        setupRecyclerView()
        bindClickListeners()
        observeViewModel()
        viewModel.refreshItems()
    }

    private fun bindClickListeners() {
        // Not now saves through onSaveClicked and skips the permission step; the onboarding
        // observer shows this button only during onboarding.
        requireView().findViewById<TextView>(R.id.notNowBtn).onClick {
            viewModel.onSaveClicked()
        }

        requireView().findViewById<TextView>(R.id.continueBtn).onClick {
            checkNotificationPermissionAndContinue()
        }
    }

    private fun checkNotificationPermissionAndContinue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13, or when permission is already granted, the checks fall through to
            // onContinueClick directly.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The system permission dialog is requested only once
                if (NotificationUtils.isFirstRequestNotificationPermission()) {
                    // The flag is cleared before launching, so a denied or dismissed dialog is not
                    // shown again on the next tap. The return hands continuing over to the
                    // launcher callback.
                    NotificationUtils.setFirstRequestNotificationPermission(false)
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    return
                }
            }
        }
        viewModel.onContinueClick()
    }

    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner, EventObserver { items ->
            studyRemindersAdapter.submitList(items)
        })

        // A selected type opens the time picker seeded with the two parts of the pair from
        // resolveReminderTime. A confirmed time goes back to updateTime for that type, and toggle
        // events go to toggleType.
        viewModel.selectedType.observe(viewLifecycleOwner, EventObserver { type ->
            val time = viewModel.resolveReminderTime(type)
            ReminderTimePickerDialog.show(this, type, time.first, time.second)
                .apply {
                    setOnTimeSetListener { hour, minute ->
                        viewModel.updateTime(type, hour, minute)
                    }
                    setOnTypeToggleListener {
                        viewModel.toggleType(it)
                    }
                }
        })

        // Three separate flags drive visibility: anyEnabled the disclaimer background,
        // singleEnabled the disclaimer text and icon, hasEnabled the continue button.
        viewModel.anyEnabled.observe(viewLifecycleOwner, EventObserver { anyEnabled ->
            requireView().findViewById<View>(R.id.disclaimerBg).isVisible = anyEnabled
        })

        viewModel.singleEnabled.observe(viewLifecycleOwner, EventObserver { singleEnabled ->
            requireView().findViewById<TextView>(R.id.disclaimer).isVisible = singleEnabled
            requireView().findViewById<ImageView>(R.id.peopleIcon).isVisible = singleEnabled
        })

        viewModel.hasEnabled.observe(viewLifecycleOwner, EventObserver { hasEnabled ->
            requireView().findViewById<TextView>(R.id.continueBtn).isVisible = hasEnabled
        })

        // Onboarding shows Not now and hides the toolbar; outside onboarding it is the reverse.
        viewModel.onboarding.observe(viewLifecycleOwner, EventObserver { onboarding ->
            requireView().findViewById<TextView>(R.id.notNowBtn).isVisible = onboarding
            requireView().findViewById<Toolbar>(R.id.toolbar).isVisible = !onboarding
        })
    }

    private fun setupRecyclerView() {
        setupToolbarWithNavController(requireView().findViewById<Toolbar>(R.id.toolbar))
        if (!::studyRemindersAdapter.isInitialized) {
            studyRemindersAdapter = StudyRemindersAdapter()
        }
        with(requireView().findViewById<RecyclerView>(R.id.remindersList)) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            studyRemindersAdapter.setOnItemClickListener { item ->
                viewModel.onItemSelected(item)
            }
            adapter = studyRemindersAdapter
        }
    }

    companion object {
        /**
         * Returns a builder rather than an instance, so each call of the lambda creates a fresh
         * fragment carrying IS_ONBOARDING in its arguments.
         */
        fun createFactory(isOnboarding: Boolean): () -> SetStudyReminderFragment {
            return {
                SetStudyReminderFragment().setBundle(
                    "IS_ONBOARDING" to isOnboarding
                )
            }
        }
    }
}
