/*
 * Sealed base for TipsAffirmation and TipsAffirmationEmpty; its subclasses must share this package
 * and module.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TipsAffirmationResult
