/*
 * Extension functions on a possibly null Activity that start the first intent that launches from a
 * list, change system bar colors and light-bar flags while keeping the old values, and set the
 * open transition on old and new API levels. applySystemBars saves the current status and
 * navigation colors and decor visibility flags into a SystemBarsColors and returns it. Passing
 * that object to restoreSystemBars writes those values back, so the two are meant to be called as
 * a pair.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.AnimRes
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast

/**
 * Tries each intent in order and stops at the first one that tryStartActivity reports as handled.
 * onNothingStarted runs only if every attempt fails, and it runs at once for an empty list. For
 * example, with [a, b] where a throws, b is started and the callback is skipped.
 */
fun Activity?.attemptToStartActivity(
    attempts: List<Intent>,
    onNothingStarted: () -> Unit = ActivityExtensionsAttemptToStartActivityClosure
) {
    attempts.forEach { intent ->
        if (tryStartActivity(intent)) {
            return
        }
    }
    onNothingStarted()
}

// A null activity counts as handled, so no further attempts or fallback run.
private fun Activity?.tryStartActivity(
    intent: Intent
): Boolean {
    this?.let {
        // Any exception from startActivity counts as a failure, so the next intent is tried.
        try {
            it.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
    return true
}

/**
 * For each bar, an explicit color wins over the resource. On the matching API level one of the two
 * must be non-null, or the !! throws.
 */
fun Activity?.applySystemBars(
    statusBarColorRes: Int? = null,
    statusBarColor: Int? = null,
    lightStatusBar: Boolean,
    navigationBarColorRes: Int? = null,
    navigationBarColor: Int? = null,
    lightNavigationBar: Boolean
): SystemBarsColors? {
    val window = this?.window ?: return null
    return SystemBarsColors().apply {
        setToolbarColor(window.decorView.systemUiVisibility)
        if (isAtLeast(Build.VERSION_CODES.M)) {
            setStatusBarColor(window.statusBarColor)
            window.statusBarColor = statusBarColor ?: statusBarColorRes!!.resolveColor()
            // The flags are rebuilt from zero, so any other visibility flags on the decor view are
            // cleared.
            var systemUiVisibility = 0
            if (lightStatusBar) systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = systemUiVisibility
        }

        if (isAtLeast(Build.VERSION_CODES.O)) {
            setNavigationBarColor(window.navigationBarColor)
            window.navigationBarColor = navigationBarColor ?: navigationBarColorRes!!.resolveColor()
            var systemUiVisibility = 0
            // On O and above this write replaces the one made in the M block, so the light status
            // flag has to be set again here.
            if (lightStatusBar) systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (lightNavigationBar) systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.decorView.systemUiVisibility = systemUiVisibility
        }
    }
}

fun Activity?.restoreSystemBars(
    colors: SystemBarsColors?
): Unit? {
    val window = this?.window ?: return null
    // Null colors leave the window unchanged but still return Unit. Only a missing activity or
    // window gives null.
    colors?.let {
        if (isAtLeast(Build.VERSION_CODES.M)) {
            window.statusBarColor = colors.getStatusBarColor()
        }

        if (isAtLeast(Build.VERSION_CODES.O)) {
            window.navigationBarColor = colors.getNavigationBarColor()
        }
        window.decorView.systemUiVisibility = it.getToolbarColor()
    }
    return Unit
}

fun Activity.overrideTransition(@AnimRes enter: Int, @AnimRes exit: Int) {
    // API 34 and above use the per-activity override for open transitions. Older versions use the
    // deprecated call.
    if (isAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN, enter, exit
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enter, exit)
    }
}

/** [applySystemBars] under the names the old fragments use. */
fun Activity?.setSystemBarColors(
    statusBarColorRes: Int,
    navBarColorRes: Int,
    isLightStatusBar: Boolean,
    isLightNavBar: Boolean
) = applySystemBars(
    statusBarColorRes = statusBarColorRes,
    lightStatusBar = isLightStatusBar,
    navigationBarColorRes = navBarColorRes,
    lightNavigationBar = isLightNavBar
)
