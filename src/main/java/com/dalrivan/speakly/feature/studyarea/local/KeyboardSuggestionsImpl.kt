/*
 * Keeps one Boolean flag per keyboard suggestion case in a Preferences DataStore, where a true or
 * missing flag means the case is still due and false means it has been shown. shouldShowCase reads
 * these flags to return at most one due case, markShown turns the returned case off, and reset
 * makes every case due again.
 */
package com.dalrivan.speakly.feature.studyarea.local

import javax.inject.Inject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.feature.studyarea.model.KeyboardSuggestionCase

internal class KeyboardSuggestionsImpl @Inject constructor(private val dataStore: DataStore<Preferences>) :
    KeyboardSuggestions {
    /**
     * Each case is written in its own edit call, so the flags are restored in separate
     * transactions rather than all at once.
     */
    suspend fun reset() {
        KeyboardSuggestionCase.entries.forEach { case ->
            dataStore.edit {
                it[case.key] = true
            }
        }
    }

    override suspend fun shouldShowCase(
        mode: Int,
        fromLanguage: String,
        toLanguage: String
    ): KeyboardSuggestionCase? {
        // Any mode other than 0 returns null before DataStore is read.
        if (mode != 0) return null
        // A missing flag means the suggestion has not been shown yet
        if (SpeaklyLanguage.findBy(fromLanguage) == SpeaklyLanguage.RUSSIAN) {
            val shown =
                dataStore.data.safeGet(
                    key = KeyboardSuggestionCase.SuggestAddingCyrillicKeyboard.key,
                ) ?: true
            if (shown) return KeyboardSuggestionCase.SuggestAddingCyrillicKeyboard
        }
        // The first condition excludes a Russian source language, so a Russian source whose
        // Cyrillic flag is false ends at null rather than falling through to the Latin case.
        if (
            SpeaklyLanguage.findBy(fromLanguage).let {
                it != SpeaklyLanguage.RUSSIAN
            } &&
            SpeaklyLanguage.findBy(toLanguage) == SpeaklyLanguage.RUSSIAN
        ) {
            val shown =
                dataStore.data.safeGet(
                    key = KeyboardSuggestionCase.SuggestAddingLatinKeyboard.key,
                ) ?: true
            if (shown) return KeyboardSuggestionCase.SuggestAddingLatinKeyboard
        }
        return null
    }

    /**
     * Storing false makes shouldShowCase skip this case until reset writes true again.
     */
    override suspend fun markShown(case: KeyboardSuggestionCase) {
        dataStore.edit {
            it[case.key] = false
        }
    }
}
