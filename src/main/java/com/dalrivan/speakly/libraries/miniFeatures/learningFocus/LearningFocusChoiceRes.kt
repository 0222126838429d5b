/*
 * Declares an empty class with no members or behavior.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

class LearningFocusChoiceRes
