package com.dalrivan.speakly.core.speaklyui.resources

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds the name string id and the flag drawable id for one SpeaklyLanguage.
 */
class SpeaklyLanguageResources(
    @StringRes val nameResource: Int,
    @DrawableRes val flagIcon: Int
)
