/*
 * Composes the tooltip body: a Column padded by 16.0F, with one Row per (original, translation)
 * pair from tooltipState.getTranslations(). Each Row shows the original text in the primary font
 * and ttOriginalText color beside the translation in the secondary font and ttTranslationText
 * color, with a 10.0F spacer between them. Rows are separated by 16.0F spacers. The Column and
 * every Row are emitted as layout nodes through the same start, update and close sequence, reusing
 * the node factory and updater lambdas fetched once before the loop.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.StudyAreaColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import unnamed.DefaultProviderFunction0;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.AppUtils;

public final class FlashcardTooltipContentColumn implements Function3 {
    public final FlashcardTooltipState tooltipState;
    public final StudyAreaColors studyAreaColors;

    public FlashcardTooltipContentColumn(FlashcardTooltipState flashcardTooltipState, StudyAreaColors studyAreaColors) {
        this.tooltipState = flashcardTooltipState;
        this.studyAreaColors = studyAreaColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Translations are read before the skip check, so getTranslations() runs on every
        // invocation, even when the body is then skipped.
        ArrayList translations = this.tooltipState.getTranslations();
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The test (intValue & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: 16
        // gives false, while 0, 1 and 17 give true. When composer.s rejects, the else branch calls
        // composer.M instead of emitting anything.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier columnModifier = PaddingKt.f(companion, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocalMap = composer.q();
            Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            // The node factory and the four updater lambdas are held in locals, so the row loop
            // below reuses them for each Row.
            DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocalMap, setLocalMap);
            ComposeLambdaDispatcher2 setKeyHash = ComposeUiNode.Companion.f;
            AppUtils.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materializedColumn, setModifier);
            // A group keyed -441001522 wraps the whole loop and is closed by the composer.Q()
            // after it. With an empty list the Column is still emitted, just with no rows.
            composer.W(-441001522);
            int i = 0;
            for (Object item : translations) {
                int nextIndex = i + 1;
                // i turns negative only after int overflow of the running index; in that case
                // CollectionsKt.c0() is called and null is thrown.
                if (i < 0) {
                    CollectionsKt.c0();
                    throw null;
                }
                Pair pair = (Pair) item;
                // Each item is cast to a Pair: its d field is shown as the original and its e
                // field as the translation, both as String.
                String original = (String) pair.d;
                String translation = (String) pair.e;
                Modifier rowModifier = SizeKt.f(companion, 1.0F);
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                int rowKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap rowLocalMap = composer.q();
                Modifier materializedRow = ComposedModifierKt.c(composer, rowModifier);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                Updater.c(composer, rowPolicy, setMeasurePolicy);
                Updater.c(composer, rowLocalMap, setLocalMap);
                AppUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, materializedRow, setModifier);
                FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();
                long fontSize = TextUnitKt.d(17);
                StudyAreaColors studyAreaColors = this.studyAreaColors;
                long originalColor = studyAreaColors.ttOriginalText;
                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                // Both texts get the same RowScopeInstance modifier built from 1.0F and true, so
                // they are laid out alike within the row; only the original is given TextAlign(3).
                TextKt.b(original, rowScopeInstance.a(companion, 1.0F, true), originalColor, null, fontSize, null, fontFamily, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                SpacerKt.a(composer, SizeKt.s(companion, 10.0F));
                FontFamily fontFamily2 = ThemeKt.getSecondaryFontFamily();
                long fontSize2 = TextUnitKt.d(17);
                long translationColor = studyAreaColors.ttTranslationText;
                TextKt.b(translation, rowScopeInstance.a(companion, 1.0F, true), translationColor, null, fontSize2, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                composer.v();
                // The 16.0F spacer follows every row except the last; with three pairs it follows
                // rows 0 and 1 only. Each branch opens its own keyed group, so a row changing
                // between last and not-last changes which group sits at that slot.
                if (i != translations.size() - 1) {
                    composer.W(-1807095347);
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                    composer.Q();
                } else {
                    composer.W(-1807012701);
                    composer.Q();
                }
                i = nextIndex;
            }
            composer.Q();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
