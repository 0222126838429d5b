/*
 * Sealed root letting a when over TipsAffirmationResult subclasses cover every case without else.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TipsAffirmationResult
