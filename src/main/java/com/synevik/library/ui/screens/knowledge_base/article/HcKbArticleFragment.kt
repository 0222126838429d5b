/*
 * Shows one knowledge-base article, loaded through a view model using the article id and locale
 * kept in the fragment arguments. The view model's state stream drives the article view: Loading
 * clears it, Loaded binds it and notifies the host listener, and Error becomes either an
 * access-denied code or an on-screen error. Clicks, scroll progress and position changes from the
 * article view go to the host listener or the view model, while URLs pass through an injected
 * wrapper whose callbacks a separate closure object handles. The binding lives from onCreateView
 * to onDestroyView, and the listener lives from onAttach to onDetach.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHckbArticleBinding
import com.synevik.library.ui.models.preview.PreviewerModel
import com.synevik.library.ui.screens.knowledge_base.base.KbFragmentListener
import com.synevik.library.ui.screens.knowledge_base.base.KbRefreshableFragment
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity
import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class HcKbArticleFragment :
    BaseFragment(),
    KbRefreshableFragment,
    HcArticleView.Listener {

    companion object {
        /**
         * loadArticle reads these arguments back under the same "articleId" and "locale" keys, and
         * a null locale is stored as it is.
         */
        fun newInstance(articleId: Int, locale: String?): HcKbArticleFragment =
            HcKbArticleFragment().apply {
                arguments = bundleOf(
                    "articleId" to articleId,
                    "locale" to locale
                )
            }
    }

    /**
     * Every method has an empty default body, so a host overrides only the events it needs.
     */
    interface Listener : KbFragmentListener {
        fun onArticleOpened(articleId: Int) {}

        fun onArticleLoaded(slug: String) {}

        fun onPageOpened(menu: Int, type: String, title: String) {}

        /**
         * onViewStateChanged sends 0 for PasswordRequiredException and 1 for
         * AccessRestrictionException.
         */
        fun onAccessDenied(code: Int) {}

        fun onLinkClicked(link: String) {}

        fun onArticleScrolled(progress: Float) {}
    }

    internal var binding: FragmentHckbArticleBinding? = null
    internal var listener: Listener? = null

    /**
     * The wrapper is built with this fragment as a Koin parameter. The closure is lazy, so it is
     * created the first time openUrl reads it.
     */
    private val urlWrapper: HcUrlWrapper by inject { parametersOf(this) }
    private val urlListener: HcUrlWrapper.Listener by lazy {
        HcKbArticleFragmentCreateUrlWrapperListenerClosure(this)
    }

    internal val viewModel: HcKbArticleViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting parent fragment takes precedence over the context as listener
        val host: Any = parentFragment ?: context
        // If a parent fragment exists but is not a Listener, the context is not checked, and
        // listener stays unset.
        if (host is Listener) {
            listener = host
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentHckbArticleBinding.inflate(inflater, container, false).let {
            binding = it
            return@let it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view requests the article again.
        loadArticle()
    }

    override fun initViews() {
        binding!!.article.setListener(this)
    }

    override fun onBindFlow() {
        // Observing with viewLifecycleOwner stops delivery after the view is destroyed, which
        // matters because each handler dereferences binding with !!.
        viewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChanged)
    }

    private fun onViewStateChanged(state: HcKbArticleViewState) {
        when (state) {
            HcKbArticleViewState.Loading -> {
                // Clearing the previous article keeps a reload from showing stale content while
                // loading is shown.
                binding!!.article.article = null
                binding!!.article.setIsLoading(true)
            }
            is HcKbArticleViewState.Loaded -> {
                val article = state.article
                val articleView = binding!!.article
                articleView.bindView(article)
                // The type argument is the fragment tag, or an empty string when the fragment was
                // added without one.
                listener?.onPageOpened(3, tag ?: "", "")
                listener?.onArticleLoaded(article.slug)
            }
            is HcKbArticleViewState.Error -> {
                binding!!.article.setIsLoading(false)
                // Only the two access exceptions go to the host, and every other error shows the
                // message inside the article view.
                when (state.exception) {
                    is PasswordRequiredException -> listener?.onAccessDenied(0)
                    is AccessRestrictionException -> listener?.onAccessDenied(1)
                    else -> binding!!.article.run {
                        showErrorMessage()
                    }
                }
            }
        }
    }

    override fun observeData() {
        binding!!.article.run {
            applyTheme(themeController)
        }
        binding!!.container.run {
            val backgroundColor = themeController.theme.chatArea.backgroundColor
            setBackgroundColor(backgroundColor)
        }
    }

    override fun refresh() {
        loadArticle()
    }

    override fun onLinkClicked(link: String) {
        listener?.onLinkClicked(link)
    }

    override fun openUrl(url: String) {
        urlWrapper.run {
            // The wrapper reports loading, internal links and external links back through this
            // closure, and the load is tied to the view lifecycle.
            listener = urlListener
            load(viewLifecycleOwner, url)
        }
    }

    override fun openImagePreview(url: String) {
        context?.run {
            val builder = PreviewerModel.Builder()
            // Uses an empty name when the view model has no article yet.
            builder.name = viewModel.article?.title ?: ""
            builder.isVideo = true
            builder.setUrl(url)
            HCImagePreviewerActivity.start(this, builder.build())
        }
    }

    override fun onRatingSelected(rating: Int) {
    }

    override fun onPositionChanged(position: Int) {
        // A position change from the article view, not onRatingSelected, is what sends the rating
        // to the view model.
        viewModel.rateArticle(position)
    }

    override fun onScrollProgress(progress: Float) {
        listener?.onArticleScrolled(progress)
    }

    override fun hideLoading() {
        binding!!.article.setIsLoading(false)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered here and removed in onStop, so scroll progress reaches the
        // host only while the fragment is started.
        binding!!.article.setOnScrollChangeListener()
    }

    override fun onStop() {
        super.onStop()
        binding!!.article.run { removeOnScrollChangeListener() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout is cleaned while binding still exists, because nothing can reach the view
        // after it is nulled.
        binding!!.article.run { cleanLayout() }
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Stops callbacks to a host the fragment is no longer attached to.
        listener = null
    }

    private fun loadArticle() {
        // Bundle.getInt returns 0 for a missing key, so articleId is null only when arguments
        // itself is null.
        val articleId = arguments?.getInt("articleId")
        val locale = arguments?.getString("locale")
        if (articleId != null) {
            viewModel.loadArticle(articleId, locale)
        } else {
            binding!!.article.showErrorMessage()
        }
    }
}
