/*
 * Decides which keyboard suggestion to show, if any, from the flang and blang codes in
 * UserRepository and the stored flags. It also opens the system settings so the user can add a
 * keyboard. A case counts as pending while its key is absent or true. dismissSuggestion stores
 * false for one case and resetSuggestions stores true for every case, all through Prefs.instance.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.getDi
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.showShortToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.attemptToStartActivity

object KeyboardSuggestions {

    /**
     * The intents run from the specific input-method settings screens down to the general settings
     * screen, and attemptToStartActivity receives them with a callback that shows a toast. The
     * escaped dollar sign stops Kotlin from reading the nested-class separator as a string
     * template.
     */
    fun goToSettings(activity: Activity) {
        val intents = listOf<Intent>(
            Intent().setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$InputMethodAndLanguageSettingsActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$LanguageAndInputSettingsActivity"
                )
            ),
            Intent(Settings.ACTION_SETTINGS),
        )
        activity.attemptToStartActivity(intents) {
            activity.showShortToastRes(R.string.cannot_open_settings)
        }
    }

    /**
     * Stores false for the case, overwriting any value set by resetSuggestions.
     */
    fun dismissSuggestion(case: KeyboardSuggestionCase) {
        Prefs.instance.putFalse(case.prefKey)
    }

    fun resetSuggestions() {
        KeyboardSuggestionCase.values().forEach {
            Prefs.instance.putTrue(it.prefKey)
        }
    }

    /**
     * Only index 0 can return a case; any other index returns null. Both flang and blang must be
     * set, because each !! throws when its value is null.
     */
    fun getPendingSuggestion(index: Int): KeyboardSuggestionCase? {
        val userRepository: UserRepository = getDi().get()
        val flangCode = userRepository.flang!!.code
        val blangCode = userRepository.blang!!.code

        when (index) {
            0 -> {
                // For example, with flang Russian and no stored key this returns
                // SuggestAddingCyrillicKeyboard. If that case was dismissed, the Latin check below
                // also fails because flang is Russian, so the result is null.
                if (SpeaklyLanguage.findBy(flangCode) == SpeaklyLanguage.RUSSIAN) {
                    val case = KeyboardSuggestionCase.SuggestAddingCyrillicKeyboard
                    if (Prefs.instance.getBoolean(case.prefKey, true)) {
                        return case
                    }
                }

                // For example, with flang not Russian and blang Russian this returns
                // SuggestAddingLatinKeyboard unless it was dismissed. When neither language is
                // Russian, nothing matches and the result is null.
                if (SpeaklyLanguage.findBy(flangCode) != SpeaklyLanguage.RUSSIAN
                    && SpeaklyLanguage.findBy(blangCode) == SpeaklyLanguage.RUSSIAN
                ) {
                    val case = KeyboardSuggestionCase.SuggestAddingLatinKeyboard
                    if (Prefs.instance.getBoolean(case.prefKey, true)) {
                        return case
                    }
                }
            }
        }

        return null
    }
}
