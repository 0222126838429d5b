/*
 * Compare a flag's string value with the On and Off values.
 */
package com.dalrivan.speakly.core.featureflags

fun String.isFfEnabled(): Boolean = this == FeatureFlagValue.On.value

fun String.isFfDisabled(): Boolean = this == FeatureFlagValue.Off.value
