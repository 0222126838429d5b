/*
 * Each test signs a learner in on its own backend replacement, starts one area's action through
 * the host rule, and waits with idleUntil until the screen that the area's controller shows has
 * its data. Only then are views read and compared with values from backend.state or with fixed
 * texts. The private start keeps the last controller in started, and tearDown finishes and
 * destroys it. setUp drops the runner's crash guard loop before every test. The helpers shown and
 * texts find a top-level fragment by type and lay a list out so that its rows exist before they
 * are read.
 */
package com.dalrivan.speakly

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.explore.ExploreFragment
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.shownViewTexts
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.touchView
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.core.ToLearningJourney
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.features.grammar.core.ToGrammar
import com.dalrivan.speakly.features.grammar.view.GrammarTopicFragment
import com.dalrivan.speakly.features.grammar.view.GrammarTopicsListFragment
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestBack
import com.dalrivan.speakly.features.levelTest.core.LevelTestFeatureController
import com.dalrivan.speakly.features.levelTest.core.ToLevelTest
import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.features.levelTest.view.LevelTestIntroFragment
import com.dalrivan.speakly.features.levelTest.view.studyCards.LevelTestMemorizeCard
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationFragment
import com.dalrivan.speakly.features.music.core.ToMusicRecommendations
import com.dalrivan.speakly.features.music.view.MusicRecommendationsFragment
import com.dalrivan.speakly.features.music.viewModel.SpotifyService
import com.dalrivan.speakly.features.onboarding.core.ToSignIn
import com.dalrivan.speakly.features.onboarding.view.AuthFragment
import com.dalrivan.speakly.features.onboarding.view.SignInFragment
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.features.results.view.ResultsFragment
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.reviewMode.view.R as ReviewR
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeFragment
import com.dalrivan.speakly.features.reviewMode.view.studyCards.ReviewModeMemorizeCard
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.wordbank.core.FromWordBankToReviewMode
import com.dalrivan.speakly.features.wordbank.core.ToWordbank
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.ChooseReviewTypeDialog
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard
import com.dalrivan.speakly.navigation.ToExplore
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The old screens of each area from their host (the old feature hosts): the area's old action, as the old code fires it,
 * started on the activity the manifest names for it, whose router builds the area's controller; each
 * test reads the first screen the controller shows, with the signed-in learner's data from the
 * test's own backend replacement.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldScreensFromTheirHostsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A fresh replacement for each test instance; the ownBackend rule runs the old screens against
     * it, and the tests read its state for the expected texts.
     */
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    /**
     * Holds only the most recent start, so each test starts one host; a second start would leave
     * the first one out of tearDown.
     */
    private var started: ActivityController<out FeatureActivity>? = null

    @Before
    fun setUp() = BackendRunner.dropCrashGuardLoop()

    @After
    fun tearDown() {
        started?.let {
            // The feature controller is finished before the activity runs through pause, stop and
            // destroy; the final idle then drains anything those steps posted.
            it.get().controller?.finish()
            it.pause().stop().destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the intent through the host rule, records the controller for tearDown and returns the
     * activity.
     */
    private fun start(intent: android.content.Intent): FeatureActivity = host.start(intent).also { started = it }.get()

    /**
     * Searches only the activity's own fragment manager, not child managers, and returns null when
     * there is no fragment of type T or more than one.
     */
    private inline fun <reified T : Fragment> FeatureActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * Rows exist only once the list has been measured and laid out; measure(0, 0) passes an
     * unspecified spec, and the layout is 1080 by 1920. Only attached children are read, in child
     * order, and rows without a view with [id] are skipped, so rows beyond that height never
     * appear.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun studyAreaShowsTheServersFirstCard() {
        val users = signInDemoLearner(app, backend)
        // The study progress for the learned language is loaded and settled before the screen
        // starts.
        settle(users.loadStudyProgress(users.flang!!.id))
        // The learning focus is chosen through the instance Koin holds, before the study area is
        // started.
        GlobalContext.get().get<LearningFocusFeature>().selectChoice(LearningFocusChoice.MULTIPLE_CHOICE)
        val activity = start(ToStudyArea.buildIntent())
        // The single NewWordCard among the container's direct children, or null while there is
        // none or more than one.
        fun card() = activity.shown<StudyAreaFragment>()?.binding?.linearContainer?.let { c ->
            (0 until c.childCount).map(c::getChildAt).filterIsInstance<NewWordCard>().singleOrNull()
        }
        idleUntil { card() != null }
        // The backend's first card for the learned language; the card must show its translation
        // into the base language.
        val first = backend.state.cards.getValue(users.flang!!.id)[0]
        assertEquals(backend.state.cardTranslation(first, users.blang!!.id),
            card()!!.findViewById<TextView>(com.dalrivan.speakly.libraries.speaklyView.R.id.I1).text.toString())
    }

    @Test
    fun wordBankListsTheLearnedWords() {
        val users = signInDemoLearner(app, backend)
        // Cards 201 and 202 are marked known with the learner's token, which is why the wait below
        // asks for at least two rows.
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L), backend.baseUrl)
        val activity = start(ToWordbank.buildIntent())
        fun list(): RecyclerView? = activity.findViewById(R.id.cards_list)
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        val phrases = list()!!.texts(R.id.phraseView)
        // The message is the list of phrases found, so a failure shows what the word bank did
        // list.
        assertEquals(phrases.toString(), true, "Hola, ¿cómo estás?" in phrases && "Me llamo Ana." in phrases)
    }

    @Test
    fun wordBanksSearchShowsTheSentencesUntilItIsTurnedOff() {
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L), backend.baseUrl)
        val activity = start(ToWordbank.buildIntent())
        fun list(): RecyclerView? = activity.findViewById(R.id.cards_list)
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // The translation of card 201 into the learner's base language, which the search view
        // should show.
        val sentence = backend.state.cardTranslation(backend.state.cardsById.getValue(201), users.blang!!.id)
        // Lays the list out, runs what that posted, then returns the texts currently shown in it.
        fun shown(): List<String> {
            list()!!.texts(R.id.phraseView)
            shadowOf(Looper.getMainLooper()).idle()
            return shownViewTexts(list()!!)
        }
        // The first tap turns the search view on and the second turns it off; each assertion reads
        // the list again after its tap.
        activity.findViewById<View>(R.id.search_icon).performClick()
        assertEquals(shown().toString(), true, sentence in shown())
        activity.findViewById<View>(R.id.search_icon).performClick()
        assertEquals(shown().toString(), false, sentence in shown())
    }

    @Test
    fun wordBanksWordOffersTheReviewTypesAndTheFlashcardsStartTheReview() {
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L), backend.baseUrl)
        val activity = start(ToWordbank.buildIntent())
        fun list(): RecyclerView? = activity.findViewById(R.id.cards_list)
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // Called only for its layout, so that child 0 exists to be clicked.
        list()!!.texts(R.id.phraseView)
        list()!!.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        // The review type sheet is a child of one of the activity's fragments, so every child
        // manager is searched.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChooseReviewTypeDialog>().singleOrNull()
        idleUntil { sheet()?.dialog?.isShowing == true }
        // The sheet's window is laid out again and given 500 ms so its texts and touch targets are
        // in place before they are read.
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = sheet()!!.requireDialog().window!!.decorView
        // the choices, each with its title and description
        assertEquals(viewTexts(root).toString(), true, viewTexts(root).containsAll(listOf("Swipe game", "Swipe through the cards of your words.", "Listening",
            "Listen to your words read aloud.")))
        // a finger on the flashcards choice's title
        touchView(findTextView(root) { it.text.toString() == "Swipe game" }!!)
        // The choice starts another activity; its intent must carry the word bank's review action
        // and flashcards as the review type.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FromWordBankToReviewMode.buildIntent().action, next.action)
        assertEquals(ReviewType.FLASHCARDS, FromWordBankToReviewMode.getReviewModeData(next).reviewModeParams.type)
    }

    @Test
    fun reviewModeShowsTheFirstWordBankCard() {
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L, 203L), backend.baseUrl)
        // Reviews all words as flashcards, starting at card 201, one of the three marked known.
        val params = ReviewModeParams(ReviewWhichWords.ALL, ReviewType.FLASHCARDS, cardId = 201)
        val activity = start(ToReviewMode.createIntent("ClassRoom", ReviewModeData(0, null, params)))
        idleUntil { activity.shown<ReviewModeFragment>()?.viewModel?.cards?.value?.current is Resource.Success }
        // a frame: the screen laid out one screen in size, the list's change animations run
        val size = app.resources.displayMetrics
        // Two measure, layout and one-second idle passes, so that the list's children exist after
        // its change animations run.
        repeat(2) {
            activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            activity.window.decorView.layout(0, 0, size.widthPixels, size.heightPixels)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val list = activity.shown<ReviewModeFragment>()!!.binding.studyCards
        // The child at adapter position 0; single throws if no attached card, or more than one,
        // has that position.
        val first = (0 until list.childCount).map(list::getChildAt).filterIsInstance<ReviewModeMemorizeCard>()
            .single { list.getChildAdapterPosition(it) == 0 }
        assertEquals(backend.state.cardTranslation(backend.state.cardsById.getValue(201), users.blang!!.id),
            first.findViewById<TextView>(ReviewR.id.review_card_translation_text).text.toString())
    }

    @Test
    fun levelTestLeadsFromItsIntroToTheFirstQuestion() {
        signInDemoLearner(app, backend)
        val activity = start(ToLevelTest.createIntent(LevelTestFeatureController.StartFrom.TEST))
        idleUntil { activity.shown<LevelTestIntroFragment>() != null }
        // A click on the intro's subtitle text leads on to the test's first question.
        activity.shown<LevelTestIntroFragment>()!!.binding.subtitleText.performClick()
        idleUntil { activity.shown<LevelTestFragment>()?.studyCard is LevelTestMemorizeCard }
        assertEquals(true, activity.shown<LevelTestFragment>()!!.studyCard is LevelTestMemorizeCard)
    }

    @Test
    fun levelTestStartedAsTheSettingsStartItQuitsWithoutOpeningTheClassroom() {
        signInDemoLearner(app, backend)
        // the settings' "level test" (FromSettingsToLevelTest) starts it at TEST
        val activity = start(ToLevelTest.createIntent(LevelTestFeatureController.StartFrom.TEST))
        idleUntil { activity.shown<LevelTestIntroFragment>() != null }
        activity.shown<LevelTestIntroFragment>()!!.binding.subtitleText.performClick()
        idleUntil { activity.shown<LevelTestFragment>()?.studyCard is LevelTestMemorizeCard }
        // back, and the quit dialog's leave
        activity.onBackPressedDispatcher.onBackPressed()
        // The quit dialog is found by its tag among the level test screen's child fragments.
        fun quit() = activity.shown<LevelTestFragment>()!!.childFragmentManager.findFragmentByTag("TAG_DIALOG_QUIT") as DialogFragment?
        idleUntil { quit()?.dialog?.isShowing == true }
        (quit()!!.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the test closes back to the screen that opened it (FromLevelTestBack); it does not go to the classroom
        assertEquals(FromLevelTestBack.buildIntent().action, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun levelTestsWrittenQuestionOffersNoNextBeforeItIsAnswered() {
        signInDemoLearner(app, backend)
        val activity = start(ToLevelTest.createIntent(LevelTestFeatureController.StartFrom.TEST))
        idleUntil { activity.shown<LevelTestIntroFragment>() != null }
        activity.shown<LevelTestIntroFragment>()!!.binding.subtitleText.performClick()
        fun card() = activity.shown<LevelTestFragment>()?.studyCard
        // the first two questions (sentences to choose) answered "I don't know"; the third is written
        repeat(2) {
            idleUntil { card() is LevelTestMemorizeCard }
            val question = card()!!
            question.findViewById<View>(com.dalrivan.speakly.libraries.speaklyView.R.id.L).performClick()
            idleUntil { card() !== question }
        }
        idleUntil { card() is WriteCard }
        // before the sentence is heard and typed, its next button (which counts the answer right) is not offered
        assertEquals(View.GONE, card()!!.findViewById<View>(com.dalrivan.speakly.libraries.speaklyView.R.id.K1).visibility)
    }

    @Test
    fun liveSituationShowsTheServersSituation() {
        signInDemoLearner(app, backend)
        // Situation 601 is opened as if from the classroom; the wait is on the caption because it
        // is empty until the situation loads.
        val activity = start(ToLiveSituation.createIntent(601L, LiveSituationOpenedFrom.Classroom))
        idleUntil { activity.shown<LiveSituationFragment>()?.binding?.caption?.text?.isNotEmpty() == true }
        assertEquals("En la cafetería", activity.shown<LiveSituationFragment>()!!.binding.caption.text.toString())
    }

    @Test
    fun exploreListsTheLevelsLiveSituations() {
        signInDemoLearner(app, backend)
        val activity = start(ToExplore.buildIntent())
        // The situations list is a child page of ExploreFragment, so it is found in that
        // fragment's child manager.
        fun page() = activity.shown<ExploreFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<com.dalrivan.speakly.explore.LiveSituationListFragment>()?.singleOrNull()
        idleUntil { (page()?.binding?.recyclerView?.adapter?.itemCount ?: 0) >= 2 }
        // texts keeps the order of the rows, so the order of the two situations is checked as
        // well.
        assertEquals(listOf("En la cafetería", "En el hotel"), page()!!.binding.recyclerView.texts(R.id.f))
    }

    @Test
    fun musicRecommendationsListTheServersSongsOnExplore() {
        signInDemoLearner(app, backend)
        // The service is set up by Robolectric and its binder is handed to bindService for that
        // component, so the screen's binding connects without the system.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SpotifyService::class.java),
            Robolectric.setupService(SpotifyService::class.java).onBind(null))
        val activity = start(ToMusicRecommendations.buildIntent())
        fun page() = activity.shown<ExploreFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<MusicRecommendationsFragment>()?.singleOrNull()
        idleUntil { (page()?.binding?.recyclerView?.adapter?.itemCount ?: 0) >= 3 }
        // Of the three or more rows, only those carrying a view with id x are read; exactly one
        // such text is expected.
        assertEquals(listOf("0 of 2 songs unlocked"), page()!!.binding.recyclerView.texts(R.id.x))
    }

    @Test
    fun grammarListsTheTopics() {
        signInDemoLearner(app, backend)
        val activity = start(ToGrammar.buildIntent())
        idleUntil { (activity.shown<GrammarTopicsListFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        // The first attached row's topic title, read after texts has laid the list out.
        assertEquals("Ser and estar", activity.shown<GrammarTopicsListFragment>()!!.binding.recyclerView.texts(R.id.i).first())
    }

    @Test
    fun grammarsTopicGoesBackToTheTopics() {
        signInDemoLearner(app, backend)
        val activity = start(ToGrammar.buildIntent())
        // a free learner is offered the purchase popup over the list
        assertEquals(ToPurchasePopup.action, shadowOf(activity).nextStartedActivity.action)
        idleUntil { (activity.shown<GrammarTopicsListFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.shown<GrammarTopicsListFragment>()!!.binding.recyclerView
        // Called only for its layout, so that child 0 exists to be clicked.
        list.texts(R.id.i)
        list.getChildAt(0).performClick()
        idleUntil { activity.shown<GrammarTopicFragment>() != null }
        // Back goes to the fragment stack of the grammar area rather than out of the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // back from the topic shows the topics again; it does not leave the grammar
        assertEquals(null, activity.shown<GrammarTopicFragment>())
        assertEquals(true, activity.shown<GrammarTopicsListFragment>()!!.isVisible)
        // The popup's intent was already taken off the queue above, so any action here would be
        // something that back started.
        assertEquals(null, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun resultsShowTheLearnersStatistics() {
        signInDemoLearner(app, backend)
        val activity = start(ToMyResults.buildIntent())
        idleUntil { activity.shown<ResultsFragment>()?.binding?.medalValue?.text?.isNotEmpty() == true }
        // medalValue shows the demo learner's level name.
        assertEquals("Demo", activity.shown<ResultsFragment>()!!.binding.medalValue.text.toString())
        // the calendar's week starts on Monday, and its header names the days
        assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"),
            viewTexts(activity.shown<ResultsFragment>()!!.binding.daysOfWeekLine.root))
    }

    @Test
    fun learningJourneyShowsEveryLevel() {
        val users = signInDemoLearner(app, backend)
        // The journey reads the study progress, so it is loaded and settled before the screen
        // starts.
        settle(users.loadStudyProgress(users.flang!!.id))
        val activity = start(ToLearningJourney.buildIntent())
        idleUntil { (activity.shown<LearningJourneyFragment>()?.bindingOrNull?.chapters?.adapter?.itemCount ?: 0) > 0 }
        // The wait is on the chapters list, and the levels list must then hold one row for every
        // entry in SpeaklyLevels.speaklyLevels.
        assertEquals(SpeaklyLevels.speaklyLevels.size, activity.shown<LearningJourneyFragment>()!!.binding.levels.adapter!!.itemCount)
    }

    @Test
    fun learningJourneyShowsAnotherLevelsChapters() {
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        val activity = start(ToLearningJourney.buildIntent())
        fun screen() = activity.shown<LearningJourneyFragment>()!!.binding
        idleUntil { (activity.shown<LearningJourneyFragment>()?.bindingOrNull?.chapters?.adapter?.itemCount ?: 0) > 0 }
        val size = app.resources.displayMetrics
        // A single measure and layout at the display's size, so that the level cards are attached
        // before one is clicked.
        fun frame() {
            activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            activity.window.decorView.layout(0, 0, size.widthPixels, size.heightPixels)
        }
        frame()
        // the second level chosen: its chapters replace the first one's
        screen().levels.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.levelCard).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        frame()
        assertEquals("Level 1.2", screen().levelTitle.text.toString())
        // Equal counts show that the layout manager has taken in the new level's chapters, not
        // only the adapter.
        assertEquals(screen().chapters.adapter!!.itemCount, screen().chapters.layoutManager!!.itemCount)
    }

    @Test
    fun learningJourneysAchievementCardsStayAt82PercentOfTheChapterOnARebind() {
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        val activity = start(ToLearningJourney.buildIntent())
        fun screen() = activity.shown<LearningJourneyFragment>()!!.binding
        idleUntil { (activity.shown<LearningJourneyFragment>()?.bindingOrNull?.chapters?.adapter?.itemCount ?: 0) > 0 }
        // Ten 100 ms steps, one second of main looper time in all.
        fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        frames()
        // the chapters rebound, as a new page width or top margin rebinds them
        repeat(2) { screen().chapters.adapter!!.notifyDataSetChanged(); frames() }
        // The first visible chapter with a measured width; hidden or not yet laid out rows are
        // passed over.
        val chapter = (0 until screen().chapters.childCount).map { screen().chapters.getChildAt(it) }
            .first { it.visibility == View.VISIBLE && it.width > 0 }
        // The expected width is truncated by toInt, so a 1001 px chapter gives 1001 × 0.82 =
        // 820.82, which becomes 820.
        assertEquals((chapter.width * 0.82).toInt(), chapter.findViewById<View>(R.id.achievementListening).width)
    }

    @Test
    fun learningJourneysCloseButtonGoesBackToTheClassroom() {
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        val activity = start(ToLearningJourney.buildIntent())
        idleUntil { (activity.shown<LearningJourneyFragment>()?.bindingOrNull?.chapters?.adapter?.itemCount ?: 0) > 0 }
        activity.shown<LearningJourneyFragment>()!!.binding.closeButton.performClick()
        // The looper is drained so that the close button's navigation has run before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the close button leaves as back does; it opens no word-stats popup
        assertEquals(null, activity.shown<WordStatsInfoFragment>())
        assertEquals(ToClassroom.buildIntent().action, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun onboardingSignInOpensOnItsOwnHostWithTheForm() {
        // The old libraries are set up and the user cache cleared, so the sign-in host starts with
        // no learner signed in.
        OldLibraries.init(app)
        GlobalContext.get().get<UserRepository>().clearUserCache()
        val activity = start(ToSignIn.buildIntent())
        // The sign-in action must open on the onboarding host itself.
        assertEquals(OnboardingFeatureActivity::class.java, activity.javaClass)
        // The form is a child fragment of SignInFragment, found by its "AuthFragment" tag; null
        // until it is added.
        fun form() = activity.shown<SignInFragment>()?.childFragmentManager?.findFragmentByTag("AuthFragment") as AuthFragment?
        idleUntil { form()?.isVisible == true }
        // the sign-in form: no name field, the button off until an e-mail and password are typed
        assertEquals(View.GONE, form()!!.binding.thirdInputLayout.visibility)
        // With no e-mail or password typed, the authenticate button must stay disabled.
        assertFalse(form()!!.binding.authenticate.isEnabled)
    }
}
