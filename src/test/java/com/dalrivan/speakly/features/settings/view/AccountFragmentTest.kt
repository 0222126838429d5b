/*
 * Checks the account screen against a user written straight into the local store, with no backend
 * involved. The test seeds the store, loads a Koin module whose account view model gets a
 * recording proxy for its feature actions, adds the fragment to a bare host activity and drives it
 * by taps. The order matters: OldLibraries.init must run before the store is fetched from Koin,
 * and the module must be loaded before the fragment is added. The closing asserts read the same
 * store and the list of recorded method names.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.settings.repository.SettingsRepositoryImpl
import com.dalrivan.speakly.features.settings.viewModel.AccountViewModel
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.startHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The old account screen (its host stays out, so it is shown in a plain activity with the settings
 * module's account view model): it shows the signed-in user, and "Log out", confirmed, clears the
 * stored user and session through the user controller and asks the feature's actions to leave.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that appends each called method's name to
     * calls and answers null. An interface method with a primitive return type would therefore
     * throw when called through it.
     */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as T

    @Test
    fun showsTheUserAndLogsOut() {
        // Holds the names of feature-action calls in call order. The final assert expects exactly
        // one.
        val asked = mutableListOf<String>()
        OldLibraries.init(app)
        val local = GlobalContext.get().get<UserLocalDataSource>()
        // Clearing first keeps a user or token from an earlier test out of the asserts. The user
        // is saved with empty language lists.
        local.clear()
        local.saveUser(User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
            false, false, false, false, false, false, false), emptyList(), emptyList())
        // A token is stored so that the null check at the end shows the log-out removed it.
        // Without it, that check would pass on its own.
        local.setToken("Token t")
        val actions = recorder<SettingsFeatureActions>(asked)
        loadKoinModules(module { viewModel { AccountViewModel(actions, SettingsRepositoryImpl(get()), get(), get()) } })
        // the text fields are Material's, which ask for a Material theme
        val start = startHostActivity(theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = start.get()
        // getCreator returns a factory, and calling it yields a fresh fragment.
        val account = AccountFragment.getCreator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, account).commitNow()
        // A second of looper time runs the posted work that fills the fields from the stored user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("ana@example.com", account.binding.emailLabel.text.toString())
        assertEquals("Ana", account.binding.name.text.toString())
        // This tap brings up the confirmation dialog that the next line reads.
        account.binding.phoneLabel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ShadowDialog gives the most recently shown dialog, and textView2 in it is the confirming
        // button. If no dialog was shown, getLatestDialog returns null and the lookup throws.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(local.getUser())
        assertNull(local.getToken())
        // Exactly one action call, named openHelp, is expected. A second or different call fails
        // the test.
        assertEquals(listOf("openHelp"), asked)
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
