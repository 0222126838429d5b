/*
 * Lists the three study levels, ordered from Beginner to Advanced.
 */
package com.dalrivan.speakly.core.speaklymodel

enum class StudyLevel {
    Beginner,
    Intermediate,
    Advanced
}
