package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.settings.click
import com.dalrivan.speakly.feature.settings.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E4 change base language: the screen lists the interface languages paired with the course; a tap switches to one and goes back. */
@RunWith(RobolectricTestRunner::class)
class ChangeBlangScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun pickingGermanMakesItTheInterfaceLanguage() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val left = mutableListOf<String>()
        val navigator = object : LanguagesAndSubscriptionsNavigator {
            override fun navigateBack() { left += "back" }
            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
            override fun navigateToLevelTest() = Unit
            override fun navigateToChangeBlang() = Unit
            override fun navigateToFaq() = Unit
        }
        val model = ChangeBlangViewModel(navigator, repos.global, repos.users, SettingsRepositoryImpl(repos.users, repos.dispatchers), repos.dispatchers)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChangeBlangScreen(PaddingValues(), model) }

        idleUntil { "German" in screenTexts(activity.window.decorView) }
        click(activity.window.decorView, "German")
        idleUntil { left.isNotEmpty() }
        assertEquals(listOf("back"), left)
        assertEquals("de", awaitIdlingMain { repos.users.refreshUser()?.code })
        ViewModelStore().apply { put("blang", model) }.clear()
    }
}
