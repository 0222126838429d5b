/*
 * Nullable Spanned title and text form the filled TipsKeepInMindResult case; either may be null.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import android.text.Spanned

data class TipsKeepInMind(
    val keepInMindTitle: Spanned?,
    val keepInMindText: Spanned?
) : TipsKeepInMindResult()
