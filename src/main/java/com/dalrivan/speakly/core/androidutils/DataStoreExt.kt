@file:JvmName("DataStoreExtKt")

package com.dalrivan.speakly.core.androidutils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The current value stored under key, or null when none is stored. A store that can't be read
 * counts as empty instead of failing the caller.
 */
suspend fun <T> Flow<Preferences>.safeGet(key: Preferences.Key<T>): T? =
    catch { e ->
        if (e is IOException) emit(emptyPreferences()) else throw e
    }.first()[key]

/**
 * Stores value under key, or removes the key when value is null.
 */
suspend fun <T> DataStore<Preferences>.editNullable(key: Preferences.Key<T>, value: T?) {
    edit { prefs ->
        if (value == null) prefs.remove(key) else prefs[key] = value
    }
}
