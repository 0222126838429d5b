/*
 * Shows the languages-and-subscriptions screen for a user built by hand in the local store, with
 * both language lists fetched first from the in-process backend. Its feature actions and user
 * controller are null-answering proxies, since none of their calls are checked. The user carries
 * two subscriptions, neither in the current course, and a study progress with a daily goal. The
 * asserts read the action buttons, the goal label and the subscription list.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.features.settings.repository.SettingsRepositoryImpl
import com.dalrivan.speakly.features.settings.viewModel.LangsAndSubsViewModel
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.dailyGoalProgress
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyDomain.Subscription
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar

/**
 * The old languages-and-subscriptions screen (its host stays out, so it is shown in a plain activity
 * with the settings module's view model): for a user whose course has no paid subscription it offers
 * the upgrade, and it lists the user's other running subscription, leaving out an ended one in a course no longer offered.
 */
@RunWith(RobolectricTestRunner::class)
class LangsAndSubsFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /**
     * Gives a proxy of T that answers every call with null, for dependencies whose calls are not
     * checked.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun offersTheUpgradeAndListsTheOtherSubscriptions() {
        OldLibraries.init(app)
        val global = GlobalContext.get().get<GlobalRepository>()
        // settle waits for each load, so that getFlangs and getBlangs below are filled. The !!
        // there throws if a list is still null.
        settle(global.loadFlangs(true))
        settle(global.loadBlangs(true))
        val local = GlobalContext.get().get<UserLocalDataSource>()
        local.clear()
        // The end date is relative to the current time, so it stays in the future whenever the
        // test runs.
        val nextYear = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        // learning Spanish (2) from English (1) unpaid; a German (3) course paid until next year, and
        // one paid until last year in a course the app no longer offers (no language 99)
        val german = Subscription(5, null, nextYear, 1, 1, 3)
        // Ended a year ago, in language 99, which the loaded lists lack.
        val retired = Subscription(6, null, Calendar.getInstance().apply { add(Calendar.YEAR, -1) }, 1, 1, 99)
        // Neither subscription is for the user's current course language, 2, which is why the
        // upgrade action is expected.
        local.saveUser(User(1, "Ana", "ana@example.com", 1, 2, listOf(german, retired), 0, false, null,
            false, false, false, false, false, false, false), global.getFlangs()!!, global.getBlangs()!!)
        // A goal of 20 with 0 points is what the fifth label is expected to show as "20".
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 20, points = 0))
        loadKoinModules(module {
            viewModel { LangsAndSubsViewModel(nothing<SettingsFeatureActions>(), SettingsRepositoryImpl(get()), get(), get(), nothing<GlobalUserController>()) }
        })
        val start = startHostActivity()
        val activity = start.get()
        val screen = LangsAndSubsFragment.creator()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // One second of looper time lets the view model's posted work reach the bindings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(View.VISIBLE, screen.binding.actionFreemium.visibility)
        // With no paid current course, the subscription action is hidden while the upgrade shows.
        assertEquals(View.GONE, screen.binding.actionSubscription.visibility)
        assertEquals("20", screen.binding.fifthLabelText.text.toString())
        val list = screen.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Two subscriptions go in and one row comes out: the German one stays, and the ended one
        // in language 99 is left out.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected name comes from the app's own string resource for German, so it matches
        // whatever that resource holds.
        assertEquals(app.getString(SpeaklyLanguage.GERMAN.resources.nameResource), row.findViewById<TextView>(R.id.A0).text.toString())
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
