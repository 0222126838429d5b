/*
 * Runs a PromoChecker inside a started service. start() packs the case into an intent extra.
 * onStartCommand reads it back and starts the check, and the checker's completion callback stops
 * the service. Unlike the job service, this one passes the case as a Serializable rather than a
 * name string, under the same key. onDestroy cancels any check still in progress.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

import android.app.Service
import android.content.Intent
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.applicationContext
import com.dalrivan.speakly.libraries.speaklyViewModel.service.BaseService

internal class PromoCheckServiceCompat : BaseService() {
    private val checker = PromoChecker()

    override fun onCreate() {
        super.onCreate()
        checker.setListener(object : PromoChecker.Listener {
            override fun onFinished() {
                stopSelf()
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // This expects the extra written by start(). A null intent or a missing extra throws.
        val case = intent!!.getSerializableExtra("KEY_PROMO_CASE_v2") as PromoCase
        Analytics.logEventWithPairs("PN_RunCheckOnStartCompat", "name" to case.name)
        checker.check(case)
        // If the process is killed, the service is not recreated until start() is called again.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        // This also runs after stopSelf, so cancel must tolerate a checker that has already
        // finished.
        checker.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(promoCase: PromoCase) {
            val intent = Intent(applicationContext, PromoCheckServiceCompat::class.java)
                .apply {
                    putExtra("KEY_PROMO_CASE_v2", promoCase)
                }
            applicationContext.startService(intent)
        }
    }
}
