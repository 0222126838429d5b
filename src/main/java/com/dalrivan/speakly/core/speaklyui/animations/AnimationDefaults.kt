/*
 * Exposes three shared TypedEasing values, each built from a distinct byte argument.
 */
package com.dalrivan.speakly.core.speaklyui.animations

import unnamed.TypedEasing

object AnimationDefaults {

    val EnterSpec = TypedEasing(24.toByte())

    val ExitSpec = TypedEasing(25.toByte())

    val SpringSpec = TypedEasing(26.toByte())
}
