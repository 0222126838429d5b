/*
 * Keeps the current language code in Compose state and applies a new language by setting the JVM
 * default locale. It then updates the resources of both the given context and the application
 * context. A null language changes nothing and returns the context unchanged.
 */
package com.dalrivan.speakly.core.androidutils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.mutableStateOf
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import java.util.Locale

object LocaleManager {
    /**
     * Starts as English's code, and Compose readers recompose whenever applyLanguage changes it.
     */
    val languageState = mutableStateOf(SpeaklyLanguage.ENGLISH.code)

    fun getSystemLocale(): Locale = Locale.getDefault()

    fun getLanguage(): String = languageState.value

    fun applyLanguage(context: Context, language: String?): Context {
        if (language != null) {
            languageState.value = language
            val locale = Locale.forLanguageTag(language)
            Locale.setDefault(locale)
            // Update the application context as well
            createLocaleContext(context.applicationContext, locale)
            return createLocaleContext(context, locale)
        }
        return context
    }

    fun createLocaleContext(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        // Both the locale field and setLocale are set. updateConfiguration changes the existing
        // Resources in place, and the returned context also carries the new configuration.
        configuration.locale = locale
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
