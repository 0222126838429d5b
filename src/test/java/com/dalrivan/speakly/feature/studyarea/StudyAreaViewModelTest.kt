package com.dalrivan.speakly.feature.studyarea

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.media3.common.Player
import androidx.media3.datasource.cache.SimpleCache
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreen
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState
import dagger.Lazy
import java.time.Duration
import java.util.concurrent.FutureTask
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeatureImpl
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl
import com.dalrivan.speakly.feature.studyarea.model.InfoCardCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCase
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.google.gson.JsonParser
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaApi
import com.dalrivan.speakly.feature.studyarea.remote.StudyAreaRemoteDataSourceImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryCacheImpl
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepositoryImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.DailyGoalDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.LearningFocusDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.LearningFocusState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StreakDelegateImpl
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.feature.studypopups.StudyPopups
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp
import com.dalrivan.speakly.feature.studypopups.StudyPopupsImpl
import com.dalrivan.speakly.feature.studypopups.StudyPopupsLocalDataSourceCacheImpl
import com.dalrivan.speakly.feature.studypopups.StudyPopupsLocalDataSourceImpl
import com.dalrivan.speakly.feature.studypopups.StudyPopupsRepositoryImpl
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import com.dalrivan.speakly.feature.screenTexts
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.google.cloud.speech.v1.SpeechToTextStandIn
import org.robolectric.annotation.Config
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable

