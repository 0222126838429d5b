/*
 * Manages a stack of tagged fragments in an activity's fragment manager, or in a
 * FeatureTabController's fragmentManager, for the feature controllers. addFragment gives each
 * fragment a shared tag prefix, and every stack query filters the manager's fragment list by that
 * prefix, so the last matching entry counts as the top. Popping removes the top, and when a
 * fragment sits below it, shows or re-notifies that fragment in the same transaction. A headless
 * fragment under a fixed tag is added and removed synchronously, so the view-model closures can
 * scope a view model to it. Every commit here allows state loss, so it does not throw after the
 * activity has saved its state.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

// Logs the message to Timber when logging is enabled and always records it as a Sentry breadcrumb.
private inline fun Any.logDebug(message: String) {
    if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: $message")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.message = "${describeSource(this)} -- $message"
    Sentry.addBreadcrumb(breadcrumb)
}

/**
 * Returns the controller so calls can be chained. skipIfExists stops a second add under the same
 * tag. replaceCurrent removes the current top. Otherwise popVisible hides the last visible
 * fragment, and keepVisible set to false adds the new fragment hidden.
 */
fun FeatureController.addFragment(
    tag: String,
    createFragment: () -> BaseFragment,
    replaceCurrent: Boolean = false,
    popVisible: Boolean = true,
    keepVisible: Boolean = true,
    skipIfExists: Boolean = true,
    containerId: Int = this.containerId,
    animations: FragmentAnimations = FragmentAnimations.None,
): FeatureController {
    logDebug("#LC addFragment() tag=$tag, replaceCurrent=$replaceCurrent, activity=${activity.javaClass.simpleName}@${activity.hashCode()}")
    // The prefix is what isSpeaklyFragment checks, so the stack queries count fragments added
    // here; a tag of home becomes com.dalrivan.speakly.fragment_prefix.home.
    val fragmentTag = "com.dalrivan.speakly.fragment_prefix.$tag"
    val existing = activity.findFragment(fragmentTag)
    // A fragment that is already being removed does not count, so re-adding a tag right after
    // popping it still adds a new instance.
    if (skipIfExists && existing != null && !existing.isRemoving) {
        return this
    }
    activity.runTransaction { transaction ->
        transaction.setCustomAnimations(
            animations.enter,
            animations.exit,
            animations.popExit,
            animations.popEnter
        )
        // replaceCurrent takes precedence: when it is true, popVisible is ignored and the top is
        // removed rather than hidden.
        if (replaceCurrent) {
            activity.getTopFragment()?.also { transaction.remove(it) }
        } else if (popVisible) {
            // Only the last visible prefixed fragment is hidden; earlier ones keep their state.
            val visibleFragment = activity.getSpeaklyFragments().lastOrNull { it.isVisible }
            if (visibleFragment != null) transaction.hide(visibleFragment)
        }
        // The factory runs only after the skip check, so no fragment is built when the tag already
        // exists.
        val fragment = createFragment()
        transaction.add(containerId, fragment, fragmentTag)
        if (!keepVisible) transaction.hide(fragment)
        // The commit is asynchronous, so a getTopFragment call right after addFragment returns may
        // still return the old top.
        transaction.commitAllowingStateLoss()
    }
    return this
}

private fun AppCompatActivity.findFragment(tag: String): Fragment? =
    supportFragmentManager.findFragmentByTag(tag)

fun FragmentManager.getFragmentByTag(tag: String): Fragment? = findFragmentByTag(tag)

/**
 * Prepares the fragment about to become the top. A hidden one is shown through the transaction,
 * while a shown one gets onHiddenChanged(false) right away, before the commit runs.
 */
private fun reconcileHidden(fragment: Fragment, transaction: FragmentTransaction) {
    val loggingMessage = "it.isHiddem = ${fragment.isHidden}"
    fragment.logDebug(loggingMessage)
    if (fragment.isHidden) {
        transaction.show(fragment)
    } else {
        // Re-dispatches the visible state to the fragment
        fragment.onHiddenChanged(false)
    }
}

/**
 * Adds the headless fragment at most once. The commitNow makes it findable at once, so
 * getControllerFragment works on the next call.
 */
