/*
 * Drives the onboarding language screens under Robolectric: each fragment is added to a fresh host
 * activity, then checked by the event it posts to the shared controller view model and by what it
 * writes to the repositories. The rule loads the controller's module around that view model and
 * serves the languages from the backend replacement, so the global repository fetched in setUp is
 * the one the screens read and write. Rows are tapped only after the list is measured and laid
 * out, since a RecyclerView has no view holders before layout. The default locale is put back
 * after each test, because the interface-language screen changes it for the whole JVM.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.onboarding.view.languageRequest.RequestBlangFragment
import com.dalrivan.speakly.features.onboarding.view.languageRequest.RequestFlangFragment
import com.dalrivan.speakly.features.onboarding.viewModel.domain.EndonymLang
import com.dalrivan.speakly.libraries.OldOnboardingOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseBlangFragment
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseFlangFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * The old onboarding's language screens as its controller hosts them, with the controller's
 * module loaded around its view model and the languages served by the backend replacement: the
 * learning- and base-language pickers save the pick and hand over, the interface-language screen
 * switches the language and the changing screen hands over when its spin ends, and the request
 * screens take a wished-for pair of languages with an e-mail and hand over.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingLanguageScreensTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend state.
     */
    private val backend = SpeaklyBackend()
    /**
     * Captured at construction, before any test runs, so tearDown can restore it after a screen
     * has switched it.
     */
    private val locale = Locale.getDefault()
    private val featureVM = OnboardingFeatureControllerViewModel()
    /**
     * Fetched in setUp, which runs after the rule has applied, rather than when the class is
     * constructed.
     */
    private lateinit var global: GlobalRepository

    @get:Rule
    val onboarding = OldOnboardingOnOwnBackend(backend, featureVM)

    @Before
    fun setUp() {
        global = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
    }

    /**
     * Each call starts a new host activity, so a test that hosts two screens has two activities.
     * commitNow attaches the fragment synchronously, and idling then runs the posted main-looper
     * work before the caller looks at the view.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val start = startHostActivity()
        val activity = start.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Lays the list out and taps the row at [position]. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The width is exact at 1080 and the height is unspecified, so the list grows to hold
        // every row. Otherwise a row beyond the visible height would have no holder, and the !!
        // below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The latest event's content, or null if no screen has posted one yet.
     */
    private fun event() = featureVM.eventLiveData.value?.value

    @Test
    fun pickingTheLanguagesSavesThemAndLeadsOn() {
        val flangs = ChooseFlangFragment.getCreator()()
        host(flangs)
        val flangList = flangs.requireView().findViewById<RecyclerView>(R.id.s1)
        @Suppress("UNCHECKED_CAST") val flangRows = flangList.adapter as ListAdapter<LangModel, *>
        idleUntil { flangRows.itemCount > 0 }
        // indexOfFirst gives -1 if Spanish is missing, and tapRow then fails on the missing
        // holder.
        val spanish = flangRows.currentList.indexOfFirst { it.lang.info.code == "es" }
        tapRow(flangList, spanish)
        assertEquals("es", global.activeLang!!.info.code)
        assertEquals(Event.GoFromChooseFlangToNext, event())

        // the base languages paired with Spanish; English is the interface's own language here
        val blangs = ChooseBlangFragment.getCreator()()
        host(blangs)
        val blangList = blangs.requireView().findViewById<RecyclerView>(R.id.s1)
        @Suppress("UNCHECKED_CAST") val blangRows = blangList.adapter as ListAdapter<LangModel, *>
        idleUntil { blangRows.itemCount > 0 }
        // The learning language picked just before must not be offered again as a base language.
        assertTrue(blangRows.currentList.none { it.lang.info.code == "es" })
        tapRow(blangList, blangRows.currentList.indexOfFirst { it.lang.info.code == "en" })
        assertEquals("en", global.selectedLang!!.info.code)
        assertEquals(Event.GoFromChooseBlangToNext, event())
    }

    @Test
    fun changingTheInterfaceLanguageSwitchesAndLeadsOn() {
        // the languages, which the splash loads before the landing
        settle(global.loadFlangs(true))
        settle(global.loadBlangs(true))
        val screen = LandingChangeInterfaceLanguageFragment.getCreator()()
        host(screen)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.W)
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as ListAdapter<EndonymLang, *>
        idleUntil { rows.itemCount > 0 }
        // every row bound, each naming its language in that language, leaves the app's own language alone
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(rows.itemCount, list.childCount)
        assertEquals(Locale.getDefault().language, screen.resources.configuration.locale.language)
        // Tapping German does three things: it sets the user repository's base language, sets the
        // JVM default locale and posts the hand-over event.
        tapRow(list, rows.currentList.indexOfFirst { it.lang.info.code == "de" })
        assertEquals("de", GlobalContext.get().get<UserRepository>().blang?.code)
        assertEquals("de", Locale.getDefault().language)
        assertEquals(Event.GoFromLandingChangeInterfaceLanguageToSelected, event())

        // the controller then shows the changing screen, which hands over when its spin ends
        host(ChangingInterfaceLanguageFragment.getCreator()())
        // idleFor moves the paused looper's clock past the spin so its end callback runs; a plain
        // idle() would run only the tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(Event.GoFromChangingInterfaceLanguageToNext, event())
    }

    @Test
    fun requestingALanguageTakesThePairAndTheEmail() {
        val flangs = RequestFlangFragment.creator()
        host(flangs)
        // Row 1 here and row 0 of the base-language list give the Japanese and Korean pair that
        // the request text names.
        tapRow(flangs.binding.recyclerView, 1)
        assertEquals(Event.GoFromRequestFlangToNext, event())

        val blangs = RequestBlangFragment.getCreator()()
        host(blangs)
        tapRow(blangs.binding.recyclerView, 0)
        // The request form is a dialog on the fragment's child manager, found by its tag.
        val request = blangs.childFragmentManager.findFragmentByTag("request_alert") as DialogFragment
        val form = request.requireDialog()
        assertEquals("Would you like to learn Japanese in Korean? Leave your e-mail and we will tell you when the course is ready.",
            form.findViewById<TextView>(R.id.C3).text.toString())
        form.findViewById<EditText>(R.id.K).setText("learner@speakly.test")
        form.findViewById<View>(R.id.textView2).performClick()
        // The half-second lets the request complete and the completed alert appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val done = blangs.childFragmentManager.findFragmentByTag("request_completed_alert") as DialogFragment
        // The event is still the one the learning-language screen posted, because sending the
        // request posts nothing. Only the completed alert's button hands over.
        assertEquals(Event.GoFromRequestFlangToNext, event())
        done.requireDialog().findViewById<View>(R.id.textView1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(Event.GoFromRequestBlangToNext, event())
    }

    @Test
    fun requestingOnlyABaseLanguageNamesTheLanguageBeingLearnt() {
        // the controller opens the base-language request alone (GoToRequestBlang) for a learner of English
        val flangs = (settle(global.loadFlangs(true)) as Resource.Success).payload!!
        // The learning language is set directly in the repository instead of through the request
        // screen. The request text then names English, so it takes the learning language from
        // activeLang.
        global.activeLang = flangs.first { it.info.code == "en" }
        val blangs = RequestBlangFragment.getCreator()()
        host(blangs)
        tapRow(blangs.binding.recyclerView, 0)
        val request = blangs.childFragmentManager.findFragmentByTag("request_alert") as DialogFragment
        assertEquals("Would you like to learn English in Korean? Leave your e-mail and we will tell you when the course is ready.",
            request.requireDialog().findViewById<TextView>(R.id.C3).text.toString())
    }
}
