package com.dalrivan.speakly.feature.explore

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.skipAsKnown
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Explore: the live-situations tab lists the level's situations and those still to finish; "See all" opens the uncompleted list, a tap the situation (the paywall for a free user); the listening tab shows its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp") // the whole level's list on screen, below the section still to finish
class ExploreScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun liveSituationsTabListsTheLevelsSituations() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201, 202, 203)
        val calls = mutableListOf<String>()
        val model = model(repos, calls, openMusicTab = false)
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val root = controller.get().window.decorView
        controller.get().setContent { ExploreScreen(PaddingValues(), model) }

        // Level 1's two situations (601 open, 602 locked), and 601 again in the uncompleted section.
        // (Under Robolectric the pager's layout pass is at times skipped; a layout request on each poll has it measured.)
        idleUntil { relaidOutWindows(); screenTexts(root).containsAll(listOf("En la cafetería", "En el hotel", "See all")) }
        assertTrue(screenTexts(root).toString(), screenTexts(root).containsAll(listOf("Uncompleted (1)", "En la cafetería", "En el hotel")))
        assertEquals(2, screenTexts(root).count { it == "En la cafetería" })
        assertTrue(click(root, "See all"))
        assertTrue(click(root, "En la cafetería"))
        idleUntil { calls.size == 2 }
        // The demo learner is free and live situations are premium-blocked by default: the paywall opens.
        assertEquals(listOf("navigateToUncompletedList(false)", "navigateToPaywall(LiveSituation)"), calls)
        // The listening tab's exercise still to finish (501, three words needed) and its "See all" (the page after the first).
        assertTrue(click(root, "Listening"))
        idleUntil { relaidOutWindows(); "En el mercado" in screenTexts(root) }
        assertTrue(click(root, "See all", last = true))
        idleUntil { calls.size == 3 }
        assertEquals("navigateToUncompletedList(true)", calls[2])

        controller.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ViewModelStore().apply { put("explore", model) }.clear()
    }

    /** The music tab asked for when Explore opens (the study area's and classroom's music entry) is the one shown. */
    @Test
    fun aMusicTabRequestOpensTheMusicTab() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val model = model(repos, mutableListOf(), openMusicTab = true)
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val root = controller.get().window.decorView
        controller.get().setContent { ExploreScreen(PaddingValues(), model) }

        // The level's two Spanish songs, none unlocked yet.
        idleUntil { relaidOutWindows(); "Songs for you: 0 of 2 unlocked" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "Songs for you: 0 of 2 unlocked" in screenTexts(root))

        controller.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ViewModelStore().apply { put("explore", model) }.clear()
    }

    private fun model(repos: BackendRepositories, calls: MutableList<String>, openMusicTab: Boolean): ExploreViewModel {
        val flags = FeatureFlags(repos.dispatchers, PreferenceDataStoreFactory.create { File(folder.root, "flags.preferences_pb") }, GsonJsonImpl())
        val billing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BillingRepository::class.java)) { _, m, _ ->
            error("unexpected call to ${m.name}")
        } as BillingRepository
        return ExploreViewModel(
            recordingNavigator(calls), openMusicTab, repos.studyRepository(folder.root), repos.users, repos.dispatchers,
            flags, repos.screenViewTracker, PaywallTracker(billing, repos.analytics, repos.dispatchers),
        )
    }

    /** Taps the clickable node holding [text] (or its nearest clickable parent); the first such node, or the [last]. */
    private fun click(root: View, text: String, last: Boolean = false): Boolean {
        val all = semanticsNodes(root)
        val holding = all.filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        var n: SemanticsNode? = if (last) holding.lastOrNull() else holding.firstOrNull()
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}
