/*
 * Keeps one activity's content inside the system bars. On creation it turns on decor fitting and
 * posts a pass that marks the decor view, the content view and all content descendants as fitting
 * system windows. On creation, start and resume it schedules a delayed pass that repeats this and
 * adds an overlay in the status bar colour, sized by the status bar inset. A tag stops repeated
 * passes from adding a second overlay, and setup failures are printed rather than thrown.
 */
package com.dalrivan.speakly

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lifecycle hook that forces the SyneVik chat screen to fit inside the system bars; every other
 * activity is ignored by class-name comparison.
 */
class SpeaklyApplicationRegisterSyneVikEdgeToEdgeFixClosure : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Depth-first walk that sets fitsSystemWindows on every descendant of viewGroup but not on
         * viewGroup itself, which callers set separately.
         */
        @JvmStatic
        fun setFitsSystemWindowsRecursively(viewGroup: ViewGroup) {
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

            // Each call posts its own runnable, so create, start and resume each queue a separate
            // pass that runs 200 ms later on the view's UI thread.
            decorView.postDelayed({
                fitContentToSystemWindows(window)
                addStatusBarOverlay(activity, window)
            }, 200)
        }

        // Fits the decor view, the content view and all its descendants inside the system bars.
        private fun fitContentToSystemWindows(window: Window) {
            val decorView = window.decorView
            decorView.fitsSystemWindows = true
            // Without a content view nothing below the decor view is changed and no inset pass is
            // requested.
            val content = decorView.findViewById<View>(android.R.id.content) ?: return
            content.fitsSystemWindows = true
            if (content is ViewGroup) {
                setFitsSystemWindowsRecursively(content)
            }
            // Dispatches insets again so the new fitsSystemWindows flags take effect now.
            content.requestApplyInsets()
        }

        // Puts a view of the status bar's colour at the top of the window, as tall as the status
        // bar inset.
        private fun addStatusBarOverlay(activity: Activity, window: Window) {
            try {
                val color = activity.getColor(R.color.statusBarBackgroundSystemCustomColor)
                val group = window.decorView as? ViewGroup
                // The tag lookup searches the decor view's whole subtree, so a later pass on the
                // same window skips creating a second overlay.
                if (group != null && group.findViewWithTag<View>("status_bar_overlay") == null) {
                    val view = View(activity)
                    view.tag = "status_bar_overlay"
                    view.setBackgroundColor(color)
                    // Full width, height 0 until the insets listener sets the status bar's height.
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0)
                    layoutParams.gravity = Gravity.TOP
                    view.layoutParams = layoutParams
                    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                        val params = v.layoutParams as FrameLayout.LayoutParams
                        // An inset of 63 px gives a 63 px overlay; returning the insets unchanged
                        // lets other views still receive them.
                        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                        v.layoutParams = params
                        insets
                    }
                    group.addView(view)
                    // Triggers the listener for the newly added view so its height is set instead
                    // of staying 0.
                    view.requestApplyInsets()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.name == "com.synevik.library.ui.screens.main.SyneVikMainActivity") {
            try {
                val window = activity.window
                // With decor fitting on, the framework insets the content by the system bars
                // rather than drawing it under them.
                WindowCompat.setDecorFitsSystemWindows(window, true)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // Posted so the fitting pass runs after the current main-thread message rather
                // than inside onActivityCreated.
                window.decorView.post { fitContentToSystemWindows(window) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Outside the try, so the delayed pass is still scheduled even if the window setup
            // above threw.
            applyEdgeToEdgeFix(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.name == "com.synevik.library.ui.screens.main.SyneVikMainActivity") {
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
