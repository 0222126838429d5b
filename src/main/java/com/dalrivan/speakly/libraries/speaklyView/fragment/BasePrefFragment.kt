/*
 * Adds lifecycle tracing to a preference-screen base class. Each overridden callback builds a
 * "#LC" message naming the callback and its arguments. It writes that message through Timber only
 * while Logger.isEnabled is true, always records it as a Sentry breadcrumb, and then delegates to
 * PreferenceFragmentCompat. Because the tracing runs before the super call, a crash inside the
 * framework callback still leaves that callback's breadcrumb in the trail. Subclasses that
 * override these callbacks must call super to keep both the trace and the framework behaviour.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Abstract, so each subclass still supplies its own preferences; the class keeps no state of its
 * own and only wraps the framework callbacks.
 */
abstract class BasePrefFragment : PreferenceFragmentCompat() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Interpolating savedInstanceState prints null on a fresh start and the bundle on
        // recreation, which tells the two cases apart in the trace.
        val message = "#LC onActivityCreated($savedInstanceState)"
        // The Logger.isEnabled check gates only the Timber line; the breadcrumb below is added
        // regardless, so Sentry keeps lifecycle history even with local logging off.
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        // Inside apply, this is the Breadcrumb, so the labelled this@BasePrefFragment is needed
        // for describeSource to describe the fragment; every callback below repeats this pattern.
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: android.content.Context) {
        val message = "#LC onAttach($context)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onAttach(context)
    }

    /**
     * Runs when a child fragment is attached to this one; the child's toString appears in the
     * message.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        val message = "#LC onAttachFragment($childFragment)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onAttachFragment(childFragment)
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        // The full Configuration is printed, so the trace shows which values changed the screen.
        val message = "#LC onConfigurationChanged($newConfig)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val message = "#LC onCreate($savedInstanceState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Only savedInstanceState goes into the message; inflater and container are left out.
        val message = "#LC onCreateView($savedInstanceState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        val message = "#LC onDestroy()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onDestroy()
    }

    override fun onDestroyView() {
        val message = "#LC onDestroyView()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onDestroyView()
    }

    override fun onDetach() {
        val message = "#LC onDetach()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // hidden is true when a fragment transaction hides this fragment and false when it is
        // shown again.
        val message = "#LC onHiddenChanged($hidden)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        val message = "#LC onPause()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onPause()
    }

    override fun onResume() {
        val message = "#LC onResume()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle is interpolated before super runs, so the logged contents are those present
        // before the superclass adds its own saved state.
        val message = "#LC onSaveInstanceState($outState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        val message = "#LC onStart()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onStart()
    }

    override fun onStop() {
        val message = "#LC onStop()"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view argument is omitted from the message; only the saved state is printed.
        val message = "#LC onViewCreated($savedInstanceState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Logged before super restores view state, so the breadcrumb marks the start of the
        // restoration.
        val message = "#LC onViewStateRestored($savedInstanceState)"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${this@BasePrefFragment.describeSource()} -- $message") })

        super.onViewStateRestored(savedInstanceState)
    }
}
