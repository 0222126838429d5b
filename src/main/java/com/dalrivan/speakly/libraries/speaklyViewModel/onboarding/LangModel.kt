/*
 * Pairs a Lang with its exonym; the pickers' option lists hold these.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.onboarding

import com.dalrivan.speakly.libraries.speaklyDomain.Lang

data class LangModel(
    val exonym: String,
    val lang: Lang
)
