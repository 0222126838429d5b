/*
 * Holds a knowledge base's language settings as a Parcelable value. Each Language either takes an
 * explicit display name or gets one from its code through asDisplayName.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
class KbConfigData(
    val primaryLocale: String?,
    val currentLocale: String,
    val languages: List<Language>,
    val isMultilingual: Boolean
) : Parcelable {
    @Parcelize
    class Language(val code: String, val displayName: String) : Parcelable {
        /**
         * For code "fr", Locale("fr") yields "français", and the first letter is then capitalized
         * to "Français".
         */
        constructor(code: String) : this(
            code = code,
            displayName = code.asDisplayName()
        )
    }
}

// Language name in its own locale, first letter capitalized.
private fun String.asDisplayName(): String {
    val locale = Locale(this)

    return locale
        .getDisplayLanguage(locale)
        .replaceFirstChar { char ->
            if (char.isLowerCase()) {
                // Title-casing uses the device's default locale, not the language's own locale.
                char
                    .titlecase(Locale.getDefault())
            } else {
                char
                    .toString()
            }
        }
}
