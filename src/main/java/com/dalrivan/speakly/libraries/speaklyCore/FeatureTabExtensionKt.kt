/*
 * Extension functions that drive a FeatureTabController's fragment stack through its
 * FragmentManager. addFragment pushes a tagged BaseFragment and hides or removes the current one,
 * and popTopFragment removes the top fragment and reveals the one beneath it. The stack is read
 * through getSpeaklyFragments and getTopFragment. Transactions use the asynchronous commit except
 * on the immediate pop path, so the stack can lag right after a call.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

fun FeatureTabController.addFragment(
        tag: String,
        createFragment: () -> BaseFragment,
        replaceCurrent: Boolean = false,
        popPrevious: Boolean = true,
        showNew: Boolean = true,
        reuseExisting: Boolean = true,
        @IdRes containerId: Int = this.containerId,
        animations: FragmentAnimations = FragmentAnimations.None
): FeatureTabController {
    val msg =
        "#LC addFragment() tag=${tag}, replaceCurrent=$replaceCurrent, activity=${fragmentManager.javaClass.simpleName}@${fragmentManager.hashCode()}"
    if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $msg")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource(this)} -- $msg")
    Sentry.addBreadcrumb(breadcrumb)
    // For example, tag "home" becomes "com.dalrivan.speakly.fragment_prefix.home".
    val internalTag = "com.dalrivan.speakly.fragment_prefix." + tag
    fragmentManager.findFragmentByTag(internalTag)?.let {
        // A live fragment with the same tag makes the call a no-op: it is neither shown nor moved
        // to the top. With reuseExisting false, a second fragment with that tag is added.
        if (reuseExisting && !it.isRemoving)
            return this
    }
    fragmentManager.beginTransaction().run {
        setCustomAnimations(
            animations.enter, animations.exit, animations.popExit, animations.popEnter
        )
        // replaceCurrent wins over popPrevious. If both are false, the old fragment stays visible
        // underneath the new one.
        if (replaceCurrent) {
            fragmentManager.getTopFragment()?.let {
                remove(it)
            }
        } else if (popPrevious) {
            val currentFragment = fragmentManager.getSpeaklyFragments().lastOrNull { it.isVisible }
            currentFragment?.let {
                hide(it)
            }
        }
        // The factory runs only after the reuse check, so it is never invoked when an existing
        // fragment is kept.
        val newFragment = createFragment()

        add(containerId, newFragment, internalTag)
        if (!showNew)
            hide(newFragment)
        commit()
    }
    return this
}

fun FeatureTabController.getTopFragment(): Fragment? {
    return fragmentManager.getTopFragment()
}

fun FeatureTabController.popTopFragment(
    immediate: Boolean = false,
    animations: FragmentAnimations,
    onPopped: (poppedFragment: Fragment, newTopFragment: Fragment?) -> Unit = { _, _ ->
    },
    onLastPopped: (poppedFragment: Fragment) -> Unit = { },
): FeatureTabController {
    val msg = "#LC popTopFragment() activity = ${fragmentManager.javaClass.simpleName}@${fragmentManager.hashCode()}"
    if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $msg")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource(this)} -- $msg")
    Sentry.addBreadcrumb(breadcrumb)
    // The previous fragment is looked up before removal, while the top is still in the list. If
    // the top is not found, indexOf gives -1, getOrNull(-2) gives null, and nothing is revealed.
    if (fragmentManager.getSpeaklyFragments().size > 1) {
        val currentFragment = fragmentManager.getTopFragment()
        val indexOfCurrentFragment = fragmentManager.getSpeaklyFragments().indexOf(currentFragment)
        val previousFragment = fragmentManager.getSpeaklyFragments().getOrNull(indexOfCurrentFragment -1)
        removeTopFragment(this, immediate, animations, onPopped)
        previousFragment?.let {
            if (it.isHidden) {
                fragmentManager.beginTransaction().run {
                    show(it)
                    commit()
                }
            } else {
                // An already visible fragment gets onHiddenChanged(false) called directly, so it
                // reacts as if it had just been shown.
                it.onHiddenChanged(false)
            }
        }
    } else {
        // With exactly one fragment, onLastPopped runs after onPopped. With none, neither callback
        // fires.
        fragmentManager.getTopFragment()?.let {
            removeTopFragment(this, immediate, animations, onPopped)
            onLastPopped(it)
        }
    }
    return this
}

private fun removeTopFragment(
        controller: FeatureTabController,
        immediate: Boolean,
        animations: FragmentAnimations,
        onPopped: (poppedFragment: Fragment, newTopFragment: Fragment?) -> Unit,
) {
    controller.fragmentManager.getTopFragment()?.let { topFragment ->
        controller.fragmentManager.beginTransaction().run {
            setCustomAnimations(
                    animations.enter, animations.exit, animations.popExit, animations.popEnter
            )
            remove(topFragment)
            if (immediate) {
                // commitNow applies the removal at once, so the new top can be reported. With
                // plain commit the removal is still queued, so null is passed instead.
                commitNow()
                onPopped(topFragment, controller.fragmentManager.getTopFragment())
            } else {
                commit()
                onPopped(topFragment, null)
            }
        }
    }
}

fun FeatureTabController.hideFragment(frag: Fragment) {
    fragmentManager.beginTransaction().run {
        hide(frag)
        commit()
    }
}

fun FeatureTabController.showFragment(frag: Fragment) {
    fragmentManager.beginTransaction().run {
        show(frag)
        commit()
    }
}
