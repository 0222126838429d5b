/*
 * Three study tiers, whose declaration order fixes their ordinals at 0 to 2.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

enum class StudyLevel {
    Beginner,
    Intermediate,
    Advanced
}
