/*
 * Sealed root for tip-question results; subclasses must share its package and module.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TipsQuestionResult
