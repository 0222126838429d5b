/*
 * Restart block for the audio playback button: when invoked with a Composer it calls
 * AudioPlaybackButton again with the playback state and click callback it captured at
 * construction, so only that button is recomposed.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioControlContent implements Function2 {
    public final AudioPlaybackState $playbackState;
    public final Function0 $onPlayClick;

    public AudioControlContent(AudioPlaybackState $playbackState, Function0 $onPlayClick, int $changed) {
        this.$playbackState = $playbackState;
        this.$onPlayClick = $onPlayClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is not read; the changed flags passed on are always derived from the
        // constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LevelTestMultipleChoiceCardKt.AudioPlaybackButton(this.$playbackState, this.$onPlayClick, composer, changed);
        return Unit.INSTANCE;
    }
}
