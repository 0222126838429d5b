/*
 * Applies the user's stored language to a context: setLocale reads the code from the repository,
 * updateResources sets the JVM default locale and updates both the application context and the
 * given context, and updateForContext rewrites each context's resource configuration and, outside
 * onboarding, pushes the locale to AppCompatDelegate.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import java.util.Locale

object LocaleManager {

    /**
     * Reflects Locale.setDefault, so after updateResources it returns the user's language.
     */
    val defaultLocale: Locale
        get() = Locale.getDefault()

    fun setLocale(
        c: Context,
        userRepo: UserRepository,
        isOnboarding: Boolean = false
    ): Context {
        val lang = userRepo.blang
        val appLanguageCode = lang?.code
        Log.d("LocaleManager", "setLocale: langCode=$appLanguageCode, isOnboarding=$isOnboarding")
        // With no stored language or no code, the context is returned untouched and no locale
        // change happens.
        appLanguageCode ?: run {
            Log.d("LocaleManager", "setLocale: langCode is null, returning context")
            return c
        }

        Log.d("LocaleManager", "setLocale: Calling updateResources")
        return updateResources(c, appLanguageCode, isOnboarding)
    }

    private fun Context?.updateForContext(
        locale: Locale,
        isOnboarding: Boolean
    ): Context? {
        // apply returns the receiver, so callers get the original context whose resources were
        // updated in place; the configuration context created below only serves as the receiver
        // for the locale check.
        return this?.apply {
            Log.d("LocaleManager", "updateForContext: locale=$locale, isOnboarding=$isOnboarding, context=${this.javaClass.simpleName}")

            val resources = resources
            val configuration = Configuration(resources.configuration)
            configuration.locale = locale
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
            Log.d("LocaleManager", "updateForContext: Updated configuration")

            createConfigurationContext(configuration)
                .also { Log.d("LocaleManager", "updateForContext: Created configuration context") }
                .apply {
                    // Setting application locales can recreate the Activity, so it is skipped
                    // during onboarding and when the first application locale already has the same
                    // language, e.g. current "de" and target "de".
                    if (!isOnboarding) {
                        val current = AppCompatDelegate.getApplicationLocales()
                            .takeIf { !it.isEmpty }
                            ?.get(0)
                            ?.language

                        if (current != locale.language) {
                            Log.d("LocaleManager", "updateForContext: NOT onboarding - calling AppCompatDelegate.setApplicationLocales (will recreate Activity)")
                            AppCompatDelegate.setApplicationLocales(
                                LocaleListCompat.create(locale)
                            )
                        } else {
                            Log.d("LocaleManager", "updateForContext: Locale already set to ${locale.language}, skipping setApplicationLocales")
                        }
                    } else {
                        Log.d("LocaleManager", "updateForContext: IS onboarding - skipping AppCompatDelegate.setApplicationLocales (no recreate)")
                    }
                }
        }
    }

    private fun updateResources(
        context: Context,
        langCode: String,
        isOnboarding: Boolean
    ): Context {
        Log.d("LocaleManager", "updateResources: langCode=$langCode, isOnboarding=$isOnboarding")
        // Only a language code is used, so no country or script variant is set.
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        Log.d("LocaleManager", "updateResources: Set default locale to $locale")

        // Updated first for its side effects on the shared application resources; the returned
        // context is discarded.
        context.applicationContext
            .updateForContext(locale, isOnboarding)
            .also { Log.d("LocaleManager", "updateResources: Updated applicationContext") }

        return context
            .updateForContext(locale, isOnboarding)!!
            .also { Log.d("LocaleManager", "updateResources: Updated context, returning") }
    }
}
