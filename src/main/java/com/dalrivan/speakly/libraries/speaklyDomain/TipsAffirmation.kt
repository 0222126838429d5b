/*
 * Nullable styled Spanned title, primary and secondary texts form the filled TipsAffirmationResult
 * case.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import android.text.Spanned

data class TipsAffirmation(
    val title: Spanned?,
    val primaryText: Spanned?,
    val secondaryText: Spanned?
) : TipsAffirmationResult()
