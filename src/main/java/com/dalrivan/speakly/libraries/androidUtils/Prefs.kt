/*
 * Wraps the default SharedPreferences in a singleton with typed writes, resource-id keyed
 * variants, one-shot flags and counters. put picks the editor method from the value's runtime type
 * and saves with apply unless commit is true; most writers return Prefs for chaining. preferences
 * is created on first access of the object, so appContext() must be usable by then.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object Prefs {
    /** The object itself (as in `Prefs.instance.putTrue(..)`). */
    val instance: Prefs get() = this

    fun putValue(key: String, value: Any?) = put(key, value)

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext())

    fun putNull(key: String, commit: Boolean = false): Prefs {
        return put(key, null, commit)
    }

    fun put(key: String, value: Any?, commit: Boolean = false): Prefs {
        with(preferences.edit()) {
            // Only null, String, Boolean, Int, Long and Float are accepted; a Double or any other
            // type throws before anything is stored.
            when (value) {
                // putString with null removes the key, so contains then reports false.
                null -> putString(key, null)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> throw RuntimeException("Unable to set pref. Casting into this type is not implemented.")
            }
            // commit writes to disk synchronously and blocks; apply updates memory at once and
            // writes in the background.
            if (commit) {
                this.commit()
            } else {
                apply()
            }
        }
        return this
    }

    fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    fun putIfAbsentById(id: Int, value: Any?) = apply {
        val key = getStringDefault(id)
        if (contains(key).not()) {
            put(key, value)
        }
    }

    fun putFalse(key: String) = put(key, false)

    fun putTrue(key: String) = put(key, true)

    fun putById(id: Int, value: Any?, commit: Boolean = false): Prefs {
        return put(getStringDefault(id), value, commit)
    }

    fun putIfAbsent(key: String, value: Any?) = apply {
        if (contains(key).not()) {
            put(key, value)
        }
    }

    /**
     * Missing keys read as an empty string for String, -1 for Long, defaultValue for Int and
     * defaultBoolean for Boolean; Float and other types throw, and a key stored with another type
     * makes SharedPreferences throw ClassCastException.
     */
    inline fun <reified T : Any> get(key: String, defaultValue: Int = -1, defaultBoolean: Boolean = false): T {
        val result: Any = when (T::class) {
            String::class -> preferences.getString(key, "")
            Boolean::class -> preferences.getBoolean(key, defaultBoolean)
            Int::class -> preferences.getInt(key, defaultValue)
            Long::class -> preferences.getLong(key, -1)
            else -> throw RuntimeException("Cannot get prefs of type ${T::class}")
        }
        return result as T
    }

    /** A stored string or long, else the default. */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    /** A stored false; a missing key is not false. */
    fun isFalse(key: String): Boolean = !getBoolean(key, defaultValue = true)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return get(key, defaultBoolean = defaultValue)
    }

    /**
     * A missing key yields defaultValue: default false reads getBoolean(key, true) as true and
     * negates to false; a stored true returns false.
     */
    fun getInvertedBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return !getBoolean(key, !defaultValue)
    }

    fun getById(id: Int, defaultValue: Boolean = false): Boolean {
        val key = getStringDefault(id)
        return get(key, defaultBoolean = defaultValue)
    }

    // Returns true only once per key: a stored (or missing) true is reset to false
    fun consumeBoolean(booleanKey: String): Boolean {
        if (get<Boolean>(booleanKey, defaultBoolean = true)) {
            put(booleanKey, false)
            return true
        }
        return false
    }

    fun remove(key: String, commit: Boolean = false): Prefs {
        with(preferences.edit()) {
            remove(key)
            if (commit) {
                this.commit()
            } else {
                apply()
            }
        }
        return this
    }

    /**
     * Reads the Int, defaultValue when missing, and stores value plus amount; a missing key with
     * amount 1 gives 1, and Int.MAX_VALUE plus 1 wraps negative.
     */
    fun increment(key: String, amount: Int = 1, defaultValue: Int = 0, commit: Boolean = false): Prefs {
        if (amount <= 0) throw RuntimeException("Really?")
        val value = get<Int>(key, defaultValue)
        put(key, value + amount, commit)
        return this
    }

}

/** A string stored under this key. */
fun String.fromPrefs(): String? = Prefs.preferences.getString(this, null)

/**
 * A null value removes the key; writes use apply.
 */
fun String.toPrefs(value: String?) = Prefs.put(this, value)

fun String.toPrefsNull() = Prefs.putNull(this)
