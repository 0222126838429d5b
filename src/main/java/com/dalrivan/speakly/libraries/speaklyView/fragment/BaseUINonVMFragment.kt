/*
 * Base fragment that inflates a view binding, logs lifecycle steps to Timber and as Sentry
 * breadcrumbs, and sends back presses and the home menu item through an OnBackPressedHandler. The
 * binding exists only between onCreateView and onDestroyView. onShown3 fires from onResume while
 * visible and again when the fragment is un-hidden. firstTime is true only on the first of those
 * calls, and onHidden3 fires when the fragment is hidden. A one-shot global layout listener
 * reports the first layout of each created root view.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewbinding.ViewBinding
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

abstract class BaseUINonVMFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseFragment() {

    /**
     * Lazy because it needs this fragment and the onBackPressed reference; it is first touched in
     * onCreate.
     */
    private val onBackPressedHandler: OnBackPressedHandler by lazy {
        OnBackPressedHandler(this@BaseUINonVMFragment, ::onBackPressed)
    }

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: VB
        get() = _binding!!

    open fun isHandlerEnabled(): Boolean = true

    /**
     * notifyShown clears this after its first call, so only the first onShown3 gets firstTime =
     * true.
     */
    private var firstShowPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        "#LC onCreate($savedInstanceState)".let { message ->
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $message")
            Breadcrumb().apply { setMessage("${describeSource(this@BaseUINonVMFragment)} -- $message") }.let(Sentry::addBreadcrumb)
        }
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        onBackPressedHandler.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        "#LC onCreateView($savedInstanceState)".let { message ->
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $message")
            Breadcrumb().apply { setMessage("${describeSource(this@BaseUINonVMFragment)} -- $message") }.let(Sentry::addBreadcrumb)
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first callback, so onViewLaidOut runs once per created view
                    // and not on every later layout pass.
                    it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    onViewLaidOut(it)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // stays alive without a view.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onHidden3()
        } else {
            notifyShown()
            if (isHandlerEnabled()) {
                onBackPressedHandler.onResume()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The handler gets the home item first; the superclass is asked only when the handler
        // returns false.
        return onBackPressedHandler.handleHomeItem(item) || super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, so a hidden fragment is not reported as shown; onHiddenChanged
        // reports it once it is un-hidden.
        if (isAdded && !isHidden) notifyShown()
    }

    /** Lifecycle **/

    open fun onHidden3() {
        "#LC onHidden()".let { message ->
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $message")
            Breadcrumb().apply { setMessage("${describeSource(this@BaseUINonVMFragment)} -- $message") }.let(Sentry::addBreadcrumb)
        }
    }

    open fun onViewLaidOut(view: View) {}

    open fun onBackPressed() {
        "#LC onBackPressed()".let { message ->
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $message")
            Breadcrumb().apply { setMessage("${describeSource(this@BaseUINonVMFragment)} -- $message") }.let(Sentry::addBreadcrumb)
        }
        activity?.finish()
    }

    private fun notifyShown() {
        onShown3(firstTime = firstShowPending)
        firstShowPending = false
    }

    open fun onShown3(firstTime: Boolean) {
        "#LC onShown(firstTime=$firstTime)".let { message ->
            if (Logger.isEnabled) Timber.d("${describeSource(this)}: $message")
            Breadcrumb().apply { setMessage("${describeSource(this@BaseUINonVMFragment)} -- $message") }.let(Sentry::addBreadcrumb)
        }
    }
}
