/*
 * Holds six shared composable lambdas, created once when the file loads, so callers reuse the same
 * instances rather than building new ones on each composition. Each one wraps a numbered content
 * block under a fixed group key, with tracking turned off.
 */
@file:JvmName("ComposableSingletons\$RequestLanguageScreenKt")

package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableBlockContent
import unnamed.ComposableSlotContent

@JvmField
val requestLanguageContent1 = ComposableLambdaImpl(-1539927696, false, ComposableSlotContent(19))

@JvmField
val requestLanguageContent2 = ComposableLambdaImpl(1924385966, false, ComposableSlotContent(20))

@JvmField
val requestLanguageContent3 = ComposableLambdaImpl(-1836666945, false, ComposableBlockContent(24))

@JvmField
val requestLanguageContent4 = ComposableLambdaImpl(-85226720, false, ComposableSlotContent(21))

@JvmField
val requestLanguageContent5 = ComposableLambdaImpl(-1813466053, false, ComposableBlockContent(25))

@JvmField
val requestLanguageContent6 = ComposableLambdaImpl(-733924006, false, ComposableBlockContent(26))