/**
 * The study area (with the learning focus) through its view model: on the first visit the learning-focus
 * choice comes first, then the first new word (after its info card), and continuing past it brings the next exercise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TutorButtonApplication::class) // the tutor's button over the screen asks the app for its manager
class StudyAreaViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Frames come with the idled clock: the loading card's endless shimmer (under the learning-focus
     * sheet) would otherwise draw its next frame at once, for ever. Robolectric unpauses it after each test.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        error("unexpected call to ${m.name}")
    } as T

    private val noPopups = object : StudyPopups {
        override suspend fun getNextEventForNewExercise() = null
        override suspend fun onNewExercise(currentExercise: Exercise, newExercise: Exercise) = Unit
        override suspend fun onOpenClassroom() = Unit
        override suspend fun getNextEventForClassroom() = null
    }

    private fun BackendRepositories.studyAreaViewModel(
        remoteFlags: Map<String, String> = emptyMap(),
        popups: StudyPopups = noPopups,
        navigator: StudyAreaNavigator = unused(),
    ): StudyAreaViewModel {
        val repos = this
        repos.loadUser()
        repos.lastSyncTime = 2L
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (ds, d, a) = Triple(repos.dataStore, repos.dispatchers, repos.analytics)
        // As the app's start leaves them: the remote flags of an earlier start stored (the first new-word card
        // is introduced by an info card), learning focus initialised.
        awaitIdlingMain {
            ds.edit { it[stringPreferencesKey("feature_flags:flags")] = GsonJsonImpl().toJsonMap(mapOf("study_area__show_info_card_1st_nwc" to "on") + remoteFlags) }
        }
        val flags = FeatureFlags(d, ds, GsonJsonImpl()).also { awaitIdlingMain { it.restore() } }
        val studyArea = StudyAreaRepositoryImpl(
            StudyAreaRemoteDataSourceImpl(repos.retrofit.create(StudyAreaApi::class.java), repos.processor),
            StudyRemoteDataSourceImpl(
                repos.retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), repos.processor, repos.imports, a
            ),
            repos.users,
            StudyAreaRepositoryCacheImpl(),
            StudyLocalDataSourceImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "study-area.preferences_pb") }),
                GsonJsonImpl(),
                StudyLocalDataSourceCacheImpl(),
            ),
            FavouriteRemoteDataSourceImpl(repos.retrofit.create(FavouriteApi::class.java), repos.processor),
            d,
            a,
        )
        val learningFocus = LearningFocusFeatureImpl(repos.users, flags, ds).also { awaitIdlingMain { it.init() } }
        val model = StudyAreaViewModel(
            navigator, repos.users, flags, d, FirstDayGoalFeature(ds), learningFocus, studyArea,
            repos.studyRepository(folder.root), ds, KeyboardSuggestionsImpl(ds), popups, SoftNudgeFeature(ds),
            DailyGoalDelegateImpl(FirstDayGoalFeature(ds)), StreakDelegateImpl(repos.users, d), FavouriteDelegateImpl(studyArea),
            LearningFocusDelegateImpl(learningFocus, repos.users, flags), unused<Support>(), a, repos.screenViewTracker,
            AppSessionFeature(ds),
            VoiceRecognitionEngine(VoiceRecorder(context), VoiceRecognizer(), VoiceRecognitionMatcher(), flags, a),
        )
        return model
    }

    /**
     * Runs [block] on a new activity with the study area's players, [model] held in a view-model store as the app's
     * graph holds it; afterwards the activity is closed (the frames it still asked for run), the store cleared, and [after] run.
     */
    private fun BackendRepositories.onStudyScreen(
        model: StudyAreaViewModel,
        after: () -> Unit = {},
        block: (activity: ComponentActivity, player: ExoAudioPlayer, sounds: ExoSoundPlayer) -> Unit,
    ) {
        val models = ViewModelStore().apply { put("study", model) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val activity = controller.get()
            val player = ExoAudioPlayer(activity, exports, Lazy<SimpleCache> { error("nothing is played") }, analytics)
            block(activity, player, ExoSoundPlayer(activity, dataStore, dispatchers))
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            models.clear()
            after()
        }
    }

    /** On the first visit the learning-focus sheet opens; choosing and continuing closes it. */
    private fun StudyAreaViewModel.chooseMultipleChoiceFocus() {
        val model = this
        idleUntil { model.learningFocusState.value is LearningFocusState.Visible }
        assertEquals(LearningFocusState.Visible(LearningFocusCase.MakeFirstChoice), model.learningFocusState.value)
        model.learningFocusDelegate.selectChoice(LearningFocusChoice.MULTIPLE_CHOICE, model.studyAreaState, model.viewModelScope)
        idleUntil { model.learningFocusDelegate.uiState.value == LearningFocusChoice.MULTIPLE_CHOICE }
        model.onLearningFocusContinueClick()
    }

    /** My AI tutor's start: the tutor's floating button over the study area asks about the shown card (a free learner is offered the paywall). */
    @Test
    fun theTutorButtonOverTheCardAsksTheTutor() = BackendRepositories(folder.root).use { repos ->
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.chooseMultipleChoiceFocus()
            idleUntil { model.studyCardFlow.value is StudyAreaCard.InfoCard }
            model.renderStudyCard()
            idleUntil { model.studyCardFlow.value is StudyAreaCard.NewWordCard }
            activity.setContent { StudyAreaScreen(PaddingValues(), model, player, sounds) }
            idleUntil { screenTexts(activity.window.decorView).any { it.startsWith("Hello") } }
            // The button (56dp) rests in the bottom end corner, 16dp from the end and 72dp above the bottom,
            // once its hint beside it is measured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val content = activity.findViewById<View>(android.R.id.content)!!
            val at = IntArray(2).also(content::getLocationInWindow)
            val dp = activity.resources.displayMetrics.density
            val (x, y) = at[0] + content.width - 44 * dp to at[1] + content.height - 100 * dp
            // (Under Robolectric the window's first touch only starts the button's pointer input: a cancelled one goes first.)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { action ->
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
                    .also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            press(activity.window.decorView, x, y)
            idleUntil { calls.isNotEmpty() }
            val free = awaitIdlingMain { repos.users.fetchMotivation()!!.isFree() }
            val cardId = (model.studyCardFlow.value as StudyAreaCard.NewWordCard).exerciseData.exercise.sentence!!.id
            assertEquals(listOf(if (free) "navigateToPaywall(StudyAreaAiTutor)" else "navigateToMyAiTutor($cardId)"), calls)
        }
    }

    /** The Compose roots of every window, the sheets' own windows included. */
    private fun composeRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val all = mutableListOf<ViewRootForTest>()
        fun view(v: View) {
            if (v is ViewRootForTest) all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        roots.toList().forEach { view(it as View) }
        return all
    }

    /** The semantics nodes of every window, laid out first (no frame is drawn here, and Compose lays out a change as it draws). */
    private fun allNodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { all += n; n.children.forEach(::node) }
        composeRoots().forEach { it.measureAndLayoutForTest(); node(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** Taps the innermost clickable node that holds [label]. */
    private fun click(label: String) {
        allNodes().last { it.isClickable && label in it.allTexts() }.click()
    }

    /** The learning focus on screen: a new user's study area opens the learning-focus sheet; choosing a focus and confirming shows the first card. */
    @Test
    fun aNewUserChoosesALearningFocusInTheSheetAndGetsTheFirstCard() = BackendRepositories(folder.root).use { repos ->
        val model = repos.studyAreaViewModel()
        repos.onStudyScreen(model) { activity, player, sounds ->
            activity.setContent { StudyAreaScreen(PaddingValues(), model, player, sounds) }
            val texts = { allNodes().flatMap { it.ownTexts } }
            idleUntil { "Multiple choice" in texts() }
            assertTrue(texts().toString(), "Typing" in texts() && "Combined" in texts())
            click("Multiple choice")
            idleUntil { model.learningFocusDelegate.uiState.value == LearningFocusChoice.MULTIPLE_CHOICE }
            click(activity.getString(com.dalrivan.speakly.R.string.learning_focus_confirm))
            idleUntil { "New word" in texts() && "Multiple choice" !in texts() }
            assertEquals(LearningFocusState.Hidden, model.learningFocusState.value)
            assertEquals(LearningFocusChoice.MULTIPLE_CHOICE, awaitIdlingMain { model.learningFocusFeature.getChoice() })
            assertTrue(texts().toString(), "New word" in texts() && "Multiple choice" !in texts())
        }
    }

    /**
     * The study area's multiple-choice card (multiple choice as the focus, writing and speaking cards off): a card seen before comes
     * back as the multiple-choice card; picking the right answer reveals it, and next sends it and brings the next exercise.
     */
    @Test
    fun theMultipleChoiceCardTakesTheRightAnswerAndBringsTheNextExercise() = BackendRepositories(folder.root).use { repos ->
        val model = repos.studyAreaViewModel()
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.chooseMultipleChoiceFocus()
            // The learner has turned writing and speaking cards off: card 201 comes back as a memorize card.
            val card = model.seenCardBackAs<StudyAreaCard.MultipleChoiceMemorizeCard>(repos, "is_writing_cards_disabled=true&is_speaking_cards_disabled=true")
            assertEquals(201L, card.exerciseData.exercise.sentence?.id)
            activity.showStudyArea(repos, model, player, sounds)
            idleUntil { "Hola, " in screenTexts(activity.window.decorView) }
            click("Hola, ")
            // Once revealed, next (the card's last button) reports the pick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            allNodes().last { it.isClickable && it.allTexts().isEmpty() }.click()
            idleUntil { model.studyAreaState.currentCardId != 201L }
            assertTrue(card.exerciseData.exercise.exerciseStatus.isAnswerCorrect)
            assertEquals(202L, model.studyAreaState.currentCardId)
        }
    }

    /**
     * The study area's typing card (typing as the focus, writing and speaking cards off): a card seen before comes back as the typing
     * card; the words are typed into its inputs, next checks them (right at the first go), and next again sends the answer
     * as correct and brings the next exercise.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun theTypingCardChecksTheTypedWordsAndBringsTheNextExercise() = BackendRepositories(folder.root).use { repos ->
        // The remote flag that keeps the typing focus for paying learners is off here.
        val model = repos.studyAreaViewModel(mapOf("premium__block_settings_learning_focus" to "off"))
        repos.onStudyScreen(model) { activity, player, sounds ->
            idleUntil { model.learningFocusState.value is LearningFocusState.Visible }
            model.learningFocusDelegate.selectChoice(LearningFocusChoice.TYPING, model.studyAreaState, model.viewModelScope)
            idleUntil { model.learningFocusDelegate.uiState.value == LearningFocusChoice.TYPING }
            model.onLearningFocusContinueClick()
            val card = model.seenCardBackAs<StudyAreaCard.TypingMemorizeCard>(repos, "is_writing_cards_disabled=true&is_speaking_cards_disabled=true")
            assertEquals(201L, card.exerciseData.exercise.sentence?.id)
            activity.showStudyArea(repos, model, player, sounds)
            // The words to type are the sentence's shown words, one input each.
            val words = card.exerciseData.exercise.sentence!!.words!!.filter { it.visibly }.map { it.word }
            val inputs = { allNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            idleUntil { inputs().size == words.size }
            assertEquals(words.size, inputs().size)
            words.forEachIndexed { i, word ->
                inputs()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
            val next = { allNodes().last { it.isClickable && it.allTexts().isEmpty() } }
            next().click()
            idleUntil { StudyAreaCardManager.cardStates.values.any { it is TypingMemorizeCardState.Success } }
            assertTrue("${StudyAreaCardManager.cardStates.values.map { it?.javaClass?.simpleName }}", StudyAreaCardManager.cardStates.values.any { it is TypingMemorizeCardState.Success })
            next().click()
            idleUntil { model.studyAreaState.currentCardId != 201L }
            assertTrue(card.exerciseData.exercise.exerciseStatus.isAnswerCorrect)
            assertEquals(202L, model.studyAreaState.currentCardId)
        }
    }

    /** Sets the learner's card settings (the form's fields) on the backend replacement. */
    private fun BackendRepositories.cardSettings(form: String) {
        val request = Request.Builder().url(backend.baseUrl + "info/user/me/").header("Authorization", token)
            .patch(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }

    /** The card settings with writing cards off (speaking stays on), so a card seen before comes back as a speak card. */
    private val onlySpeakingCards = "is_writing_cards_disabled=true&is_speaking_cards_disabled=false"

    /**
     * Draws the study area as the app's graph backs it: its milestone popups take their view model (WordsMilestoneViewModel)
     * from the graph, here from the activity's store. Each word learned on the backend replacement ends a chapter.
     */
    private fun ComponentActivity.showStudyArea(repos: BackendRepositories, model: StudyAreaViewModel, player: AudioPlayer, sounds: SoundPlayer) {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = this@showStudyArea.viewModelStore }
        ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { WordsMilestoneViewModel(repos.users) } })[WordsMilestoneViewModel::class]
        setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { StudyAreaScreen(PaddingValues(), model, player, sounds) } }
    }

    /** From the info card on to the second new word (202), the first (201) seen. */
    private fun StudyAreaViewModel.toTheSecondNewWord() {
        idleUntil { studyCardFlow.value is StudyAreaCard.InfoCard }
        renderStudyCard()
        idleUntil { studyCardFlow.value is StudyAreaCard.NewWordCard }
        onNewWordCardContinue(studyCardFlow.value)
        idleUntil { (studyCardFlow.value as? StudyAreaCard.NewWordCard)?.exerciseData?.exercise?.sentence?.id == 202L }
    }

    /**
     * From the info card on to the second new word, then with the learner's card settings [form]: card 201, seen before,
     * comes back (introduced by the info card [intro], where there is one) as the card [T], which it gives.
     */
    private inline fun <reified T : StudyAreaCard> StudyAreaViewModel.seenCardBackAs(repos: BackendRepositories, form: String, intro: InfoCardCase? = null): T {
        toTheSecondNewWord()
        repos.cardSettings(form)
        onNewWordCardContinue(studyCardFlow.value)
        if (intro != null) {
            idleUntil { studyCardFlow.value == StudyAreaCard.InfoCard(intro) }
            renderStudyCard()
        }
        idleUntil { studyCardFlow.value is T }
        return studyCardFlow.value as T
    }

    /** 201 and 202 come back as multiple-choice cards (writing and speaking cards off), each answered right; the next new word shows. */
    private fun StudyAreaViewModel.answerTheFirstTwoCardsRight(repos: BackendRepositories) {
        chooseMultipleChoiceFocus()
        seenCardBackAs<StudyAreaCard.MultipleChoiceMemorizeCard>(repos, "is_writing_cards_disabled=true&is_speaking_cards_disabled=true")
        onMultipleChoiceMemorizeCardResult(studyCardFlow.value, true)
        idleUntil { (studyCardFlow.value as? StudyAreaCard.MultipleChoiceMemorizeCard)?.exerciseData?.exercise?.sentence?.id == 202L }
        onMultipleChoiceMemorizeCardResult(studyCardFlow.value, true)
        idleUntil { studyCardFlow.value is StudyAreaCard.NewWordCard }
    }

    /** Touches the decor view at ([x], [y]) pixels: down, then up. */
    private fun press(root: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val t = SystemClock.uptimeMillis()
        MotionEvent.obtain(t, t, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * The study area's speak card (writing cards off): a card seen before comes back as the speak card; tapping it reveals it,
     * holding the mic records the phrase, and once the speech service hears it the card is done and the next comes.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun theSpeakCardHearsThePhraseAndBringsTheNextExercise() = BackendRepositories(folder.root).use { repos ->
        val speech = SpeechToTextStandIn()
        System.setProperty(GoogleSpeechToText.BASE_URL_PROPERTY, speech.start())
        // The learner is free (unpaid); with the remote flag on (its default) a free learner's mic is blocked.
        val model = repos.studyAreaViewModel(mapOf("premium__block_speak_card_record" to "off"))
        repos.onStudyScreen(model, after = { System.clearProperty(GoogleSpeechToText.BASE_URL_PROPERTY); speech.close() }) { activity, exo, sounds ->
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            // Counts the stops: holding the mic stops the sentence's playback before recording.
            var stops = 0
            val player = object : AudioPlayer by exo { override fun stop() { stops++; exo.stop() } }
            model.chooseMultipleChoiceFocus()
            // Writing cards off (speaking stays on): card 201 comes back as a speak card, the first one introduced by its info card.
            val card = model.seenCardBackAs<StudyAreaCard.SpeakCard>(repos, onlySpeakingCards, InfoCardCase.FirstSpeakCard)
            assertEquals(201L, card.exerciseData.exercise.sentence?.id)
            activity.showStudyArea(repos, model, player, sounds)
            val root = activity.window.decorView
            idleUntil { "Say the sentence out loud" in screenTexts(root) }
            click("Say the sentence out loud")
            idleUntil { "Reveal more" in screenTexts(root) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The mic is the anchor of the card's tooltip (its long press shows the tip), at the end of the reveal row.
            val row = allNodes().last { "Reveal more" in it.allTexts() }.boundsInWindow
            val anchors = allNodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.map { it.boundsInWindow }
            val mic = anchors.lastOrNull { it.width > 0 && it.top <= row.center.y && row.center.y <= it.bottom }?.center
                ?: androidx.compose.ui.geometry.Offset(root.width - 52 * activity.resources.displayMetrics.density, row.center.y)
            speech.feedTranscript("Hola cómo estás")
            val stopsBefore = stops
            press(root, mic.x, mic.y)
            idleUntil { model.studyAreaState.currentCardId != 201L }
            val states = StudyAreaCardManager.cardStates.values.filterIsInstance<SpeakCardState>().map { it::class.simpleName }
            val hit = allNodes().filter { it.isClickable && it.boundsInWindow.contains(mic) }.map { it.allTexts() }
            val granted = androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO)
            assertTrue(
                "mic $mic, row $row, anchors $anchors, root ${root.width}x${root.height}, hit $hit, granted $granted, states $states, requests ${speech.receivedConfigs.size}",
                model.studyAreaState.currentCardId != 201L,
            )
            assertTrue(card.exerciseData.exercise.exerciseStatus.isAnswerCorrect)
            assertTrue("playback stopped for recording", stops > stopsBefore)
            assertEquals("Hola, ¿cómo estás?", speech.receivedConfigs.last().getAsJsonObject("speechContexts").getAsJsonArray("phrases")[0].asString)
        }
    }

    /**
     * The study area's speak card when the learner can't speak: "Can't record? Skip" opens the skip-recording sheet; skipping the
     * card forever closes it, says so, and the next card comes.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun theSpeakCardsSkipSheetSkipsTheCardForever() = BackendRepositories(folder.root).use { repos ->
        val model = repos.studyAreaViewModel()
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.chooseMultipleChoiceFocus()
            model.seenCardBackAs<StudyAreaCard.SpeakCard>(repos, onlySpeakingCards, InfoCardCase.FirstSpeakCard)
            activity.showStudyArea(repos, model, player, sounds)
            val texts = { screenTexts(activity.window.decorView) }
            val title = activity.getString(com.dalrivan.speakly.R.string.study_area_skip_recording_title)
            val cantRecord = activity.getString(com.dalrivan.speakly.R.string.study_area_cant_record_skip)
            idleUntil { cantRecord in texts() }
            assertTrue(texts().toString(), title !in texts())
            click(cantRecord)
            idleUntil { title in texts() }
            click(activity.getString(com.dalrivan.speakly.R.string.study_area_skip_recording_forever))
            idleUntil { model.studyAreaState.currentCardId != 201L && title !in texts() }
            assertTrue(texts().toString(), title !in texts())
            assertEquals(activity.getString(com.dalrivan.speakly.R.string.study_area_skipped_forever), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * The study area's write card (writing cards on): a card seen before comes back as the write card; each word is typed into its
     * input, next checks them (right at the first go), and next again sends the answer as correct and brings the next card.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun theWriteCardChecksTheTypedWordsAndBringsTheNextExercise() = BackendRepositories(folder.root).use { repos ->
        val model = repos.studyAreaViewModel()
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.chooseMultipleChoiceFocus()
            // Multiple choice turned writing cards off; the learner turns them on again.
            val card = model.seenCardBackAs<StudyAreaCard.WriteCard>(repos, "is_writing_cards_disabled=false", InfoCardCase.FirstWriteCard)
            assertEquals(201L, card.exerciseData.exercise.sentence?.id)
            activity.showStudyArea(repos, model, player, sounds)
            val root = activity.window.decorView
            idleUntil { "Write the missing words" in screenTexts(root) }
            val inputs = { allNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            assertEquals(3, inputs().size)
            listOf("Hola", "cómo", "estás").forEachIndexed { i, word ->
                inputs()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
            // The mic control plays the sentence; when the player reports its end, the card is ready to write again.
            val cardState = { StudyAreaCardManager.cardStates[StudyAreaCardManager.cardKey(card)] }
            // The controls: repeat, slow, mic, next. After the slow control, the mic's play is at normal speed again.
            val controls = { allNodes().filter { it.isClickable && it.allTexts().isEmpty() } }
            val speed = { FutureTask { player.getExoPlayer().playbackParameters.speed }.also { Handler(player.getExoPlayer().applicationLooper).post(it) }.get() }
            controls().let { it[it.size - 3] }.click()
            idleUntil { speed() == 0.6f }
            controls().let { it[it.size - 2] }.click()
            idleUntil { cardState() is WriteCardState.Listening && speed() == 1f }
            assertEquals(1f, speed())
            Handler(player.getExoPlayer().applicationLooper).post { player.playerListener.onPlaybackStateChanged(Player.STATE_ENDED) }
            idleUntil { cardState() is WriteCardState.Write }
            assertTrue("${cardState()}", cardState() is WriteCardState.Write)
            val next = { allNodes().last { it.isClickable && it.allTexts().isEmpty() } }
            next().click()
            idleUntil { StudyAreaCardManager.cardStates.values.any { it is WriteCardState.Success } }
            assertTrue("${StudyAreaCardManager.cardStates.values.map { it?.javaClass?.simpleName }}", StudyAreaCardManager.cardStates.values.any { it is WriteCardState.Success })
            // A slow play on the answered card; leaving the study area gives the shared player its normal speed back.
            controls().let { it[it.size - 3] }.click()
            idleUntil { speed() == 0.6f }
            next().click()
            idleUntil { model.studyAreaState.currentCardId != 201L }
            assertTrue(card.exerciseData.exercise.exerciseStatus.isAnswerCorrect)
            assertEquals(202L, model.studyAreaState.currentCardId)
            activity.setContent {}
            idleUntil { speed() == 1f }
            assertEquals(1f, speed())
        }
    }

    /**
     * The study area's keyboard suggestion: a Russian-speaking learner of Spanish (the seed with Russian, id 5, a base language of the
     * Spanish cards and the demo learner's) turns writing cards on; before the first write card the study area suggests
     * the keyboard Spanish is typed with, a Latin one.
     */
    @Test
    fun aRussianSpeakersFirstWriteCardIsPrecededByTheLatinKeyboardSuggestion() {
        val seed = JsonParser.parseString(SpeaklyBackend.loadSeedText()).asJsonObject
        seed.getAsJsonArray("languages").add(JsonParser.parseString(
            """{"id": 5, "code": "ru", "name": "Русский", "interface": true, "learnable": false, "names": {"1": "Russian", "5": "Русский"}, "symbols": []}"""
        ))
        seed.getAsJsonObject("cards").getAsJsonArray("2").forEach { card ->
            card.asJsonObject.getAsJsonObject("translation").run { add("5", get("1")) }
        }
        seed.getAsJsonArray("users")[0].asJsonObject.addProperty("blang", 5)
        System.setProperty("speakly.backend.seed", folder.newFile("seed.json").apply { writeText(seed.toString()) }.path)
        try {
            BackendRepositories(folder.root).use { repos ->
                val model = repos.studyAreaViewModel()
                repos.onStudyScreen(model) { activity, player, sounds ->
                    model.chooseMultipleChoiceFocus()
                    val card = model.seenCardBackAs<StudyAreaCard.KeyboardSuggestionCard>(repos, "is_writing_cards_disabled=false")
                    activity.showStudyArea(repos, model, player, sounds)
                    val texts = { screenTexts(activity.window.decorView) }
                    idleUntil { texts().any { it.startsWith("Add a") } }
                    assertEquals(KeyboardSuggestionCase.SuggestAddingLatinKeyboard, card.case)
                    assertTrue(texts().toString(), "Add a Latin keyboard" in texts())
                }
            }
        } finally {
            System.clearProperty("speakly.backend.seed")
        }
    }

    /**
     * The words milestone in the study area: the learner who knew three words answers two cards right; the backend's exercise after
     * the second tells of five words learned (a new card, not a recheck), and the words milestone popup shows over
     * the screen; its close button hides it.
     */
    @Test
    fun learningTheFifthWordShowsTheWordsMilestonePopupAndCloseHidesIt() = BackendRepositories(folder.root).use { repos ->
        synchronized(repos.backend.state) { repos.backend.state.userByEmail("demo@speakly.test")!!.progressIn(2).placementOffset = 3 }
        val ds = repos.dataStore
        val (d, a, tracker) = Triple(repos.dispatchers, repos.analytics, repos.screenViewTracker)
        val sessions = AppSessionFeature(ds)
        val pushes = AnnouncementPushes(
            unused<NotificationsRepository>(), unused<FeatureAnnouncementsRepository>(), tracker,
            BlackFridayCampaign(tracker, sessions, BlackFridayFeature(ds), d),
            LifetimeOfferCampaign(tracker, sessions, LifetimeOfferFeature(ds), d),
            UserLocalDataSourceImpl(ds, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), a), a, d,
        )
        val flags = FeatureFlags(d, ds, GsonJsonImpl())
        val popups = StudyPopupsImpl(
            StudyPopupsRepositoryImpl(StudyPopupsLocalDataSourceImpl(ds, GsonJsonImpl(), StudyPopupsLocalDataSourceCacheImpl())),
            repos.users, PaywallFeature(ds, flags, repos.users, SoftNudgeFeature(ds), pushes), RateThisApp(ds), a,
        )
        // The fourth word unlocks a song; the remote flag is off by default.
        val model = repos.studyAreaViewModel(mapOf("music_recommendations__feature" to "off"), popups)
        // The popup takes its own view model as the app's graph would give it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { WordsMilestoneViewModel(repos.users) } })[WordsMilestoneViewModel::class]
        repos.onStudyScreen(model, after = { owner.viewModelStore.clear() }) { activity, player, sounds ->
            // As in the multiple-choice test: card 201 comes back as a multiple-choice card once 202 is seen.
            model.chooseMultipleChoiceFocus()
            model.seenCardBackAs<StudyAreaCard.MultipleChoiceMemorizeCard>(repos, "is_writing_cards_disabled=true&is_speaking_cards_disabled=true")
            model.onMultipleChoiceMemorizeCardResult(model.studyCardFlow.value, true)
            idleUntil { (model.studyCardFlow.value as? StudyAreaCard.MultipleChoiceMemorizeCard)?.exerciseData?.exercise?.sentence?.id == 202L }
            assertEquals(null, model.sentenceNotificationFlow.value)
            model.onMultipleChoiceMemorizeCardResult(model.studyCardFlow.value, true)
            idleUntil { model.studyCardFlow.value is StudyAreaCard.NewWordCard }
            // The screen comes after the answers: the backend replacement's word translations are single strings, and
            // the multiple-choice card of a card whose key word is lower case (202) fails on them.
            activity.setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { StudyAreaScreen(PaddingValues(), model, player, sounds) }
            }
            val texts = { screenTexts(activity.window.decorView) }
            idleUntil { "You have learned 5 words!" in texts() }
            assertTrue(texts().toString(), "You have learned 5 words!" in texts())
            // The close button is the popup's only clickable without text: up from the message to the first node holding one.
            var popup: SemanticsNode? = allNodes().last { "You have learned 5 words!" in it.allTexts() }
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            val isClose = { n: SemanticsNode -> n.isClickable && n.allTexts().isEmpty() }
            while (popup!!.all().none(isClose)) popup = popup.parent
            popup.all().first(isClose).click()
            idleUntil { "You have learned 5 words!" !in texts() }
            assertTrue(texts().toString(), "You have learned 5 words!" !in texts())
            assertEquals(null, model.sentenceNotificationFlow.value)
        }
    }

    /**
     * The study area's daily goal for a guest (5 points, 3 of them earned earlier today): two cards answered right, a point each, reach it, and the study area asks the guest
     * to create an account first (the soft nudge); its sign-in button opens the guest sign-up and closes the nudge.
     */
    @Test
    fun aGuestReachingTheDailyGoalIsAskedToSignUp() = BackendRepositories(folder.root).use { repos ->
        synchronized(repos.backend.state) { repos.backend.state.run { userByEmail("demo@speakly.test")!!.apply { isGuest = true; pointsByDate[today()] = 3 } } }
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.answerTheFirstTwoCardsRight(repos)
            activity.showStudyArea(repos, model, player, sounds)
            val title = activity.getString(com.dalrivan.speakly.R.string.soft_nudge_register_title)
            val texts = { screenTexts(activity.window.decorView) }
            idleUntil { title in texts() }
            assertTrue(texts().toString(), title in texts())
            click(activity.getString(com.dalrivan.speakly.R.string.commons_sign_in))
            idleUntil { calls.isNotEmpty() && title !in texts() }
            assertEquals(listOf("navigateToGuestSignUp"), calls)
            assertTrue(texts().toString(), title !in texts())
        }
    }

    /** The study area's streak: the flame opens the streak info sheet; a free learner's Recover card closes it and opens the streak paywall. */
    @Test
    fun theFlameShowsTheStreakSheetAndRecoverOpensTheStreakPaywall() = BackendRepositories(folder.root).use { repos ->
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.chooseMultipleChoiceFocus()
            idleUntil { model.studyCardFlow.value is StudyAreaCard.InfoCard }
            activity.setContent { StudyAreaScreen(PaddingValues(), model, player, sounds) }
            val texts = { allNodes().flatMap { it.ownTexts } }
            idleUntil { "New word" in texts() }
            // The flame: the top bar's middle tap target (the back button is its left one, the menu's cog its right one);
            // the card's nodes not yet placed (empty bounds at the origin) are no part of it.
            val topBar = 56 * activity.resources.displayMetrics.density
            allNodes().filter { it.isClickable && !it.boundsInRoot.isEmpty && it.boundsInRoot.bottom < topBar }
                .sortedBy { it.boundsInRoot.left }[1].click()
            val doingGreat = activity.getString(com.dalrivan.speakly.R.string.classroom_streak_you_are_doing_great)
            idleUntil { doingGreat in texts() }
            assertTrue(texts().toString(), doingGreat in texts())
            click(activity.getString(com.dalrivan.speakly.R.string.recover))
            idleUntil { calls.isNotEmpty() && doingGreat !in texts() }
            assertEquals(listOf("navigateToPaywall(StreakInfo)"), calls)
            assertTrue(texts().toString(), doingGreat !in texts())
        }
    }

    /**
     * The study area's daily goal (5 points, 3 of them earned earlier today, reached on an earlier day): two cards answered right, a point each, reach it, the daily goal
     * dialog shows the points, and its continue closes it and leaves the study area.
     */
    @Test
    fun reachingTheDailyGoalShowsTheDailyGoalDialogAndContinueLeaves() = BackendRepositories(folder.root).use { repos ->
        synchronized(repos.backend.state) { repos.backend.state.run { userByEmail("demo@speakly.test")!!.pointsByDate[today()] = 3 } }
        awaitIdlingMain { FirstDayGoalFeature(repos.dataStore).increaseDailyGoalReachedCount() }
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.answerTheFirstTwoCardsRight(repos)
            activity.showStudyArea(repos, model, player, sounds)
            val title = activity.getString(com.dalrivan.speakly.R.string.daily_goal_title)
            val points = activity.getString(com.dalrivan.speakly.R.string.daily_goal_points)
            // The dialog has its own window; its points line comes with the journey.
            val texts = { allNodes().flatMap { it.ownTexts } }
            idleUntil { title in texts() && texts().any { it.startsWith(points) } && "Chapter complete" in texts() }
            assertTrue(texts().toString(), texts().any { Regex("$points: (\\d+)/\\1").matches(it) })
            // The second word also ends a chapter (one word to a chapter on the backend replacement): its popup is closed first.
            model.onChapterMilestonePopupDismiss()
            idleUntil { "Chapter complete" !in texts() }
            click(activity.getString(com.dalrivan.speakly.R.string.choose_daily_goal_continue))
            idleUntil { calls.isNotEmpty() && title !in texts() }
            assertEquals(listOf("navigateBack"), calls)
            assertTrue(texts().toString(), title !in texts())
        }
    }

    /**
     * The study area's daily goal reached for the first time (5 points, 3 of them earned earlier today; two cards answered right): the daily goal dialog's continue opens the
     * choose-daily-goal sheet, whose continue keeps the current goal and leaves the study area (the sheet reads the goal
     * from the stored study progress, not loaded here, so it is its fallback, 5 points, which a free learner may keep).
     */
    @Test
    fun reachingTheFirstDailyGoalOffersTheChooseDailyGoalSheet() = BackendRepositories(folder.root).use { repos ->
        synchronized(repos.backend.state) { repos.backend.state.run { userByEmail("demo@speakly.test")!!.pointsByDate[today()] = 3 } }
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.answerTheFirstTwoCardsRight(repos)
            activity.showStudyArea(repos, model, player, sounds)
            val dialogTitle = activity.getString(com.dalrivan.speakly.R.string.daily_goal_title)
            val sheetTitle = activity.getString(com.dalrivan.speakly.R.string.choose_daily_goal_after_goal_title)
            val continueLabel = activity.getString(com.dalrivan.speakly.R.string.choose_daily_goal_continue)
            val texts = { allNodes().flatMap { it.ownTexts } }
            idleUntil { dialogTitle in texts() && "Chapter complete" in texts() }
            model.onChapterMilestonePopupDismiss()
            idleUntil { "Chapter complete" !in texts() }
            click(continueLabel)
            idleUntil { dialogTitle !in texts() && sheetTitle in texts() }
            assertTrue(texts().toString(), sheetTitle in texts() && dialogTitle !in texts())
            click(continueLabel)
            idleUntil { calls.isNotEmpty() && sheetTitle !in texts() }
            assertEquals(listOf("navigateBack"), calls)
            assertTrue(texts().toString(), sheetTitle !in texts())
        }
    }

    /**
     * The chapter milestone in the study area: the learner answers two cards right, the second word learned ends the
     * second chapter of Beginner I (one word to a chapter on the backend replacement, the first ending at 1 word, the
     * second at 2), and the popup shows it; its button opens that chapter's level test and closes the popup.
     */
    @Test
    fun reachingAChaptersLastWordShowsTheChapterMilestoneAndItsButtonOpensTheTest() = BackendRepositories(folder.root).use { repos ->
        val calls = mutableListOf<String>()
        val model = repos.studyAreaViewModel(navigator = recordingNavigator(calls))
        repos.onStudyScreen(model) { activity, player, sounds ->
            model.answerTheFirstTwoCardsRight(repos)
            activity.showStudyArea(repos, model, player, sounds)
            val texts = { screenTexts(activity.window.decorView) }
            idleUntil { "Chapter 2" in texts() }
            assertTrue(texts().toString(), "Chapter complete" in texts() && "Chapter 2" in texts())
            click("Continue")
            idleUntil { calls.isNotEmpty() && "Chapter 2" !in texts() }
            assertEquals(listOf("navigateToLevelTest(${com.dalrivan.speakly.R.string.beginner_1_level},2)"), calls)
            assertTrue(texts().toString(), "Chapter complete" !in texts())
        }
    }
}
