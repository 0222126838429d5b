package com.dalrivan.speakly.feature.onboarding.allsetup

import androidx.compose.animation.core.Easing

// Goes past 1 near the end of the animation before settling back.
internal class OvershootEasing : Easing {
    override fun transform(fraction: Float): Float {
        val tension = 4.0f
        val overShoot = fraction - 1.0f
        // With t = fraction - 1, this gives 0 at 0 and 1 at 1. It peaks near 1.38 at about 0.47.
        return overShoot * overShoot * ((tension + 1) * overShoot + tension) + 1.0f
    }
}
