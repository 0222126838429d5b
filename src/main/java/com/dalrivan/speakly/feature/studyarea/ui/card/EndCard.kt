package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import kotlin.collections.CollectionsKt
import unnamed.ComposeLambdaDispatcher2
import unnamed.ObjectHelpers
import unnamed.ScreenContentLambda16

/**
 * Themed end-card icon, 48 dp square, offset 48 dp from the start edge.
 */
fun endCardIcon(scope: Composer, i: Int) {
    val scope2 = scope.i(2080709803)
    // With i == 0 the function has no inputs to compare, so it may be skipped unless forced.
    if (scope2.s(i and 1, i != 0)) {
        IconKt.b(
            PainterResources_androidKt.a(
                2131231289, 0, scope2
            ), null, SizeKt.o(
                PaddingKt.j(
                    Modifier.Companion.d, 48.0f, 0.0f, 0.0f, 0.0f, 14
                ), 48.0f
            ), (scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.iconTint, scope2, 440, 0
        )
    } else {
        scope2.M()
    }
    // Registers a restart that reruns this function with the same flags on recomposition.
    scope2.l()?.a(ComposeLambdaDispatcher2(23, i))
}

/**
 * End-card title in 18 sp, with 48 dp horizontal padding so it lines up with the icon and button.
 */
fun endCardTitle(scope: Composer, i: Int) {
    val scope2 = scope.i(-1700431540)
    if (scope2.s(i and 1, i != 0)) {
        TextKt.b(
            getString2(2132017804, arrayOf(), scope2), PaddingKt.h(Modifier.Companion.d, 48.0f, 0.0f, 2), (scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.textColor, null, TextUnitKt.d(18), null, getSecondaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scope2, 24624, 0, 261992
        )
    } else {
        scope2.M()
    }
    scope2.l()?.a(ComposeLambdaDispatcher2(22, i))
}

/**
 * Gradient end card; [fn] runs when its button is clicked.
 */
fun endCard(fn: () -> Unit, scope: Composer, i: Int) {
    val scope2 = scope.i(1145574899)
    // Bit 4 marks fn as changed, 2 as unchanged, merged with the caller's flags.
    val i4 = (if (scope2.F(fn)) 4 else 2) or i
    // Skip only when fn is known unchanged (low bits equal 2) and recomposition is not forced.
    if (scope2.s(i4 and 1, i4 and 3 != 2)) {
        val baseModifier = Modifier.Companion.d
        // Card is padded 16/8/16/16 dp, fills the width and is fixed at 455 dp tall.
        val modifier = SizeKt.h(
            SizeKt.f(
                PaddingKt.i(
                    baseModifier, 16.0f, 8.0f, 16.0f, 16.0f
                ), 1.0f
            ), 455.0f
        )
        val shapes = RoundedCornerShapeKt.a(14.0f)
        val array = arrayOf(
            Color((scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.gradientStart), Color((scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.gradientEnd)
        )
        // Clip to the 14 dp rounded shape before painting so the gradient keeps the corners.
        val modifier2 = BackgroundKt.a(
            ClipKt.a(
                modifier, shapes
            ), Brush.Companion.d(0.0f, 0.0f, 14, CollectionsKt.I(*array)), null, 6
        )
        val vertical = Arrangement.c
        val center = Alignment.Companion.m
        val scope3 = scope2
        val columnMeasurePolicy = ColumnKt.a(
            vertical, center, scope2, 0
        )
        val scopeStandalone4 = scope2
        val hashCode = scopeStandalone4.o().hashCode()
        val map = scopeStandalone4.q()
        val composed = ComposedModifierKt.c(
            scopeStandalone4, modifier2
        )
        val invoke = scopeStandalone4.k()
        if (invoke == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        scopeStandalone4.J()
        if (scopeStandalone4.g()) {
            scopeStandalone4.L(LayoutNode.n0)
        } else {
            scopeStandalone4.r()
        }
        Updater.c(
            scopeStandalone4, columnMeasurePolicy, ComposeUiNode.Companion.e
        )
        Updater.c(
            scopeStandalone4, map, ComposeUiNode.Companion.d
        )
        Updater.c(
            scopeStandalone4, hashCode, ComposeUiNode.Companion.f
        )
        Updater.b(
            scopeStandalone4
        )
        Updater.c(
            scopeStandalone4, composed, ComposeUiNode.Companion.c
        )
        SpacerKt.a(scope3, SizeKt.h(baseModifier, 100.0f))
        endCardIcon(scope3, 0)
        SpacerKt.a(scope3, SizeKt.h(baseModifier, 32.0f))
        endCardTitle(scope3, 0)
        SpacerKt.a(scope3, SizeKt.h(baseModifier, 16.0f))
        endCardDescription(scope3, 0)
        // Weighted spacer pushes the button toward the bottom of the fixed-height card.
        SpacerKt.a(scope3, ColumnScopeInstance.a.a(baseModifier, 1.0f, true))
        // Only fn's two flag bits (mask 14) are forwarded, so the button can skip on its own.
        endCardButton(fn, scope3, i4 and 14)
        ObjectHelpers.spacerAndEnd(
            baseModifier, 32.0f, scope3
        )
    } else {
        scope2.M()
    }
    // Restart reuses the original i, not i4, so the fn check is redone on rerun.
    scope2.l()?.a(ScreenContentLambda16(fn, i, 22))
}

/**
 * Full-width, 59 dp tall button with 48 dp side padding; the click runs fn.
 */
fun endCardButton(fn: () -> Unit, scope: Composer, i: Int) {
    val scope2 = scope.i(-400217630)
    val i6 = (if (scope2.F(fn)) 4 else 2) or i
    if (scope2.s(i6 and 1, i6 and 3 != 2)) {
        val baseModifier = Modifier.Companion.d
        val modifier = SizeKt.h(
            SizeKt.f(
                PaddingKt.h(
                    baseModifier, 48.0f, 0.0f, 2
                ), 1.0f
            ), 59.0f
        )
        // Background is applied before the click handler, so the whole rounded area responds to
        // taps.
        val modifier1 = ClickableKt.b(
            15,
            BackgroundKt.b(
                modifier, (scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.buttonBackground, RoundedCornerShapeKt.a(10.0f)
            ),
            null, fn, false
        )
        val policy = BoxKt.c(Alignment.Companion.e, false)
        val hashCode = scope2.o().hashCode()
        val map = scope2.q()
        val composed = ComposedModifierKt.c(scope2, modifier1)
        val invoke = scope2.k()
        if (invoke == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        scope2.J()
        if (scope2.g()) {
            scope2.L(LayoutNode.n0)
        } else {
            scope2.r()
        }
        Updater.c(scope2, policy, ComposeUiNode.Companion.e)
        Updater.c(scope2, map, ComposeUiNode.Companion.d)
        Updater.c(scope2, hashCode, ComposeUiNode.Companion.f)
        Updater.b(scope2)
        Updater.c(scope2, composed, ComposeUiNode.Companion.c)
        // Text fills the button width and is centered with TextAlign(3).
        TextKt.b(
            getString2(2132017803, arrayOf(), scope2), SizeKt.f(
                baseModifier, 1.0f
            ), (scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.buttonText, null, TextUnitKt.d(16), null, getPrimaryFontFamily(), 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, scope2, 24624, 0, 260968
        )
        scope2.v()
    } else {
        scope2.M()
    }
    // Restart block for the button, again with the caller's original flags.
    scope2.l()?.a(ScreenContentLambda16(fn, i, 23))
}

/**
 * End-card description in 15 sp, using the same padding and color as the title.
 */
fun endCardDescription(scope: Composer, i: Int) {
    val scope2 = scope.i(-1334054527)
    if (scope2.s(i and 1, i != 0)) {
        TextKt.b(
            getString2(2132017805, arrayOf(), scope2), PaddingKt.h(Modifier.Companion.d, 48.0f, 0.0f, 2), (scope2.n(localSpeaklyColors) as SpeaklyColors).studyArea.endCard.textColor, null, TextUnitKt.d(15), null, getSecondaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scope2, 24624, 0, 261992
        )
    } else {
        scope2.M()
    }
    scope2.l()?.a(ComposeLambdaDispatcher2(24, i))
}
