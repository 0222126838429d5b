/*
 * Zero-argument callback that reads the current Offset from a Compose state. When an offset is
 * set, it passes the packed long and the button manager to a new MyAiTutorButtonKt block, which is
 * given to BuildersKt.c along with the held scope.
 */
package com.dalrivan.speakly.myaitutor.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MyAiTutorButtonDragHandler implements Function0 {
    public final MyAiTutorButtonManager manager;
    public final MutableState offsetState;
    public final CoroutineScope scope;

    public MyAiTutorButtonDragHandler(CoroutineScope scope, MutableState offsetState, MyAiTutorButtonManager manager) {
        this.scope = scope;
        this.offsetState = offsetState;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Offset offset = (Offset) this.offsetState.getValue();
        // A null value skips the hand-off, and both paths return Unit.
        if (offset != null) {
            // Offset packs its x and y floats into this one long, so the block receives both
            // coordinates as a single primitive.
            long value = offset.packedValue;
            BuildersKt.c(this.scope, null, null, new MyAiTutorButtonKt$MyAiTutorButton$7$3$1$2$1(this.manager, value, null), 3);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
