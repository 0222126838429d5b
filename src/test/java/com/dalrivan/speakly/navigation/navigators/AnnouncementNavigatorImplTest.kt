package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SettingsKey
import java.lang.reflect.Proxy
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app messages and announcement pushes open screens by name through this router. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementNavigatorImplTest {
    private val tabs = mutableListOf<String>()
    private val mainScreen = object : MainScreenNavigator {
        override fun navigateToWordBank() { tabs += "word_bank" }
        override fun navigateToClassroom() { tabs += "classroom" }
        override fun navigateToCommunity() { tabs += "community" }
        override fun navigateToExplore() { tabs += "explore" }
        override fun navigateToMyResults() { tabs += "my_results" }
    }

    // The routes tested here never read the user.
    private val noUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
        error("user read by ${m.name}")
    } as UserRepository

    private val stack = SavedStateNavBackStack().apply { backStack = NavBackStack<NavKey>(HomeKey.HomeScreenKey) }
    private val navigator = AnnouncementNavigatorImpl(stack, mainScreen, noUser)

    /**
     * The back stack is Compose snapshot state: once a Compose screen has run in this JVM, each change
     * posts Compose's apply notification to the main looper through Compose's one main dispatcher. Left
     * queued, Robolectric's reset drops it and that dispatcher never runs again (no later screen recomposes).
     */
    @After
    fun runComposeNotifications() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun namedScreensAreOpenedAndUnknownNamesRefused() {
        assertTrue(navigator.openScreen(" Community_chats ", emptyMap()))
        assertTrue(navigator.openScreen("pw_spring", mapOf("plan" to "yearly", "opened_from" to "no-such-place")))
        assertTrue(navigator.openScreen("Settings", emptyMap()))
        assertFalse(navigator.openScreen("no_such_screen", emptyMap()))
        // Languages and subscriptions go on Home's own back stack, which Home has not made yet here.
        assertFalse(navigator.openScreen("languages_subscriptions", emptyMap()))

        // Tabs go through the main screen; an unknown "opened_from" falls back to the in-app message.
        assertEquals(listOf("community"), tabs)
        assertEquals(
            listOf(HomeKey.HomeScreenKey, PaywallKey.PaywallScreenKey("InAppMessage", "yearly"), SettingsKey.SettingsMenuScreenKey),
            stack.backStack.toList(),
        )
    }
}
