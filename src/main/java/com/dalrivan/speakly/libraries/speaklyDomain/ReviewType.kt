/*
 * Names the two review styles, flashcards or listening.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

enum class ReviewType {
    FLASHCARDS,
    LISTENING
}
