package com.dalrivan.speakly.billing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leaveForAMinuteAndComeBack
import com.dalrivan.speakly.feature.paidPlayToken
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.withSignedInUser
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.dalrivan.speakly.start.BackendRunner

/**
 * Purchase recovery from the start: a learner paid for the annual plan on Play, but the purchase was never validated with the backend
 * (Play still holds it unacknowledged). Home opens; back in the app a minute later (past the recovery's 60 s throttle),
 * the app validates it, and Languages and subscriptions shows the yearly plan.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PurchaseRecoveryFromStartTest {
    @Test
    fun anUnacknowledgedPlayPurchaseIsValidatedOnResumeAndTheLearnerIsPremium() {
        val email = signUpOwnLearner()
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        PlayStoreStandIn.install(app).holdsUnacknowledgedPurchase("speakly_12_months", paidPlayToken("speakly_12_months"))
        ShadowChoreographer.setPaused(true)
        withSignedInUser(email) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            try {
                assertTrue(showsUp(activity.getString(R.string.homepage_build_your_vocabulary)))
                controller.leaveForAMinuteAndComeBack()
                idleUntil { awaitIdlingMain { activity.userRepository.fetchMotivation()?.isPremium() == true } }
                for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_languages)) {
                    tap(activity.window.decorView, activity.getString(label))
                }
                assertTrue(showsUp(activity.getString(R.string.languages_and_subscription_screen_7f14007b)))
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}
