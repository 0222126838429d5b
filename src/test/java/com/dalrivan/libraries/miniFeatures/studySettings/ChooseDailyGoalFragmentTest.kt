/*
 * Tests the choose-daily-goal popup two ways: through Koin and a Robolectric activity, and by
 * calling its view model directly. The first test binds ChooseDailyGoalViewModel under the
 * qualifier "settings", the same string creator receives. It attaches the fragment, measures and
 * lays out its list by hand, then counts the calls its clicks make on the actions object. The
 * second wires repository proxies, starts saveDailyGoal against a PublishSubject that never
 * answers, and checks that clearing a ViewModelStore holding the model leaves the subject without
 * observers.
 */
package com.dalrivan.libraries.miniFeatures.studySettings

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The choose-daily-goal popup, bound as the settings host binds its view model and shown on the
 * old bottom popup, lists the three goals a divider apart; a free user who taps a paid goal is offered the upgrade,
 * and saving the free goal from the settings just closes the popup, as a paid save does. A paid
 * save still waiting for the backend is dropped when the popup's view model is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseDailyGoalFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun freeUserIsOfferedTheUpgradeAndSavesTheFreeGoal() {
        // Counters for the three feature actions, read by the assertions after each click.
        var upgrades = 0
        var proceeded = 0
        var entered = 0
        OldLibraries.init(app)
        val actions = object : StudySettingsFeatureActions {
            override fun proceedAfterGoal() { proceeded++ }
            override fun showUpgrade() { upgrades++ }
            override fun onEnter() { entered++ }
        }
        // The two repository arguments are resolved with get() from whatever Koin holds after
        // OldLibraries.init just above.
        loadKoinModules(module { viewModel(named("settings")) { ChooseDailyGoalViewModel(actions, get(), get()) } })
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // creator takes the qualifier and the ChangeInSettings case and returns a function;
        // calling it builds the fragment.
        val popup = ChooseDailyGoalFragment.creator("settings", ChooseDailyGoalCase.ChangeInSettings)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = popup.requireView().findViewById<RecyclerView>(R.id.c)
        // Measuring at an exact 1080 px width with unbounded height, then laying out at the
        // measured height, places the children so their edges can be compared.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Three goals are expected in the adapter.
        assertEquals(3, list.adapter!!.itemCount)
        // the goals stand apart by the 1dp divider (1 px at the test's density)
        assertEquals(list.getChildAt(0).bottom + 1, list.getChildAt(1).top)
        // Clicking the item at adapter position 1, the second goal, must lead to exactly one
        // showUpgrade call.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, upgrades)

        // The click below must end in one onEnter call and no proceedAfterGoal call.
        popup.requireView().findViewById<View>(R.id.f).performClick()
        assertEquals(1, entered)
        assertEquals(0, proceeded)
        // Destroying the activity and advancing the looper by one second lets posted teardown work
        // finish inside this test.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun paidSaveStillWaitingIsDroppedWhenThePopupGoes() {
        // The subject never emits in this test, so the save stays pending; hasObservers tells
        // whether the view model still listens to it.
        val answer = PublishSubject.create<Resource<Unit>>()
        // The proxy answers by method name. getUser gives a fixed user, getFlang a language, and
        // updateDailyGoal returns the pending subject; every other call returns null.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getUser" -> User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
                    true, false, false, false, false, false, false)
                "getFlang" -> UserLang(3, "es")
                "updateDailyGoal" -> answer
                else -> null
            }
        } as UserRepository
        val actions = object : StudySettingsFeatureActions {
            override fun proceedAfterGoal() {}
            override fun showUpgrade() {}
            override fun onEnter() {}
        }
        // Every call on this proxy returns null.
        val global = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GlobalRepository::class.java)) { _, _, _ -> null }
        // Built directly rather than through Koin, so the test owns its lifecycle through the
        // ViewModelStore below.
        val model = ChooseDailyGoalViewModel(actions, users, global as GlobalRepository)
        // The case is read from arguments under the key "DATA_CASE", so it is set before
        // saveDailyGoal runs.
        model.arguments = Bundle().apply { putSerializable("DATA_CASE", ChooseDailyGoalCase.ChangeInSettings) }
        model.saveDailyGoal()
        // The save has subscribed to the answer.
        assertTrue(answer.hasObservers())
        // ViewModelStore.clear() clears every stored model, which calls the view model's
        // onCleared; the key "goal" only serves to put it in the store.
        ViewModelStore().apply { put("goal", model) }.clear()
        assertFalse("the save outlives the cleared view model", answer.hasObservers())
    }
}
