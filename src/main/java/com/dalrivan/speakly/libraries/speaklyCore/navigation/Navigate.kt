package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.FeatureTabController

// s U P P O R T S

fun Activity.startActivityWithClearTop(intent: Intent) {
  // CLEAR_TOP with SINGLE_TOP reuses an existing instance on the back stack and pops activities
  // above it, instead of stacking a duplicate.
  startActivity(
      intent.addFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP
              .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      )
  )
}

// C o N T R o L L e R

fun FeatureController.navigateFromController(intent: Intent) =
    activity.startActivityWithClearTop(intent)

/**
 * Builds a fresh intent on every call, so extras never leak between navigations.
 */
fun FeatureController.navigateFromControllerForAction(action: NavAction) =
    navigateFromController(action.buildIntent())

// s u P P o R T
fun Context.startActivityFromContext(intent: Intent) =
    startActivity(
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    )

/**
 * Uses the controller's context rather than an activity; a non-activity context may also need
 * FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
 */
fun FeatureTabController.navigateFromTabController(intent: Intent) =
    context.startActivityFromContext(intent)

/**
 * Same clear-top flags as the activity path, applied through the context.
 */
fun FeatureTabController.navigateFromTabControllerForAction(action: NavAction) =
    navigateFromTabController(action.buildIntent())

// a C T I V I T Y

fun Activity.startActivityForAction(action: NavAction) =
    startActivityWithClearTop(action.buildIntent())

/**
 * Does nothing and returns null when the fragment is detached and activity is null.
 */
fun Fragment.startActivityFromFragment(intent: Intent) =
    activity?.startActivityWithClearTop(intent)
