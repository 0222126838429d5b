/*
 * Composes the Find tutorial overlay as a Function2 called with a Composer and an int flags value.
 * It reads three objects back with composer.D and rebuilds and stores each with composer.t only
 * when the read value equals empty, or, for the first, when a change is reported. These are a
 * ComposeContentLambda3 passed to composer.y, an int state starting at 0, and a Boolean state
 * starting at false. The overlay content is passed to AnimatedVisibilityKt.d. Its inner
 * ComposeContentLambda2 receives onDismiss, the int state and overlayState.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import android.view.Window;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeContentLambda2;
import unnamed.ComposeContentLambda3;

public final class FindTutorialOverlayContent implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final MutableState overlayState;

    public FindTutorialOverlayContent(boolean visible, Function0 onDismiss, MutableState overlayState) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        float spacing = CommunityFindScreenKt.FindScreenSpacing;
        // With intValue 2, composer.s gets the arguments 0 and false; with 3 it gets 1 and true.
        // When s returns false, only composer.M runs and nothing else is composed.
        if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
            composer.M();
            return Unit.INSTANCE;
        }
        WindowInfo windowInfo = (WindowInfo) composer.n(CompositionLocalsKt.v);
        Window findDialogWindow = ComposeExtKt.findDialogWindow(composer);
        // The non-short-circuit | makes both composer.F and composer.V run on every pass, so
        // neither check is skipped when the other already returns true.
        boolean windowChanged = composer.F(findDialogWindow) | composer.V(windowInfo);
        Object obj3 = composer.D();
        Object empty = Composer.Companion.a;
        if (windowChanged || obj3 == empty) {
            obj3 = new ComposeContentLambda3(findDialogWindow, windowInfo, (byte) 2);
            composer.t(obj3);
        }
        composer.y((Function0) obj3);
        Object obj4 = composer.D();
        if (obj4 == empty) {
            obj4 = SnapshotStateKt.f(0);
            composer.t(obj4);
        }
        MutableState mutableState = (MutableState) obj4;
        Object obj5 = composer.D();
        if (obj5 == empty) {
            // Starts as false and is handed to the FindTutorialOverlay$3$2$1 object passed to
            // EffectsKt.e with Unit as key. Until this value becomes true, the overlay stays
            // hidden no matter what visible says.
            obj5 = SnapshotStateKt.f(Boolean.FALSE);
            composer.t(obj5);
        }
        MutableState mutableState2 = (MutableState) obj5;
        Unit unit = Unit.INSTANCE;
        Object obj6 = composer.D();
        if (obj6 == empty) {
            obj6 = new CommunityFindScreenKt$FindTutorialOverlay$3$2$1(mutableState2, null);
            composer.t(obj6);
        }
        EffectsKt.e(composer, unit, (Function2) obj6);
        boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
        boolean z = this.visible;
        // Worked cases: visible true with the flag false gives false; visible true with the flag
        // true gives true; visible false always gives false.
        if (!booleanValue) {
            z = false;
        }
        // The enter and exit specs differ only in the first number passed to AnimationSpecKt.e,
        // 250 for entering versus 175 for exiting.
        EnterTransition d2 = EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2);
        ExitTransition e2 = EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2);
        AnimatedVisibilityKt.d(z, null, d2, e2, null, ComposableLambdaKt.b(782944595, new ComposeContentLambda2(this.onDismiss, mutableState, this.overlayState, (byte) 5), composer), composer, 200064, 18);
        return Unit.INSTANCE;
    }
}
