/*
 * Shows a bottom popup with the user's day streak details, driven by StreakInfoViewModel.
 * onViewCreated builds a two-font title, wires taps to view-model calls and then subscribes to
 * four streams, while onResume requests streak info again each time the fragment resumes.
 * Streak-info and recovery results switch among loading, content and failure layouts by showing
 * and hiding the same five views. One-shot events either close the popup or toggle the fading view
 * X0. Taps never change the layout themselves, except for hiding X0; they forward to the view
 * model, which answers through those streams.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.text.indexOfLastWord
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.functions.setClickableSpan
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setQuantityText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannedText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModelFactory
import com.dalrivan.speakly.libraries.speaklyView.utils.text.styleText
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class StreakInfoFragment : BottomPopupFragment() {
  override fun getLayoutResId(): Int = R.layout.g
  override fun getPanelBackgroundRes(): Int = com.dalrivan.speakly.libraries.speaklyView.R.drawable.N
  override fun getBackdropColor(): Int = com.dalrivan.speakly.libraries.speaklyView.R.color.w

  override val viewModel: StreakInfoViewModel by uiViewModelFactory()

  override fun onResume() {
    // Requesting here rather than only in onViewCreated reloads the data whenever the popup
    // returns to the foreground.
    super.onResume()
    viewModel.onStreakInfoRequested()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpHighlightedText()
    setUpInteractions()
    // Observers are registered last, so a value that arrives on subscription finds the title and
    // click handlers already in place.
    setUpObservables()
  }

  private fun setUpObservables() {
    with(viewModel) {
      backPressedEvents.observe(viewLifecycleOwner, OnceObserver {
        // Only OnBackPressed closes the popup; any other event value is ignored, and onBackClick
        // is handed to doOnClose rather than called at once.
        if (it == StreakInfoViewModel.Event.OnBackPressed) {
          doOnClose { viewModel.onBackClick() }
        }
      })
      // A Success whose payload is null runs nothing, so the views keep whatever state they had.
      streakInfoState.observe(viewLifecycleOwner, ResourceObserver {
        when (it) {
          is Resource.Failure -> showFailureState()
          is Resource.Loading -> showLoadingState()
          is Resource.Success -> it.payload?.handleStreakInfo()
        }
      })
      // Recovery reuses the same loading layout as streak info; a failure toasts and returns to
      // the content layout, and a success toasts and leaves via onBackClick.
      recoverState.observe(viewLifecycleOwner, ResourceObserver {
        when (it) {
          is Resource.Failure -> showErrorMessage()
          is Resource.Loading -> showLoadingState()
          is Resource.Success -> handleSuccess()
        }
      })
      // Each paywall event toggles X0 by its current visibility, fading it out if visible and in
      // otherwise; the event's value is not read.
      paywallEvents.observe(viewLifecycleOwner, OnceObserver {
        if (binding.root.findRequiredView<View>(R.id.X0).isVisible) {
          binding.root.findRequiredView<View>(R.id.X0).fadeOutWithDefaults()
        } else {
          binding.root.findRequiredView<View>(R.id.X0).fadeInWithDefaults()
        }
      })
    }
  }

  private fun setUpHighlightedText() {
    val builder = SpannableStringBuilder()
    // The part between "{{" and "}}" gets the highlight font.
    resString(com.dalrivan.speakly.libraries.speaklyView.R.string.Z6).split("{{", "}}").forEachIndexed { index, s ->
      when (index) {
        0 -> {
          builder.append(s.styleText(typeface = com.dalrivan.speakly.libraries.speaklyView.R.font.e))
        }
        1 -> {
          builder.append(s.styleText(typeface = com.dalrivan.speakly.libraries.speaklyView.R.font.c))
        }
        2 -> {
          builder.append(s.styleText(typeface = com.dalrivan.speakly.libraries.speaklyView.R.font.e))
        }
      }
    }
    binding.root.findRequiredView<TextView>(R.id.E0).setSpannedText(builder)
  }

  private fun setUpInteractions() {
    binding.root.findRequiredView<AppCompatTextView>(R.id.j0).setOnClickAction {
      viewModel.onRecoverClick()
    }
    binding.root.findRequiredView<TextView>(R.id.q0).setOnClickAction {
      viewModel.onStreakInfoRequested()
    }
    // Three different views all lead to the same onPaywallRequested call.
    binding.root.findRequiredView<AppCompatImageView>(R.id.M).setOnClickAction {
      viewModel.onPaywallRequested()
    }
    binding.root.findRequiredView<AppCompatImageView>(R.id.N).setOnClickAction {
      viewModel.onPaywallRequested()
    }
    binding.root.findRequiredView<AppCompatTextView>(R.id.X0).setOnClickAction {
      viewModel.onPaywallRequested()
    }
    // Tapping this container can only hide X0, never show it.
    binding.root.findRequiredView<ConstraintLayout>(R.id.k).setOnClickAction {
      if (binding.root.findRequiredView<View>(R.id.X0).isVisible) {
        binding.root.findRequiredView<View>(R.id.X0).fadeOutWithDefaults()
      }
    }
    binding.root.findRequiredView<ImageView>(R.id.j).setOnClickAction {
      viewModel.onBackClick()
    }
  }

  /**
   * A backdrop tap closes the popup through doOnClose, the same path as the OnBackPressed event.
   */
  override fun onBackdropClicked() {
    doOnClose { viewModel.onBackClick() }
  }

  private fun handleSuccess() {
    showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.X6)
    viewModel.onBackClick()
  }

  private fun StreakInfoModel.handleStreakInfo() {
    // With a lost streak the plural is chosen by lastLostStreak; otherwise a fixed string is
    // shown.
    if (hasLostStreak) {
      binding.root.findRequiredView<TextView>(R.id.D0).setQuantityText(
          com.dalrivan.speakly.libraries.speaklyView.R.plurals.m, lastLostStreak
      )
    } else {
      binding.root.findRequiredView<TextView>(R.id.D0).setTextRes(
          com.dalrivan.speakly.libraries.speaklyView.R.string.Y6
      )
    }
    // Paying users see a day count in X0; free users get the subscribe text with its last word
    // made tappable.
    if (isFreeUser.not()) {
      binding.root.findRequiredView<TextView>(R.id.X0).setQuantityText(
          com.dalrivan.speakly.libraries.speaklyView.R.plurals.k, daysToRecoveryRefresh
      )
    } else {
      // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan set
      // below.
      binding.root.findRequiredView<AppCompatTextView>(R.id.X0).movementMethod = LinkMovementMethod.getInstance()
      val subscribeToRestoreText = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.V6)
      val spannable = SpannableString(subscribeToRestoreText)
      // The span runs from the last word's start to the end of the text, so a 20-character text
      // whose last word starts at 13 gets a span over 13 to 20. When indexOfLastWord gives -1, the
      // start falls back to the length, which makes an empty span with nothing to tap.
      spannable.setClickableSpan(
          subscribeToRestoreText.indexOfLastWord().takeIf { it != -1 } ?: spannable.length,
          spannable.length,
          com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
          com.dalrivan.speakly.libraries.speaklyView.R.color.q0
      ) {
        // X0 fades out before the restore request, so the tappable text goes away as soon as it is
        // used.
        binding.root.findRequiredView<View>(R.id.X0).fadeOutWithDefaults()
        viewModel.onRestoreClick()
      }
      binding.root.findRequiredView<TextView>(R.id.X0).setSpannedText(
          spannable
      )
    }
    // streak is turned into a string here, while bestStreak is passed to setPlainText unchanged.
    binding.root.findRequiredView<TextView>(R.id.A0).setPlainText(
        streak.toString()
    )
    binding.root.findRequiredView<TextView>(R.id.f).setPlainText(
        bestStreak
    )
    // k0 and l0 get the same plural resource and count, so they always show the same text.
    binding.root.findRequiredView<TextView>(R.id.k0).setQuantityText(
        com.dalrivan.speakly.libraries.speaklyView.R.plurals.l, numberOfStreakRecoveries
    )
    binding.root.findRequiredView<TextView>(R.id.l0).setQuantityText(
        com.dalrivan.speakly.libraries.speaklyView.R.plurals.l, numberOfStreakRecoveries
    )
    // m0 and S depend on hasLostStreak in opposite ways, so exactly one of them is visible.
    binding.root.findRequiredView<View>(R.id.m0).isVisible = hasLostStreak
    binding.root.findRequiredView<View>(R.id.S).isVisible = hasLostStreak.not()
    // The recover button, whose tap calls onRecoverClick, is enabled only while canRecoverStreak
    // holds.
    binding.root.findRequiredView<AppCompatTextView>(R.id.j0).isEnabled = canRecoverStreak
    binding.root.findRequiredView<View>(R.id.K0).show()
    binding.root.findRequiredView<View>(R.id.i0).hide()
    binding.root.findRequiredView<View>(R.id.P).hide()
    binding.root.findRequiredView<View>(R.id.v).hide()
    binding.root.findRequiredView<View>(R.id.q0).hide()
  }

  /**
   * Each of the three layout methods and handleStreakInfo sets all five views K0, i0, P, v and q0,
   * so the outcome never depends on the previous layout. The failure layout is the only one that
   * shows q0, whose tap retries onStreakInfoRequested.
   */
  private fun showFailureState() {
    binding.root.findRequiredView<View>(R.id.K0).hide()
    binding.root.findRequiredView<View>(R.id.i0).hide()
    binding.root.findRequiredView<View>(R.id.P).hide()
    binding.root.findRequiredView<View>(R.id.v).show()
    binding.root.findRequiredView<View>(R.id.q0).show()
  }

  /**
   * A failed recovery leaves the loaded streak content visible under the toast instead of
   * switching to the failure layout.
   */
  private fun showErrorMessage() {
    showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.W6)
    binding.root.findRequiredView<View>(R.id.K0).show()
    binding.root.findRequiredView<View>(R.id.i0).hide()
    binding.root.findRequiredView<View>(R.id.P).hide()
    binding.root.findRequiredView<View>(R.id.v).hide()
    binding.root.findRequiredView<View>(R.id.q0).hide()
  }

  /**
   * Loading hides K0 and shows i0 and P, the same way for streak info and for recovery.
   */
  private fun showLoadingState() {
    binding.root.findRequiredView<View>(R.id.K0).hide()
    binding.root.findRequiredView<View>(R.id.i0).show()
    binding.root.findRequiredView<View>(R.id.P).show()
    binding.root.findRequiredView<View>(R.id.v).hide()
    binding.root.findRequiredView<View>(R.id.q0).hide()
  }

  override fun onShown(isShown: Boolean) {
    super.onShown(isShown)
    // The system bar colors are applied on every onShown call, whatever isShown holds.
    activity.applySystemBars(
        statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.e,
        lightNavigationBar = false,
        navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
        lightStatusBar = true
    )
  }

  companion object {
    /**
     * This returns a factory, so every call of the lambda builds a new instance with factoryName
     * stored under the "DATA_VM_FACTORY_NAME" argument key, where uiViewModelFactory reads it.
     */
    fun creator(factoryName: String): () -> StreakInfoFragment = {
      StreakInfoFragment().apply {
        arguments = Bundle().apply { putString("DATA_VM_FACTORY_NAME", factoryName) }
      }
    }
  }
}
