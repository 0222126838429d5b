/*
 * Checks that changing the base language offers the interface languages for the user's course and
 * switches to the one picked. The model gets the language names from the test, as the screen would
 * give them, then loads the choices. Picking one must call navigateBack on the navigator, which
 * records it, and the user read back from the server afterwards must carry the new code.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change base language: the interface languages paired with the course are offered; picking one switches to it and goes back. */
@RunWith(RobolectricTestRunner::class)
class ChangeBlangViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun pickingGermanMakesItTheInterfaceLanguage() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // Collects navigation calls; only navigateBack records one, so any other route leaves the
        // list empty and the wait below never ends.
        val left = mutableListOf<String>()
        val navigator = object : LanguagesAndSubscriptionsNavigator {
            override fun navigateBack() { left += "back" }
            override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
            override fun navigateToLevelTest() = Unit
            override fun navigateToChangeBlang() = Unit
            override fun navigateToFaq() = Unit
        }
        // The settings repository is built over the same users repository, so the switch can be
        // read back through repos.users.
        val model = ChangeBlangViewModel(navigator, repos.global, repos.users, SettingsRepositoryImpl(repos.users, repos.dispatchers), repos.dispatchers)
        // The screen hands over the languages' names before loading, as ChangeBlangScreen does.
        model.localizedLanguageNames = arrayListOf("en" to "English", "de" to "German")
        // Must come after localizedLanguageNames is set, since those names are what the loaded
        // choices are built from.
        model.loadBlangs()

        // The Spanish course's cards are translated into English and German.
        idleUntil { model.blangsFlow.value is Resource.Success }
        val offered = (model.blangsFlow.value as Resource.Success).data.blangs
        // Each offered entry pairs a language with the value handed to selectBlang; the list is
        // English then German.
        assertEquals(listOf(SpeaklyLanguage.ENGLISH, SpeaklyLanguage.GERMAN), offered.map { it.first })

        // offered.last() is German, going by the order asserted just above.
        model.selectBlang(offered.last().second)
        idleUntil { left.isNotEmpty() }
        assertEquals(listOf("back"), left)
        // refreshUser runs through awaitIdlingMain, so the code read comes from a fresh load and
        // not the model's memory.
        assertEquals("de", awaitIdlingMain { repos.users.refreshUser()?.code })
        ViewModelStore().apply { put("blang", model) }.clear()
    }
}
