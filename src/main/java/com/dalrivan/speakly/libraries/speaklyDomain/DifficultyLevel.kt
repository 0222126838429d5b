/*
 * Difficulty tiers, each paired with a lowercase string value.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

enum class DifficultyLevel(val value: String) {
    WEAK("weak"), MEDIUM("medium"), STRONG("strong")
}
