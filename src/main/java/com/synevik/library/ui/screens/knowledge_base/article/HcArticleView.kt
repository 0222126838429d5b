/*
 * Shows a knowledge-base article: a title and an ArticleWebView body inside a scroll view, a row
 * of rating buttons, and a progress bar for loading and error states. Callbacks from the web view
 * go to the one Listener set through setListener, and a loaded page fades the scroll view in and
 * ends loading. After setOnScrollChangeListener, each scroll works out reading progress, reports
 * it and draws it as a bar's width. Whether content stays visible while loading depends on
 * bindView having stored an article, and cleanLayout destroys the web view, so it comes last.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.synevik.library.R
import com.synevik.library.databinding.LayoutHckbArticleBinding
import com.synevik.library.ui.models.knowledge_base.KbArticle
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.rating_view.ButtonModel

internal class HcArticleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet),
    ThemeController.Listener,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Passing true for attachToParent adds the inflated layout as a child of this view.
     */
    private val binding: LayoutHckbArticleBinding =
        LayoutHckbArticleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds one listener only; a later setListener replaces it, and callbacks before the first
     * call are dropped.
     */
    private var listener: Listener? = null

    @ColorInt
    private var primaryColor: Int = 0xFF4184F3.toInt()

    @ColorInt
    private var accentColor: Int = Color.RED

    var article: KbArticle? = null

    init {
        val contentPaddingVertical = resources.getDimensionPixelSize(R.dimen.hc_vertical_padding)
        // Root padding follows window insets, with hc_vertical_padding as the vertical padding.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            PaddingInsetsListener(verticalPadding = contentPaddingVertical)
        )
    }

    /**
     * Rebuilds the rating row with RATING_BUTTONS_COUNT unselected models and a fresh buttons
     * container.
     */
    init {
        binding.ratingButtons.apply {
            val originModels = models
            iconSize = 48
            iconContainerSize = 90

            originModels.clear()

            val defaultSelection = false
            originModels.addAll(ButtonModel.buildModels(RATING_BUTTONS_COUNT, defaultSelection))

            val currentButtonsContainer = buttonsContainer

            // The old container must leave its parent before the new one is added, since a view
            // may have only one parent.
            if (currentButtonsContainer != null && currentButtonsContainer.parent != null && currentButtonsContainer.parent is ViewGroup) {
                (currentButtonsContainer.parent as ViewGroup)
                    .removeView(currentButtonsContainer)
            }

            buttonsContainer = createButtonsContainer()
            addView(buttonsContainer)

            // A chosen rating reaches the listener through onPositionChanged.
            selectedRating = { rating -> this@HcArticleView.listener?.onPositionChanged(rating) }

            binding.webview.listener = object : ArticleWebView.Listener {
                override fun onPageLoaded() {
                    // Makes the scroll view visible, fades it to full opacity, ends loading, and
                    // only then notifies the listener.
                    binding.scrollView.animate().alpha(1f).start()
                    binding.scrollView.visibility = View.VISIBLE
                    setIsLoading(false)
                    listener?.onPageLoaded()
                }

                override fun onLinkClicked(url: String) {
                    listener?.openUrl(url)
                }

                override fun onImageClicked(url: String) {
                    listener?.openImagePreview(url)
                }

                override fun onScrollTo(offset: Int) {
                    // Shifts the offset by containerTitle's top: offset 200 with a top of 40
                    // scrolls to 240, while the listener still gets 200.
                    val relativeOffset = offset + binding.containerTitle.top
                    binding.scrollView.scrollTo(0, relativeOffset)
                    listener?.scrollToOffset(offset)
                }
            }
        }
    }

    /**
     * While loading, the scroll view is hidden only if no article is bound. When loading ends with
     * no article, it is made visible at alpha 0 so that onPageLoaded can fade it in. The progress
     * bar is hidden either way.
     */
    fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.setLoading(true)
            if (article == null) binding.scrollView.visibility = View.INVISIBLE
        } else {
            if (article == null) {
                binding.scrollView.visibility = View.VISIBLE
                binding.scrollView.alpha = 0f
            }
            binding.progressBar.hideContent()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onScrollChanged() {
        val contentView = binding.scrollView.getChildAt(0)
        // This is the furthest scroll possible: content bottom 3000 with height 1000 gives 2000,
        // so scrollY 500 yields progress 0.25.
        val scrollOffset = contentView.bottom - binding.scrollView.height

        val scrollProgress = (binding.scrollView.scrollY / scrollOffset.toFloat())
            .coerceIn(0f, 1f)

        // getLocalVisibleRect fills rect with the last child's visible part, so bottom over height
        // is the share seen: 1500 of 2000 gives 0.75, and 0 when not visible. With no children the
        // method returns early.
        val textHeight = (contentView as ViewGroup).children.lastOrNull().run {
            if (this == null) return@run null

            val rect = Rect()
            binding.scrollView.getHitRect(rect)

            if (this!!.getLocalVisibleRect(rect)) {
                rect.bottom / height.toFloat()
            } else {
                0f
            }
        } ?: return

        // Nothing is reported or drawn while the progress bar is loading.
        if (binding.progressBar.loading) return

        listener?.onScrollProgress(textHeight)

        binding.imageViewContentProgress.updateLayoutParams<FrameLayout.LayoutParams> {
            // The bar's width is its parent's width times progress: 800 px at 0.25 gives 200 px.
            width = ((binding.imageViewContentProgress.parent as View).width * scrollProgress).toInt()
        }
    }

    /** Shows [article]: its title above its body, which the web view renders. */
    fun bindView(article: KbArticle) {
        binding.textViewTitle.text = article.title
        // With a null base URL, the WebView loads the HTML under about:blank.
        binding.webview.loadDataWithBaseURL(null, article.content, "text/html", "UTF-8", null)
        binding.ratingButtons.setCheckedId(article.rating)
        // Stored last; setIsLoading reads it to decide whether to hide content.
        this.article = article
    }

    fun applyTheme(themeController: ThemeController) {
        binding.webview.setTheme(themeController.theme)
        binding.progressBar.applyTheme(themeController)
    }

    fun showErrorMessage() = binding.progressBar.showMessageResource(R.string.hc_unknown_error_details, null)

    /**
     * Each call registers this view on the scroll view's tree observer, so each must be matched by
     * removeOnScrollChangeListener.
     */
    fun setOnScrollChangeListener() = binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)

    fun removeOnScrollChangeListener() = binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)

    fun cleanLayout() = binding.webview.destroy()

    /**
     * The last four callbacks default to doing nothing, so implementers need override only the
     * first five.
     */
    interface Listener {
        fun onLinkClicked(url: String)
        fun onScrollProgress(progress: Float)
        fun onPositionChanged(position: Int)
        fun openUrl(url: String)
        fun openImagePreview(url: String)
        fun onPageLoaded() {}
        fun scrollToOffset(offset: Int) {}
        fun onRatingSelected(rating: Int) {}
        fun hideLoading() {}
    }

    companion object {
        private const val RATING_BUTTONS_COUNT = 3
    }
}
