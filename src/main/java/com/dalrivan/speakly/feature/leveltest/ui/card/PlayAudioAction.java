/*
 * Click action for the next button on an answered card: it marks the selected audio as played,
 * sets playback back to IDLE, stops the player and then reports showIcon to onAnswerSelected. The
 * two state writes and the stop come first, so whatever the callback starts already sees playback
 * idle and the player stopped.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayAudioAction implements Function0 {
    public final AudioPlayer audioPlayer;
    public final Function1 onAnswerSelected;
    public final boolean showIcon;
    public final MutableState selectedAudioPlayed;
    public final MutableState audioPlaybackState;

    public PlayAudioAction(AudioPlayer audioPlayer, Function1 onAnswerSelected, boolean showIcon, MutableState selectedAudioPlayed, MutableState audioPlaybackState) {
        this.audioPlayer = audioPlayer;
        this.onAnswerSelected = onAnswerSelected;
        this.showIcon = showIcon;
        this.selectedAudioPlayed = selectedAudioPlayed;
        this.audioPlaybackState = audioPlaybackState;
    }

    @Override
    public final Object invoke() {
        this.selectedAudioPlayed.setValue(Boolean.TRUE);
        this.audioPlaybackState.setValue(AudioPlaybackState.IDLE);
        this.audioPlayer.stop();
        // showIcon is the value captured when the card built this action; the card builds a new
        // action whenever it changes.
        this.onAnswerSelected.invoke(this.showIcon);
        return Unit.INSTANCE;
    }
}
