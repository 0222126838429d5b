/*
 * Holds three composable lambda singletons with fixed keys and tracking off; two wrap
 * ComposableContentSwitch with arguments 0 and 1, and one wraps ComposableSlotContent.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableContentSwitch
import unnamed.ComposableSlotContent

internal val sheetLambda1 = composableLambdaInstance(
    key = -680501257,
    tracked = false,
    block = ComposableSlotContent(0)
)

internal val sheetLambda2 = composableLambdaInstance(
    key = -1975877541,
    tracked = false,
    block = ComposableContentSwitch(0)
)

internal val sheetLambda3 = composableLambdaInstance(
    key = 367309010,
    tracked = false,
    block = ComposableContentSwitch(1)
)
