package com.dalrivan.speakly.features.settings.core

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.settings.view.AccountFragment
import com.dalrivan.speakly.features.settings.view.SettingsMenuFragment
import com.dalrivan.speakly.features.settings.view.StudySettingsFragment
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.startHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The old settings from their host: the activity is started with the settings action and its extras, and the settings
 * controller (as its router builds it) shows the settings menu; the menu's "Account" entry opens the
 * account screen with the signed-in user; back on the menu, "Study settings" opens the study settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun opensTheMenuAndTheAccountFromIt() {
        OldLibraries.init(app)
        val local = GlobalContext.get().get<UserLocalDataSource>()
        local.clear()
        local.saveUser(User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
            false, false, false, false, false, false, false), emptyList(), emptyList())
        // the app-wide user controller is bound by di/KoinDI, which stays out of the build
        loadKoinModules(module {
            single<GlobalUserController> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GlobalUserController::class.java)) { _, _, _ -> null } as GlobalUserController
            }
        })
        val intent = ToSettings.createIntent("MainMenu", SettingsStartFrom.RootMenu)
        // the account screen's text fields are Material's
        val start = startHostActivity(intent, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = start.get()
        val controller = SettingsFeatureController(activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val menu = activity.supportFragmentManager.fragments.filterIsInstance<SettingsMenuFragment>().single()
        val list = menu.binding.firstRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(SettingsMenu.Account.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val account = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        assertTrue(account.isVisible)
        assertTrue(menu.isHidden)
        assertEquals("ana@example.com", account.binding.emailLabel.text.toString())
        // back on the menu, "Study settings" opens the study settings (with the learning focus chosen)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(SettingsMenu.StudySettings.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<StudySettingsFragment>().single().isVisible)
        controller.finish()
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