internal fun FeatureController.ensureControllerFragment(): FeatureController {
    val fm = activity.supportFragmentManager
    val featureControllerFragment = fm.findFragmentByTag("FeatureControllerFragment")
    if (featureControllerFragment != null) return this
    val newFeatureControllerFragment = FeatureControllerFragment()
    fm.beginTransaction()
        .add(newFeatureControllerFragment, "FeatureControllerFragment")
        .commitNowAllowingStateLoss()
    return this
}

/**
 * Same as the FeatureController version, but on the tab controller's own fragmentManager.
 */
internal fun FeatureTabController.ensureControllerFragment(): FeatureTabController {
    val fm = fragmentManager
    val featureControllerFragment = fm.findFragmentByTag("FeatureControllerFragment")
    if (featureControllerFragment != null) return this
    val newFeatureControllerFragment = FeatureControllerFragment()
    fm.beginTransaction()
        .add(newFeatureControllerFragment, "FeatureControllerFragment")
        .commitNowAllowingStateLoss()
    return this
}

/**
 * Removes the headless fragment synchronously; if there is none, this does nothing.
 */
internal fun FeatureController.removeControllerFragment(): FeatureController {
    val fm = activity.supportFragmentManager
    fm.findFragmentByTag("FeatureControllerFragment")?.also {
        fm.beginTransaction()
            .remove(it)
            .commitNowAllowingStateLoss()
    }
    return this
}

internal fun FeatureTabController.removeControllerFragment(): FeatureTabController {
    val fm = fragmentManager
    fm.findFragmentByTag("FeatureControllerFragment")?.also {
        fm.beginTransaction()
            .remove(it)
            .commitNowAllowingStateLoss()
    }
    return this
}

internal fun FeatureController.showFragment(frag: Fragment) {
    activity.runTransaction { transaction -> transaction.show(frag).commitAllowingStateLoss() }
}

internal fun FeatureController.hideFragment(frag: Fragment) {
    activity.runTransaction { transaction -> transaction.hide(frag).commitAllowingStateLoss() }
}

/**
 * Counts only prefixed fragments, so the headless controller fragment is never included.
 */
internal fun FeatureController.hasSingleFragment(): Boolean {
    return activity.getSpeaklyFragments().size == 1
}

/**
 * Only begins the transaction; the block must commit it, or nothing is applied.
 */
fun AppCompatActivity.runTransaction(block: (FragmentTransaction) -> Unit) {
    block(supportFragmentManager.beginTransaction())
}

fun FragmentManager.runTransaction(block: (FragmentTransaction) -> Unit) {
    block(beginTransaction())
}

fun AppCompatActivity.getAllFragments(): List<Fragment> {
    return supportFragmentManager.fragments
}

/**
 * The as? cast yields null when nothing has the tag and also when the tagged fragment is not a
 * FeatureControllerFragment.
 */
internal fun FeatureController.getControllerFragment(): FeatureControllerFragment? {
    return activity.supportFragmentManager.findFragmentByTag("FeatureControllerFragment")
            as? FeatureControllerFragment
}

internal fun FeatureTabController.getControllerFragment(): FeatureControllerFragment? {
    return fragmentManager.findFragmentByTag("FeatureControllerFragment")
            as? FeatureControllerFragment
}

fun AppCompatActivity.getSpeaklyFragments(): List<Fragment> {
    return getAllFragments().filter { it.isSpeaklyFragment }
}

fun FragmentManager.getSpeaklyFragments(): List<Fragment> {
    return fragments.filter { it.isSpeaklyFragment }
}

/**
 * Index 0 is the top: with stack [A, B, C], index 0 gives C, 2 gives A and 3 gives null.
 */
internal fun FeatureController.getFragmentAt(index: Int): Fragment? {
    return activity.getSpeaklyFragments().asReversed().getOrNull(index)
}

/**
 * Top means the last prefixed entry in the manager's fragments list, not the last visible one.
 */
fun AppCompatActivity.getTopFragment(): Fragment? {
    return getSpeaklyFragments().lastOrNull()
}

fun FragmentManager.getTopFragment(): Fragment? {
    return getSpeaklyFragments().lastOrNull()
}

internal fun FeatureController.getTopFragment(): Fragment? {
    return activity.getTopFragment()
}

/**
 * A fragment with no tag is never part of the stack.
 */
private val Fragment.isSpeaklyFragment: Boolean
    get() = tag?.startsWith("com.dalrivan.speakly.fragment_prefix.") ?: false

