/*
 * Stores each TextLayoutResult it receives into the holder's textLayoutState, so readers of that
 * state see the most recent layout.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
    public final MessageTextLayoutHolder holder;

    public TextLayoutCallback(MessageTextLayoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the argument to be a TextLayoutResult, and the cast below requires
        // textLayoutState to be a SnapshotMutableStateImpl; anything else throws
        // ClassCastException.
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        float spacing = CommunityChatScreenKt.LargeSpacing;
        ((SnapshotMutableStateImpl) this.holder.textLayoutState).setValue(textLayoutResult);
        return Unit.INSTANCE;
    }
}
