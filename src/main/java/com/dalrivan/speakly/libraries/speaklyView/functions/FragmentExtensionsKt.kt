/*
 * Fragment helpers for setting arguments, looking up views, reading the status bar height and
 * swapping child fragments, plus permission and toast calls that do nothing when the fragment is
 * null. The view lookups need the fragment's view to exist, so call them between view creation and
 * view destruction.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations

/**
 * Replaces any existing arguments with a new Bundle and returns the receiver, so
 * MyFragment().withArguments("id" to 5) can be chained.
 */
fun <T : Fragment> T.withArguments(vararg args: Pair<String, Any?>): T {
    arguments = bundleOf(*args)
    return this
}

fun Fragment.requireViewById(@IdRes id: Int): View {
    // view!! throws when there is no fragment view yet or it was already destroyed.
    return view!!.requireViewById(id)
}

fun Fragment.findViewByIdOrNull(id: Int): View? {
    return view?.findViewOrNull(id)
}

fun Fragment.getStatusBarHeight(): Int {
    // The top of the window's visible frame is the height covered above it. activity!! throws if
    // the fragment is detached.
    return Rect().also {
        activity!!.window.decorView.getWindowVisibleDisplayFrame(it)
    }.top
}

/**
 * createFragment runs while the transaction is built. The commit is scheduled, not run at once.
 */
fun Fragment.replaceChildFragment(@IdRes id: Int, tag: String, createFragment : () -> Fragment, animations: FragmentAnimations) =
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(animations.enter, animations.exit, animations.popExit, animations.popEnter)
                .replace(id, createFragment(), tag)
                .commit()


/**
 * Permissions
 */
fun Fragment?.requestPermissionsSafe(requestCode:Int, vararg permissions: String) = this?.requestPermissions(permissions, requestCode)


/**
 * Toast
 */
fun Fragment?.showToast(string: String) = 
        this?.run { activity.showLongToast(string) }

fun Fragment?.showToastRes(@StringRes id: Int) = 
        this?.run { activity.showShortToastRes(id) }

fun Fragment?.showLongToast(string: String) = 
        this?.run { activity.showShortToast(string) }

/** A view of this fragment's layout; throws if the fragment has none or the view is missing. */
fun <T : View> Fragment.findView(@IdRes id: Int): T = requireView().findView(id)
