/*
 * Handles recognizer events for one VoiceRecognitionEngine and passes start and error on to the
 * engine callback. On success it records timing analytics, builds a Locale from the engine's
 * locale code and matches the transcripts against the expected text. It tries the engine's
 * text-to-speech mappings first and falls back to the whole text when they don't match. A failed
 * match is sent to analytics only when its key is new to a set that all engines share. A short
 * normal recording is reported only while a shared flag is still unset. The chosen result then
 * goes to the engine callback.
 */
package com.dalrivan.speakly.core.audioutils.vr

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.splitOnWhitespace
import java.util.Locale

class VoiceRecognitionEngineClosure2(
    val engine: VoiceRecognitionEngine
) : VoiceRecognizer.Callback() {
    override fun onStarted() {
        logEvent("VR: VoiceRecognitionEngine - onRecognizingStarted")
        engine.callback.onVoiceStopped()
    }

    override fun onError(e: Throwable?) {
        logEvent("VR: VoiceRecognitionEngine - onRecognizingError: ${e?.message}")
        e?.printStackTrace()
        engine.callback.onRecordingStopped()
    }

    override fun onSuccess(vrResults: List<String>) {
        logEvent("VR: VoiceRecognitionEngine - onRecognizingSuccess with ${vrResults.size} results")
        // Recording time is stop minus start, and recognition time runs from the recording stop to
        // now. For example, start 1000, stop 4000 and result at 5200 give 3000 and 1200 ms.
        engine.lastResultMs = System.currentTimeMillis()
        engine.currentEvent.recordingTime = engine.recordingStopMs - engine.recordingStartMs
        engine.currentEvent.recognitionSuccessTime = engine.lastResultMs - engine.recordingStopMs
        engine.analytics.event(
            "VR_Success",
            "RecordingTime" to engine.currentEvent.recordingTime,
            "RecognitionSuccessTime" to engine.currentEvent.recognitionSuccessTime
        )
        // These fields are cleared once the event is sent, so the next attempt's currentEvent
        // starts from zero.
        engine.currentEvent.recordingTime = 0L
        engine.currentEvent.recognitionSuccessTime = 0L
        engine.currentEvent.phraseParts = ""
        logEvent("VR: calling callback.onRecognizingSuccess")
        val text = engine.text
        logEvent("VR: calling matcher.match - text=\"$text\", vrResults.size=${vrResults.size}")
        val matcher = engine.matcher
        val localeCode = engine.localeCode
        // A code like "en-US" gives language "en" and region "US"; a four-letter second part, as in
        // "zh-Hant-TW", is a script followed by the region. Further dash parts are not used.
        val fixedLocale = if (localeCode.contains("-")) {
            val parts = localeCode.split("-")
            if (parts.size > 2 && parts[1].length == 4) {
                Locale.Builder().setLanguage(parts[0]).setScript(parts[1]).setRegion(parts[2]).build()
            } else {
                Locale.Builder().setLanguage(parts[0]).setRegion(parts[1]).build()
            }
        } else {
            Locale.Builder().setLanguage(localeCode).build()
        }
        val vrMappings = engine.vrMappings
        // The shared matcher's counter and locale are overwritten before any match call for this
        // result.
        matcher.matchCount = 0
        matcher.locale = fixedLocale
        val result = if (vrMappings.isNotEmpty()) {
            val textParts = mutableListOf<String>()
            val speechParts = mutableListOf<String>()
            // When a mapping's text and speech are the same, both are split into words, so ("good
            // morning", "good morning") becomes the pairs good/good and morning/morning. Other
            // pairs stay whole, such as ("Mr.", "mister"). Both lists grow in step, so index idx
            // in speechParts always points to its text in textParts.
            vrMappings.forEach { (textPart, speechPart) ->
                if (textPart == speechPart) {
                    textParts.addAll(textPart.splitOnWhitespace())
                    speechParts.addAll(speechPart.splitOnWhitespace())
                } else {
                    textParts.add(textPart)
                    speechParts.add(speechPart)
                }
            }
            // Non-empty mappings yield no speech parts only when every pair had equal sides that
            // split into no words.
            val mappedResult = if (speechParts.isEmpty()) {
                VrMatchResult(
                    text = text,
                    speech = VoiceRecognitionMatcher.toSpeech(vrResults),
                    matchedTextParts = emptyList(),
                    speechMatchesText = false
                )
            } else {
                var match = true
                val matchedTextParts = mutableListOf<String>()
                // Every speech part is tried, and match stays true only if all of them match. For
                // example, with parts mister and smith where only mister is heard,
                // matchedTextParts is ["Mr."] and match is false.
                speechParts.forEachIndexed { idx, speechPart ->
                    val isMatch = matcher.matchesSpeech(speechPart, vrResults)
                    if (isMatch) {
                        val tps = textParts[idx]
                        tps.splitOnWhitespace()
                            .forEach { matchedTextParts.add(it) }
                    } else {
                        match = false
                    }
                }
                val speech = VoiceRecognitionMatcher.toSpeech(vrResults)
                VrMatchResult(
                    text = text,
                    speech = speech,
                    matchedTextParts = matchedTextParts,
                    speechMatchesText = match
                )
            }
            // Fall back to matching the whole text when the mapped parts don't match
            if (!mappedResult.speechMatchesText) {
                // The whole-text result replaces the mapped one only when it matches; otherwise
                // mapped parts are kept. It is matched from the first heard word again.
                matcher.matchCount = 0
                val textResult = matcher.matchText(text, vrResults)
                if (textResult.speechMatchesText) textResult else mappedResult
            } else {
                mappedResult
            }
        } else {
            // With no mappings, only the whole text is matched.
            matcher.matchText(text, vrResults)
        }
        logEvent("VR: matcher.match result - speechMatchesText=${result.speechMatchesText}, text=\"${result.text}\", speech=\"${result.speech}\"")
        if (!result.speechMatchesText) {
            val duration = engine.recordingStopMs - engine.recordingStartMs
            val dialogs: String = engine.finishState?.name ?: "UNKNOWN"

            val commonDetails = "state=$dialogs, durationMs=$duration, audioSize=${engine.audioSize}, voiceDetected=${engine.voiceDetected}, noSoundWarning=${engine.noSoundWarning}"

            // add returns true only the first time the key enters the shared set, so a card or
            // live situation is sent to analytics once. Both later entries still write local logs.
            // The set is locked because other engines use it.
            val key = engine.vrType.toString() + ":" + engine.cardOrLsId
            val shouldReport = synchronized(VoiceRecognitionEngine.pendingAnalyticsKeys) {
                VoiceRecognitionEngine.pendingAnalyticsKeys.add(key)
            }

            when (engine.vrType) {
                VoiceRecognitionEngine.VrType.VrTypeSpeakCard -> {
                    engine.logEvent("send report: [VR] problematic card: ${engine.cardOrLsId}, flang: ${engine.flang}, $commonDetails")
                    if (shouldReport) {
                        engine.analytics.logError("[VR] problematic card: ${engine.cardOrLsId}, flang: ${engine.flang}, $commonDetails")
                    }
                }
                VoiceRecognitionEngine.VrType.VrTypeLiveSituation -> {
                    engine.logEvent("[VR] problematic LS: ${engine.cardOrLsId}, flang: ${engine.flang}, title: ${engine.lsTitle}, $commonDetails")
                    if (shouldReport) {
                        engine.analytics.logError("[VR] problematic LS: ${engine.cardOrLsId}, flang: ${engine.flang}, title: ${engine.lsTitle}, $commonDetails")
                    }
                }
                null -> Unit
            }

            // A NORMAL finish lasting 1 to 1499 ms counts as a cutoff. compareAndSet lets only the
            // first caller that flips the flag send the error.
            if(dialogs == "NORMAL" && duration in 1..1499) {
                engine.logEvent("send report: [VR] short recording cutoff: $commonDetails, cardOrLsId=${engine.cardOrLsId}, flang=${engine.flang}")
                if (VoiceRecognitionEngine.noSoundReported.compareAndSet(false, true)) {
                    engine.analytics.logError("[VR] short recording cutoff: cardOrLsId=${engine.cardOrLsId}, flang=${engine.flang}, $commonDetails")
                }
            }
        }
        logEvent("VR: calling callback.onMatchResult")
        // The callback gets the result whether or not it matched.
        engine.callback.onMatchResult(result)
        logEvent("VR: VoiceRecognitionEngine - onRecognizingSuccess COMPLETED")
    }
}
