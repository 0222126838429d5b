/*
 * Runs the real VoiceRecognitionEngine under Robolectric against the speech object, whose address
 * from start() becomes the recognizer's base URL and whose transcripts each test feeds before
 * speaking. setUp sets that property and makes Dispatchers.Main unconfined, and tearDown undoes
 * both. engine() wires a recorder, recognizer, matcher, feature flags and a do-nothing analytics
 * proxy, and records each callback in the shared results and finishStates lists. speak() starts
 * and stops one recording, then waits for the single match result that the tests inspect.
 */
package com.dalrivan.speakly.core.audioutils

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.google.cloud.speech.v1.SpeechToTextStandIn
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Speaking a phrase (live situations, speak cards): a recording goes to the speech service and
 * the engine tells whether what was heard matches the expected words, word by word.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VoiceRecognitionEngineTest {
    /**
     * TemporaryFolder gives each test a fresh directory for the flags DataStore file and deletes
     * it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val speech = SpeechToTextStandIn()
    /**
     * Both lists are filled by the engine's callback. speak() clears results before each phrase,
     * but finishStates keeps growing, so tests read its last entry.
     */
    private val results = mutableListOf<VrMatchResult>()
    private val finishStates = mutableListOf<VoiceRecorder.FinishState>()

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // Set before each test, so recognition requests made during it go to the speech object's
        // address.
        System.setProperty(GoogleSpeechToText.BASE_URL_PROPERTY, speech.start())
    }

    @After
    fun tearDown() {
        // Cleared so that the address of a closed service does not carry over to later tests in
        // the same JVM.
        System.clearProperty(GoogleSpeechToText.BASE_URL_PROPERTY)
        speech.close()
        Dispatchers.resetMain()
    }

    private fun engine(): VoiceRecognitionEngine {
        // Every dispatcher is Unconfined, so engine and feature-flag coroutines start on the
        // calling thread instead of on background pools.
        val dispatchers = object : DispatcherProvider {
            override val main: CoroutineDispatcher = Dispatchers.Unconfined
            override val io: CoroutineDispatcher = Dispatchers.Unconfined
            override val default: CoroutineDispatcher = Dispatchers.Unconfined
            override val ioScheduler: CoroutineDispatcher = Dispatchers.Unconfined
        }
        // FeatureFlags needs a DataStore. Its file lives in the rule's folder, which exists only
        // once the test runs, so the DataStore is built here and not in a field.
        val dataStore = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "flags.preferences_pb") })
        // A dynamic proxy implements every SpeaklyAnalytics method. Methods returning String
        // answer an empty string, all others answer null, and nothing is recorded.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SpeaklyAnalytics::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) "" else null
        } as SpeaklyAnalytics
        return VoiceRecognitionEngine(
            VoiceRecorder(ApplicationProvider.getApplicationContext()),
            VoiceRecognizer(),
            VoiceRecognitionMatcher(),
            FeatureFlags(dispatchers, dataStore, GsonJsonImpl()),
            analytics,
        ).apply {
            // Both overrides only append, so the assertions read afterwards what the engine
            // reported.
            callback = object : VoiceRecognitionEngine.Callback() {
                override fun onRecordingFinished(state: VoiceRecorder.FinishState) {
                    finishStates += state
                }

                override fun onMatchResult(result: VrMatchResult) {
                    results += result
                }
            }
        }
    }

    private fun speak(engine: VoiceRecognitionEngine, text: String, mapping: List<Pair<String, String>>? = null): VrMatchResult {
        results.clear()
        // The expected phrase, its language code "en-US" and the optional mapping drive
        // recognition; the remaining arguments are fixed values.
        engine.startRecording(text, "en-US", mapping, "en", "42", "At the cafe", VoiceRecognitionEngine.VrType.VrTypeLiveSituation)
        // stopRecording suspends, so runBlocking waits for it to return before polling starts.
        runBlocking { engine.stopRecording() }
        // Under Robolectric, work posted to the main looper runs only when the test idles it. The
        // loop idles it every 10 ms for up to 20 000 ms, roughly 2000 rounds, until a result
        // appears.
        val deadline = System.currentTimeMillis() + 20_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one result per phrase is allowed; a second callback for the same recording fails
        // here.
        assertEquals(1, results.size)
        return results.single()
    }

    @Test
    fun heardWordsAreMatchedInPlaceWithNumbersSpelledOut() {
        val engine = engine()
        // Two transcripts are fed. The reported speech is the first one, with the digit 2, and it
        // still matches the written "two".
        speech.feedTranscript("I would like 2 coffees", "I would like to coffees")
        val match = speak(engine, "I would like two coffees")
        assertTrue(match.speechMatchesText)
        assertEquals("I would like 2 coffees", match.speech)
        // The recording went to the service as LINEAR16 in the phrase's language, with the
        // phrase as a hint
        val config = speech.receivedConfigs.last()
        assertEquals("en-US", config.get("languageCode").asString)
        assertEquals("LINEAR16", config.get("encoding").asString)
        assertEquals("I would like two coffees", config.getAsJsonObject("speechContexts").getAsJsonArray("phrases")[0].asString)
        // Silence only: the recorder reports no sound, and recognition still runs
        assertEquals(VoiceRecorder.FinishState.NO_SOUND, finishStates.last())

        speech.feedTranscript("I would like tea")
        // With "coffees" not heard, matchedTextParts lists only the leading words that were heard
        // in place, and the match fails.
        val miss = speak(engine, "I would like two coffees")
        assertFalse(miss.speechMatchesText)
        assertEquals(listOf("I", "would", "like"), miss.matchedTextParts)

        // One heard word for two written ones ("21" for "twenty-one") keeps the words after it in place
        speech.feedTranscript("I am 21 years old")
        assertTrue(speak(engine, "I am twenty-one years old").speechMatchesText)
    }

    @Test
    fun mappedPartsAreHeardInTheirSpokenFormAndNothingHeardIsNoMatch() {
        val engine = engine()
        // The card shows "Mr. Smith" but expects it spoken as "mister Smith"
        val mapping = listOf("Hello" to "Hello", "Mr. Smith" to "mister Smith")
        // The lower-case "hello" still counts for "Hello", so case does not matter for this match.
        speech.feedTranscript("hello mister Smith")
        val match = speak(engine, "Hello Mr. Smith", mapping)
        assertTrue(match.speechMatchesText)
        // Matched parts are reported in the written form, split into words, even though the spoken
        // form was heard.
        assertEquals(listOf("Hello", "Mr.", "Smith"), match.matchedTextParts)

        // Heard as the card writes it, the mapped parts miss and the whole text still matches
        speech.feedTranscript("hello Mr. Smith")
        val written = speak(engine, "Hello Mr. Smith", mapping)
        assertTrue(written.speechMatchesText)
        assertEquals(listOf("Hello", "Mr.", "Smith"), written.matchedTextParts)

        // Nothing fed: the service hears nothing
        val none = speak(engine, "Hello Mr. Smith", mapping)
        // An empty speech string gives a miss rather than a timeout, because speak() still
        // receives one result.
        assertFalse(none.speechMatchesText)
        assertEquals("", none.speech)
    }
}
