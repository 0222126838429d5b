/*
 * Gives view-binding screens a common base. The binding is created in onCreateView from the
 * constructor's inflate function and cleared in onDestroyView, so binding works only between those
 * calls. Visibility is reported through onShown and onHidden, which onResume and onHiddenChanged
 * drive, and firstTime is true only on the first report for this instance. When isBackPressEnabled
 * is true, a lazily built OnBackPressedHandler is started in onCreate, resumed on unhide and
 * consulted for menu items. Its callback runs onBackPressed, which logs and calls
 * viewModel.onEnter.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * inflateFragment has the shape of a generated binding's static inflate(inflater, parent,
 * attachToParent), so subclasses can pass that function reference directly.
 */
abstract class BaseUIFragment<VB : ViewBinding>(
    private val inflateFragment: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> VB
) : BaseFragment() {

    /**
     * An empty companion gives a receiver for extension functions declared on
     * BaseUIFragment.Companion.
     */
    companion object;

    /* -------------------------------------------------------------------------------------------
     * View Binding
     * -----------------------------------------------------------------------------------------*/

    private var viewBinding: VB? = null

    /**
     * Throws outside the window between onCreateView and onDestroyView, where binding is null; use
     * bindingOrNull from code that can run outside it.
     */
    val binding: VB get() = viewBinding!!

    /**
     * Returns null before onCreateView and after onDestroyView instead of throwing.
     */
    val bindingOrNull: VB? get() = viewBinding

    /* -------------------------------------------------------------------------------------------
     * View Model
     * -----------------------------------------------------------------------------------------*/

    abstract val viewModel: BaseUIViewModel

    /* -------------------------------------------------------------------------------------------
     * Back press handler
     * -----------------------------------------------------------------------------------------*/

    /**
     * Indicates whether back press should be enabled for this fragment
     *
     * @return `true` if back press would be handled by fragment specific handler
     */
    open fun isBackPressEnabled(): Boolean = true

    /**
     * Lazy, so the handler is constructed only when a use site reached behind an
     * isBackPressEnabled check touches it; the lambda forwards to the overridable onBackPressed.
     */
    private val onBackPressedHandler by lazy {
        OnBackPressedHandler(this) {
            onBackPressed()
        }
    }

    /**
     * Invoked when fragment is hidden
     */
    @CallSuper
    open fun onHidden() {
        val message = "#LC onHidden()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BaseUIFragment.describeSource()} -- $message") })
    }

    /**
     * Invoked when fragment is resumed while visible or becomes unhidden
     *
     * @param firstTime Whether this is the first time the fragment is shown
     */
    @CallSuper
    open fun onShown(firstTime: Boolean) {
        val message = "#LC onShown(firstTime=$firstTime)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BaseUIFragment.describeSource()} -- $message") })
    }

    /**
     * Invoked once on the first global layout of the fragment view
     */
    @CallSuper
    open fun onGlobalLayout(view: View) {
        val message = "#LC onGlobalLayout($view)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BaseUIFragment.describeSource()} -- $message") })
    }

    /**
     * Overrides must call super, or the logging and viewModel.onEnter are skipped.
     */
    @CallSuper
    open fun onBackPressed() {
        val message = "#LC onBackPressed()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BaseUIFragment.describeSource()} -- $message") })
        viewModel.onEnter()
    }

    /* -------------------------------------------------------------------------------------------
     * Fragment callbacks
     * -----------------------------------------------------------------------------------------*/

    private var firstTime = true

    /**
     * Example: the first onResume while visible calls onShown(true), and a later hide then unhide
     * calls onShown(false). firstTime is not reset in onDestroyView, so a view recreated for the
     * same instance also gets false.
     */
    private fun notifyShown() {
        onShown(firstTime)
        firstTime = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the fragment to receive onOptionsItemSelected, where the home item is offered
        // to the back handler.
        setHasOptionsMenu(true)
        // isBackPressEnabled is evaluated at each use rather than cached.
        if (isBackPressEnabled()) onBackPressedHandler.onStart()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val message = "#LC onCreateView($savedInstanceState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BaseUIFragment.describeSource()} -- $message") })
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        viewBinding = inflateFragment(
            inflater, container, false
        )
        val view = binding.root
        // Notify once, after the view has been laid out for the first time.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed before the hook runs, so onGlobalLayout fires once per
                // created view rather than on every layout pass.
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                this@BaseUIFragment.onGlobalLayout(view)
            }
        })

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is nulled after super.onDestroyView so that call can still use it; dropping
        // the reference stops the fragment from holding the destroyed view hierarchy.
        viewBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding only reports onHidden, while unhiding both reports visibility and resumes the
        // back handler.
        if (hidden) {
            onHidden()
        } else {
            notifyShown()
            if (isBackPressEnabled()) onBackPressedHandler.onResume()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // isBackPressEnabled is checked first, so a disabled fragment never creates the lazy
        // handler here; true means the handler consumed the item.
        if (isBackPressEnabled() && onBackPressedHandler.handleHomeItem(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Skips a fragment resumed while hidden; it is reported later through
        // onHiddenChanged(false) when revealed.
        if (isAdded && !isHidden) {
            notifyShown()
        }
    }
}
