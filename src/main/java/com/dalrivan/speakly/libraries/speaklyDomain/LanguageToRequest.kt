/*
 * Holds one language option: a string-resource label, the text to submit, and an other flag.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import androidx.annotation.StringRes

data class LanguageToRequest(
    @StringRes val name: Int,
    var nameToSubmit: String,
    val isOther: Boolean = false
)
