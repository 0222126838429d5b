/*
 * Shows one of three states over its content: nothing, an animated progress indicator, or a
 * message panel with a title, an optional subtitle, an optional image and an optional retry
 * button. Every show or hide method sets the visibility of the container, the progress view and
 * the button together, and updates the `loading` flag to match the state it leaves. `applyTheme`
 * takes its colors from a ThemeController and pushes them into the same bound views, so it can run
 * before or after any of the show methods.
 */
package com.synevik.library.utils.views.placeholder

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.synevik.library.R
import com.synevik.library.databinding.LayoutDataPlaceholderBinding
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import com.synevik.library.utils.theme_controller.ThemeController

class HcPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThemeController.Listener {

    /**
     * Assigned once in init; every other method reaches the child views only through this binding.
     */
    val binding: LayoutDataPlaceholderBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so `view` is the layout root
        // rather than this FrameLayout, which is what `bind` needs.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_data_placeholder, this, false)
        addView(view)
        binding = LayoutDataPlaceholderBinding.bind(view)
        // The spinner starts hidden and appears only through showLoading or setLoading(true).
        binding.progressView.hide()
    }

    /**
     * True only from showLoading until the next showText, showTitleAndImage, hideContent or
     * setLoading(false).
     */
    internal var loading = false
        private set

    companion object {

        /**
         * Shows a title with no image and hides the button; setupButton(null) also makes a click
         * do nothing.
         */
        fun HcPlaceholderView.showSimpleText(text: CharSequence) {
            showText(text, null)
            setupButton(null)
        }

        /**
         * Hides the message panel so that only the animated spinner is visible.
         */
        fun HcPlaceholderView.showLoading() {
            with(binding) {
                placeholderContainer.visibility = View.GONE
                progressView.showWithAnimation()
            }
            loading = true
        }
    }

    /**
     * The click listener is replaced on every call, so the previous retry callback is dropped even
     * when the new one is null.
     */
    private fun setupButton(onRetry: (() -> Unit)?) {
        binding.placeholderButton.isVisible = onRetry != null
        binding.placeholderButton.setOnClickListener { onRetry?.invoke() }
    }

    /**
     * The spinner and the image share a color that contrasts with the background, and SRC_IN keeps
     * only the image's alpha shape. The title uses a secondary contrast to the background, and the
     * button's icon and text contrast with the button's own fill.
     */
    internal fun applyTheme(controller: ThemeController) {
        val colors = controller.colorDelegate
        val backgroundColor = colors.getColor("chatArea.backgroundColor")
        val buttonBackgroundColor = colors.getColor("chatArea.fabDownBackgroundColor")
        val progressColor = ThemeController.resolveContrastColor(colors.getColor("chatArea.progressViewsColor"), backgroundColor)

        val placeholderColor = backgroundColor.getSecondaryContrastColor()
        val buttonTextColor = buttonBackgroundColor.getContrastColor()

        setProgressColor(progressColor)
        binding.placeholderImage.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)

        setPlaceholderColor(placeholderColor)
        binding.placeholderButton.apply {
            radius = context.dpToPx(24f).toFloat()
            showCorners(true, true, true, true)
            setCardBackgroundColor(buttonBackgroundColor)
        }
        binding.placeholderButtonIcon.setColorFilter(buttonTextColor)
        binding.placeholderButtonText.setTextColor(buttonTextColor)
    }

    fun showMessageResource(
        @StringRes textRes: Int,
        @DrawableRes iconRes: Int?,
        onRetry: (() -> Unit)? = null
    ) {
        val text = context.getString(textRes)
        // Order matters: showText hides the button, and setupButton then shows it again only when
        // onRetry is given. In the reverse order the button would always end hidden.
        showText(text, iconRes)
        setupButton(onRetry)
    }

    fun hideContent() {
        binding.apply {
            progressView.hide()
            placeholderContainer.visibility = View.GONE
            loading = false
        }
    }

    /**
     * Hides the subtitle and the button. With a null iconRes the image is hidden, but its previous
     * drawable stays set.
     */
    fun showText(text: CharSequence, @DrawableRes iconRes: Int?) {
        binding.placeholderContainer.visibility = View.VISIBLE
        binding.placeholderSubtitle.visibility = View.GONE
        binding.placeholderButton.visibility = View.GONE

        binding.progressView.hide()
        binding.placeholderImage.isVisible = iconRes != null
        iconRes?.let { binding.placeholderImage.setImageResource(it) }

        binding.placeholderTitle.text = text
        loading = false
    }

    /**
     * iconRes must not be null here because the image is always shown. A blank subtitle such as "
     * " is still assigned as text, but its view stays hidden.
     */
    fun showTitleAndImage(
        title: CharSequence,
        subtitle: String?,
        @DrawableRes iconRes: Int?
    ) {
        binding.placeholderContainer.visibility = View.VISIBLE
        binding.placeholderSubtitle.isVisible = !subtitle.isNullOrBlank()
        binding.placeholderButton.visibility = View.GONE
        binding.progressView.hide()
        binding.placeholderImage.isVisible = true
        binding.placeholderImage.setImageResource(iconRes!!)

        binding.placeholderTitle.text = title
        binding.placeholderSubtitle.text = subtitle
        loading = false
    }

    /**
     * False only fades the spinner out and leaves the message panel as it was; true also hides the
     * panel through showLoading.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        if (isLoading) {
            showLoading()
        } else {
            binding.progressView.hideWithAnimation()
            loading = false
        }
    }

    /**
     * Sets the text color of the title and the subtitle.
     */
    fun setPlaceholderColor(@ColorInt color: Int) {
        binding.placeholderTitle.setTextColor(color)
        binding.placeholderSubtitle.setTextColor(color)
    }

    fun setProgressColor(@ColorInt color: Int) {
        binding.progressView.setIndicatorColor(color)
    }

}
