/*
 * Stand-in for the FancyShowCaseView library's listeners (me.toptas.fancyshowcase.listener, not
 * served by any registry here): the ones the app's tips (FancyTips) implement.
 */
package me.toptas.fancyshowcase.listener

import android.view.View

interface DismissListener {
    fun onDismiss(id: String?)
    fun onSkipped(id: String?)
}

interface OnCompleteListener {
    fun onComplete()
}

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}
