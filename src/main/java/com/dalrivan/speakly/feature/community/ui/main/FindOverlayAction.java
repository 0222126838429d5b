/*
 * Packs two guarded Find overlay actions into one Function0, where the kind byte fixed by the
 * chosen constructor selects the branch in invoke. Both branches first read dismissingState and do
 * nothing while it holds true. Otherwise they set it to true and pass the scope and a new
 * CommunityFindScreenKt$FindMatchOverlay object to BuildersKt.c. This class never sets the flag
 * back to false. If two actions are built with the same dismissingState, whichever fires first
 * also blocks the other, as well as its own repeats.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FindOverlayAction implements Function0 {
    public final byte kind;
    public final Function0 callback;
    public final CoroutineScope scope;
    public final MutableState dismissingState;
    public final Animatable animatable;
    // Animatable for the dismiss action, Function0 for the start action.
    public final Object payload;
    public final MutableState overlayState;

    /**
     * Sets kind to 1, so invoke takes the default branch and reads payload as a Function0.
     */
    public FindOverlayAction(Function0 callback, CoroutineScope coroutineScope, MutableState dismissingState, Animatable animatable, Function0 payload, MutableState overlayState) {
        this.kind = 1;
        this.callback = callback;
        this.scope = coroutineScope;
        this.dismissingState = dismissingState;
        this.animatable = animatable;
        this.payload = payload;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState mutableState = this.dismissingState;
        CoroutineScope coroutineScope = this.scope;
        switch (b) {
            case 0:
                Animatable animatable2 = (Animatable) payload;
                float spacing = CommunityFindScreenKt.FindScreenSpacing;
                // In kind 0 the callback is not invoked here; it is handed, together with both
                // animatables and overlayState, to the dismissToFind object.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    BuildersKt.c(coroutineScope, null, null, new CommunityFindScreenKt$FindMatchOverlay$dismissToFind$1$1$1(this.animatable, this.callback, animatable2, this.overlayState, null), 3);
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) payload;
                float spacingValue = CommunityFindScreenKt.FindScreenSpacing;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    // In kind 1 the callback runs right away, before the startPracticing object is
                    // built, and only payload's Function0 goes into that object.
                    this.callback.invoke();
                    BuildersKt.c(coroutineScope, null, null, new CommunityFindScreenKt$FindMatchOverlay$startPracticing$1$1$1(this.animatable, function0, this.overlayState, null), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 0, so invoke takes the first branch and casts payload to Animatable, which this
     * constructor's parameter type guarantees.
     */
    public FindOverlayAction(CoroutineScope coroutineScope, MutableState dismissingState, Animatable animatable, Function0 callback, Animatable animatable2, MutableState overlayState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.dismissingState = dismissingState;
        this.animatable = animatable;
        this.callback = callback;
        this.payload = animatable2;
        this.overlayState = overlayState;
    }
}
