/*
 * Sealed base whose subclasses a `when` expression can check exhaustively.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TipsQuestionInternalResult
