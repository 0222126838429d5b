/*
 * Runs a one-time dismissal of the trial reminder popup. It marks the shared isDismissed state,
 * invokes the callback it is given, and then starts, in the stored coroutine scope, a closure over
 * the alpha and offset animatables and the visible and toggle states.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TrialReminderDismissHandler implements Function1
{
    public final CoroutineScope scope;
    public final MutableState isDismissed;
    public final Animatable alphaAnimatable;
    public final Animatable offsetAnimatable;
    public final MutableState visibleState;
    public final MutableState toggleState;

    public TrialReminderDismissHandler(CoroutineScope coroutineScope, MutableState isDismissed, Animatable alphaAnimatable, Animatable offsetAnimatable, MutableState visibleState, MutableState toggleState)
    {
        this.scope = coroutineScope;
        this.isDismissed = isDismissed;
        this.alphaAnimatable = alphaAnimatable;
        this.offsetAnimatable = offsetAnimatable;
        this.visibleState = visibleState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Function0 onDismissCallback = (Function0)obj;
        // A null callback throws NullPointerException here, before any state changes.
        onDismissCallback.getClass();
        MutableState mutableState = this.isDismissed;
        // Runs the dismissal only once.
        if (!(Boolean)mutableState.getValue())
        {
            // The flag is set before the callback runs, so a call made from inside the callback
            // finds it true and does nothing.
            mutableState.setValue(Boolean.TRUE);
            onDismissCallback.invoke();
            TrialReminderPopupTrialReminderPopupDismissClosure1x1x1 o = new TrialReminderPopupTrialReminderPopupDismissClosure1x1x1(this.alphaAnimatable, this.offsetAnimatable, this.visibleState, this.toggleState, null);
            // The job returned by BuildersKt.c is discarded, so invoke returns without waiting for
            // the closure.
            BuildersKt.c(this.scope, null, null, o, 3);
        }
        return Unit.INSTANCE;
    }
}
