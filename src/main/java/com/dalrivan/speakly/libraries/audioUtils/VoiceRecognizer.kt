/*
 * Runs one cloud speech-to-text request for an audio file and hands the outcome to a replaceable
 * callback. startRecognizing calls onStart, sets a new listener on the lazily created
 * GoogleSpeechToText client, then calls recognize2 with the locale, context phrase, threshold and
 * alternative count, so localeCode and contextPhrase must be set before that call. The listener
 * turns results into VrResult entries sorted by descending confidence, turns a null result into an
 * empty list and forwards errors, logging and leaving a Sentry breadcrumb at each step.
 */
package com.dalrivan.speakly.libraries.audioUtils

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.googleSpeechToText.GoogleSpeechToText
import com.dalrivan.speakly.libraries.googleSpeechToText.RecognitionResult
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber
import java.io.File
import kotlin.math.roundToInt

class VoiceRecognizer {
    /**
     * Defaults to a Callback whose methods do nothing, so results are dropped until a caller
     * assigns its own.
     */
    var callback = Callback()
    lateinit var localeCode: String
    /**
     * Created on first use, which is the first startRecognizing or stopRecognizing call.
     */
    private val googleSpeechToText by lazy { GoogleSpeechToText() }
    private val disposables = CompositeDisposable()
    /**
     * Passed to recognize2 as maxAlternatives; stays 1 unless setMaxAlternatives changes it before
     * startRecognizing.
     */
    private var maxAlternatives: Int = 1
    lateinit var contextPhrase: String

    fun startRecognizing(
        file: File,
        threshold: Int
    ) {
        Logger.instance.log {
            Timber.d("${describeSource()}: VR: startRecognizing")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- VR: startRecognizing") })
        callback.onStart()
        googleSpeechToText.setListener(object : GoogleSpeechToText.Listener {
            override fun onResults(results: List<RecognitionResult>?) {
                if (results != null) {
                    Logger.instance.log {
                        Timber.d("${describeSource()}: VR: result success")
                    }
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- VR: result success") })
                    // Sorted before delivery so the first entry, which VoiceRecognitionMatcher
                    // reports as the transcript, has the highest confidence.
                    callback.onResults(results
                        .map { VrResult(text = it.result, confidence = it.confidence) }
                        .sortedWith(Comparator { a, b -> (compareConfidence(a, b)) }))
                } else {
                    Logger.instance.log {
                        Timber.d("${describeSource()}: VR: result empty")
                    }
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- VR: result empty") })
                    callback.onResults(emptyList())
                }
            }

            override fun onError(e: Throwable?) {
                Logger.instance.log {
                    Timber.d("${describeSource()}: VR: result failure")
                }
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- VR: result failure") })
                callback.onError(e)
            }
        })

        googleSpeechToText.recognize2(
            audioFile = file,
            speechLocale = localeCode,
            context = contextPhrase,
            accuracyThreshold = threshold,
            maxAlternatives = maxAlternatives
        )
    }

    /**
     * Scales both confidences by 10000 and rounds the difference, so higher confidence sorts
     * first: a=0.90, b=0.95 gives 9500-9000=500, placing b before a. Differences under 0.00005
     * round to 0 and keep their received order, since sortedWith is stable.
     */
    private fun compareConfidence(a: VrResult, b: VrResult): Int {
        return ((b.confidence * 10000f) - (a.confidence * 10000f)).roundToInt()
    }

    fun stopRecognizing() {
        googleSpeechToText.dispose()
        disposables.d()
    }

    /**
     * Open with empty bodies so a subclass overrides only the events it needs.
     */
    open class Callback {
        open fun onStart() {}
        open fun onResults(vrResults: List<VrResult>) {}
        open fun onError(e: Throwable?) {}
    }

    fun setMaxAlternatives(value: Int) {
        maxAlternatives = value
    }
}
