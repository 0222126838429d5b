/*
 * Looping mode that cycles OFF, ON, MULTIPLE in declaration order, each mapped to and from a
 * string key.
 */
package com.dalrivan.speakly.listeningExercises

enum class LELooping(val prefKey : String) {
    OFF("le.looping_off"),
    ON("le.looping_on"),
    MULTIPLE("le.looping_multiple");

    fun next() : LELooping {
        // Eğer enum listesi bittiyse başa; yoksa bir adım ilerlet
        val nextOrdinal = if (this.ordinal + 1 >= values().size) 0 else this.ordinal + 1
        return values()[nextOrdinal]
    }

    companion object {
        fun fromPrefKey(prefKey: String): LELooping {
            // An unknown or empty key falls back to OFF.
            return values().firstOrNull { it.prefKey == prefKey } ?: OFF
        }
    }
}
