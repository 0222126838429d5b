/*
 * Depth-first search that returns this group if its exact class is cl. Otherwise it returns the
 * first child, in index order, that is an instance of cl, and it searches inside each non-matching
 * child group before trying the next sibling.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View
import android.view.ViewGroup

fun ViewGroup.findChildOfClass(cl: Class<*>): View? {
    if (this::class.java == cl) return this
    for (i in 0 until childCount) {
        when (val view = getChildAt(i)) {
            is ViewGroup -> (if (cl.isInstance(view)) view else view.findChildOfClass(cl))?.let { return it }
            else -> {
                if (cl.isInstance(view)) {
                    return view
                }
            }
        }
    }
    return null
}
