package com.dalrivan.speakly

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import unnamed.CallbackDispatchRunnable
import unnamed.SwitchRunnable

/**
 * Lifecycle hook that forces the SyneVik chat screen to fit inside the system bars; every other
 * activity is ignored by class-name comparison.
 */
class SpeaklyApplicationRegisterSyneVikEdgeToEdgeFixClosure : Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmStatic
        fun setFitsSystemWindowsRecursively(viewGroup: ViewGroup) {
            // Marks every descendant, not just direct children, so nested layouts also receive
            // system-window insets; an empty group does nothing.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                child.fitsSystemWindows = true
                if (child is ViewGroup) {
                    setFitsSystemWindowsRecursively(child)
                }
            }
        }

        // Re-applies the fix shortly after the window has been laid out.
        @JvmStatic
        fun applyEdgeToEdgeFix(activity: Activity) {
            val window = activity.window
            val decorView = window.decorView

            // The 200 ms delay lets the window finish its first layout before the fix runs again.
            decorView.postDelayed(SwitchRunnable(activity, window, 13), 200)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.name == "com.synevik.library.ui.screens.main.SyneVikMainActivity") {
            try {
                val window = activity.window
                // Set before the delayed pass so the decor view already reserves space for the
                // system bars.
                WindowCompat.setDecorFitsSystemWindows(window, true)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                window.decorView.post(CallbackDispatchRunnable(window, 11))
            } catch (e: Exception) {
                // A failure here is logged and skipped so the delayed fix below still runs.
                e.printStackTrace()
            }

            // Runs outside the try block, so it is scheduled even when the immediate setup threw.
            applyEdgeToEdgeFix(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.name == "com.synevik.library.ui.screens.main.SyneVikMainActivity") {
            // Reapplied on resume and start because returning to the screen can lay it out again
            // without the flags.
            applyEdgeToEdgeFix(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.name == "com.synevik.library.ui.screens.main.SyneVikMainActivity") {
            applyEdgeToEdgeFix(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
