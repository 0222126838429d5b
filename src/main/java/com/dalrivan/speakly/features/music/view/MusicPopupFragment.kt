/*
 * Shows a popup for one music recommendation, binding the song cover, title and artist from the
 * view model and offering two footer options that call the view model's onContinue or
 * closeRecommendation. The arguments built by creator carry the recommendation, and popupType
 * decides whether the pinned tip or the title text is the view that gets revealed.
 * handleAnimations passes viewModel.actionStatement to runOnce, which chooses between a timed
 * reveal queue and setting the final visibilities directly. onGlobalLayout keeps the spacer height
 * matched to the view it is given.
 */
package com.dalrivan.speakly.features.music.view

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalrivan.speakly.features.music.view.databinding.FragmentMusicPopupBinding
import com.dalrivan.speakly.features.music.viewModel.MusicPopupViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.runOnce
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.loadImageTransformed
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption

class MusicPopupFragment :
    BaseUIFragment<FragmentMusicPopupBinding>(FragmentMusicPopupBinding::inflate) {
    companion object {
        /**
         * Returns a factory rather than an instance, so each call of the lambda builds a new
         * fragment with the recommendation stored in its arguments under DATA_MR.
         */
        fun creator(mr: MusicRecommendation): () -> MusicPopupFragment = {
            MusicPopupFragment().withArguments("DATA_MR" to mr)
        }
    }

    override val viewModel: MusicPopupViewModel by uiViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both bars take the w0 color with the light flags set, so the system draws dark icons
        // over it.
        activity.setSystemBarColors(
            R.color.w0,
            isLightStatusBar = true,
            navBarColorRes = R.color.w0,
            isLightNavBar = true
        )

        // 8.dp is handed to Glide's RoundedCorners, which takes its radius in pixels.
        binding.newSongBadge.songCover.loadImageTransformed(
            viewModel.musicRecommendation.coverUrl,
            RoundedCorners(8.dp)
        )
        binding.newSongBadge.titleText.setPlainText(viewModel.musicRecommendation.title)
        binding.newSongBadge.artistText.setPlainText(viewModel.musicRecommendation.artist)

        findView<TextView>(R.id.W1).setTextRes(R.string.z2)

        binding.continueOptions.apply {
            useAsFooter(
                lifecycle,
                binding.scrollView,
                binding.contentFrame
            )
            title = getStringDefault(R.string.E8)
            // Both options are Secondary, so the click listener below tells them apart only by
            // comparing the clicked value against these two local instances.
            val continueOption = ContinueOption.Secondary(
                getStringDefault(R.string.y2),
            )
            val closeOption = ContinueOption.Secondary(
                getStringDefault(R.string.U),
            )
            continueOptions = listOf(continueOption, closeOption)
            // Only the two options built here trigger view model calls; any other value reaches
            // the empty else branch and is ignored.
            onOptionClickListener = {
                when (it) {
                    continueOption -> {
                        viewModel.onContinue()
                    }
                    closeOption -> {
                        viewModel.closeRecommendation()
                    }
                    else -> {}
                }
            }
        }

        // Called last, after every view it touches has been bound.
        handleAnimations()
    }

    // Either plays the staged entrance animation or shows the final layout right away
    private fun handleAnimations() {
        runOnce(viewModel.actionStatement) {
            binding.apply {
                // Before the queue runs, the subtitle and badge are set invisible so the later
                // fades start from a hidden state.
                subtitleText.makeInvisible().pick(newSongBadge.root.makeInvisible())
                // FIRST_TIME stages the pinned tip and hides the title, REGULAR does the reverse,
                // and any other type leaves both views as they are.
                when (viewModel.popupType) {
                    MusicPopupViewModel.PopupType.FIRST_TIME -> pinnedTip.root.makeInvisible().pick(
                        titleText.hide()
                    )
                    MusicPopupViewModel.PopupType.REGULAR -> titleText.makeInvisible().pick(
                        pinnedTip.root.hide()
                    )
                    else -> {}
                }
            }
            // Each step carries its own delay value: 100 ms before the subtitle fades, then 500 ms
            // for the badge, then 500 ms for the tip or title.
            Actions.create(100L) {
                binding.subtitleText.fadeInWithDefaults()
            }.addAction(500L) {
                binding.newSongBadge.root.fadeInWithDefaults()
                // The label snaps at once (duration 0, after a 500 ms start delay) to zero scale
                // and a half turn, becomes visible in onStart, then in onEnd grows back to full
                // size over 400 ms while rotating from 180 to 0 degrees, the overshoot
                // interpolator making it briefly pass full scale.
                binding.newSongBadge.badgeLabel.hide().animate(
                    duration = 0L,
                    startDelay = 500L,
                    scaleX = 0f,
                    scaleY = 0f,
                    rotation = 180f,
                    onStart = {
                        it.show()
                    },
                    onEnd = {
                        it.animate(
                            duration = 400L,
                            interpolator = OvershootInterpolator(),
                            scaleX = 1f,
                            scaleY = 1f,
                            rotation = 0f
                        )
                    }
                )
            }.addAction(500L) {
                binding.apply {
                    // Uses the same type split as the staging step, so the view revealed here is
                    // the one hidden earlier and the other stays hidden.
                    when (viewModel.popupType) {
                        MusicPopupViewModel.PopupType.FIRST_TIME -> pinnedTip.root.fadeInWithDefaults().pick(
                            titleText.hide()
                        )
                        MusicPopupViewModel.PopupType.REGULAR -> titleText.fadeInWithDefaults().pick(
                            pinnedTip.root.hide()
                        )
                        else -> {}
                    }
                }
            }.startQueue(this@MusicPopupFragment)
        } runIfCondition {
            // Sets the end state of the queued steps directly, with no delays or fades, using the
            // same popupType split for the tip and title.
            binding.apply {
                subtitleText.show().pick(newSongBadge.root.show())
                when (viewModel.popupType) {
                    MusicPopupViewModel.PopupType.FIRST_TIME -> pinnedTip.root.show().pick(
                        titleText.hide()
                    )
                    MusicPopupViewModel.PopupType.REGULAR -> titleText.show().pick(
                        pinnedTip.root.hide()
                    )
                    else -> {}
                }
            }
        }
    }

    // Keeps the spacer as tall as the given view
    override fun onGlobalLayout(view: View) {
        // Only the height is passed; for example, a view 240 px tall sets the spacer height to 240
        // px.
        binding.spacer.setLayoutSizeDefaulted(height = view.height)
    }
}
