/*
 * Shows a bottom popup that loads the user's streak, lets them recover it and reports the result.
 * Every view change is driven by StreakRecoveryViewModel. onViewCreated wires click handlers that
 * only call the view model, then observes two event streams through OnceObserver and two state
 * streams through ResourceObserver. Each state maps to a layout method, and every one of those
 * sets the same five views (streakContent, loadingIndicator, loadingOverlay, errorMessage,
 * retryButton) so no earlier layout leaks through. The streak is requested again on every resume,
 * and a successful recovery shows a toast and closes the popup.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setQuantityText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableString
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

/**
 * Panel look and backdrop come from the overrides below; the content comes from
 * fragment_streak_recovery.
 */
class StreakRecoveryFragment: BottomPopupFragment() {
    override val viewModel: StreakRecoveryViewModel by uiViewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_streak_recovery
    override fun getPanelBackgroundRes(): Int = com.dalrivan.speakly.libraries.speaklyView.R.drawable.popup_panel_background
    override fun getBackdropColor(): Int = com.dalrivan.speakly.libraries.speaklyView.R.color.popup_backdrop

    /**
     * Backdrop taps and the OnBackPressed event both close through doOnClose with the same view
     * model action.
     */
    override fun onBackdropClicked() {
        doOnClose { viewModel.onBackClicked() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInteractions()
        setUpObservables()
    }

    private fun setUpInteractions() = with(binding.root) {
        requireChildView<AppCompatTextView>(R.id.recoverButton).setOnClickAction {
            viewModel.onRecoverClick()
        }
        // retryButton is visible only in showErrorLayout, and it reruns the same request that
        // onResume makes.
        requireChildView<TextView>(R.id.retryButton).setOnClickAction {
            viewModel.onStreakInfoRequested()
        }
        // The info icon does not touch the hint itself; the view model's paywall event, observed
        // below, is what fades recoveryText in or out.
        requireChildView<AppCompatImageView>(R.id.recoveryInfoIcon).setOnClickAction {
            viewModel.requestPaywall()
        }
        // Tapping the hint text calls checkRecoveryAccess and leaves the hint visible.
        requireChildView<AppCompatTextView>(R.id.recoveryText).setOnClickAction {
            viewModel.checkRecoveryAccess()
        }
        // A tap anywhere on the popup dismisses the visible recovery hint
        requireChildView<ConstraintLayout>(R.id.popupContainer).setOnClickAction {
            // The visibility check keeps an already hidden hint from being faded out again, so a
            // tap with no hint showing does nothing.
            val recoveryTextView = requireChildView<View>(R.id.recoveryText)
            if(recoveryTextView.visibility == View.VISIBLE) {
                requireChildView<View>(R.id.recoveryText).fadeOutWithDefaults()
            }
        }
    }

    private fun setUpObservables(){
        // Only OnBackPressed closes the popup; any other event value is ignored.
        viewModel.getBackPressedEvents().observe(viewLifecycleOwner, OnceObserver {
            if(it == StreakRecoveryViewModel.Event.OnBackPressed)
                doOnClose { viewModel.onBackClicked() }
        })
        // A Success with a null payload changes nothing, so whatever layout was showing, such as
        // the loading spinner, stays on screen.
        viewModel.getStreakState().observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Resource.Failure -> showErrorLayout()
                is Resource.Loading -> showLoadingLayout()
                is Resource.Success -> it.payload?.let { bindModel(it) }
            }
        })
        // A failed recovery is handled unlike a failed load: the streak content is kept and a
        // toast is shown instead of the retry layout.
        viewModel.getRecoverState().observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Resource.Failure -> showErrorWithTitle()
                is Resource.Loading -> showLoadingLayout()
                is Resource.Success -> showSuccessAndClose()
            }
        })
        // Each paywall event toggles the hint: if it is VISIBLE it fades out, and if it is
        // INVISIBLE or GONE it fades in.
        viewModel.getPaywallEvents().observe(viewLifecycleOwner, OnceObserver {
            with(binding.root) {
                val recoveryTextView = requireChildView<View>(R.id.recoveryText)
                if(recoveryTextView.visibility == View.VISIBLE){
                    requireChildView<View>(R.id.recoveryText).fadeOutWithDefaults()
                } else {
                    requireChildView<View>(R.id.recoveryText).fadeInWithDefaults()
                }
            }
        })
    }

    /**
     * Fills every text from the model first, then switches to the content layout.
     */
    private fun bindModel(model: StreakRecoveryModel){
        with(binding.root){
            // A link hint uses a fixed string with a tail underlined, and otherwise a plural
            // string chosen by hintQuantity.
            if(model.hasLinkHint){
                val brain = getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.streak_recovery_hint)
                val spannable = SpannableString(brain)
                // The underline runs from index 53 to the end of the string, so the hint string
                // must have at least 53 characters or setSpan throws IndexOutOfBoundsException.
                spannable.setSpan(UnderlineSpan(), 53, spannable.length, 0)
                requireChildView<TextView>(R.id.recoveryText).setSpannableString(spannable)
            } else {
                requireChildView<TextView>(R.id.recoveryText).setQuantityText(com.dalrivan.speakly.libraries.speaklyView.R.plurals.streak_recovery_hint_count, model.hintQuantity)
            }
            requireChildView<TextView>(R.id.streakValue).setPlainText(model.streakDays.toString())
            // streakDays supplies both the number and the plural form; for example, 1 selects the
            // "one" quantity in English.
            requireChildView<TextView>(R.id.streakUnit).setQuantityText(com.dalrivan.speakly.libraries.speaklyView.R.plurals.streak_days, model.streakDays)
            requireChildView<TextView>(R.id.recoverLabel).setQuantityText(com.dalrivan.speakly.libraries.speaklyView.R.plurals.streak_recover_label, model.recoverQuantity)
            requireChildView<View>(R.id.streakContent).show()
            requireChildView<View>(R.id.loadingIndicator).hide()
            requireChildView<View>(R.id.loadingOverlay).hide()
            requireChildView<View>(R.id.errorMessage).hide()
            requireChildView<View>(R.id.retryButton).hide()
        }
    }

    /**
     * Used only when loading the streak fails, and it is the only layout that shows retryButton.
     */
    private fun showErrorLayout(){
        with(binding.root){
            requireChildView<View>(R.id.streakContent).hide()
            requireChildView<View>(R.id.loadingIndicator).hide()
            requireChildView<View>(R.id.loadingOverlay).hide()
            requireChildView<View>(R.id.errorMessage).show()
            requireChildView<View>(R.id.retryButton).show()
        }
    }

    /**
     * Brings back the streak content that showLoadingLayout hid while the recovery attempt was
     * running.
     */
    private fun showErrorWithTitle(){
        showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.streak_recovery_failed)
        with(binding.root){
            requireChildView<View>(R.id.streakContent).show()
            requireChildView<View>(R.id.loadingIndicator).hide()
            requireChildView<View>(R.id.loadingOverlay).hide()
            requireChildView<View>(R.id.errorMessage).hide()
            requireChildView<View>(R.id.retryButton).hide()
        }
    }

    /**
     * Shared by the loading phase of both the streak request and the recovery request.
     */
    private fun showLoadingLayout(){
        with(binding.root){
            requireChildView<View>(R.id.streakContent).hide()
            requireChildView<View>(R.id.loadingIndicator).show()
            requireChildView<View>(R.id.loadingOverlay).show()
            requireChildView<View>(R.id.errorMessage).hide()
            requireChildView<View>(R.id.retryButton).hide()
        }
    }

    /**
     * Closes through onBackClicked directly, without the doOnClose wrapper used by the
     * backdrop and back-press paths.
     */
    private fun showSuccessAndClose(){
        showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.streak_recovery_succeeded)
        viewModel.onBackClicked()
    }

    override fun onShown(isRecreating: Boolean) {
        super.onShown(isRecreating)
        // Runs each time onShown fires, including when the popup is recreated, so the popup's bar
        // colours are applied again.
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.popup_status_bar,
            lightNavigationBar = false,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.popup_navigation_bar,
            lightStatusBar = true
        )
    }

    override fun onResume() {
        super.onResume()
        // Requests the streak on every resume, not only the first; the result comes back through
        // getStreakState.
        viewModel.onStreakInfoRequested()
    }

    companion object {
        /**
         * The getter returns a new lambda on each access, and each call of that lambda builds a
         * new fragment with no arguments.
         */
        val creator: () -> StreakRecoveryFragment
            get() = { StreakRecoveryFragment() }
    }

}
