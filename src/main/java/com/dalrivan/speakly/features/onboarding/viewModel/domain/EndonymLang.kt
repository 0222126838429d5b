/*
 * Holds a language together with its endonym string as two plain fields.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.domain

import com.dalrivan.speakly.libraries.speaklyDomain.Lang

data class EndonymLang(
    val endonym: String,
    val lang: Lang,
)
