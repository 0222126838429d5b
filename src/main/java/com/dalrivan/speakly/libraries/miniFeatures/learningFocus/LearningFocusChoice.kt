/*
 * Maps each learning focus choice to a numeric id.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

enum class LearningFocusChoice(
    val id: Int,
) {
    TYPING(1),
    MULTIPLE_CHOICE(2),
    COMBINED(99);

    companion object {
        fun findById(id: Int): LearningFocusChoice {
            // An id with no matching constant, such as 3, makes find return null, and the !! then
            // throws.
            return values().find { it.id == id }!!
        }
    }
}
