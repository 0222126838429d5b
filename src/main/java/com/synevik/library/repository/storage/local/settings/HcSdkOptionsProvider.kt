/*
 * Persists HCOptions as Gson JSON in SharedPreferences and loads them back. Options with a DEFAULT
 * theme are built when nothing is stored or parsing fails.
 */
package com.synevik.library.repository.storage.local.settings

import android.content.SharedPreferences
import com.google.gson.Gson
import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.theme.HCTheme

internal class HcSdkOptionsProvider(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    fun loadOptions(): HCOptions {
        val optionsString: String? = preferences.getString(KEY_OPTIONS_DATA, null)
        return optionsString.fromJson() ?: defaultOptions()
    }

    fun saveOptions(options: HCOptions?) {
        // Null options are ignored and leave the stored JSON in place.
        options?.let {
            preferences.edit().putString(KEY_OPTIONS_DATA, gson.toJson(it)).apply()
        }
    }

    private fun String?.fromJson(): HCOptions? {
        return try {
            // A null receiver makes Gson return null, so a missing key also falls through to
            // defaultOptions; theme.invalidate runs only on a successfully parsed object.
            gson.fromJson(this, HCOptions::class.java)?.apply {
                theme.invalidate()
            }
        } catch (e: Exception) {
            // A parse exception is logged and swallowed, so a corrupt stored value yields the
            // default options instead of an exception.
            e.printStackTrace()
            null
        }
    }

    private fun defaultOptions(): HCOptions {
        return HCOptions.Builder()
            .setTheme(HCTheme.Builder(HCTheme.Type.DEFAULT).build())
            .build()
    }

    companion object {
        private const val KEY_OPTIONS_DATA = "options_data"
    }
}
