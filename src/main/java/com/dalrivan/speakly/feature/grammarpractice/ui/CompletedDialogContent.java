/*
 * Draws the completed-practice content inside an AnimatedVisibility block. It builds a rounded,
 * card-coloured modifier, lays out a Box with it and places GrammarPracticeCompletedContent
 * inside. The colours, completed data and close callback are captured at construction and read on
 * each invoke. The AnimatedVisibility scope and the changed flags are not read.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CompletedDialogContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Only microFix.cardBackground is read from this colour set.
     */
    public final SpeaklyColors $colors;
    public final GrammarPracticeViewModel.CompletedData $completedData;
    public final Function0<Unit> $onClose;

    public CompletedDialogContent(SpeaklyColors $colors, GrammarPracticeViewModel.CompletedData $completedData, Function0<Unit> $onClose) {
        this.$colors = $colors;
        this.$completedData = $completedData;
        this.$onClose = $onClose;
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, Integer $changed) {
        // The clip uses the same corner value, 25, as the shape given to ShadowKt.b. Changing one
        // without the other makes the two outlines disagree.
        Modifier modifier = ClipKt.clip(SizeKt.f(ShadowKt.b(PaddingKt.h(Modifier.Companion.d, 16.0f, 0.0f, 2), 8.0f, RoundedCornerShapeKt.a(25.0f), 0L, 0L, 28), 1.0f), RoundedCornerShapeKt.a(25.0f));
        // The rounded outline comes from the earlier clip and not from this call, which gets
        // RectangleShapeKt.a as its shape.
        Modifier modifier2 = BackgroundKt.b(modifier, this.$colors.microFix.cardBackground, RectangleShapeKt.a);
        Unit unit = Unit.INSTANCE;
        Object remembered = $composer.D();
        if (remembered == Composer.Companion.a) {
            remembered = GrammarPracticeCompletedDialogKt$GrammarPracticeCompletedDialog$3$1$1$1.INSTANCE;
            $composer.t(remembered);
        }
        // pointerInput is keyed on Unit, which never changes, and gets one shared handler object,
        // so recomposition does not restart the input handler.
        Modifier modifier3 = SuspendingPointerInputFilterKt.pointerInput(modifier2, unit, (PointerInputEventHandler) remembered);
        // Inline Box: emits the layout node and applies policy, locals, key hash and modifier
        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        // Long.hashCode folds the 64-bit value into an int by XOR of its two halves. For example,
        // 0x100000002 becomes 1 ^ 2 = 3.
        int compositeKeyHash = Long.hashCode($composer.o());
        PersistentCompositionLocalMap localMap = $composer.q();
        Modifier materialized = ComposedModifierKt.c($composer, modifier3);
        if ($composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        $composer.J();
        if ($composer.g()) {
            $composer.L(LayoutNode.n0);
        } else {
            $composer.r();
        }
        Updater.c($composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c($composer, localMap, ComposeUiNode.Companion.d);
        Updater.c($composer, compositeKeyHash, ComposeUiNode.Companion.f);
        Updater.b($composer);
        Updater.c($composer, materialized, ComposeUiNode.Companion.c);
        // Receives the captured completed data and close callback, and is placed after the Updater
        // calls and before $composer.v().
        GrammarPracticeCompletedDialogKt.GrammarPracticeCompletedContent(this.$completedData, this.$onClose, $composer, 0);
        $composer.v();
        return unit;
    }
}
