/*
 * Draws the community intro card inside an animated-visibility block: it pads, sizes and shadows a
 * rounded surface box, then hands the next, page-change and page-select callbacks to
 * CommunityIntroDialogKt.CommunityIntroContent. The page-change and page-select handlers each pair
 * their callback with the shared pageIndex state, so both work on the same page position the
 * dialog body owns. After the box node is closed, a handler built from the dismissed state is
 * registered through EffectsKt.c, keyed on Unit.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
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

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ActionPerformer;
import unnamed.ActionStateHandler;
import unnamed.StateEffectHandler;

/**
 * All values are final and read on every invoke, so changing any padding or callback needs a new
 * instance.
 */
public final class CommunityIntroCardContent implements Function3
{
    public final float bottomPadding;
    public final float horizontalPadding;
    public final Function0 onNext;
    public final Function1 onPageChange;
    public final Function1 onPageSelect;
    public final MutableIntState pageIndex;
    public final MutableState dismissed;

    public CommunityIntroCardContent(float bottomPadding, float horizontalPadding, Function0 onNext, Function1 onPageChange, Function1 onPageSelect, MutableIntState pageIndex, MutableState dismissed)
    {
        this.bottomPadding = bottomPadding;
        this.horizontalPadding = horizontalPadding;
        this.onNext = onNext;
        this.onPageChange = onPageChange;
        this.onPageSelect = onPageSelect;
        this.pageIndex = pageIndex;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3)
    {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        List pages = CommunityIntroDialogKt.communityIntroPages;
        scope.getClass();
        // The card is inset by bottomPadding from below and by horizontalPadding on the left and
        // right.
        Modifier padded = PaddingKt.j(Modifier.Companion.d, 0.0f, 0.0f, 0.0f, this.bottomPadding, 7);
        float horizontal = this.horizontalPadding;
        Modifier modifier = PaddingKt.h(padded, horizontal, 0.0f, 2);
        Unit unit = Unit.INSTANCE;
        // The pointer handler is stored only when the slot holds the empty sentinel, and its key
        // is Unit, so the same handler instance is reused on every recomposition.
        Object pointerHandler = composer.D();
        Object empty = Composer.Companion.a;
        if (pointerHandler == empty)
        {
            pointerHandler = CommunityIntroDialogCommunityIntroDialogClosure3x3x3x1x1.INSTANCE;
            composer.t(pointerHandler);
        }
        Modifier pointerInput = SuspendingPointerInputFilterKt.b(modifier, unit, (PointerInputEventHandler) pointerHandler);
        float cornerRadius = CommunityIntroDialogKt.cornerRadius;
        // Width is the screen width minus the horizontal padding on both sides; for example, a 400
        // dp screen with 40 dp padding gives a 320 dp card. The shadow comes before the clip, so
        // it is drawn outside the rounded shape. The background uses the theme's surface color.
        Modifier background = BackgroundKt.b(ClipKt.a(SizeKt.s(ShadowKt.b(pointerInput, 8.0f, RoundedCornerShapeKt.a(cornerRadius), 0L, 0L, 28), ComposeExtKt.screenWidthDp(composer) - horizontal * 2.0f), RoundedCornerShapeKt.a(cornerRadius)), ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).general.surface, RectangleShapeKt.a);
        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        int hashCode = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap = composer.q();
        Modifier composed = ComposedModifierKt.c(composer, background);
        ComposeUiNode.b.getClass();
        // When k() returns null, ComposablesKt.b is called and throw null follows, so no box is
        // built.
        if (composer.k() == null)
        {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        // A new node is created while inserting and the existing one is reused otherwise. The
        // Updater calls below set the measure policy, locals, hash and modifier on whichever node
        // is current.
        if (composer.g())
        {
            composer.L(LayoutNode.n0);
        }
        else
        {
            composer.r();
        }
        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, composed, ComposeUiNode.Companion.c);
        // The page-change handler is rebuilt only when V reports that onPageChange changed or the
        // slot is empty.
        boolean pageChangeChanged = composer.V(onPageChange);
        Object pageChangeAction = composer.D();
        if (pageChangeChanged || pageChangeAction == empty)
        {
            pageChangeAction = new ActionStateHandler(onPageChange, pageIndex, (byte) 3);
            composer.t(pageChangeAction);
        }
        Function0 function = (Function0) pageChangeAction;
        // The page-select handler follows the same caching rule, checked against onPageSelect.
        boolean pageSelectChanged = composer.V(onPageSelect);
        Object pageSelectAction = composer.D();
        if (pageSelectChanged || pageSelectAction == empty)
        {
            pageSelectAction = new ActionPerformer(onPageSelect, pageIndex, (byte) 18);
            composer.t(pageSelectAction);
        }
        Function1 function1 = (Function1) pageSelectAction;
        // onNext is passed through unchanged; the dialog body supplies its onDismiss here.
        CommunityIntroDialogKt.CommunityIntroContent(this.onNext, function, function1, composer, 0);
        // Closes the box node opened by composer.J, so the effect below sits outside the card box.
        composer.v();
        // The handler is built once, because its slot is only filled when empty and its effect key
        // is the constant Unit.
        Object disposeEffect = composer.D();
        if (disposeEffect == empty)
        {
            disposeEffect = new StateEffectHandler(this.dismissed, (byte) 7);
            composer.t(disposeEffect);
        }
        EffectsKt.c(unit, (Function1) disposeEffect, composer);
        return unit;
    }
}
