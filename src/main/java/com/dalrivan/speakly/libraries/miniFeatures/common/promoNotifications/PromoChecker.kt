package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

import android.content.Intent
import android.os.Bundle
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.applicationContext
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.localNotifications.PromoNotificationsReceiver
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.disposables.Disposable

/**
 * Checks one promo case for the job and the compat service that run it: refreshes the user's
 * profile, then hands the case to [PromoNotificationsReceiver], which decides from the fresh user
 * whether the promo is shown. The listener hears once the check is over, whatever its outcome.
 */
internal class PromoChecker {
    interface Listener {
        fun onFinished()
    }

    private var listener: Listener? = null
    private var disposable: Disposable? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun check(case: PromoCase) {
        disposable = koin().get<UserRepository>().loadUserProfile(true)
            .doFinally {
                // A failed refresh still hands the case on: the receiver then decides from the
                // cached user.
                sendCase(case)
                listener?.onFinished()
            }
            .subscribe({}, { Analytics.logError(it, "PromoChecker: user refresh failed") })
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }

    private fun sendCase(case: PromoCase) {
        // The receiver reads the case from a bundle kept under the same key as the case in it.
        val extras = Bundle().apply { putSerializable(KEY_PROMO_CASE, case) }
        applicationContext.sendBroadcast(
            Intent(applicationContext, PromoNotificationsReceiver::class.java)
                .putExtra(KEY_PROMO_CASE, extras)
        )
    }

    companion object {
        const val KEY_PROMO_CASE = "KEY_PROMO_CASE_v2"
    }
}
