/*
 * Starts the app for a signed-in user inside withSignedInUser and waits until Home is the top of
 * the saved back stack. It then hands "paywallscreen" to the activity's deep-link listener. It
 * expects the paywall title on screen and PaywallScreenKey("DeepLink") on top of the stack.
 */
package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** The paywall from the marketing deep link: the marketing link "paywallscreen" opens the paywall over Home for a free user, keyed "DeepLink", and it draws its header. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PaywallDeepLinkTest {
    @Test
    fun theDeepLinkedPaywallShowsItsTitle() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val stack = activity.savedStateNavBackStack
            try {
                // The stack must be initialised before it is read, and Home must be on top, so the
                // paywall is pushed over it.
                idleUntil { stack.isBackStackInitialized() && stack.backStack.lastOrNull() == HomeKey.HomeScreenKey }
                // The listener is read by reflection from the field named deepLinkListener on the
                // activity's analytics, and is called as an incoming link would be.
                ReflectionHelpers.getField<DeepLinkListener>(activity.analytics, "deepLinkListener").onDeepLink("paywallscreen")
                val title = activity.getString(R.string.paywall_screen_7f14079e)
                idleUntil { title in screenTexts(activity.window.decorView) }
                assertTrue(screenTexts(activity.window.decorView).toString(), title in screenTexts(activity.window.decorView))
                // The last key on the stack must be the paywall, carrying "DeepLink" as its
                // argument.
                assertEquals(PaywallKey.PaywallScreenKey("DeepLink"), stack.backStack.last())
            } finally {
                controller.pause().stop().destroy()
                // Idling one second after destroy lets pending work run before withSignedInUser's
                // block ends.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}
