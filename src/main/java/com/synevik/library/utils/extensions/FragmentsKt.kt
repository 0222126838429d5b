/*
 * Fragment transaction helpers on a FragmentManager. Each builds a transaction, sets fade
 * animations and commits it; showFragment reuses a fragment already registered under its tag, and
 * popAllBackStack removes every fragment before clearing the back stack.
 */
package com.synevik.library.utils.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.synevik.library.R
import com.synevik.library.base.BaseFragment

/**
 * Adds the fragment on top of the container instead of replacing its content, and records the
 * transaction on the back stack under tag.
 */
fun FragmentManager.replaceFragment(@IdRes containerViewId: Int, fragment: BaseFragment, tag: String,
                                    enterAnim: Int,
                                    exitAnim: Int) {
    val transaction = beginTransaction()
    transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    transaction.addToBackStack(tag)
    transaction.add(containerViewId, fragment, tag).commit()
}

fun FragmentManager.showFragment(fragment: BaseFragment, tag: String): Fragment {
    val transaction = beginTransaction()
    val enterAnim = R.anim.hckb_fade
    val exitAnim = R.anim.hckb_fade
    transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    transaction.addToBackStack(tag)
    // A fragment found by tag is shown after all others are hidden, and the passed fragment goes
    // unused; otherwise the passed one is added to R.id.mMainContainer.
    val instance = findFragmentByTag(tag)
    if (instance != null) {
        fragments.forEach { transaction.hide(it) }
        transaction.show(instance)
    } else {
        transaction.add(R.id.mMainContainer, fragment, tag)
    }
    transaction.commit()
    return instance ?: fragment
}

fun FragmentManager.removeFragment(fragment: Fragment) {
    val transaction = beginTransaction()
    val enterAnim = R.anim.hckb_fade_enter
    val exitAnim = R.anim.hckb_fade_exit
    transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
    // Any exception from remove or commit is swallowed, leaving the fragment in place.
    try {
        transaction.remove(fragment)
        transaction.commit()
    } catch (e: Exception) {

    }
}

fun FragmentManager.popAllBackStack() {
    fragments.forEach {
        val transaction = beginTransaction()
        transaction.remove(it)
        transaction.commit()
    }
    if (backStackEntryCount > 0) {
        // Popping inclusively from the first entry's id clears the whole back stack.
        val id = getBackStackEntryAt(0).id
        popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
