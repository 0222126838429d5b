/*
 * Composes the community intro dialog's full-screen layer, a tappable scrim behind an animated
 * card. It first builds a window setup action from the dialog window and the current WindowInfo.
 * It then holds a local flag that starts false and is handed to an effect keyed on Unit; the
 * scrim's alpha target and the card's visibility both follow that flag combined with
 * shouldShowScrim. The card is a CommunityIntroCardContent given the computed paddings, onDismiss
 * as its next action, both page callbacks, pageIndex and dialogShown, so the card and this body
 * share one page and shown state.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import android.view.Window;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.GraphicsLayerUpdateBlock;
import unnamed.WindowSetupAction;

public final class CommunityIntroDialogBody implements Function2
{
    public final boolean shouldShowScrim;
    public final Function0 onDismiss;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final MutableIntState pageIndex;
    public final MutableState dialogShown;

    public CommunityIntroDialogBody(boolean shouldShowScrim, Function0 onDismiss, Function1 onSecondAction, Function1 onThirdAction, MutableIntState pageIndex, MutableState dialogShown)
    {
        this.shouldShowScrim = shouldShowScrim;
        this.onDismiss = onDismiss;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.pageIndex = pageIndex;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        List pages = CommunityIntroDialogKt.communityIntroPages;
        // When s reports that this group can be skipped, M runs instead and nothing below is
        // emitted.
        if (composer.s(intValue & 1, (intValue & 3) != 2))
        {
            Window dialogWindow = ComposeExtKt.findDialogWindow(composer);
            WindowInfo windowInfo = (WindowInfo) composer.n(CompositionLocalsKt.v);
            // The two checks are joined with | rather than ||, so both are always evaluated, and
            // the setup action is rebuilt when either the window or the WindowInfo changes.
            boolean windowChanged = composer.F(dialogWindow) | composer.V(windowInfo);
            Object windowSetup = composer.D();
            Object empty = Composer.Companion.a;
            if (windowChanged || windowSetup == empty)
            {
                windowSetup = new WindowSetupAction(dialogWindow, windowInfo, (byte) 3);
                composer.t(windowSetup);
            }
            // composer.y receives the setup action on every composition, whether it was cached or
            // newly built.
            composer.y((Function0) windowSetup);
            Object rememberedState = composer.D();
            if (rememberedState == empty)
            {
                // The flag starts false, so on first composition the scrim target is 0 and the
                // card is hidden until something sets the flag.
                rememberedState = SnapshotStateKt.f(Boolean.FALSE);
                composer.t(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            Unit unit = Unit.INSTANCE;
            Object showEffect = composer.D();
            if (showEffect == empty)
            {
                // The effect closure is built only when its slot is empty, and its key is the
                // constant Unit.
                showEffect = new CommunityIntroDialogCommunityIntroDialogClosure3x2x1(mutableState, null);
                composer.t(showEffect);
            }
            EffectsKt.e(composer, unit, (Function2) showEffect);
            // The target is 0.56 only when the flag is true and shouldShowScrim is set; otherwise
            // it is 0. For example, with shouldShowScrim false the scrim stays at 0 even after the
            // flag turns true.
            State scrimAlpha = AnimateAsStateKt.b((((Boolean) mutableState.getValue()).booleanValue() && this.shouldShowScrim) ? 0.56f : 0.0f, AnimationSpecKt.e(250, 0, EasingKt.a, 2), "scrimAlpha", composer, 3072, 20);
            WeakHashMap weakHashMap = WindowInsetsHolder.y;
            float bottomInset = WindowInsetsKt.a(WindowInsetsHolder.Companion.a(composer).g, composer).a();
            // The card is raised above the bottom inset by sectionSpacing plus illustrationSize.
            float bottomPadding = CommunityIntroDialogKt.sectionSpacing + bottomInset + CommunityIntroDialogKt.illustrationSize;
            // The centering padding is half the space left beside a dialogWidth card: a 400 dp
            // screen and a 320 dp dialog give 40 dp. That value is passed with contentPadding
            // through RangesKt.b, and the resulting Dp becomes the card's side padding.
            float centeredPadding = (ComposeExtKt.screenWidthDp(composer) - CommunityIntroDialogKt.dialogWidth) / 2.0f;
            Dp dp = new Dp(centeredPadding);
            float minPadding = CommunityIntroDialogKt.contentPadding;
            float horizontalPadding = ((Dp) RangesKt.b(dp, new Dp(minPadding))).d;
            Modifier boxModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
            // The scrim is emitted before the card in this box, so the card is drawn on top of it.
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.h, false);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier composed = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null)
            {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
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
            Modifier scrimModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
            boolean dismissChanged = composer.V(onDismiss);
            Object tapHandler = composer.D();
            // The tap handler wraps onDismiss and is rebuilt when onDismiss changes. It is
            // attached to the scrim whatever the scrim's alpha.
            if (dismissChanged || tapHandler == empty)
            {
                tapHandler = new CommunityIntroDialogCommunityIntroDialogClosure3x3x1x1(onDismiss);
                composer.t(tapHandler);
            }
            Modifier pointerInput = SuspendingPointerInputFilterKt.b(scrimModifier, unit, (PointerInputEventHandler) tapHandler);
            // The key is the scrimAlpha State object, not its current value, so a new layer block
            // is built only when a different State is returned or the slot is empty.
            boolean alphaChanged = composer.V(scrimAlpha);
            Object layerBlock = composer.D();
            if (alphaChanged || layerBlock == empty)
            {
                layerBlock = new GraphicsLayerUpdateBlock(scrimAlpha, (byte) 2);
                composer.t(layerBlock);
            }
            BoxKt.a(BackgroundKt.b(GraphicsLayerModifierKt.a(pointerInput, (Function1) layerBlock), ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).general.scrim, RectangleShapeKt.a), composer, 0);
            // Visibility uses the same condition as the alpha target. Each composition builds a
            // new CommunityIntroCardContent carrying the current paddings and callbacks.
            AnimatedVisibilityKt.d(((Boolean) mutableState.getValue()).booleanValue() && this.shouldShowScrim, null, EnterExitTransitionKt.d(AnimationSpecKt.d(0.0f, 10000.0f, null, 5), 2).b(EnterExitTransitionKt.g(AnimationSpecKt.d(0.5f, 400.0f, null, 4), 0.9f, 4)), EnterExitTransitionKt.e(null, 3).b(EnterExitTransitionKt.i(null, 0.95f, 5)), null, ComposableLambdaKt.b(-190517392, new CommunityIntroCardContent(bottomPadding, horizontalPadding, onDismiss, this.onSecondAction, this.onThirdAction, this.pageIndex, this.dialogShown), composer), composer, 199680, 18);
            // Closes the outer box node.
            composer.v();
        }
        else
        {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
