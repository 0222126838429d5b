/*
 * Runs a PromoChecker from a scheduled job, for the promo case named in the job extras. onCreate
 * links the checker's completion to jobFinished. onStartJob stores the params before starting the
 * check, because the listener needs them. onDestroy cancels any check still in progress.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

import android.app.job.JobParameters
import android.app.job.JobService
import com.dalrivan.speakly.libraries.analytics.Analytics

internal class PromoCheckJobService : JobService() {
    private lateinit var jobParams: JobParameters

    private val checker = PromoChecker()

    override fun onCreate() {
        super.onCreate()
        checker.setListener(object : PromoChecker.Listener {
            override fun onFinished() {
                // false asks that the finished job not be rescheduled. This depends on onStartJob
                // having stored jobParams before check was called.
                jobFinished(jobParams, false)
            }
        })
    }

    override fun onStartJob(params: JobParameters): Boolean {
        jobParams = params
        // The extras must hold the case as its enum name string. A missing key fails the !!, and
        // an unknown name makes valueOf throw.
        val case = params.extras.getString("KEY_PROMO_CASE_v2")!!.let {
            PromoCase.valueOf(it)
        }
        Analytics.logEventWithPairs("PN_RunCheckOnStart", "name" to case.name)
        checker.check(case)
        // Returning true keeps the job running until the checker's listener calls jobFinished.
        return true
    }

    override fun onDestroy() {
        checker.cancel()
        super.onDestroy()
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // The job is not rescheduled when stopped
        return false
    }
}
