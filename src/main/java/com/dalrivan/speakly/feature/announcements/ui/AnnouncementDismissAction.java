/*
 * Runs a dismissal only while the shown flag is false. The first call sets the flag to true, runs
 * the callback it receives, and then hands a dismiss block built from both animatables and
 * onDismiss to BuildersKt.c with the stored scope. Later calls find the flag already true and
 * return Unit without doing anything.
 */
package com.dalrivan.speakly.feature.announcements.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnnouncementDismissAction implements Function1 {
    public final CoroutineScope scope;
    public final MutableState shown;
    public final Animatable slideAnimatable;
    public final Function0 onDismiss;
    public final Animatable fadeAnimatable;

    public AnnouncementDismissAction(CoroutineScope scope, MutableState shown, Animatable slideAnimatable, Function0 onDismiss, Animatable fadeAnimatable) {
        this.scope = scope;
        this.shown = shown;
        this.slideAnimatable = slideAnimatable;
        this.onDismiss = onDismiss;
        this.fadeAnimatable = fadeAnimatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function0 callback = (Function0) obj;
        // The flag is set before the callback runs, so a reentrant call from inside callback
        // returns at once. If callback throws, the flag stays true and no dismiss block is passed
        // on. The state must hold a non-null Boolean for the check to work.
        MutableState mutableState = this.shown;
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            callback.invoke();
            AnnouncementHostAnnouncementDialogDismissClosure1x1x1 dismissBlock = new AnnouncementHostAnnouncementDialogDismissClosure1x1x1(this.slideAnimatable, this.onDismiss, this.fadeAnimatable, null);
            BuildersKt.c(this.scope, null, null, dismissBlock, 3);
        }
        return Unit.INSTANCE;
    }
}
