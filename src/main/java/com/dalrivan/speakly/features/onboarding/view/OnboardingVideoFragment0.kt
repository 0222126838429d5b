/*
 * Shows an onboarding card that, when tapped, animates out while an embedded YouTube player
 * animates in and plays the video the view model supplies. Closing the player reverses both
 * animations and reveals the next and close buttons. Each click logs through Timber when logging
 * is enabled, adds a Sentry breadcrumb, then calls the view model. Back events from the view model
 * first close a visible player and only otherwise reach the view model. The player's visibility is
 * the shared state that the back handling and onShown both check.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingVideo0Binding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingVideoViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop as bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible as invisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.scaleFade
import com.dalrivan.speakly.libraries.speaklyView.functions.scaleFade as scaleFadeWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars as setSystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePlayer
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import timber.log.Timber

class OnboardingVideoFragment0 : BaseUIFragment<FragmentOnboardingVideo0Binding>(
    FragmentOnboardingVideo0Binding::inflate
) {
    companion object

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
        // This runs once per fragment instance, the first time viewModel is read. A retained model
        // therefore takes the arguments of the newest fragment.
        model.arguments = fragment.arguments
        model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickAction {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: close.applyClick")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- close.applyClick") })
            viewModel.onXClosed()
        }
        // Next starts hidden and only appears through the fade-in in onCloseClick.
        binding.next.hide().setOnClickAction {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: next.applyClick")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- next.applyClick") })
            viewModel.onContinueClosed()
        }

        binding.cardFg.setOnClickAction {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: cardFg.applyClick")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- cardFg.applyClick") })
            // Over 250 ms the card grows from 1 to 1.5 and fades out, while the player grows from
            // 0.7 to 1 and fades in, so the two views cross over.
            binding.card
                .scaleFade(
                    duration = 250L,
                    disableView = binding.cardFg,
                    scale = 1f to 1.5f,
                    alpha = 1f to 0f
                )
            binding.player
                .scaleFadeWithDefaults(
                    duration = 250L,
                    scale = .7f to 1f,
                    alpha = 0f to 1f
                )

            pick(
                binding.next.invisible(),
                binding.close.invisible()
            )

            // The player must be visible here, because back handling and onShown branch on its
            // visibility.
            binding.player.show()
            viewModel.onVideoStarted()
        }

        binding.card.bloopWithDefaults(300L, 1.2f, 0.5f)

        binding.player.apply {
            // The player stays hidden until the card is tapped, so at first the card is the only
            // content.
            hide()

            videoId = viewModel.getVideoId()
            autoPlay = true
            // Binding to the view lifecycle rather than the fragment's ties the player to this
            // view instance.
            initialize(requireActivity(), viewLifecycleOwner.lifecycle)
            listener = object : SpeaklyYouTubePlayer.Listener {
                override fun onCloseClick() {
                    // This is the tap animation with every range reversed: the card returns from
                    // 1.5 to 1 and fades in, and the player shrinks to 0.7 and fades out.
                    binding.card.scaleFade(
                        duration = 250L,
                        disableView = binding.cardFg,
                        scale = 1.5f to 1f,
                        alpha = 0f to 1f
                    )
                    binding.player
                        .scaleFadeWithDefaults(
                            duration = 250L,
                            scale = 1f to .7f,
                            alpha = 1f to 0f
                        )

                    pick(
                        binding.next.fadeInWithDefaults()!!,
                        binding.close.fadeInWithDefaults()!!
                    )

                    viewModel.pauseTimer()
                }

                override fun onVideoEnded() {
                    binding.player.close()
                }
            }
        }

        // Only OnBackPressed is handled, and every other event is ignored.
        viewModel.closeEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                OnboardingVideoViewModel.Event.OnBackPressed -> {
                    // If the video is open, the first back press closes the player and leaves the
                    // screen in place. Only a later press reaches onBackClosed.
                    if (binding.player.visibility == View.VISIBLE) {
                        binding.player.close()
                    } else {
                        viewModel.onBackClosed()
                    }
                }
                else -> Unit
            }
        })
    }

    override fun onShown(isFirstTime: Boolean) {
        super.onShown(isFirstTime)
        viewModel.trackScreenOpened(isFirstTime)

        // The bars are recoloured only while the card is showing, so coming back mid-video leaves
        // the player's bar colours alone.
        if (binding.player.visibility != View.VISIBLE) {
            activity.setSystemBarsColors(
                statusBarColorRes = R.color.w0,
                lightStatusBar = true,
                navigationBarColorRes = R.color.w0,
                lightNavigationBar = true
            )
        }
    }
}
