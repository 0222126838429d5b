/*
 * Shared helpers for the per-feature navigation functions, built around the activity's single
 * controller and the navAction stored with it. navigateWithFeature swaps that pair. finishFeature
 * tears down the controller and then the activity. The two navigateTo helpers open a top-level
 * screen and then close the current one. Every swap or teardown finishes the old controller before
 * anything else happens.
 */
package com.dalrivan.speakly.navigation

import android.content.Intent
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyCore.FeatureControllerI
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.R
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Finishes the current feature controller and the activity (or its whole affinity)
 */
fun FeatureActivity.finishFeature(allAffinity: Boolean = false) {
    controller?.finish()
    if (allAffinity) {
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, not only this activity.
        finishAffinity()
    } else {
        finish()
    }
}

fun FeatureActivity.navigateToClassroom() {
    // SINGLE_TOP with CLEAR_TOP reuses a classroom instance already in the task and drops the
    // activities above it, instead of stacking a new copy.
    startActivity(
        ToClassroom.buildIntent().addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    )
    overridePendingTransition(R.anim.enter, R.anim.hold)
    finishFeature()
}

fun FeatureActivity.navigateToStudyArea() {
    startActivity(
        ToStudyArea.buildIntent().addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    )
    overridePendingTransition(R.anim.enter, R.anim.hold)
    finishFeature()
}

/**
 * If navAction equals the current one, the existing controller is resumed via onComeBack and
 * createFeature is never called; otherwise the old controller is finished before the new one is
 * built.
 */
fun FeatureActivity.navigateWithFeature(
    navAction: NavAction,
    createFeature: () -> FeatureControllerI
) {
    if (navAction == this.navAction) {
        val message = "Action $navAction is the current nav action, coming back"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $message")
        })
        controller?.onComeBack()
    } else {
        controller?.finish()
        // navAction is stored before createFeature runs, so the factory and the new controller
        // already see the new action.
        this.navAction = navAction
        this.controller = createFeature.invoke()
        controller!!.onReady()
    }
}
