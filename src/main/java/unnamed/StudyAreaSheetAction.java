/*
 * A no-argument action that resumes the audio player and submits an answer through
 * StudyAreaScreenKt.submitAnswer. The kind decides any extra audio setup, the order in which the
 * three MutableState values are passed, the trailing flag, and whether playingState is cleared
 * before or after submitting. Of the three constructors, the first fixes kind 0, the one taking
 * (AudioPlayer, state, StudyAreaViewModel, state, state) fixes kind 1, and the remaining one takes
 * kind as a parameter.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudyAreaSheetAction implements Function0 {
    public final byte kind;
    public final MutableState playingState;
    public final AudioPlayer audioPlayer;
    public final MutableState expandedState;
    public final StudyAreaViewModel viewModel;
    public final MutableState sheetState;

    /**
     * Sets kind 0 implicitly. Its argument order differs from the other two constructors, so
     * callers must match it exactly.
     */
    public StudyAreaSheetAction(MutableState playingState, AudioPlayer audioPlayer, MutableState expandedState, StudyAreaViewModel viewModel, MutableState sheetState) {
        this.kind = 0;
        this.playingState = playingState;
        this.audioPlayer = audioPlayer;
        this.expandedState = expandedState;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 clears playingState before the audio calls and the submission. Kind 2 and
                // higher clear it after submitting.
                this.playingState.setValue(Boolean.FALSE);
                this.audioPlayer.resume();
                this.audioPlayer.createPlayer("Normal");
                ((ExoAudioPlayer) this.audioPlayer).setVolume(1.0f);
                // Each branch passes the states in its own order: kind 0 passes expanded, sheet,
                // playing; kind 1 passes playing, expanded, sheet; the rest pass expanded,
                // playing, sheet. Reordering them changes which state submitAnswer treats as
                // which.
                StudyAreaScreenKt.submitAnswer(this.expandedState, this.viewModel, this.sheetState, this.playingState, false);
                return Unit.INSTANCE;
            case 1:
                this.audioPlayer.resume();
                // Kind 1 leaves playingState unchanged after submitting.
                StudyAreaScreenKt.submitAnswer(this.playingState, this.viewModel, this.expandedState, this.sheetState, false);
                return Unit.INSTANCE;
            case 2:
                this.audioPlayer.resume();
                StudyAreaScreenKt.submitAnswer(this.expandedState, this.viewModel, this.playingState, this.sheetState, false);
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.audioPlayer.resume();
                // This branch matches kind 2 except that the last argument is true. Kind 3 and
                // every other value land here.
                StudyAreaScreenKt.submitAnswer(this.expandedState, this.viewModel, this.playingState, this.sheetState, true);
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind comes from the caller, so a value of 0 or 1 here runs the same branches as the
     * other two constructors.
     */
    public StudyAreaSheetAction(AudioPlayer audioPlayer, MutableState playingState, MutableState expandedState, StudyAreaViewModel viewModel, MutableState sheetState, byte kind) {
        this.kind = kind;
        this.audioPlayer = audioPlayer;
        this.playingState = playingState;
        this.expandedState = expandedState;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    public StudyAreaSheetAction(AudioPlayer audioPlayer, MutableState playingState, StudyAreaViewModel viewModel, MutableState expandedState, MutableState sheetState) {
        this.kind = 1;
        this.audioPlayer = audioPlayer;
        this.playingState = playingState;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.sheetState = sheetState;
    }
}
