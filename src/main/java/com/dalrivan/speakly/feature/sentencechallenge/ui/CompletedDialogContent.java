/*
 * Draws the sentence-challenge completion dialog's body inside a card-styled box. invoke builds
 * the card modifier from the captured colours and adds a pointer handler taken from the composer.
 * It then emits a layout node with a box measure policy, writes its policy, composition locals,
 * key hash and modifier, and composes CompletedDialogBody as its only child. The completion data
 * and both callbacks go straight through to that body.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui;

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
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CompletedDialogContent
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit>
{
    /**
     * Only colors.background.card is read, as the card fill.
     */
    public final SpeaklyColors colors;
    public final SentenceChallengeViewModel.CompletedData completedData;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onConfirm;

    public CompletedDialogContent(final SpeaklyColors colors, final SentenceChallengeViewModel.CompletedData completedData, final Function0<Unit> onDismiss, final Function0<Unit> onConfirm) {
        this.colors = colors;
        this.completedData = completedData;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Unit invoke(final AnimatedVisibilityScope animatedVisibilityScope, final Composer composer, final Integer changed) {
        // Padded, shadowed, rounded card filled with the dialog background colour
        final Modifier cardModifier = BackgroundKt.b(ClipKt.a(SizeKt.f(ShadowKt.b(PaddingKt.h(Modifier.Companion.d, 16.0F, 0.0F,
                2), 8.0F, RoundedCornerShapeKt.a(25.0F), 0L, 0L, 28), 1.0F), RoundedCornerShapeKt.a(25.0F)), colors.background.card,
                RectangleShapeKt.a);
        final Unit unit = Unit.INSTANCE;
        // A handler already held by the composer is reused; only when the read value equals
        // Composer.Companion.a is the shared INSTANCE taken and passed to composer.t.
        Object pointerHandler = composer.D();
        if (pointerHandler == Composer.Companion.a) {
            pointerHandler = SentenceChallengeCompletedDialogKt$SentenceChallengeCompletedDialog$3$1$1$1.INSTANCE;
            composer.t(pointerHandler);
        }
        final Modifier inputModifier = SuspendingPointerInputFilterKt.b(cardModifier, unit, (PointerInputEventHandler) pointerHandler);
        final MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        // Long.hashCode folds the 64-bit value into an int by XOR-ing its two halves; for
        // 4294967298 (high word 1, low word 2) the result is 3.
        final int compositeKeyHash = Long.hashCode(composer.o());
        final PersistentCompositionLocalMap localMap = composer.q();
        final Modifier materializedModifier = ComposedModifierKt.c(composer, inputModifier);
        // If composer.k() is null, ComposablesKt.b() runs, and throw null raises a
        // NullPointerException if that call returns, so no node is emitted below.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        // Exactly one of composer.L(LayoutNode.n0) and composer.r() runs, chosen by composer.g().
        if (composer.g()) {
            composer.L(LayoutNode.n0);
        } else {
            composer.r();
        }
        // The node is filled in this order: measure policy, composition locals, key hash,
        // Updater.b, then the materialized modifier; the body is composed only afterwards.
        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
        SentenceChallengeCompletedDialogKt.CompletedDialogBody(completedData, onDismiss, onConfirm, composer, 0);
        composer.v();
        return unit;
    }
}
