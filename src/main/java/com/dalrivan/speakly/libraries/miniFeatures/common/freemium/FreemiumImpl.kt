/*
 * Builds a fixed, ordered list of thirteen freemium features from string resources each time
 * getFeatures is called, and FreemiumDI hands it out as the Freemium singleton. Each entry takes a
 * title string, a description string or null, and two boolean flags.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.freemium

import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature
import com.dalrivan.speakly.libraries.speaklyView.R

class FreemiumImpl : Freemium {
    /**
     * Nothing is cached here: getStringDefault runs again on every call, and each call returns a
     * new list.
     */
    override fun getFeatures(): List<FreemiumFeature> {
        // Only this entry and cotGrammar pass true as the third argument; the other eleven pass
        // false. All thirteen pass true as the fourth.
        val cotLifeTimeHints = FreemiumFeature(
            getStringDefault(R.string.freemium_cot_life_time_hints),
            getStringDefault(R.string.freemium_cot_life_time_hints_description),
            true,
            true
        )
        val cotGrammar = FreemiumFeature(
            getStringDefault(R.string.freemium_cot_grammar),
            getStringDefault(R.string.freemium_cot_grammar_description),
            true,
            true
        )
        // character, quests, translateWordOrSentence and studySets pass null for the description,
        // so any code that reads FreemiumFeature must allow for a missing description.
        val character = FreemiumFeature(
            getStringDefault(R.string.freemium_character),
            null,
            false,
            true
        )
        val writeAndSpeak = FreemiumFeature(
            getStringDefault(R.string.freemium_write_and_speak),
            getStringDefault(R.string.freemium_write_and_speak_description),
            false,
            true
        )

        val quests = FreemiumFeature(
            getStringDefault(R.string.freemium_quests),
            null,
            false,
            true
        )
        val autoSet1 = FreemiumFeature(
            getStringDefault(R.string.freemium_auto_set_1),
            getStringDefault(R.string.freemium_auto_set_1_description),
            false,
            true
        )
        val autoSet2 = FreemiumFeature(
            getStringDefault(R.string.freemium_auto_set_2),
            getStringDefault(R.string.freemium_auto_set_2_description),
            false,
            true
        )
        val dubbing = FreemiumFeature(
            getStringDefault(R.string.freemium_dubbing),
            getStringDefault(R.string.freemium_dubbing_description),
            false,
            true
        )
        val reviewSystem = FreemiumFeature(
            getStringDefault(R.string.freemium_review_system),
            getStringDefault(R.string.freemium_review_system_description),
            false,
            true
        )
        val recordsHistory = FreemiumFeature(
            getStringDefault(R.string.freemium_records_history),
            getStringDefault(R.string.freemium_records_history_description),
            false,
            true
        )
        val miscFeatures = FreemiumFeature(
            getStringDefault(R.string.freemium_misc_features),
            getStringDefault(R.string.freemium_misc_features_description),
            false,
            true
        )
        val translateWordOrSentence = FreemiumFeature(
            getStringDefault(R.string.freemium_translate_word_or_sentence),
            null,
            false,
            true
        )
        val studySets = FreemiumFeature(
            getStringDefault(R.string.freemium_study_sets),
            null,
            false,
            true
        )

        // Callers receive the features in this order, so moving or inserting an entry changes the
        // position each one has in the result.
        val features = listOf(
            cotLifeTimeHints,
            cotGrammar,
            character,
            writeAndSpeak,
            quests,
            autoSet1,
            autoSet2,
            dubbing,
            reviewSystem,
            recordsHistory,
            miscFeatures,
            translateWordOrSentence,
            studySets
        )
        return features
    }
}
