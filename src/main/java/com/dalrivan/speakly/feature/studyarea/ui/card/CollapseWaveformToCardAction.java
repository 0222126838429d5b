/*
 * When invoked with no arguments, builds a
 * StudyAreaCardManagerCollapseWaveformToCardClosure20x2x1x1 block from the stored voice
 * recognition engine and passes it, with the stored coroutine scope, to BuildersKt.c, then returns
 * Unit. Both fields are set once at construction, so every invocation uses the same scope and
 * engine.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CollapseWaveformToCardAction implements Function0 {
    public final CoroutineScope scope;
    public final VoiceRecognitionEngine voiceRecognitionEngine;

    public CollapseWaveformToCardAction(CoroutineScope coroutineScope, VoiceRecognitionEngine voiceRecognitionEngine) {
        this.scope = coroutineScope;
        this.voiceRecognitionEngine = voiceRecognitionEngine;
    }

    @Override
    public final Object invoke() {
        StudyAreaCardManager manager = StudyAreaCardManager.INSTANCE;
        StudyAreaCardManagerCollapseWaveformToCardClosure20x2x1x1 block = new StudyAreaCardManagerCollapseWaveformToCardClosure20x2x1x1(this.voiceRecognitionEngine,
                null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
