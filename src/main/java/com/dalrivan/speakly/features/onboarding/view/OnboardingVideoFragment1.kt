/*
 * Shows an onboarding video step: a preview card that, when tapped, gives way to a full YouTube
 * player, and back again. onViewCreated wires the close, next and card taps. It sets up the
 * preview and the hidden player with the view model's video id, and observes back-press events.
 * The card tap and the player's close callback run mirror-image scale and fade animations, so the
 * card and player swap places while the next and close buttons hide or return. Whether the player
 * is visible decides what back does and whether onShown recolors the system bars.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingVideo1Binding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingVideoViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction as applyClick
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop as bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible as invisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.scaleFade
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePlayer
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePreview
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import timber.log.Timber

class OnboardingVideoFragment1 : BaseUIFragment<FragmentOnboardingVideo1Binding>(FragmentOnboardingVideo1Binding::inflate) {
    // Resolved through Koin, then handed the fragment arguments
    @OptIn(KoinInternalApi::class)
    override val viewModel: OnboardingVideoViewModel by lazy {
        val fragment: Fragment = this
        val model = resolveViewModel(
            OnboardingVideoViewModel::class,
            fragment.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
        // Set inside the lazy block, so the model gets the arguments present when viewModel is
        // first read; later reads return the same model without copying them again.
        model.arguments = fragment.arguments
        model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -- TOUCHES --
        binding.close.applyClick {
            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": close.applyClick")
            }
            // Every tap leaves a Sentry breadcrumb, while the Timber line is written only when
            // Logger.isEnabled.
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(describeSource(this) + " -- close.applyClick")
            Sentry.addBreadcrumb(breadcrumb)
            viewModel.onXClosed()
        }
        // Next starts hidden and is faded in by the player's close callback after a video has been
        // opened; hide returns the view, so the click action chains on it.
        binding.next.hide().applyClick {
            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": next.applyClick")
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(describeSource(this) + " -- next.applyClick")
            Sentry.addBreadcrumb(breadcrumb)
            viewModel.onContinueClosed()
        }
        binding.cardFg.applyClick {
            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": cardFg.applyClick")
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(describeSource(this) + " -- cardFg.applyClick")
            Sentry.addBreadcrumb(breadcrumb)
            // Example: with duration 250 the card grows from 1 to 1.5 and fades to 0, while the
            // player grows from 0.7 to 1 and fades in; onCloseClick runs the same pairs reversed.
            binding.videoCard.scaleFade(250, binding.cardFg, scale = 1f to 1.5f, alpha = 1f to 0f)
            binding.player.scaleFade(250, scale = 0.7f to 1f, alpha = 0f to 1f)
            pick(binding.next.invisible(), binding.close.invisible())
            // Once the player is shown, back presses go to player.close and onShown stops
            // recoloring the bars.
            binding.player.show()
            viewModel.onVideoStarted()
        }

        //set preview
        binding.videoCard.bloopWithDefaults(300, 1.2f, 0.5f)

        // The preview stays hidden; its listener is set before attach and fades the thumbnail out
        // and the preview in when the preview reports the unstarted state.
        with(binding.videoPreview) {
            videoId = viewModel.getVideoId()
            listener =
                object : SpeaklyYouTubePreview.Listener {
                    override fun onUnstarted() {
                        pick(
                            binding.thumbnailImage.fadeOutWithDefaults()!!,
                            binding.videoPreview.fadeInWithDefaults()!!,
                        )
                    }
                }
            attach(requireActivity(), viewLifecycleOwner.lifecycle)
            hide()
        }

        with(binding.player) {
            // The player starts hidden and is shown by the card tap; videoId and autoPlay are set
            // before initialize runs.
            hide()
            videoId = viewModel.getVideoId()
            autoPlay = true
            initialize(requireActivity(), viewLifecycleOwner.lifecycle)
            listener =
                object : SpeaklyYouTubePlayer.Listener {
                    override fun onCloseClick() {
                        binding.videoCard.scaleFade(250, binding.cardFg, scale = 1.5f to 1f, alpha = 0f to 1f)
                        binding.player.scaleFade(250, scale = 1f to 0.7f, alpha = 1f to 0f)
                        pick(
                            binding.next.fadeInWithDefaults()!!,
                            binding.close.fadeInWithDefaults()!!,
                        )
                        // Closing the player pauses the view model's timer, which pairs with
                        // onVideoStarted on the card tap.
                        viewModel.pauseTimer()
                    }

                    override fun onVideoEnded() {
                        // A finished video goes through the same close call as a back press.
                        binding.player.close()
                    }
                }
        }

        // -- EVENTS --
        viewModel.closeEvents.observe(
            viewLifecycleOwner,
            OnceObserver {
                when (it) {
                    OnboardingVideoViewModel.Event.OnBackPressed -> {
                        // Back first closes an open player and reaches onBackClosed only when the
                        // player is hidden.
                        if (binding.player.isVisible) {
                            binding.player.close()
                        } else {
                            viewModel.onBackClosed()
                        }
                    }
                }
            },
        )
    }

    override fun onShown(visible: Boolean) {
        super.onShown(visible)
        viewModel.trackScreenOpened(visible)
        // The bars get the light w0 colors only while the player is hidden, so they are left alone
        // during playback.
        if (!binding.player.isVisible) {
            activity.setSystemBarColors(R.color.w0, isLightStatusBar = true, navBarColorRes = R.color.w0, isLightNavBar = true)
        }
    }

    companion object
}
