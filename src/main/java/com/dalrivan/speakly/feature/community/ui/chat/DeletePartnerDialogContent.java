/*
 * Builds the partner-deletion dialog inside an AnimatedVisibilityScope by emitting nested layout
 * nodes straight through the Composer. The outer box sits on backgroundPrimary, and inside it is a
 * rounded, shadowed card on surfacePrimary that carries enter and exit transitions. The card holds
 * a padded column, made of a title-and-body column and a buttons column, plus a close icon box.
 * The three captured fields are the only state read: onDismiss feeds the outer box's pointer
 * handler, the keep button and the close icon, onConfirm feeds only the confirm button, and
 * isLoading both gates the confirm click and picks between a progress indicator and the action
 * label. Each node is opened and configured in a fixed order, so a block's position in the method
 * decides where it sits in the tree.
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
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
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
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeLambdaDispatcher2;
import unnamed.DefaultProviderFunction0;
import unnamed.AppUtils;
import unnamed.ObjectHelpers;

/**
 * Implements Function3 over the scope, the Composer and a third argument the body never reads; an
 * instance holds only the three final fields, so changing any of them needs a new instance.
 */
public final class DeletePartnerDialogContent implements Function3 {
    /**
     * Used in three places in invoke: the outer box's pointer handler closure, the keep
     * DialogButton and the close icon's click modifier.
     */
    public final Function0 $onDismiss;
    /**
     * Read once per invoke; true disables the confirm click and replaces the action label with a
     * progress indicator.
     */
    public final boolean $isLoading;
    /**
     * Reaches only the confirm button's click modifier, passed to ClickableKt.b as is, with no
     * composer slot around it.
     */
    public final Function0 $onConfirm;

    /**
     * The parameter order (onDismiss, onConfirm, isLoading) differs from the field order, so
     * callers pass both callbacks first and the flag last.
     */
    public DeletePartnerDialogContent(Function0 onDismiss, Function0 onConfirm, boolean isLoading) {
        this.$onDismiss = onDismiss;
        this.$isLoading = isLoading;
        this.$onConfirm = onConfirm;
    }

