/*
 * Three difficulty levels, declared in the order WEAK, MEDIUM, STRONG, which their ordinals
 * follow.
 */
package com.dalrivan.speakly.core.speaklymodel

enum class DifficultyLevel {
    WEAK, MEDIUM, STRONG
}
