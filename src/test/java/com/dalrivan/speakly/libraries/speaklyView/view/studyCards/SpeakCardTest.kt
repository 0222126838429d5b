/*
 * Builds a SpeakCard by hand from the study area's first exercise and drives its mic through
 * Robolectric's ShadowAudioRecord. A local speech server, whose address goes in through a system
 * property, supplies the transcripts. buildCard does all setup in a fixed order: sign in, load
 * progress, set the learning focus, load the study-area module, publish the mic flag in a
 * temporary remote-config file and wait for it, then load the first exercise. Only after that does
 * it attach the card to a fresh activity and host fragment. The tests then tap the card, press and
 * release the mic through speak or touch, and read the status switcher through shows.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureControllerViewModel
import com.dalrivan.speakly.features.studyArea.core.di.studyAreaFeatureModule
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.google.cloud.speech.v1.SpeechToTextStandIn
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * The old speak card built as its host's builder (CreateSpeakCard) builds it, for the study
 * area's card from the backend replacement, in a plain activity: tapped, it shows the sentence; the
 * mic is held and released, and the recording goes to the speech-to-text stand-in. A wrong
 * transcript costs a try, the sentence's transcript ends the card as right, and "easy" sends it to
 * the server as right. A free learner's mic stays blocked while the remote flag says so.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SpeakCardTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One speech server per test instance: buildCard starts it and uses the returned base URL, and
     * tearDown closes it.
     */
    private val speech = SpeechToTextStandIn()
    // its own backend replacement, as the other old screens' tests
    private val backend = SpeaklyBackend()

    /**
     * Keeps the old screens on this test's backend, whose state the first test reads to check the
     * recorded answer.
     */
    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /**
     * Undoes every process-wide setting buildCard makes, the audio source and both system
     * properties, so a later test in the same JVM starts without them.
     */
    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        speech.close()
        System.clearProperty(GoogleSpeechToText.BASE_URL_PROPERTY)
        System.clearProperty(REMOTE_CONFIG_PROPERTY)
    }

    /**
     * blocked gains one Unit per onRecordingBlocked call, so its size is the number of blocked
     * presses.
     */
    private class Built(val card: SpeakCard, val viewModel: StudyAreaViewModel, val exercise: com.dalrivan.speakly.libraries.speaklyDomain.Exercise, val blocked: MutableList<Unit>)

    /** The study area's first card from the server, on a speak card filled as CreateSpeakCard fills it. */
    private fun buildCard(recordingFlag: FeatureFlagValue): Built {
        BackendRunner.dropCrashGuardLoop()
        /**
         * The speech client takes its base URL from this property, so it is set before sign-in or
         * the card can create that client.
         */
        System.setProperty(GoogleSpeechToText.BASE_URL_PROPERTY, speech.start())
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        /**
         * The learning-focus choice is fixed before the study area is loaded, so the first
         * exercise is requested under a known choice.
         */
        GlobalContext.get().get<LearningFocusFeature>().selectChoice(LearningFocusChoice.MULTIPLE_CHOICE)
        /**
         * The study-area module, with a fresh controller view model, is loaded before
         * StudyAreaViewModel is fetched from Koin, so the fetch resolves from it.
         */
        loadKoinModules(studyAreaFeatureModule(StudyAreaFeatureControllerViewModel()))
        val viewModel = GlobalContext.get().get<StudyAreaViewModel>()
        // the remote config publishes the speak-card mic flag; the flags take it on their next load
        val published = File.createTempFile("remoteconfig", ".json").apply { deleteOnExit() }
        /**
         * The file holds a single JSON property, the mic flag's key mapped to recordingFlag.value.
         */
        published.writeText(JsonObject().apply { addProperty(FeatureFlag.PremiumBlockSpeakCardRecord.key, recordingFlag.value) }.toString())
        System.setProperty(REMOTE_CONFIG_PROPERTY, published.path)
        /**
         * Subscribing starts the flags' load; ignoreElements and onErrorComplete drop its items
         * and any error, so a failed load shows only through the wait and assert below.
         */
        viewModel.featureFlags.getInitObservable().ignoreElements().onErrorComplete().subscribe()
        /**
         * The load runs asynchronously, so the test idles until the flag reads back the published
         * value; the assert after it reports both values if the wait gave up.
         */
        idleUntil { viewModel.featureFlags.getValue(FeatureFlag.PremiumBlockSpeakCardRecord) == recordingFlag }
        assertEquals(recordingFlag, viewModel.featureFlags.getValue(FeatureFlag.PremiumBlockSpeakCardRecord))
        /**
         * loadInitialData is asynchronous too, so the exercise is read only after
         * studyAreaLiveData holds a Success.
         */
        viewModel.loadInitialData()
        idleUntil { viewModel.studyAreaLiveData.value is Resource.Success }
        val exercise = (viewModel.studyAreaLiveData.value as Resource.Success).payload!!.exercise!!

        /**
         * Recording permission is granted before the card exists, so a mic press is not stopped by
         * a missing permission.
         */
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val start = startHostActivity()
        val activity = start.get()
        val frameContainer = FrameLayout(activity)
        /**
         * The card sits in a LinearLayout inside a FrameLayout; the frame becomes the content view
         * and is also passed to attach.
         */
        val linearContainer = LinearLayout(activity).also { frameContainer.addView(it) }
        activity.setContentView(frameContainer)
        val host = Fragment()
        /**
         * The empty host fragment is committed synchronously, so it is already added when attach,
         * fragment and the listener receive it.
         */
        activity.supportFragmentManager.beginTransaction().add(host, "studyArea").commitNow()

        val blocked = mutableListOf<Unit>()
        val card = SpeakCard(frameContainer.context).also { linearContainer.addView(it) }
        card.autoPronunciation = true
        card.attach(frameContainer, activity, host)
        card.fragment = host
        /**
         * HARD marks the answer wrong and EASY marks it right; the result is then sent and the
         * next exercise requested, which the first test waits for through nextExerciseLiveData.
         */
        card.setListener(object : SpeakCard.Listener() {
            override fun onFeedback(feedback: SpeakCard.ExerciseFeedback) {
                exercise.exerciseStatus.isAnswerCorrect = when (feedback) {
                    SpeakCard.ExerciseFeedback.HARD -> false
                    SpeakCard.ExerciseFeedback.EASY -> true
                }
                viewModel.sendExerciseResultAndGetNextExercise()
            }

            override fun onRecordingBlocked() {
                blocked += Unit
            }

            override fun provideFragment(): Fragment = host
        })
        val sentence = exercise.sentence!!
        /**
         * shouldBlockRecording is true only for a free user with the flag on, so the Off test
         * records while the On test for a free learner is blocked.
         */
        card.setData(SpeakCard.Data(
            flang = viewModel.userLang,
            textInBlang = getPhraseByLanguage(sentence, viewModel.userLearningLang.id),
            textInFlang = sentence.phrase!!,
            textInFlangParts = sentence.hintJson!!.map {
                // A visible word is a study word even if it holds punctuation, because visibly is
                // checked first; a hidden word with punctuation becomes punctuation, and anything
                // else becomes a regular word.
                if (it.visibly) StudyText.SpeakCardText.Part.StudyWord(it.word)
                else if (it.word.hasPunctuation()) StudyText.SpeakCardText.Part.Punctuation(it.word)
                else StudyText.SpeakCardText.Part.RegularWord(it.word)
            },
            pronunciationUrl = sentence.pronunciationUrl,
            shouldBlockRecording = viewModel.isFreeUser && viewModel.featureFlags.isOn(FeatureFlag.PremiumBlockSpeakCardRecord),
            isFavourite = exercise.isFavourite ?: false,
            vrMappings = exercise.vrMappings ?: emptyList(),
            cardId = sentence.id.toString()
        ))
        /**
         * Showing the main content and idling leaves the card in its first state, which the first
         * test checks through s7.
         */
        card.showMainContent()
        shadowOf(Looper.getMainLooper()).idle()
        return Built(card, viewModel, exercise, blocked)
    }

    /** Whether the status switcher holds [text] (the one set last; under Robolectric it may sit in either of its two views). */
    private fun shows(card: SpeakCard, text: String): Boolean {
        val status = card.findViewById<TextSwitcher>(R.id.i1)
        // Returns true as soon as either child's text matches; a switcher with no children gives
        // false.
        return (0 until status.childCount).any { (status.getChildAt(it) as TextView).text.toString() == text }
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // The event is placed at (0,0) with the current uptime as both down and event time and no
        // meta state, and is dispatched straight to the view, not through the window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
    }

    /** Holds the mic while the learner speaks (a loud signal), then lets go. */
    private fun speak(card: SpeakCard) {
        // Every read sleeps 20 ms and fills the requested range with alternating +8000 and -8000;
        // with offset 0 and size 4 it writes 8000, -8000, 8000, -8000 and returns 4, so every
        // buffer comes back full.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                for (i in offsetInShorts until offsetInShorts + sizeInShorts) audioData[i] = (if (i % 2 == 0) 8000 else -8000).toShort()
                return sizeInShorts
            }
        })
        val mic = card.findViewById<View>(R.id.u2)
        touch(mic, MotionEvent.ACTION_DOWN)
        // The release waits until the switcher holds t7 after the press.
        idleUntil { shows(card, app.getString(R.string.t7)) }
        // 200 ms of real time at 20 ms per read lets about ten buffers reach the card before the
        // release.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        touch(mic, MotionEvent.ACTION_UP)
        // the stop waits the engine's 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aWrongTranscriptCostsATryAndTheSentenceEndsTheCardRight() {
        // With the flag Off, shouldBlockRecording is false whatever the user type, so the mic
        // records.
        val built = buildCard(FeatureFlagValue.Off)
        val card = built.card
        assertTrue(shows(card, app.getString(R.string.s7)))
        // a tap shows the sentence and the mic
        card.findViewById<View>(R.id.X).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.u2).visibility)

        // This transcript is queued for the next recognition and does not match the sentence.
        speech.feedTranscript("nothing like it")
        speak(card)
        // The quantity string for 2, formatted with 2, is the text expected after one failed try.
        val twoLeft = app.resources.getQuantityString(R.plurals.q, 2, 2)
        idleUntil { shows(card, twoLeft) }
        assertTrue(shows(card, twoLeft))

        // The sentence's own phrase, fed as the transcript, is the case that ends the card as
        // right.
        speech.feedTranscript(built.exercise.sentence!!.phrase!!)
        speak(card)
        idleUntil { shows(card, app.getString(R.string.p7)) }
        assertTrue(shows(card, app.getString(R.string.p7)))
        // The last config sent to the speech server must list the sentence phrase first among its
        // speech-context phrases.
        assertEquals(built.exercise.sentence!!.phrase, speech.receivedConfigs.last().getAsJsonObject("speechContexts").getAsJsonArray("phrases")[0].asString)

        // the feedback comes after the end; "easy" sends the card as right
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The view C0 is looked up on the card's containerView, and j0 is the control inside it
        // that the last assert proves sent the answer as right.
        val feedback = card.containerView.findViewById<View>(R.id.C0)
        assertEquals(View.VISIBLE, feedback.visibility)
        feedback.findViewById<View>(R.id.j0).performClick()
        // The send is asynchronous, so the test waits for the next exercise before reading the
        // backend's progress.
        idleUntil { built.viewModel.nextExerciseLiveData.value != null }
        val progress = backend.state.userByEmail("demo@speakly.test")!!.progressIn(built.viewModel.userLang.id)
        // The backend keeps per-card progress under the learned language; exactly one correct
        // answer for this sentence shows the feedback arrived as right.
        assertEquals(1, progress.card(built.exercise.sentence!!.id).correct)
    }

    @Test
    fun aFreeLearnersMicStaysBlockedWhileTheRemoteFlagIsOn() {
        // With the flag On and a free learner, shouldBlockRecording is true, so the mic press goes
        // to onRecordingBlocked instead of recording.
        val built = buildCard(FeatureFlagValue.On)
        assertTrue(built.viewModel.isFreeUser)
        built.card.findViewById<View>(R.id.X).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        touch(built.card.findViewById(R.id.u2), MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idle()
        // One press must give exactly one onRecordingBlocked call.
        assertEquals(1, built.blocked.size)
        // nothing was recorded or sent to the speech service
        assertNull(speech.receivedConfigs.peek())
        // The switcher must show u7 and never t7, the text speak waits for once recording has
        // begun.
        assertTrue(shows(built.card, app.getString(R.string.u7)))
        assertFalse(shows(built.card, app.getString(R.string.t7)))
    }

    /**
     * Holds the property naming the remote-config file; buildCard sets it and tearDown clears it.
     */
    private companion object {
        // the remote config stand-in's published values (a JSON file)
        const val REMOTE_CONFIG_PROPERTY = "speakly.remoteconfig.data"
    }
}
