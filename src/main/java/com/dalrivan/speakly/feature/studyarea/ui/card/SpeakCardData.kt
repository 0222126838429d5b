/*
 * Builds the display data for one speak card from an exercise, the language pair, the user and the
 * feature flags. The exercise's sentence supplies the flang phrase, its translation for the blang
 * id, the pronunciation URL and the hint words, which are sorted into study, punctuation and
 * regular parts. Recording is marked as blocked based on the user's plan and a feature flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklymodel.StudyText.SpeakCardText.Part
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.getTranslation
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData

data class SpeakCardData(
    val flang: UserLang,
    val textInBlang: String,
    val textInFlang: String,
    val textInFlangParts: ArrayList<StudyText.SpeakCardText.Part>,
    val pronunciationUrl: String,
    val shouldBlockRecording: Boolean,
    var isFavourite: Boolean,
    val vrMappings: List<Pair<String, String>>,
    @Suppress("unused") val cardId: String,
) {

    companion object {
        fun fromExercise(data: ExerciseData, blangFlangData: BlangFlangData, user: User, flags: FeatureFlags): SpeakCardData {
            val exercise = data.exercise
            // Throws NullPointerException if the sentence, its hintJson or its phrase is null.
            val sentence = exercise.sentence!!
            val translation = sentence.getTranslation(blangFlangData.blang.id)
            // Visible words become StudyWord before the punctuation test runs; any other word with
            // even one punctuation character becomes Punctuation, so a hidden "don't" is classed
            // as Punctuation, not RegularWord.
            val textInFlangParts = ArrayList(sentence.hintJson!!.map {
                return@map when {
                    it.visibly -> Part.StudyWord(it.word)
                    "\\p{Punct}".toRegex().containsMatchIn(it.word) -> Part.Punctuation(it.word)
                    else -> Part.RegularWord(it.word)
                }
            })
            // True only for a free user with PremiumBlockSpeakCardRecord enabled; it is passed on
            // as shouldBlockRecording.
            val shouldUserRecord = user.isFree() && flags.get(FeatureFlag.PremiumBlockSpeakCardRecord).isFfEnabled()

            logEvent("exercise card id = ${exercise.sentence?.id}")
            // A missing favourite value defaults to false, and missing vrMappings default to an
            // empty list.
            return SpeakCardData(
                flang = blangFlangData.flang,
                textInBlang = translation,
                textInFlang = sentence.phrase!!,
                textInFlangParts = textInFlangParts,
                pronunciationUrl = sentence.pronunciationUrl,
                shouldBlockRecording = shouldUserRecord,
                isFavourite =  exercise.isFavourite ?: false,
                vrMappings = exercise.vrMappings ?: emptyList(),
                cardId = sentence.id.toString()
            )
        }
    }

}
