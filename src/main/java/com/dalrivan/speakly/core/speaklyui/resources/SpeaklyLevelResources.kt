package com.dalrivan.speakly.core.speaklyui.resources

import androidx.annotation.StringRes

/**
 * Wraps the name string resource id for one SpeaklyLevel.
 */
class SpeaklyLevelResources(
    @StringRes val nameResId: Int
)