/**
 * Removes the top without touching the fragment below. When synchronous, commitNow has run, so
 * onPopped receives the new top; otherwise the removal is still pending and onPopped gets null.
 * With no top, no callback fires.
 */
private fun removeTopFragment(
    controller: FeatureController,
    synchronous: Boolean,
    animations: FragmentAnimations,
    onPopped: (Fragment, Fragment?) -> Unit,
) {
    controller.activity.getTopFragment()?.also { topFragment ->
        controller.activity.runTransaction { transaction ->
            transaction.setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popExit,
                animations.popEnter
            )
            transaction.remove(topFragment)
            if (synchronous) {
                transaction.commitNowAllowingStateLoss()
                onPopped(topFragment, controller.activity.getTopFragment())
            } else {
                transaction.commitAllowingStateLoss()
                onPopped(topFragment, null)
            }
        }
    }
}

/**
 * With more than one stack fragment, removes the top and prepares the one below in the same
 * transaction. With one, it goes through removeTopFragment and then calls onLastPopped.
 */
internal fun FeatureController.popTopFragment(
    synchronous: Boolean = false,
    animations: FragmentAnimations,
    onPopped: (Fragment, Fragment?) -> Unit = { _, _ -> },
    onLastPopped: (Fragment) -> Unit = {},
): FeatureController {
    logDebug("#LC popTopFragment() activity = ${activity.javaClass.simpleName}@${activity.hashCode()}")
    val speaklyFragments = activity.getSpeaklyFragments()
    logDebug("activity.speaklyFragments.size > 1 = ${speaklyFragments.size > 1}")
    if (speaklyFragments.size > 1) {
        // The top is the last element, so its index is size - 1 and the neighbor is the
        // second-to-last entry; with 3 fragments, the neighbor is at index 1.
        val topSpeaklyFragmentIndex =
            speaklyFragments.indexOf(activity.getTopFragment())
        val secondTopSpeaklyFragment =
            speaklyFragments.getOrNull(topSpeaklyFragmentIndex - 1)
        activity.getTopFragment()?.also { topFragment ->
            activity.runTransaction { transaction ->
                transaction.setCustomAnimations(
                    animations.enter,
                    animations.exit,
                    animations.popExit,
                    animations.popEnter
                )
                transaction.remove(topFragment)
                if (synchronous) {
                    secondTopSpeaklyFragment?.also { secondTopFragment ->
                        reconcileHidden(secondTopFragment, transaction)
                    }
                    transaction.commitNowAllowingStateLoss()
                    // Only after commitNow does getTopFragment reflect the removal, which is why
                    // the asynchronous branch passes null instead.
                    onPopped(topFragment, activity.getTopFragment())
                } else {
                    secondTopSpeaklyFragment?.also { secondTopFragment ->
                        reconcileHidden(secondTopFragment, transaction)
                    }
                    transaction.commitAllowingStateLoss()
                    onPopped(topFragment, null)
                }
            }
        }
    } else {
        // Requires at least one stack fragment; when there is none, the !! throws before anything
        // is removed.
        val it = activity.getTopFragment()!!
        removeTopFragment(
            this,
            synchronous,
            animations,
            onPopped,
        )
        // Runs after onPopped, because removeTopFragment calls onPopped inside its own transaction
        // block.
        onLastPopped(it)
    }
    return this
}

/**
 * Removes every prefixed fragment in one synchronous commit. The headless controller fragment
 * stays, since its tag lacks the prefix.
 */
internal fun FeatureController.popAllFragments(): FeatureController {
    logDebug("#LC popAllFragments() activity = ${activity.javaClass.simpleName}@${activity.hashCode()}")
    activity.runTransaction { transaction ->
        activity.getSpeaklyFragments().forEach { fragment -> transaction.remove(fragment) }
        transaction.commitNowAllowingStateLoss()
    }
    return this
}

/**
 * Same as the FeatureController version, on the tab controller's fragmentManager; the log line
 * prints the manager rather than an activity.
 */
fun FeatureTabController.popAllFragments(): FeatureTabController {
    logDebug("#LC popAllFragments() activity = ${fragmentManager.javaClass.simpleName}@${fragmentManager.hashCode()}")
    fragmentManager.runTransaction { transaction ->
        fragmentManager.getSpeaklyFragments().forEach { fragment -> transaction.remove(fragment) }
        transaction.commitNowAllowingStateLoss()
    }
    return this
}
