package com.dalrivan.speakly.feature.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.settings.model.SettingsMenuAction
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import com.dalrivan.speakly.feature.settings.ui.SettingsContent
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import com.dalrivan.speakly.feature.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Settings menu: a row opens its screen, and the level sheet's confirm changes the level on the server;
 * a guest's footer reads sign up and sign in, where its two taps lead.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The menu's view model as the screen gets it, its navigator recording each route it is asked for in [opened]. */
    private fun menuModel(repos: BackendRepositories, opened: MutableList<String>): SettingsMenuViewModel {
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { p, m, _ ->
            if (m.declaringClass == Any::class.java) System.identityHashCode(p) else { opened += m.name; Unit }
        } as SettingsNavigator
        val support = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Support::class.java)) { _, _, _ -> Unit } as Support
        return SettingsMenuViewModel(navigator, repos.users, repos.dispatchers, support, repos.screenViewTracker)
    }

    @Test
    fun theMenuOpensLanguagesAndChangesTheLevel() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val opened = mutableListOf<String>()
        val model = menuModel(repos, opened)

        model.onAction(SettingsMenuAction.MenuItemSelected(SettingsMenuItem.LANGUAGES))
        assertEquals(listOf("navigateToLanguagesAndSubscriptions"), opened)

        model.selectedLevel = StudyLevel.Advanced
        model.changeLevel()
        idleUntil { model.levelStateFlow.value is Resource.Success }
        assertEquals(Resource.Success(Unit), model.levelStateFlow.value)
        // The learner is placed where Advanced's first chapter starts (its word is the 19th: six levels of three
        // one-word chapters come before it), in the study progress the app stores from the server's answer.
        assertEquals(19, awaitIdlingMain { repos.users.fetchPlans() }?.learnedWords)
        ViewModelStore().apply { put("settings", model) }.clear()
    }

    @Test
    fun theGuestFooterLeadsToSignUpAndSignInAsItReads() = BackendRepositories(folder.root).use { repos ->
        val opened = mutableListOf<String>()
        val model = menuModel(repos, opened)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The menu as a guest sees it, its footer wired as the screen wires it.
        activity.setContent {
            SettingsContent(
                PaddingValues(), "1", isGuest = true, onBackClick = {}, onMenuItemClick = {},
                onTermsClick = { model.onAction(SettingsMenuAction.Navigation.OpenTerms) },
                onPrivacyClick = { model.onAction(SettingsMenuAction.Navigation.OpenPrivacy) },
            )
        }
        tap(activity.window.decorView, "Create account")
        tap(activity.window.decorView, "Have an account? Sign in")
        assertEquals(listOf("navigateToSignUp", "navigateToSignIn"), opened)
        ViewModelStore().apply { put("settings", model) }.clear()
    }
}
