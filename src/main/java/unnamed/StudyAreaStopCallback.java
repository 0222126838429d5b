/*
 * Resumes the AudioPlayer, sets the shared MutableState to false and reports a skip to
 * StudyAreaViewModel, in an order fixed by the mode; two modes also call createPlayer("Normal")
 * and set volume to 1. The constructor chosen sets the mode: (AudioPlayer, MutableState,
 * StudyAreaViewModel) gives 3, (AudioPlayer, StudyAreaViewModel, MutableState) gives 0, and the
 * four-argument form takes it explicitly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudyAreaStopCallback implements Function0 {
    public final byte mode;
    public final MutableState isPlaying;
    public final AudioPlayer audioPlayer;
    public final StudyAreaViewModel viewModel;

    public StudyAreaStopCallback(AudioPlayer audioPlayer, MutableState mutableState, StudyAreaViewModel studyAreaViewModel) {
        this.mode = (byte) 3;
        this.audioPlayer = audioPlayer;
        this.isPlaying = mutableState;
        this.viewModel = studyAreaViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        StudyAreaViewModel studyAreaViewModel = this.viewModel;
        MutableState mutableState = this.isPlaying;
        AudioPlayer audioPlayer = this.audioPlayer;
        // Mode 0 and the default branch differ only in the final view-model call, onSkipForever
        // versus onSkipEventTriggered; modes 2 and 1 pair up the same way, but set the state to
        // false before resuming.
        switch (b) {
            case 0:
                audioPlayer.resume();
                studyAreaViewModel.onSkipForever();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                audioPlayer.resume();
                // The player must be an ExoAudioPlayer: otherwise the cast throws
                // ClassCastException after the state change, resume and createPlayer have already
                // run, and the view model is never told.
                audioPlayer.createPlayer("Normal");
                ((ExoAudioPlayer) audioPlayer).setVolume(1.0f);
                studyAreaViewModel.onSkipEventTriggered();
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                audioPlayer.resume();
                audioPlayer.createPlayer("Normal");
                ((ExoAudioPlayer) audioPlayer).setVolume(1.0f);
                studyAreaViewModel.onSkipForever();
                return Unit.INSTANCE;
            default:
                audioPlayer.resume();
                mutableState.setValue(Boolean.FALSE);
                studyAreaViewModel.onSkipEventTriggered();
                return Unit.INSTANCE;
        }
    }

    /**
     * Any byte other than 0, 1 or 2 runs the same branch as the three-argument constructor that
     * sets mode 3.
     */
    public StudyAreaStopCallback(MutableState mutableState, AudioPlayer audioPlayer, StudyAreaViewModel studyAreaViewModel, byte b) {
        this.mode = b;
        this.isPlaying = mutableState;
        this.audioPlayer = audioPlayer;
        this.viewModel = studyAreaViewModel;
    }

    public StudyAreaStopCallback(AudioPlayer audioPlayer, StudyAreaViewModel studyAreaViewModel, MutableState mutableState) {
        this.mode = (byte) 0;
        this.audioPlayer = audioPlayer;
        this.viewModel = studyAreaViewModel;
        this.isPlaying = mutableState;
    }
}
