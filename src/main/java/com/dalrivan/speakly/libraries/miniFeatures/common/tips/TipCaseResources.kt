/*
 * Holds a tip's type, its main text and an optional extra text.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import androidx.annotation.StringRes

class TipCaseResources(
    val type: TipType,
    @StringRes val textResId: Int,
    @StringRes val extraResId: Int? = null
)
