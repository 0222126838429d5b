/*
 * Lists word selections for a review; isPagination is true only for the ALL-prefixed entries.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

enum class ReviewWhichWords(val isPagination: Boolean) {
    WEAK_MEDIUM(false),
    FAVOURITE(false),
    RECENT(false),
    ALL(true),
    ALL_FAVOURITE(true),
    ALL_WEAK(true),
    ALL_MEDIUM(true),
    ALL_STRONG(true),
}
