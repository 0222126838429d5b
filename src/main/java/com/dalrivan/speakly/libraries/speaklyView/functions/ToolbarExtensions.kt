/*
 * Fragment helpers that make a Toolbar the hosting AppCompatActivity's support action bar, write a
 * title into the toolbar's own title view and toggle the up button. The public setup functions
 * chain private steps that each return the fragment. Attaching comes first because
 * supportActionBar is the toolbar only after setSupportActionBar. When the activity is not an
 * AppCompatActivity, each step that touches it does nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.getString2
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * With content the view animates to zero elevation; without content, 6dp of translationZ is set at
 * once, with no animation.
 */
fun View.applyElevation(hasContent: Boolean) {
    if (hasContent) {
        this.animateWithDefaults(
            translationZ = dpToPx(0f)
        )
    } else {
        ViewCompat.setTranslationZ(this, dpToPx(6f))
    }
}

private fun Fragment.attachToolbarToActivity(toolbar: Toolbar): Fragment {
    (this.activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    return this
}

private fun Fragment.applyToolbarTitleRes(@StringRes titleRes: Int?, toolbar: Toolbar): Fragment {
    // A null resource gives a null title: the title view is still selected and centered, but its
    // text is left as it was.
    return applyToolbarTitleText((titleRes?.let { it.getString2() }), toolbar)
}

private fun Fragment.applyToolbarTitleText(title: String?, toolbar: Toolbar): Fragment {
    (toolbar.findOptionalView(R.id.toolbarTitle) as? TextView)?.let { titleView ->
        titleView.markSelected().centerOnScreen()
        title?.let { title ->
            titleView.text = title
        }
    }
    return this
}

fun Fragment.setupToolbarTitleRes(toolbar: Toolbar, @StringRes titleRes: Int, isRoot: Boolean) {
    attachToolbarToActivity(toolbar)
        .applyToolbarTitleRes(titleRes, toolbar)
        .setActionBarHomeUp(isRoot)
}

fun Fragment.setupToolbarTitleText(toolbar: Toolbar, title: String, isRoot: Boolean) {
    attachToolbarToActivity(toolbar)
        .applyToolbarTitleText(title, toolbar)
        .setActionBarHomeUp(isRoot)
}

fun Fragment.setupToolbarNavigation(toolbar: Toolbar, isRoot: Boolean = true) {
    attachToolbarToActivity(toolbar)
        .setActionBarHomeUp(isRoot)
}

/**
 * Sets the drawable used as the up indicator; without a support action bar nothing changes.
 */
fun Fragment.setActionBarTitle(@DrawableRes titleRes: Int) {
    (this.activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(titleRes)
}

/**
 * isRoot is passed straight through, so true shows the up button.
 */
private fun Fragment.setActionBarHomeUp(isRoot: Boolean) = apply {
    (this.activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(isRoot)
}
