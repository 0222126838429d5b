/*
 * Shows a web page in a WebView, with a toolbar, a progress bar and a failure group whose
 * visibility follows a state held by the view model. The arguments written by creator name the
 * Koin qualifier for that view model and carry the URL. onViewCreated wires the retry click, the
 * WebView client, the state observer and the URL event observer, then passes the argument URL to
 * the view model. The fragment loads whatever URL arrives on urlEvent. The WebViewClient callbacks
 * report page start, finish and errors back to the view model, and its state then decides which
 * views are visible.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentTermsBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.enableJavaScript
import com.dalrivan.speakly.libraries.speaklyView.functions.enableNestedScrolling
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.terms.TermsViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import timber.log.Timber

class TermsFragment : BaseUIFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate) {

    companion object {
        /**
         * Keys into the arguments Bundle, shared by creator and the reads below.
         */
        private const val DATA_VM_FACTORY_NAME = "DATA_VM_FACTORY_NAME"
        private const val WEB_VIEW_URL = "WEB_VIEW_URL"

        /**
         * Returns a factory rather than a fragment, so each call of the lambda builds a new
         * TermsFragment carrying both strings.
         */
        fun creator(factoryName: String, url: String): () -> TermsFragment {
            return {
                TermsFragment().withArguments(
                    DATA_VM_FACTORY_NAME to factoryName,
                    WEB_VIEW_URL to url
                )
            }
        }
    }

    // Resolved by the factory name from the arguments, then handed the arguments
    override val viewModel: TermsViewModel by lazy {
        // Both non-null assertions throw if the fragment was built without creator's arguments, on
        // the first access of viewModel.
        val qualifier = named(arguments!!.getString(DATA_VM_FACTORY_NAME)!!)
        getViewModel<TermsViewModel>(qualifier).also {
            // The view model receives the same Bundle. Because of lazy, this assignment runs once
            // per fragment instance.
            it.arguments = arguments
        }
    }

    private fun setUpWebView() {
        // DOM storage and JavaScript are switched on here, before the first loadUrl, which only
        // runs after setUpWebView.
        binding.termsWebView.settings.domStorageEnabled = true
        binding.termsWebView.enableJavaScript()
        binding.termsWebView.enableNestedScrolling()

        binding.termsWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // WebView progress runs from 0 to 100. It is null here only when view is null.
                viewModel.onProgressUpdated(view?.progress)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Every page start, including links followed through shouldOverrideUrlLoading,
                // puts the state back to loading.
                viewModel.showLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This fires for subresource failures too, not only the main page, so one failed
                // asset switches the whole screen to the error state.
                viewModel.showError()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                viewModel.showError()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                viewModel.showError()
                // The default super implementation cancels the load after the error is reported.
                super.onReceivedSslError(view, handler, error)
            }

            // Returning true after loading the URL keeps every navigation inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    /**
     * The three apply methods toggle the same four views. Only the success state shows the toolbar
     * and the WebView.
     */
    private fun applyLoadingState() {
        binding.toolbar.hide()
        binding.progressBar.show()

        binding.termsWebView.hide()

        binding.group.hide()
    }

    private fun applyFailureState() {
        binding.toolbar.hide()
        binding.progressBar.hide()

        binding.termsWebView.hide()

        binding.group.show()
    }

    private fun applySuccessState() {
        binding.toolbar.show()
        binding.progressBar.hide()

        binding.group.hide()
        // The debug log depends on Logger.isEnabled, but the Sentry breadcrumb is recorded on
        // every success.
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: webview success state")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- webview success state")
        Sentry.addBreadcrumb(breadcrumb)

        binding.termsWebView.show()
    }

    private fun loadUrlFromArguments() {
        // If the URL argument is missing, null is passed on.
        viewModel.onUrlReceived(arguments?.getString(WEB_VIEW_URL))
    }

    private fun setUpEvents() {
        viewModel.urlEvent.observe(viewLifecycleOwner, OnceObserver<String> {
            binding.termsWebView.loadUrl(it)
        })
    }

    private fun setUpInteractions() {
        // Retry re-sends the same argument URL, which starts the load path again.
        binding.textSecond.setOnClickAction {
            loadUrlFromArguments()
        }
    }

    private fun setUpObservables() {
        viewModel.state.observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Resource.Loading -> {
                    applyLoadingState()
                }
                is Resource.Success -> {
                    applySuccessState()
                }
                is Resource.Failure -> {
                    applyFailureState()
                }
            }
        })
    }

    /**
     * The client and both observers are set up before loadUrlFromArguments, so the URL event and
     * the first page callbacks find their handlers in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(binding.toolbar)
        setActionBarTitle(R.drawable.ic_terms_toolbar)

        setUpInteractions()
        setUpWebView()
        setUpObservables()
        setUpEvents()

        loadUrlFromArguments()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base class handling of the back press.
        viewModel.goBack()
    }
}
