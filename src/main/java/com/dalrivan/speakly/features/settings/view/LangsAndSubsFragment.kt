/*
 * Shows the active language subscription and a list of the other subscriptions, and turns each tap
 * into a view-model action. In onViewCreated it builds the views, sets the click handlers and
 * starts the observers, then asks the view model to reload the user. The result stream either
 * shows a loading frame, shows an error view, or redraws both the active subscription and the
 * list. A bottom options sheet starts hidden, and its slide offset fades a divider and shows or
 * hides a coordinator layout. A second event stream opens an alert-dialog fragment tagged
 * level_test, which the child attach listener wires up, and while the screen is resumed a
 * recurring action keeps redrawing the active subscription.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrivan.speakly.features.settings.view.databinding.FragmentLangsAndSubsBinding
import com.dalrivan.speakly.features.settings.viewModel.LangsAndSubsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isExpired
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isLifetime
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.blink
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.showIfHidden
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class LangsAndSubsFragment :
    BaseUIFragment<FragmentLangsAndSubsBinding>(FragmentLangsAndSubsBinding::inflate) {
    companion object {
        /**
         * Every read returns a new factory lambda, and each call of it creates a new fragment.
         */
        val creator: () -> LangsAndSubsFragment
            get() = { LangsAndSubsFragment() }
    }

    override val viewModel: LangsAndSubsViewModel by lazy { LangsAndSubsFragmentSpecialInlinedUiViewModelClosure(this)() as LangsAndSubsViewModel }
    /**
     * Assigned in initViews and removed again in onDestroyView, so the sheet never keeps a
     * callback that points at an old binding.
     */
    private lateinit var optionsSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback
    /**
     * Built lazily on first use and reused by every refreshOtherSubs call, which only swaps its
     * items.
     */
    private val adapter by lazy { OtherSubsAdapter(viewModel) }
    /**
     * Read from the current binding on each access so it always belongs to the current view;
     * isHideable must be true so STATE_HIDDEN can be set.
     */
    internal val optionsSheetBehavior: BottomSheetBehavior<*>
        get() = BottomSheetBehavior.from(binding.headerLayout).apply {
            isHideable = true
        }
    /**
     * The two click-handler classes read this with !!, so it must be non-null whenever their views
     * are clicked.
     */
    internal var alertDialog: SpeaklyAlertDialog? = null
    /**
     * Non-null only between onResume and onPause; the null check in onResume prevents a second
     * schedule.
     */
    private var recurringAction: Actions.Recurring? = null

    /**
     * The cast holds on the path that calls this, because the tag level_test is only given to the
     * alert-dialog fragment shown in initObservables.
     */
    private fun displayLevelWarningDialog(fragment: Fragment) {
        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            LangsAndSubsFragmentDisplayLevelWarningDialogClosure(fragment, this)
    }

    /**
     * Needs a live binding, so it must run from onViewCreated and never earlier.
     */
    private fun initViews() {
        //Toolbar
        setupToolbarNavigation(binding.toolbar)

        setActiveSub()
        refreshOtherSubs()

        //Options sheet
        optionsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Matches the hidden sheet; onSlide shows it again once the sheet moves up from hidden.
        binding.coordinatorLayout.makeInvisible()
        optionsSheetBehaviorCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The library reports slideOffset from -1 (hidden) through 0 (collapsed) to 1
                // (expanded). Adding one gives 0 when hidden, so the divider is transparent, and
                // -0.5 gives an alpha of 0.5.
                binding.headerDivider.alpha = slideOffset + 1
                if (slideOffset + 1 > 0F) {
                    binding.coordinatorLayout.showIfHidden()
                }
                // Only an exact 0, meaning fully hidden, hides the coordinator; any upward
                // movement above that shows it at the check before.
                if (slideOffset + 1 == 0F) {
                    binding.coordinatorLayout.hide()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }
        }
        optionsSheetBehavior.addBottomSheetCallback(optionsSheetBehaviorCallback)

        // This is the loading frame; only the Loading state fades it in.
        binding.frameContainer.hide()
        binding.errorView.action.setTextRes(R.string.error_view_action)
        // The action only dismisses the error view and starts no retry.
        binding.errorView.setOnActionClickListener {
            binding.errorView.fadeOutWithDefaults()
        }

        //Register fragment listener
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            //We can process specific fragments here
            when (fragment.tag) {
                "level_test" -> {
                    // Runs when the fragment shown from the secondary event attaches, before it is
                    // displayed.
                    displayLevelWarningDialog(fragment)
                }
            }
        }
    }

    private fun initInteractions() {
        // Every option label below first calls its view-model action and then hides the sheet.
        binding.headerDivider.setOnClickAction {
            optionsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.secondLabelText.setOnClickAction {
            viewModel.navigateBack()
            optionsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.thirdLabelText.setOnClickAction {
            viewModel.openChangeLevel()
            optionsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.fourthLabelText.setOnClickAction {
            viewModel.openSubscriptionOptions()
            optionsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.actionFreemium.setOnClickAction {
            viewModel.openSupport()
        }
        binding.actionSubscription.setOnClickAction {
            viewModel.openLanguageChooser()
        }
        binding.contentLayout.setOnClickAction {
            viewModel.finish()
        }
    }

    private fun initObservables() {
        (viewModel.getResultLiveData() as LiveData<Resource<Any>>).observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Resource.Loading -> {
                    binding.frameContainer.fadeInWithDefaults()
                    binding.errorView.fadeOutWithDefaults()
                }
                is Resource.Failure -> {
                    binding.frameContainer.hide()
                    binding.errorView.fadeInWithDefaults()
                    binding.errorView.showError(it.throwable)
                }
                is Resource.Success -> {
                    binding.frameContainer.hide()
                    binding.linearContainer.blink(300L, 0.4F)
                    setActiveSub()
                    refreshOtherSubs()
                }
            }
        })

        (viewModel.getSecondaryLiveData() as LiveData<Once<Any>>).observe(viewLifecycleOwner, OnceObserver {
            // Showing it with this tag triggers the attach listener from initViews, which sets up
            // its dialog content.
            ProvideSpeaklyAlertDialogFragment.newInstance()
                .show(childFragmentManager, "level_test")
        })
    }

    internal fun setActiveSub() {
        // Called at setup, on every Success and on every recurring tick, so it must be safe to
        // call again; it also rebinds the arrow click each time.
        val subscriptionViewState = viewModel.getActiveSubscription()
        val language = subscriptionViewState.speaklyFlang.resources
        val blang = subscriptionViewState.speaklyBlang.resources
        binding.flagImage.setImageResource(language.flagIcon)
        binding.subtitleText.setTextRes(language.nameResource)
        binding.firstLabelText.setFormattedText(
            R.string.blang_label_format,
            resString(blang.nameResource)
        )
        binding.fifthLabelText.setPlainText(viewModel.getDailyGoal().toString())
        binding.arrowImage.setOnClickAction {
            optionsSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        when {
            // Checked before lifetime, so a subscription that is both expired and lifetime shows
            // the freemium action. Each branch leaves exactly one of the three actions visible.
            subscriptionViewState.sub.isExpired() -> {
                binding.actionFreemium.visibility = android.view.View.VISIBLE
                binding.actionSubscription.visibility = android.view.View.GONE
                binding.actionLifeTime.visibility = android.view.View.GONE
            }
            subscriptionViewState.sub.isLifetime() -> {
                binding.actionFreemium.visibility = android.view.View.GONE
                binding.actionSubscription.visibility = android.view.View.GONE
                binding.actionLifeTime.visibility = android.view.View.VISIBLE
            }
            else -> {
                binding.actionFreemium.visibility = android.view.View.GONE
                binding.actionSubscription.visibility = android.view.View.VISIBLE
                binding.actionLifeTime.visibility = android.view.View.GONE
            }
        }
    }

    internal fun refreshOtherSubs() {
        // Sets the new items, then reapplies the layout and the same adapter on every call.
        adapter.setItems(viewModel.getOtherSubscriptions())
        binding.recyclerView.setLayoutAndAdapter(adapter)
    }

    override fun onDestroyView() {
        // Removes the callback added in initViews before the superclass tears down the view.
        optionsSheetBehavior.removeBottomSheetCallback(optionsSheetBehaviorCallback)
        super.onDestroyView()
    }

    override fun onPause() {
        // Paused, cancelled and cleared, so the next onResume starts a fresh schedule.
        recurringAction?.pause()
        recurringAction?.cancel()
        recurringAction = null
        super.onPause()
    }

    override fun onResume() {
        if (recurringAction == null) {
            // Keeps calling setActiveSub on a schedule for as long as the fragment stays resumed.
            recurringAction = Actions.recurring(2000L, 2000L, this) {
                setActiveSub()
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initInteractions()
        initObservables()
        // Runs last, so the observers registered just before receive its result.
        viewModel.reloadUser()
    }

    override fun onShown(isFirstTime: Boolean) {
        super.onShown(isFirstTime)
        // Passes isFirstTime on, then sets both system bars to the same light-styled color.
        viewModel.logScreenOpen(isFirstTime)
        activity.applySystemBars(
            statusBarColorRes = R.color.system_bars_background,
            lightStatusBar = true,
            navigationBarColorRes = R.color.system_bars_background,
            lightNavigationBar = true,
        )
    }
}
