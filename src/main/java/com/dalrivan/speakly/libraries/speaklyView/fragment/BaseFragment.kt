/*
 * Traces the lifecycle callbacks of a fragment for subclasses to build on. Each override builds a
 * message of the form "#LC name(args)". It writes that message through Timber with a
 * describeSource() prefix when Logger.isEnabled is set, always adds it as a Sentry breadcrumb, and
 * only then calls the superclass method. Because the trace is recorded before super runs, a
 * failure inside the framework callback still leaves a breadcrumb naming the step that began.
 * Subclasses that override these methods must keep calling super, both for the framework's own
 * work and to keep the trail.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * The class holds no state, and every override passes its arguments unchanged to Fragment, so
 * behavior is the framework's plus the trace.
 */
abstract class BaseFragment : Fragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        "#LC onActivityCreated($savedInstanceState)".let {
            // Logger.isEnabled gates only the Timber output, and the breadcrumb below is added
            // either way, so Sentry events carry the trail even when local logging is off.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                // Inside apply the receiver is the Breadcrumb, so the label this@BaseFragment
                // makes describeSource() describe the fragment. The Timber line above needs no
                // label because let keeps the fragment as receiver.
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        // The trace comes before super, so the entry exists even if the superclass call throws.
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        "#LC onAttach($context)".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        "#LC onAttachFragment($childFragment)".let {
            // The child fragment is printed through its toString, so the trail shows which child
            // was attached to this fragment.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onAttachFragment(childFragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        "#LC onConfigurationChanged($newConfig)".let {
            // The whole Configuration is interpolated through its toString, which can make this
            // entry long.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        "#LC onCreate($savedInstanceState)".let {
            // On first creation savedInstanceState is null and the message reads "#LC
            // onCreate(null)". After the system recreates the fragment, the message shows the
            // Bundle's toString instead.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        "#LC onCreateView($savedInstanceState)".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        // This returns whatever Fragment produces. With no layout id given to the Fragment
        // constructor that is null, so subclasses that show a view create it themselves.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        "#LC onDestroy()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        "#LC onDestroyView()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        "#LC onDetach()".let {
            // This is the last callback traced for an attachment; a fragment attached again starts
            // a new run at onAttach.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        "#LC onHiddenChanged($hidden)".let {
            // A hide transaction logs "#LC onHiddenChanged(true)" and a show logs "#LC
            // onHiddenChanged(false)". Plain start and stop do not reach this callback.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        "#LC onPause()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        "#LC onResume()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        "#LC onSaveInstanceState($outState)".let {
            // The Bundle is printed before super runs, so the message shows its contents only at
            // this point; entries added after super are absent.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        "#LC onStart()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onStart()
    }

    override fun onStop() {
        "#LC onStop()".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        "#LC onViewCreated($bundle)".let {
            // Only the saved-state Bundle goes into the message, not the view, and on first
            // creation it prints as null.
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        return super.onViewCreated(view, bundle)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        "#LC onViewStateRestored($savedInstanceState)".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Breadcrumb().apply {
                setMessage("${this@BaseFragment.describeSource()} -- $it")
                Sentry.addBreadcrumb(this)
            }
        }
        // During view setup this runs after onViewCreated, so its entry follows that one in the
        // trail.
        return super.onViewStateRestored(savedInstanceState)
    }
}
