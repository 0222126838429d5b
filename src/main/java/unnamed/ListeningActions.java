/*
 * Dispatches one of eight listening-screen actions on a ListeningViewModel as a no-argument
 * callback; the byte fixed at construction chooses the action. Each branch either writes the view
 * model's public state flows and flags directly, calls its audio player, or delegates to
 * view-model methods for playback, practice, the daily goal and navigation. Indices 0 to 6 have
 * their own cases, and any other value falls through to the classroom action.
 */
package unnamed;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.LoopMode;
import com.dalrivan.speakly.feature.wordbank.viewmodel.PlaybackSpeed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListeningActions implements Function0 {
    // Selects which listening-screen action this function performs.
    public final byte actionIndex;
    public final ListeningViewModel viewModel;

    public ListeningActions(ListeningViewModel listeningViewModel, byte actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = listeningViewModel;
    }

    @Override
    public final Object invoke() {
        byte actionIndex = this.actionIndex;
        ListeningViewModel viewModel = this.viewModel;
        switch (actionIndex) {
            // Leaving the screen. Auto-advance is suppressed, the pending queue-finished flag is
            // cleared, highlighting is switched off and the playback service is stopped, all
            // before navigateBack is called.
            case 0:
                viewModel.audioPlayer.resume();
                viewModel.suppressAutoAdvance = true;
                viewModel.queueFinishedPending = false;
                viewModel.highlightState.setValue(Boolean.FALSE);
                viewModel.stopPlaybackService();
                viewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            case 1:
                viewModel.onDailyGoalContinueClick();
                return Unit.INSTANCE;
            case 2:
                MutableStateFlow busyFlow = viewModel.isBusyState;
                // Inverts the current busy flag. The cast assumes the flow holds a non-null
                // Boolean.
                busyFlow.setValue(Boolean.valueOf(!((Boolean) busyFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                // The list returned by onPlayPauseClick decides the outcome. Null calls resume on
                // the player and stops the playback service. An empty list does nothing. A
                // non-empty list is set as the player's queue before startPlayback runs.
                List playlist = viewModel.onPlayPauseClick();
                AudioPlayer audioPlayer = viewModel.audioPlayer;
                if (playlist != null) {
                    if (!playlist.isEmpty()) {
                        audioPlayer.setQueue(playlist);
                        viewModel.startPlayback();
                    }
                } else {
                    audioPlayer.resume();
                    viewModel.stopPlaybackService();
                }
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow speedFlow = viewModel.playbackSpeedState;
                // Maps by ordinal: 0 becomes SLOW and 1 becomes NORMAL. Any other ordinal calls
                // noWhenBranchMatched and returns null, leaving the speed unchanged.
                int ordinal = ((PlaybackSpeed) speedFlow.getValue()).ordinal();
                PlaybackSpeed playbackSpeed;
                if (ordinal == 0) {
                    playbackSpeed = PlaybackSpeed.SLOW;
                } else if (ordinal == 1) {
                    playbackSpeed = PlaybackSpeed.NORMAL;
                } else {
                    Checks.noWhenBranchMatched();
                    return null;
                }
                speedFlow.setValue(playbackSpeed);
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow loopFlow = viewModel.loopModeState;
                Object value = loopFlow.getValue();
                LoopMode loopMode = LoopMode.OFF;
                // OFF becomes ON, and every other value, including ON, becomes OFF.
                loopFlow.setValue(value == loopMode ? LoopMode.ON : loopMode);
                return Unit.INSTANCE;
            case 6:
                viewModel.togglePractice();
                return Unit.INSTANCE;
            // Every index above 6 lands here. Resume is called on the player before goToClassroom
            // runs.
            default:
                viewModel.audioPlayer.resume();
                viewModel.goToClassroom();
                return Unit.INSTANCE;
        }
    }
}
