package com.dalrivan.speakly.feature.settings

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreen
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** F1 settings menu: the screen lists the settings and a tap on a row opens its screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theMenuListsTheSettingsAndOpensLanguagesAndSubscriptions() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val opened = mutableListOf<String>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { p, m, _ ->
            if (m.declaringClass == Any::class.java) System.identityHashCode(p) else { opened += m.name; Unit }
        } as SettingsNavigator
        val support = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Support::class.java)) { p, _, _ -> Unit } as Support
        val model = SettingsMenuViewModel(navigator, repos.users, repos.dispatchers, support, repos.screenViewTracker)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsMenuScreen(PaddingValues(), model) }

        idleUntil { "Account" in screenTexts(activity.window.decorView) }
        assertTrue(screenTexts(activity.window.decorView).containsAll(
            listOf("Settings", "Account", "Study settings", "Languages and subscriptions", "Level", "Help and feedback")))

        click(activity.window.decorView, "Languages and subscriptions")
        idleUntil { opened.isNotEmpty() }
        assertEquals(listOf("navigateToLanguagesAndSubscriptions"), opened)
        ViewModelStore().apply { put("settings", model) }.clear()
    }
}

/** The Compose semantics roots under [root]. */
internal fun semanticsRoots(root: View): List<SemanticsNode> = when {
    root is ViewRootForTest -> listOf(root.semanticsOwner.unmergedRootSemanticsNode)
    root is ViewGroup -> (0 until root.childCount).flatMap { semanticsRoots(root.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(n: SemanticsNode): List<String> =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

/** The texts of every Compose node on screen. */
internal fun screenTexts(root: View): List<String> = semanticsRoots(root).flatMap(::texts)

/** Taps the innermost clickable node that shows [label]. */
internal fun click(root: View, label: String) {
    fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
        ?: n.takeIf { SemanticsActions.OnClick in n.config && label in texts(n) }
    val node = semanticsRoots(root).firstNotNullOf(::find)
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
