/*
 * Pairs a string resource name with editable submission text and isOther flag.
 */
package com.dalrivan.speakly.core.speaklymodel

import androidx.annotation.StringRes

data class LanguageToRequest(
    @get:StringRes val name: Int,
    var nameToSubmit: String,
    val isOther: Boolean = false
)