    /**
     * Casts the first two arguments to AnimatedVisibilityScope and Composer, so other types fail
     * with ClassCastException here; changedObj is never read and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // companion starts every child modifier chain below, so no node inherits modifiers from
        // its parent's chain.
        Modifier.Companion companion = Modifier.Companion.d;
        Modifier fullSize = SizeKt.d(companion, 1.0F);
        long scrimColor = ColorKt.backgroundPrimary;
        // One rectangle shape serves all three backgrounds; the rounded corners of the card and
        // confirm button come from the separate RoundedCornerShapeKt shapes passed to ClipKt.a.
        Shape rectangleShape = RectangleShapeKt.a;
        Modifier scrimBackground = BackgroundKt.b(fullSize, scrimColor, rectangleShape);
        Unit unit = Unit.INSTANCE;
        Function0 onDismiss = this.$onDismiss;
        boolean dismissChanged = composer.V(onDismiss);
        Object dismissHandler = composer.D();
        Object empty = Composer.Companion.a;
        // A new closure wrapping onDismiss is built and stored only when dismissChanged is true or
        // the slot read by composer.D() still holds the Composer.Companion.a marker; otherwise the
        // stored closure is reused.
        if (dismissChanged || dismissHandler == empty) {
            dismissHandler = new CommunityChatScreenDeletePartnerDialogClosure1x1x1(onDismiss);
            composer.t(dismissHandler);
        }
        // Pointer input on the full-screen scrim is bound to the dismiss callback
        Modifier scrimModifier = SuspendingPointerInputFilterKt.b(scrimBackground, unit, (PointerInputEventHandler) dismissHandler);
        BiasAlignment center = Alignment.Companion.e;
        MeasurePolicy scrimPolicy = BoxKt.c(center, false);
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for example v
        // = 0x0000000100000002 gives 1 ^ 2 = 3. Every node below folds its value the same way.
        int scrimKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap scrimLocals = composer.q();
        Modifier scrimMaterialized = ComposedModifierKt.c(composer, scrimModifier);
        // If composer.k() returns null, ComposablesKt.b() runs and the method then throws, so no
        // node is emitted; each later block repeats this check before touching its node.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        boolean inserting = composer.g();
        DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
        // composer.L receives LayoutNode.n0 only when composer.g() is true, and composer.r() runs
        // otherwise; the same branch recurs for every node.
        if (inserting) {
            composer.L(nodeFactory);
        } else {
            composer.r();
        }
        // These four ComposeUiNode setters are fetched once and reused by every later node, always
        // applied in the order measure policy, locals, key hash, modifier.
        AppUtils setMeasurePolicy = ComposeUiNode.Companion.e;
        Updater.c(composer, scrimPolicy, setMeasurePolicy);
        AppUtils setLocals = ComposeUiNode.Companion.d;
        Updater.c(composer, scrimLocals, setLocals);
        Integer scrimKeyHashBoxed = scrimKeyHash;
        AppUtils setKeyHash = ComposeUiNode.Companion.f;
        Updater.c(composer, scrimKeyHashBoxed, setKeyHash);
        // Only this outer node calls Updater.b between the key hash and the modifier; the inner
        // nodes write their key hash through ObjectHelpers.setCompositeKeyHash instead.
        Updater.b(composer);
        AppUtils setModifier = ComposeUiNode.Companion.c;
        Updater.c(composer, scrimMaterialized, setModifier);
        // Entry and exit take identical arguments (300, 0, null, 6 for the spec; 0.9F, 4 for the
        // transition), so editing one side alone makes the card leave differently from how it
        // arrived.
        Modifier enterExit = animatedVisibilityScope.b(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, null, 6), 0.9F, 4),
                EnterExitTransitionKt.i(AnimationSpecKt.e(300, 0, null, 6), 0.9F, 4));
        // The card chain runs padding 16, SizeKt.f, the transitions, ShadowKt.b with a 10 value
        // and a 24 shape, then ClipKt.a with a second 24 shape; the two shapes are separate
        // objects, so change both values together.
        Modifier dialogClipped = ClipKt.a(ShadowKt.b(SizeKt.f(PaddingKt.h(companion, 16.0F, 0.0F, 2), 1.0F).then(enterExit), 10.0F,
                RoundedCornerShapeKt.a(24.0F), 0L, 0L, 28), RoundedCornerShapeKt.a(24.0F));
        long surfaceColor = ColorKt.surfacePrimary;
        Modifier dialogBackground = BackgroundKt.b(dialogClipped, surfaceColor, rectangleShape);
        // The card's handler is a shared INSTANCE that captures nothing, so unlike the dismiss
        // closure it is stored only when the slot is empty and never rebuilt.
        Object dialogHandler = composer.D();
        if (dialogHandler == empty) {
            dialogHandler = CommunityChatScreenKt$DeletePartnerDialog$1$2$1$1.INSTANCE;
            composer.t(dialogHandler);
        }
        Modifier dialogModifier = SuspendingPointerInputFilterKt.b(dialogBackground, unit, (PointerInputEventHandler) dialogHandler);
        // The card box uses topStart, and only the close icon box overrides this by aligning
        // itself with topEnd through BoxScopeInstance.
        BiasAlignment topStart = Alignment.Companion.a;
        MeasurePolicy dialogPolicy = BoxKt.c(topStart, false);
        int dialogKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap dialogLocals = composer.q();
        Modifier dialogMaterialized = ComposedModifierKt.c(composer, dialogModifier);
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
        Updater.c(composer, dialogPolicy, setMeasurePolicy);
        Updater.c(composer, dialogLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(dialogKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, dialogMaterialized, setModifier);
        Modifier contentModifier = PaddingKt.i(SizeKt.f(companion, 1.0F), 16.0F, 24.0F, 16.0F, 16.0F);
        // The three columns differ only in their Arrangement.g values and flags: 24 with flag 54
        // for the content column, 12 for the texts column and 8 for the buttons column, the last
        // two with flag 6 and the shared horizontalAlignment.
        ColumnMeasurePolicy contentPolicy = ColumnKt.a(Arrangement.g(24.0F), Alignment.Companion.n, composer, 54);
        int contentKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap contentLocals = composer.q();
        Modifier contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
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
        Updater.c(composer, contentPolicy, setMeasurePolicy);
        Updater.c(composer, contentLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, contentMaterialized, setModifier);
        Modifier textsModifier = SizeKt.f(companion, 1.0F);
        Arrangement.SpacedAligned textsSpacing = Arrangement.g(12.0F);
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        ColumnMeasurePolicy textsPolicy = ColumnKt.a(textsSpacing, horizontalAlignment, composer, 6);
        int textsKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap textsLocals = composer.q();
        Modifier textsMaterialized = ComposedModifierKt.c(composer, textsModifier);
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
        Updater.c(composer, textsPolicy, setMeasurePolicy);
        Updater.c(composer, textsLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, textsMaterialized, setModifier);
        // Title and body follow one pattern: the title uses 20 and 28 with textPrimary and the
        // primary font, the body 14 and 20 with textSecondary and the secondary font, and both
        // take getZeroSp() and the same TextAlign value.
        String title = StringsKt.stringResource(R.string.community_chat_partner_delete_title, new Object[0], composer);
        FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
        long titleFontSize = TextUnitKt.d(20);
        long titleLineHeight = TextUnitKt.d(28);
        long textPrimary = ColorKt.textPrimary;
        long titleLetterSpacing = ComposeExtKt.getZeroSp();
        TextKt.b(title, SizeKt.f(companion, 1.0F), textPrimary, null, titleFontSize, null, primaryFontFamily, titleLetterSpacing, null,
                new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258664);
        String body = StringsKt.stringResource(R.string.community_chat_partner_delete_body, new Object[0], composer);
        FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
        long bodyFontSize = TextUnitKt.d(14);
        long bodyLineHeight = TextUnitKt.d(20);
        long textSecondary = ColorKt.textSecondary;
        long bodyLetterSpacing = ComposeExtKt.getZeroSp();
        TextKt.b(body, SizeKt.f(companion, 1.0F), textSecondary, null, bodyFontSize, null, secondaryFontFamily, bodyLetterSpacing, null,
                new TextAlign(3), bodyLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 258664);
        // Keep each composer.v() call in its place relative to the blocks around it; this one sits
        // between the body text and the buttons column, and adding or removing a node block needs
        // a matching change to these calls.
        composer.v();
        Modifier buttonsModifier = SizeKt.f(companion, 1.0F);
        ColumnMeasurePolicy buttonsPolicy = ColumnKt.a(Arrangement.g(8.0F), horizontalAlignment, composer, 6);
        int buttonsKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap buttonsLocals = composer.q();
        Modifier buttonsMaterialized = ComposedModifierKt.c(composer, buttonsModifier);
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
        Updater.c(composer, buttonsPolicy, setMeasurePolicy);
        Updater.c(composer, buttonsLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, buttonsMaterialized, setModifier);
        // The confirm chain is ClipKt.a with a 12 shape, then the errorPrimary background, then
        // the click modifier, and PaddingKt.g(24, 12) last, so the padding sits inside the
        // clickable area.
        Modifier confirmClipped = ClipKt.a(SizeKt.f(companion, 1.0F), RoundedCornerShapeKt.a(12.0F));
        long errorPrimary = ColorKt.errorPrimary;
        Modifier confirmBackground = BackgroundKt.b(confirmClipped, errorPrimary, rectangleShape);
        // Copied to a local once, so the click gate and the label branch below see the same value
        // during one run.
        boolean isLoading = this.$isLoading;
        // The confirm button is not clickable while the deletion is in progress
        Modifier confirmModifier = PaddingKt.g(ClickableKt.b(14, confirmBackground, null, this.$onConfirm, !isLoading), 24.0F, 12.0F);
        MeasurePolicy confirmPolicy = BoxKt.c(center, false);
        int confirmKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap confirmLocals = composer.q();
        Modifier confirmMaterialized = ComposedModifierKt.c(composer, confirmModifier);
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
        Updater.c(composer, confirmPolicy, setMeasurePolicy);
        Updater.c(composer, confirmLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(confirmKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, confirmMaterialized, setModifier);
        // Worked case: isLoading true passes false to the click modifier and draws
        // ProgressIndicatorKt.a at size 24 in surfaceColor; false passes true and shows the action
        // string at 16 and 24. Each branch is bracketed by composer.W with its own integer and
        // composer.Q; new branches need integers distinct from 1102026997 and 1102339043.
        if (isLoading) {
            composer.W(1102026997);
            ProgressIndicatorKt.a(SizeKt.o(companion, 24.0F), surfaceColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.Q();
        } else {
            composer.W(1102339043);
            String action = StringsKt.stringResource(R.string.community_chat_partner_delete_action, new Object[0], composer);
            FontFamily actionFontFamily = ThemeKt.getPrimaryFontFamily();
            long actionFontSize = TextUnitKt.d(16);
            long actionLineHeight = TextUnitKt.d(24);
            TextKt.b(action, null, surfaceColor, null, actionFontSize, null, actionFontFamily, ComposeExtKt.getZeroSp(), null,
                    new TextAlign(3), actionLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
            composer.Q();
        }
        composer.v();
        // The keep button takes the keep string, errorPrimary, Color.f and the same onDismiss used
        // by the outer box and the close icon, so all three dismiss paths share one callback.
        CommunityChatScreenKt.DialogButton(R.string.community_delete_partner_keep, errorPrimary, Color.f, onDismiss, composer, 384);
        composer.v();
        composer.v();
        BiasAlignment topEnd = Alignment.Companion.c;
        // The close box chain is the topEnd alignment, PaddingKt.j with 16 and 16, ClipKt.a with
        // an 8 shape, a click modifier calling onDismiss, and a final padding of 6.
        Modifier closeModifier = PaddingKt.f(ClickableKt.b(15,
                ClipKt.a(PaddingKt.j(BoxScopeInstance.a.a(companion, topEnd), 0.0F, 16.0F, 16.0F, 0.0F, 9),
                RoundedCornerShapeKt.a(8.0F)), null, onDismiss, false), 6.0F);
        MeasurePolicy closePolicy = BoxKt.c(topStart, false);
        int closeKeyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap closeLocals = composer.q();
        Modifier closeMaterialized = ComposedModifierKt.c(composer, closeModifier);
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
        Updater.c(composer, closePolicy, setMeasurePolicy);
        Updater.c(composer, closeLocals, setLocals);
        ObjectHelpers.setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer);
        Updater.c(composer, closeMaterialized, setModifier);
        // The icon is drawn at size 20 in textSecondary, with the close-description string passed
        // alongside the painter.
        IconKt.b(PainterResources_androidKt.a(R.drawable.learning_focus_ui_7f080160, 0, composer),
                StringsKt.stringResource(R.string.community_dialog_close_description, new Object[0], composer), SizeKt.o(companion, 20.0F), textSecondary, composer, 392, 0);
        // Runs after the icon, as the last step before Unit.INSTANCE is returned.
        ComposeLambdaDispatcher2.endNodes(composer);
        return unit;
    }
}
