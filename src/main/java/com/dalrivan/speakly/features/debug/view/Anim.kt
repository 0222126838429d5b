package com.dalrivan.speakly.features.debug.view

import android.view.View
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.slideUpWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.startPresetAnimation

/**
 * Maps each name to a view animation; internal, as the animations screen picks from it.
 */
internal enum class Anim(val animate: (View) -> Unit) {
    FADE_IN({ view -> view.fadeInWithDefaults() }),
    FADE_OUT({ view -> view.fadeOutWithDefaults() }),
    /**
     * EASE_IN runs the preset animation rather than a dedicated ease-in helper.
     */
    EASE_IN({ view -> view.startPresetAnimation() }),
    SLIDE_UP({ view -> view.slideUpWithDefaults() }),
}
