/*
 * Shows the settings menu in a bare activity, with a menu view model whose feature actions are a
 * proxy. The proxy keeps only the argument of each navigateToMenu call. OldLibraries.init must run
 * before the module is loaded, since the view model takes one dependency from Koin. The test
 * checks the row count against SettingsMenu and the entry that the first row's tap asks for.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenuViewModel
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.startHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The old settings menu (its host stays out, so it is shown in a plain activity with the settings module's
 * menu view model): it lists the five menu entries, and a tap on one asks the feature's actions for it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun listsTheMenuAndOpensAnEntry() {
        // Holds the first argument of each navigateToMenu call, in call order.
        val opened = mutableListOf<Any?>()
        // Calls to any other action are ignored and answered with null.
        val actions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsFeatureActions::class.java)) { _, method, args ->
            if (method.name == "navigateToMenu") opened += args[0]
            null
        } as SettingsFeatureActions
        OldLibraries.init(app)
        loadKoinModules(module { viewModel { SettingsMenuViewModel(actions, get()) } })
        val start = startHostActivity()
        val activity = start.get()
        val menu = SettingsMenuFragment.getCreator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        // idle() runs only the main-looper work that is already due.
        shadowOf(Looper.getMainLooper()).idle()

        val list = menu.binding.firstRecyclerView
        // Without a layout no rows are bound, and the view holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // One row is expected per SettingsMenu entry.
        assertEquals(SettingsMenu.entries.size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first row stands for StudySettings, and it must be the only entry asked for.
        assertEquals(listOf(SettingsMenu.StudySettings), opened)
        // The activity is destroyed directly, without pausing or stopping it first.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
