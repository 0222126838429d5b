/*
 * Builds the composition for one entry of the points list. invoke first merges scope and index
 * results into the changed mask, then either emits the entry or, when the mask test fails, calls
 * composer.M() instead. Emitting builds an outer column node that holds a spacer, an inner row and
 * another spacer. The row shows the Point's icon from iconRes, its text from textRes and its
 * label, separated by spacers, and takes its colors from localSpeaklyColors. Both nodes are opened
 * with the same sequence of composer and Updater calls, and the body ends with two composer.v()
 * calls followed by composer.Q().
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.studyarea.model.Point
import unnamed.AppUtils

/** Lazy list item: a row with the point's icon, text and label. */
class StudyAreaUiDailyPointsBottomSheetLambdaInlinedItemsDefaultClosure1x0x0x0x4(val points: List<Point>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Returns nothing; its only effect is what it records on composer, and i is the mask that
     * decides whether anything is recorded.
     */
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int
    ) {
        // When changed has neither bit of 6 set, i becomes 4 or 2, depending on composer.V(scope),
        // ORed with changed; otherwise changed is kept as is. For example, changed = 0 with V
        // false gives i = 2.
        var i = if (changed and 6 == 0) {
            (if (composer.V(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same step for the 0x30 bits with the index: 32 or 16 comes from composer.d(idx), and
        // an existing bit in 0x30 stops the call.
        if (changed and 0x30 == 0) {
            i = i or if (composer.d(idx)) 32 else 16
        }
        // The second argument is false only when i and 147 equals 146, meaning bits 2, 16 and 128
        // are set and bit 1 is clear. For example, changed = 146 leaves i = 146 and goes to
        // composer.M(), while changed = 0 with both checks false gives i = 18 and emits the entry.
        if (composer.s(i and 1, i and 147 != 146)) {
            // An idx outside points throws here, before any node is started.
            val item = points[idx]
            composer.W(-548920692)
            val columnPolicy = ColumnKt.a(
                Arrangement.c,
                Alignment.Companion.m,
                composer,
                0
            )
            val hashCode = composer.o().hashCode()
            val localMap = composer.q()
            val baseModifier = Modifier.Companion.d
            val composed = ComposedModifierKt.c(composer, baseModifier)
            val invoke = composer.k()
            // A null from composer.k() ends the call after ComposablesKt.b() runs, so no column
            // node is begun.
            if (invoke == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.J()
            if (composer.g()) {
                composer.L(LayoutNode.n0)
            } else {
                composer.r()
            }
            // The column's policy, the local map, the hash and the composed modifier are written
            // in this order, with Updater.b between the hash and the modifier.
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e)
            Updater.c(composer, localMap, ComposeUiNode.Companion.d)
            val setCompositeKeyHash = ComposeUiNode.Companion.f
            Updater.c(composer, hashCode, setCompositeKeyHash)
            Updater.b(composer)
            Updater.c(composer, composed, ComposeUiNode.Companion.c)
            // A spacer built with 6.0f sits on each side of the row, here and again after the row
            // is closed.
            SpacerKt.a(composer, SizeKt.h(baseModifier, 6.0f))
            val verticalAlignment = Alignment.Companion.k
            // The row policy gets 48 as its last argument, where the column's got 0.
            val rowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
            val rowHashCode = composer.o().hashCode()
            val rowLocalMap = composer.q()
            val composed3 = ComposedModifierKt.c(composer, baseModifier)
            // This is the same null check and node set-up as for the column, now for the row.
            val invoke3 = composer.k()
            if (invoke3 == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.J()
            if (composer.g()) {
                composer.L(LayoutNode.n0)
            } else {
                composer.r()
            }
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e)
            Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.d)
            // For the row, the hash goes through AppUtils.applyCompositeKeyHash, which receives
            // composer twice, in place of the Updater.c and Updater.b pair used for the column.
            AppUtils.applyCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer)
            Updater.c(composer, composed3, ComposeUiNode.Companion.c)
            SpacerKt.a(composer, SizeKt.s(baseModifier, 16.0f))
            // The painter comes from item.iconRes, and the image has a null content description.
            ImageKt.a(
                PainterResources_androidKt.a(item.iconRes, 0, composer),
                null,
                SizeKt.h(
                    SizeKt.s(
                        baseModifier,
                        48.0f
                    ), 56.0f
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            SpacerKt.a(composer, SizeKt.s(baseModifier, 16.0f))
            // The text is loaded from item.textRes with an empty argument array.
            val string = getString2(item.textRes, arrayOf(), composer)
            val kMediumFontFamily = getSecondaryFontFamily()
            // Only this text gets the RowScopeInstance modifier built with 1.0f and true. It is
            // drawn in titleColor with kMediumFontFamily, with 13 and 20 passed through
            // TextUnitKt.d.
            TextKt.b(
                string,
                RowScopeInstance.a.a(baseModifier, 1.0f, true),
                (composer.n(localSpeaklyColors) as SpeaklyColors).studyArea.titleColor,
                null,
                TextUnitKt.d(13),
                null,
                kMediumFontFamily,
                0L,
                null,
                null,
                TextUnitKt.d(20),
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                48,
                259944
            )
            SpacerKt.a(composer, SizeKt.s(baseModifier, 32.0f))
            // The label is shown as stored on the Point rather than loaded from a resource, and it
            // is drawn in labelColor with yekanBakhFaMediumFontFamily.
            val label = item.label
            val yekanBakhFaMediumFontFamily = getPrimaryFontFamily()
            TextKt.b(
                label,
                null,
                (composer.n(localSpeaklyColors) as SpeaklyColors).studyArea.labelColor,
                null,
                TextUnitKt.d(13),
                null,
                yekanBakhFaMediumFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                0,
                261994
            )
            SpacerKt.a(composer, SizeKt.s(baseModifier, 24.0f))
            composer.v()
            SpacerKt.a(composer, SizeKt.h(baseModifier, 6.0f))
            composer.v()
            composer.Q()
        } else {
            composer.M()
        }
    }
}
