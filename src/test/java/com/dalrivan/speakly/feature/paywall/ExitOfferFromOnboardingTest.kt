package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.billing.PlayStoreStandIn
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.OnboardingFlowVariant
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.aitutorchat.awaitText
import com.dalrivan.speakly.feature.aitutorchat.shownTexts
import com.dalrivan.speakly.feature.aitutorchat.tapOnAnyWindow
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Exit offer from the start: Play offers the annual plan with a free trial and the onboarding experiment puts new learners in
 * variant A. A new learner goes from the landing through the language and level choice and the feature tour to the
 * onboarding paywall; its close shows the exit offer with the trial and Play's price.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ExitOfferFromOnboardingTest {
    @Test
    fun closingTheOnboardingPaywallInVariantAShowsTheExitOffer() {
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        // The annual plan with its trial offer, and the discounted product the backend names for it.
        PlayStoreStandIn.install(app).apply {
            offersYearlySubscription("speakly_12_months", 59_990_000, trialOfferTag = "annual-ft-offer", trialDays = 3)
            offersYearlySubscription("speakly_12_months_sale", 29_990_000)
        }
        // The remote config publishes the app's flags with the experiment's variant A.
        val flags = app.resources.openRawResource(R.raw.default_feature_flags).reader().use { JsonParser.parseReader(it).asJsonObject }
        flags.addProperty(FeatureFlag.OnboardingExp2Variant.key, OnboardingFlowVariant.VarA.value)
        System.setProperty(REMOTE_CONFIG_PROPERTY, File.createTempFile("remoteconfig", ".json").apply { deleteOnExit(); writeText(flags.toString()) }.path)
        ShadowChoreographer.setPaused(true)
        BackendRunner.dropCrashGuardLoop()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            var previous: String? = null
            for (label in listOf("ACCEPT", "Start", "Spanish", "English", app.getString(R.string.selectLevelBeginner), app.getString(R.string.onboarding_tour_cta_trial))) {
                // each step's screen fades in as the one before fades out (both language lists hold English): the label tapped
                // before gone with its screen, this one drawn once, on the next screen alone
                idleUntil { relaidOutWindows().flatMap(::screenTexts).let { shown -> previous !in shown && shown.count { it == label } == 1 } }
                tapOnAnyWindow(label)
                previous = label
            }
            assertNotNull(shownTexts().toString(), awaitText { it == app.getString(R.string.paywall_onboarding_title) })
            idleUntil { app.getString(R.string.onboarding_tour_cta_trial) !in relaidOutWindows().flatMap(::screenTexts) }
            // the paywall's close: its one clickable without a text, at the top
            windowNodes().filter { it.isClickable && it.allTexts().isEmpty() }.minBy { it.boundsInWindow.top }.click()
            assertNotNull(shownTexts().toString(), awaitText { it.endsWith(app.getString(R.string.it_s_free)) })
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("3 days free, then €29.99 a year") })
            assertNotNull(shownTexts().toString(), awaitText { it == app.getString(R.string.start_free_trial) })
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The sandbox's remote config keeps what it activated: the published defaults again; the guest signed out.
            System.clearProperty(REMOTE_CONFIG_PROPERTY)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            awaitIdlingMain { EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getUserRepository().clearUser() }
        }
    }

    private companion object {
        // the remote config stand-in's published values (a JSON file)
        const val REMOTE_CONFIG_PROPERTY = "speakly.remoteconfig.data"
    }
}
