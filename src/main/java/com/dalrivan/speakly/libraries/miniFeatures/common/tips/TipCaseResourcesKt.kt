/*
 * Maps each tip category to a color resource, and each tip case to its category plus one or two
 * string resources. Both are `when` expressions with no else branch, so adding a constant to
 * TipType or TipCase without a matching branch here stops compilation.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import androidx.annotation.ColorRes
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Annotating the getter lets lint check that callers use the returned Int as a color resource id,
 * not as a color value.
 */
@get:ColorRes
val TipType.colorRes: Int
    get() = when(this) {
        TipType.GREEN -> R.color.c
        TipType.RED -> R.color.k0
        TipType.YELLOW -> R.color.n
        TipType.BLUE -> R.color.Z
    }

val TipCase.resources: TipCaseResources
    get() = when (this) {
        TipCase.NewWordCardIntro -> TipCaseResources(
            TipType.GREEN,
            R.string.N0,
            R.string.M0,
        )
        TipCase.NewWordCardPronunciation -> TipCaseResources(
            TipType.GREEN,
            R.string.e5
        )
        TipCase.MemorizeCardIntro -> TipCaseResources(
            TipType.GREEN,
            R.string.K0
        )
        TipCase.MemorizeCardReveal -> TipCaseResources(
            TipType.GREEN,
            R.string.L0
        )
        TipCase.DailyGoalIntro -> TipCaseResources(
            TipType.GREEN,
            R.string.E0,
            R.string.D0
        )
        TipCase.ChallengingWordCardIntro -> TipCaseResources(
            TipType.RED,
            R.string.I0,
            R.string.H0
        )
        TipCase.PlusOneCardIntro -> TipCaseResources(
            TipType.GREEN,
            R.string.O0
        )
        TipCase.TestingMemoryCardIntro -> TipCaseResources(
            TipType.BLUE,
            R.string.Q0,
            R.string.P0,
        )
    }
