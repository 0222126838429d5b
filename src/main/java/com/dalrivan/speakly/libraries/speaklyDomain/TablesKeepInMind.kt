/*
 * Keep-in-mind result variant carrying an optional styled title and body.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import android.text.Spanned

data class TablesKeepInMind(
    val tipsKeepInMindTitle: Spanned?,
    val tipsKeepInMind: Spanned?,
) : TablesKeepInMindResult()
