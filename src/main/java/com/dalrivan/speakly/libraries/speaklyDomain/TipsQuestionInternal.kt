/*
 * Data class holding a tip question's title, primary and secondary styled texts.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import android.text.Spanned

data class TipsQuestionInternal(
    val title: Spanned?,
    val primaryText: Spanned?,
    val secondaryText: Spanned?
) : TipsQuestionInternalResult()
