/*
 * Turns a String argument into a coroutine launch. invoke checks the string for null, then hands
 * the captured scope and a closure holding the shared flow and the string to BuildersKt.c with
 * flag 3, and returns Unit.
 */
package com.dalrivan.speakly.feature.studyarea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedFlowEmitter implements Function1 {
    public final CoroutineScope scope;
    public final MutableSharedFlow flow;

    public SharedFlowEmitter(CoroutineScope coroutineScope, MutableSharedFlow mutableSharedFlow) {
        this.scope = coroutineScope;
        this.flow = mutableSharedFlow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        String value = (String) p1;
        // A null argument throws NullPointerException here, before any coroutine work is started.
        value.getClass();
        BuildersKt.c(this.scope, null, null, new StudyAreaScreenStudyAreaScreenClosure13x11x1x1x1(this.flow, value, null), 3);
        return Unit.INSTANCE;
    }
}
