/*
 * Draws the completed-exercise panel as a Function3 that ignores its scope argument. It starts
 * from Modifier.Companion.d and passes it through PaddingKt, ShadowKt, SizeKt and ClipKt steps,
 * then adds a background from colors.microFix.dialogBackground and a pointer-input handler. With
 * that modifier it emits a single Box node whose child is
 * AiLeChatCompletedDialogKt.AiLeChatCompletedContent, given completedData and onDismiss. The
 * colors, data and callback are final fields fixed when the instance is built.
 */
package com.dalrivan.speakly.feature.ailechat.ui;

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
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AiLeChatCompletedContent implements Function3 {
    public final SpeaklyColors colors;
    public final AiLeChatViewModel.CompletedData completedData;
    public final Function0 onDismiss;

    public AiLeChatCompletedContent(SpeaklyColors speaklyColors, AiLeChatViewModel.CompletedData completedData, Function0 onDismiss) {
        this.colors = speaklyColors;
        this.completedData = completedData;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // The shadow step and the clip both use RoundedCornerShapeKt.a(25.0f). Changing the value
        // in one place but not the other lets the shadow outline differ from the clipped content.
        Modifier clipped = ClipKt.a(SizeKt.f(ShadowKt.b(PaddingKt.h(Modifier.Companion.d, 16.0f, 0.0f, 2), 8.0f, RoundedCornerShapeKt.a(25.0f), 0L, 0L, 28), 1.0f), RoundedCornerShapeKt.a(25.0f));
        // The background comes after the clip in the chain, so it is drawn inside the clipped
        // shape. RectangleShapeKt.a is only the shape handed to BackgroundKt.b.
        Modifier background = BackgroundKt.b(clipped, this.colors.microFix.dialogBackground, RectangleShapeKt.a);
        Unit unit = Unit.INSTANCE;
        // Remembered pointer input handler
        Object handler = composer.D();
        // The handler singleton is stored via composer.t only when composer.D() returned
        // Composer.Companion.a. Otherwise the value already returned is used as is.
        if (handler == Composer.Companion.a) {
            handler = AiLeChatCompletedDialogKt$AiLeChatCompletedDialog$3$1$1$1.INSTANCE;
            composer.t(handler);
        }
        // Unit, a constant, is the key argument here, so the key never differs between passes.
        Modifier pointerInput = SuspendingPointerInputFilterKt.b(background, unit, (PointerInputEventHandler) handler);
        // Inline Box node holding the completed content
        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        // Unlike AiLeChatBodyContent, the key hash goes straight to Updater.c, and Updater.b runs
        // after it, before the modifier update.
        int compositeKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap = composer.q();
        Modifier materialized = ComposedModifierKt.c(composer, pointerInput);
        ComposeUiNode.b.getClass();
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(LayoutNode.n0);
        } else {
            composer.r();
        }
        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
        // onDismiss is only forwarded to the child here and is never invoked by this class.
        AiLeChatCompletedDialogKt.AiLeChatCompletedContent(this.completedData, this.onDismiss, composer, 0);
        composer.v();

        // Returns the same Unit value that served as the pointer-input key.
        return unit;
    }
}
