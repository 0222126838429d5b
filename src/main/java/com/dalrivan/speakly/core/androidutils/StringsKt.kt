/*
 * Resolves string and plural resources in the language LocaleManager reports, not the device
 * locale. It builds a context with that locale inside a remembered block, so the lookup runs again
 * only when the id, quantity, language or format arguments change. getString2 does the work for
 * plain strings, and each other string helper here forwards to it. emailRegex is a separate
 * pattern.
 */
@file:JvmName("StringsKt")

package com.dalrivan.speakly.core.androidutils

import android.content.res.Configuration
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

val emailRegex = Regex("""^[^\s@]+@[^\s@]+\.[^\s@]+$""")

@Composable
fun getPluralString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String {
    val context = LocalContext.current
    return remember(id, quantity, LocaleManager.getLanguage(), *formatArgs) {
        val configuration = Configuration()
        configuration.setLocale(Locale.forLanguageTag(LocaleManager.getLanguage()))
        val localizedContext = context.createConfigurationContext(configuration)
        // With no args the formatting overload is skipped, so a literal % in the resource text
        // comes back as written.
        if (formatArgs.isEmpty()) {
            return@remember localizedContext.resources.getQuantityString(id, quantity)
        }
        return@remember localizedContext.resources.getQuantityString(id, quantity, *formatArgs)
    }
}

@Composable
fun getString2(@StringRes id: Int, vararg formatArgs: Any): String {
    val context = LocalContext.current
    return remember(id, LocaleManager.getLanguage(), *formatArgs) {
        val configuration = Configuration()
        configuration.setLocale(Locale.forLanguageTag(LocaleManager.getLanguage()))
        val localizedContext = context.createConfigurationContext(configuration)
        if (formatArgs.isEmpty()) {
            return@remember localizedContext.resources.getString(id)
        }
        return@remember localizedContext.resources.getString(id, *formatArgs)
    }
}

/**
 * A string resource in the app's chosen language; getString, stringResource and localizedString
 * are the names the screens read it by.
 */
@Composable
fun getString(@StringRes id: Int, vararg formatArgs: Any): String = getString2(id, *formatArgs)

@Composable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String = getString2(id, *formatArgs)

@Composable
fun localizedString(@StringRes id: Int, vararg formatArgs: Any): String = getString2(id, *formatArgs)

/** The string resource this id names, in the app's chosen language. */
@Composable
fun Int.str(): String = getString2(this)

/** Two more names the learning journey screens read a string resource by. */
@Composable
fun string(@StringRes id: Int, vararg formatArgs: Any): String = getString2(id, *formatArgs)

@Composable
fun Int.stringRes(): String = getString2(this)
