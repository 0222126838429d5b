/*
 * Draws an icon inside a progress chart and, on setLoading, animates between an idle look and a
 * loading look over 220 ms. When cancellable is true, loading fades in the progress container,
 * shrinks and fades out the icon, and grows a cancel action whose click runs the listener from
 * setActionListener. When it is false, only the icon scales to half size and back. Views are set
 * to GONE only from onAnimationCancel, which runs when a new animation on the same view interrupts
 * the old one. applyTheme colors the icon and the chart stroke from the theme, choosing the color
 * by author.
 */
package com.synevik.library.utils.views.icon_progress

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import databinding.IconProgressBinding
import theme.ThemeController

class IconProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ThemeController.Themeable {

    private val binding = IconProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read at each setLoading call, not when set; the setter only stores the value, so a change
     * takes effect at the next call.
     */
    var cancellable = true
        set(value) {
            field = value
        }

    /**
     * Only stored; the icon and chart color follow it the next time applyTheme runs.
     */
    var author = false
        set(value) {
            field = value
        }

    fun setImageResource(@DrawableRes res: Int) {
        binding.hcIcon.setImageResource(res)
    }

    fun setProgress(progress: Float) {
        // Scaled by 100 for the chart, so a fraction of 0.42 is set as 42.
        binding.progressChart.progress = progress * 100
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.hcProgressBarContainer.run {
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(220L)
                    .start()
                // Shown after start: a running fade-out is cancelled there and hides it.
                visibility = View.VISIBLE
            }
        } else {
            // Fading out leaves the container at alpha 0; GONE is set only if a new animation cuts
            // this fade short.
            binding.hcProgressBarContainer.animate()
                .alpha(0f)
                .setDuration(220L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.hcProgressBarContainer.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                .start()
        }
        if (cancellable) {
            if (isLoading) {
                binding.hcActionCancel.run {
                    alpha = 0f
                    scaleX = 0.5f
                    scaleY = 0.5f
                    // The cancel action starts at half size and transparent, then grows and fades
                    // in alongside the progress container.
                    animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(220L)
                        .start()
                    // Shown after start: a running scale-down is cancelled there and hides it.
                    visibility = View.VISIBLE
                }
                binding.hcIcon.animate()
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .alpha(0f)
                    .setDuration(220L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                            binding.hcIcon.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    .start()
            } else {
                // Shrinks the cancel action without animating its alpha.
                binding.hcActionCancel.animate()
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(220L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                            binding.hcActionCancel.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    .start()

                binding.hcIcon.run {
                    alpha = 0f
                    scaleX = 0.5f
                    scaleY = 0.5f
                    animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(220L)
                        .start()
                    // Shown after start: a running shrink is cancelled there and hides it.
                    visibility = View.VISIBLE
                }
            }
        } else {
            // Without a cancel action the icon stays visible and its alpha is untouched; only its
            // scale changes, from 1 to 0.5 when loading and back when not.
            if (isLoading) {
                binding.hcIcon.animate()
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(220L)
                    .start()
            } else {
                binding.hcIcon.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(220L)
                    .start()
            }
        }
    }

    fun setActionListener(action: () -> Unit) {
        // Replaces any earlier click listener on the cancel action.
        binding.hcActionCancel.setOnClickListener {
            action()
        }
    }

    override fun applyTheme(themeController: ThemeController) {
        // The author flag picks the color, and the icon tint and the chart's progress stroke both
        // use it.
        val signColor = themeController.resolveIconColor(author)
        binding.hcIcon.setColorFilter(signColor)
        binding.progressChart.foregroundStrokeColor = signColor
    }
}
