/*
 * Builds the content of an animated confirmation dialog for deleting a chat message, run as a
 * three-argument function whose first argument is an AnimatedVisibilityScope and second a
 * Composer. It emits a tinted box whose pointer handler wraps onDismiss, then a rounded card
 * inside it that animates with the scope and swallows its own taps. The card holds a title, one or
 * two action buttons chosen from selectedMessage's current value, and a corner target that also
 * calls onDismiss. The callbacks and the message state come from the caller and are only read
 * here.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeKeyHashUtils;
import unnamed.ComposeNodeUtils;

public final class DeleteMessageDialogContent implements Function3 {
    /**
     * Read during composition inside invoke; a null value is treated like an own message, so both
     * the keep and the delete buttons are shown.
     */
    public final MutableState<ChatMessage> selectedMessage;
    public final kotlin.jvm.functions.Function0<Unit> onDismiss;
    public final kotlin.jvm.functions.Function0<Unit> onEdit;
    public final kotlin.jvm.functions.Function0<Unit> onDelete;

    public DeleteMessageDialogContent(MutableState<ChatMessage> selectedMessage, kotlin.jvm.functions.Function0<Unit> onDismiss, kotlin.jvm.functions.Function0<Unit> onEdit, kotlin.jvm.functions.Function0<Unit> onDelete) {
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.selectedMessage = selectedMessage;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        Modifier.Companion base = Modifier.Companion.d;
        // Full-screen scrim; tapping it dismisses the dialog.
        Modifier modifier = BackgroundKt.b(SizeKt.d(base, 1.0f), ColorKt.L1, RectangleShapeKt.a);
        // The dismiss handler is rebuilt only when changedDismiss (composer.V for this.onDismiss)
        // is true or the stored slot still holds Composer.Companion.a; otherwise the stored
        // closure is reused, so a new onDismiss always gets a fresh wrapper.
        boolean changedDismiss = composer.V(this.onDismiss);
        Object valueDismiss = composer.D();
        if (changedDismiss || valueDismiss == Composer.Companion.a) {
            valueDismiss = new CommunityChatScreenDeleteMessageDialogClosure1x1x1(this.onDismiss);
            composer.t(valueDismiss);
        }
        Modifier modifier2 = SuspendingPointerInputFilterKt.b(modifier, Unit.INSTANCE, (PointerInputEventHandler) valueDismiss);
        MeasurePolicy measurePolicyC = BoxKt.c(Alignment.Companion.e, false);
        int keyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMapQ = composer.q();
        Modifier modifierC = ComposedModifierKt.c(composer, modifier2);
        // Each node emission below follows one sequence: a null from composer.k() ends in
        // ComposablesKt.b() and throw null, then composer.g() picks L(nodeConstructor) or r(),
        // then the measure policy, local map, key hash and modifier are written in that order.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        // The same nodeConstructor serves all five node emissions in this method.
        Function0 nodeConstructor = LayoutNode.n0;
        if (composer.g()) {
            composer.L(nodeConstructor);
        } else {
            composer.r();
        }
        Updater.c(composer, measurePolicyC, ComposeUiNode.Companion.e);
        Updater.c(composer, localMapQ, ComposeUiNode.Companion.d);
        Updater.c(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.f);
        // Only this first emission uses Updater.b; the four later ones write their key hash
        // through ComposeKeyHashUtils.setCompositeKeyHash instead.
        Updater.b(composer);
        Updater.c(composer, modifierC, ComposeUiNode.Companion.c);
        // Enter and exit both get AnimationSpecKt.e(300, 0, null, 6) with 0.9f and 4, so appearing
        // and disappearing share the same timing.
        Modifier modifier3 = scope.b(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, null, 6), 0.9f, 4), EnterExitTransitionKt.i(AnimationSpecKt.e(300, 0, null, 6), 0.9f, 4));
        // The transition is chained after the side padding and width, and shadow, clip and
        // background are then built on top of this chain, so the whole card surface moves with the
        // transition.
        Modifier modifier4 = SizeKt.f(PaddingKt.h(base, 16.0f, 0.0f, 2), 1.0f).then(modifier3);
        // The shadow and the clip use the same 24 corner shape so the shadow outline matches the
        // clipped card.
        Modifier modifier5 = ClipKt.a(ShadowKt.b(modifier4, 10.0f, RoundedCornerShapeKt.a(24.0f), 0L, 0L, 28), RoundedCornerShapeKt.a(24.0f));
        Modifier modifierB = BackgroundKt.b(modifier5, ColorKt.c, RectangleShapeKt.a);
        // Consumes taps on the card so they do not reach the scrim.
        Object valueDelete = composer.D();
        // This handler captures nothing, so it is created only while the slot holds
        // Composer.Companion.a and reused on every later pass.
        if (valueDelete == Composer.Companion.a) {
            valueDelete = CommunityChatScreenKt$DeleteMessageDialog$1$2$1$1.instance;
            composer.t(valueDelete);
        }
        Modifier modifier6 = SuspendingPointerInputFilterKt.b(modifierB, Unit.INSTANCE, (PointerInputEventHandler) valueDelete);
        Alignment alignment = Alignment.Companion.a;
        MeasurePolicy measurePolicyC2 = BoxKt.c(alignment, false);
        int keyHash2 = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMapQ2 = composer.q();
        Modifier modifierC2 = ComposedModifierKt.c(composer, modifier6);
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(nodeConstructor);
        } else {
            composer.r();
        }
        Updater.c(composer, measurePolicyC2, ComposeUiNode.Companion.e);
        Updater.c(composer, localMapQ2, ComposeUiNode.Companion.d);
        ComposeKeyHashUtils.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.Companion.f, composer);
        Updater.c(composer, modifierC2, ComposeUiNode.Companion.c);
        Modifier modifier7 = PaddingKt.i(SizeKt.f(base, 1.0f), 16.0f, 24.0f, 16.0f, 16.0f);
        // The outer column spaces the title and the action area 24 apart, while the inner action
        // column uses 8.
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(24.0f), Alignment.Companion.n, composer, 54);
        int keyHash3 = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMapQ3 = composer.q();
        Modifier modifierC3 = ComposedModifierKt.c(composer, modifier7);
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(nodeConstructor);
        } else {
            composer.r();
        }
        Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMapQ3, ComposeUiNode.Companion.d);
        ComposeKeyHashUtils.setCompositeKeyHash(keyHash3, composer, ComposeUiNode.Companion.f, composer);
        Updater.c(composer, modifierC3, ComposeUiNode.Companion.c);
        // The title comes from R.string.delete_message_confirm_title with an empty argument array
        // and is drawn at full width with TextAlign(3).
        String titleText = StringsKt.b(R.string.delete_message_confirm_title, new Object[0], composer);
        FontFamily titleFontFamilyC = ThemeKt.c();
        long titleFontSize = TextUnitKt.d(20);
        long titlelineHeight = TextUnitKt.d(28);
        long titleTextColor = ColorKt.M;
        long titleLetterSpacing = ComposeExtKt.b();
        TextKt.b(titleText, SizeKt.f(base, 1.0f), titleTextColor, null, titleFontSize, null, titleFontFamilyC, titleLetterSpacing, null, new TextAlign(3), titlelineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258664);
        Modifier modifier9 = SizeKt.f(base, 1.0f);
        ColumnMeasurePolicy actionColumnPolicy = ColumnKt.a(Arrangement.g(8.0f), Alignment.Companion.m, composer, 6);
        int keyHash4 = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMapQ4 = composer.q();
        Modifier modifierC4 = ComposedModifierKt.c(composer, modifier9);
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(nodeConstructor);
        } else {
            composer.r();
        }
        Updater.c(composer, actionColumnPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMapQ4, ComposeUiNode.Companion.d);
        ComposeKeyHashUtils.setCompositeKeyHash(keyHash4, composer, ComposeUiNode.Companion.f, composer);
        Updater.c(composer, modifierC4, ComposeUiNode.Companion.c);
        // Example: a selected message whose isOwn() is false yields one delete button in ColorKt.c
        // and ColorKt.i2; null or an own message yields keep in those colours followed by delete
        // in ColorKt.i2 and Color.f.
        ChatMessage value = this.selectedMessage.getValue();
        // Own messages (or no selection) get both actions; others' messages only the second one.
        if (value == null || value.isOwn()) {
            // Each branch opens composer.W with its own integer and ends with composer.Q; keep
            // these integers distinct if another branch is added.
            composer.W(-447816477);
            kotlin.jvm.functions.Function0<Unit> function0 = this.onDismiss;
            long j = ColorKt.c;
            long j2 = ColorKt.i2;
            // In this branch the first button uses the keep label and calls onDismiss.
            CommunityChatScreenKt.DeleteDialogButton(R.string.delete_message_confirm_keep, j, j2, function0, composer, 0);
            // The delete button swaps the pair: ColorKt.i2 takes the slot the keep button gives
            // ColorKt.c, Color.f takes the second, and its last argument is 384 instead of 0.
            CommunityChatScreenKt.DeleteDialogButton(R.string.delete_message_confirm_delete, j2, Color.f, this.onDelete, composer, 384);
            composer.Q();
        } else {
            composer.W(-447131811);
            kotlin.jvm.functions.Function0<Unit> function02 = this.onDelete;
            // This lone button reuses the keep button's colour pair but carries the delete label
            // and calls onDelete.
            CommunityChatScreenKt.DeleteDialogButton(R.string.delete_message_confirm_delete, ColorKt.c, ColorKt.i2, function02, composer, 0);
            composer.Q();
        }
        // Order matters: both columns' content is emitted before these two calls, and the
        // close-target box follows them, built through BoxScopeInstance for the card box.
        composer.v();
        composer.v();
        // Outer padding is applied first, then the 8 corner clip, then ClickableKt.b with
        // onDismiss, so the click area follows the rounded shape; the final 6 padding sits inside
        // the click area around the icon.
        Modifier modifierB2 = PaddingKt.f(ClickableKt.b(15, ClipKt.a(PaddingKt.j(BoxScopeInstance.a.a(base, Alignment.Companion.c), 0.0f, 16.0f, 16.0f, 0.0f, 9), RoundedCornerShapeKt.a(8.0f)), null, this.onDismiss, false), 6.0f);
        MeasurePolicy measurePolicyC3 = BoxKt.c(alignment, false);
        int keyHash5 = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMapQ5 = composer.q();
        Modifier modifierC5 = ComposedModifierKt.c(composer, modifierB2);
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(nodeConstructor);
        } else {
            composer.r();
        }
        Updater.c(composer, measurePolicyC3, ComposeUiNode.Companion.e);
        Updater.c(composer, localMapQ5, ComposeUiNode.Companion.d);
        ComposeKeyHashUtils.setCompositeKeyHash(keyHash5, composer, ComposeUiNode.Companion.f, composer);
        Updater.c(composer, modifierC5, ComposeUiNode.Companion.c);
        // The dismiss target shows R.drawable.ic_trash, described by R.string.delete and tinted
        // ColorKt.R1.
        Painter iconPainter = PainterResources_androidKt.a(R.drawable.ic_trash, 0, composer);
        String iconDesc = StringsKt.b(R.string.delete, new Object[0], composer);
        long R1 = ColorKt.R1;
        IconKt.b(iconPainter, iconDesc, SizeKt.o(base, 20.0f), R1, composer, 392, 0);
        // Must stay the last composer call, after the icon, before returning Unit.INSTANCE.
        ComposeNodeUtils.endNodes(composer);
        return Unit.INSTANCE;
    }
}
