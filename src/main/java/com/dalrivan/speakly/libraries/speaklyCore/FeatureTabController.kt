/*
 * Base class for a feature tab that owns a fragment container and a Koin module whose loading
 * follows the controller's lifecycle. Every lifecycle step logs through Timber when Logger is
 * enabled and always leaves a Sentry breadcrumb. The expected order is construction, then onReady,
 * then finish: onReady loads the module, and finish tears down the fragments before onDestroy
 * unloads that same module.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.Module
import timber.log.Timber

abstract class FeatureTabController(
    val fragmentManager: FragmentManager,
    @IdRes val containerId: Int,
    context: Context
) : FeatureControllerI {

    val context: Context = context

    abstract val module: Module

    /**
     * This runs inside the base constructor, before any subclass property initializers, so the
     * subclass's module is still unset here and is deliberately not touched.
     */
    init {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #LC init {}")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC init {}")
        Sentry.addBreadcrumb(breadcrumb)
        ensureControllerFragment()
    }

    override fun onReady() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #LC onReady()")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onReady()")
        Sentry.addBreadcrumb(breadcrumb)
        // Loading happens here rather than in init because the abstract module is only readable
        // once the subclass has finished constructing.
        loadDiModule(module)
    }

    /**
     * Subclasses that override this should call super, or the module loaded in onReady stays
     * registered.
     */
    open fun onDestroy() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #LC onDestroy()")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onDestroy()")
        Sentry.addBreadcrumb(breadcrumb)
        unloadDiModule(module)
    }

    override fun onComeBack() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #LC onComeBack()")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onComeBack()")
        Sentry.addBreadcrumb(breadcrumb)
    }

    override fun finish() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #LC finish()")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC finish()")
        Sentry.addBreadcrumb(breadcrumb)
        // Fragments are cleared and the controller fragment removed before onDestroy, so the
        // module is unloaded only after the UI that uses it is gone.
        popAllFragments()
        removeControllerFragment()
        onDestroy()
    }
}
