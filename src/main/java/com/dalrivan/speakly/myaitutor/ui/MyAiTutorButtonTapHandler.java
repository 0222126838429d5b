/*
 * One-argument callback that ignores its argument. It passes the button manager to a new
 * MyAiTutorButtonKt block through BuildersKt.c with the held scope, then calls onTapped in the
 * same invocation.
 */
package com.dalrivan.speakly.myaitutor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MyAiTutorButtonTapHandler implements Function1 {
    public final MyAiTutorButtonManager manager;
    public final Function0 onTapped;
    public final CoroutineScope scope;

    public MyAiTutorButtonTapHandler(CoroutineScope scope, Function0 onTapped, MyAiTutorButtonManager manager) {
        this.scope = scope;
        this.onTapped = onTapped;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BuildersKt.c(this.scope, null, null, new MyAiTutorButtonKt$MyAiTutorButton$7$2$1$1$1(this.manager, null), 3);
        // Called only after BuildersKt.c has returned.
        this.onTapped.invoke();
        return Unit.INSTANCE;
    }
}
