/*
 * Packs three no-argument click actions for the study area into one class, picked by the kind
 * byte. The sheet constructor always sets kind 2 and stores a sheet state and a visibility state.
 * The audio constructor stores a player and a view model with a kind given by the caller. The
 * first and second fields are typed Object and cast in invoke according to kind, so the audio
 * constructor must be given 0 or 1 for those casts to succeed.
 */
package com.dalrivan.speakly.feature.studyarea.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StudyAreaClickHandler implements Function0 {
    /**
     * Any value other than 0 and 1 takes the sheet branch, whichever constructor set it.
     */
    public final byte kind;
    /**
     * Holds the audio player for kinds 0 and 1, or the sheet state for the sheet kind; second
     * holds the view model or the visibility state in the same way.
     */
    public final Object first;
    public final CoroutineScope scope;
    public final Object second;

    public StudyAreaClickHandler(CoroutineScope coroutineScope, SheetState sheetState, MutableState mutableState) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.first = sheetState;
        this.second = mutableState;
    }

    public StudyAreaClickHandler(AudioPlayer audioPlayer, CoroutineScope coroutineScope, StudyAreaViewModel studyAreaViewModel, byte kind) {
        this.kind = kind;
        this.first = audioPlayer;
        this.scope = coroutineScope;
        this.second = studyAreaViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        CoroutineScope coroutineScope = this.scope;
        // Kinds 0 and 1 leave the study area; any other kind opens the daily goal sheet.
        switch (kind) {
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) first;
                StudyAreaViewModel studyAreaViewModel = (StudyAreaViewModel) second;
                // The player is paused and put back to normal speed and full volume before
                // leaving, so the next screen does not inherit changed playback settings.
                audioPlayer.pause();
                audioPlayer.setSpeed("Normal");
                ((ExoAudioPlayer) audioPlayer).setVolume(1.0f);
                LoggerKt.logEvent(StudyAreaCardManager.INSTANCE, "reset states");
                // Card states are cleared before going back, so the singleton manager does not
                // carry them into a later visit.
                StudyAreaCardManager.cardStates.clear();
                BuildersKt.c(coroutineScope, null, null, new StudyAreaScreenStudyAreaScreenClosure13x1x3x1x1x1(2, null), 3);
                // The exit is tracked with the x_button source before the navigator is called.
                studyAreaViewModel.trackStudyExit("x_button");
                studyAreaViewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            // Kind 1 repeats kind 0 step for step and differs only in the closure launched in the
            // scope.
            case 1:
                AudioPlayer audioPlayer2 = (AudioPlayer) first;
                StudyAreaViewModel studyAreaViewModel2 = (StudyAreaViewModel) second;
                audioPlayer2.pause();
                audioPlayer2.setSpeed("Normal");
                ((ExoAudioPlayer) audioPlayer2).setVolume(1.0f);
                LoggerKt.logEvent(StudyAreaCardManager.INSTANCE, "reset states");
                StudyAreaCardManager.cardStates.clear();
                BuildersKt.c(coroutineScope, null, null, new StudyAreaScreenStudyAreaScreenClosure15x1x1(2, null), 3);
                studyAreaViewModel2.trackStudyExit("x_button");
                studyAreaViewModel2.navigator.navigateBack();
                return Unit.INSTANCE;
            default:
                // The sheet state and the visibility state are handed to a closure launched in the
                // scope; the click does nothing else.
                BuildersKt.c(coroutineScope, null, null, new StudyAreaScreenStudyAreaDailyGoalSectionClosure1x2x1x1x1((SheetState) first, (MutableState) second, null), 3);
                return Unit.INSTANCE;
        }
    }
}
