/*
 * Zero-argument action bound to a ListeningViewModel and a boolean MutableState. Kind 0 sets the
 * state to false, resets the view-model's indices and highlight, and restarts playback from item
 * 0. Any other kind sets the state to false and stops the audio.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListeningResetAction implements Function0 {
    public final byte kind;
    public final ListeningViewModel viewModel;
    public final MutableState visibleState;

    public ListeningResetAction(ListeningViewModel listeningViewModel, MutableState mutableState, byte b) {
        this.kind = b;
        this.viewModel = listeningViewModel;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.visibleState;
        ListeningViewModel listeningViewModel = this.viewModel;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                // The pending index and the current index both go to -1, so no item is marked when
                // playback restarts.
                listeningViewModel.pendingIndex = -1;
                listeningViewModel.currentIndexState.setValue(-1);
                listeningViewModel.highlightState.setValue(Boolean.FALSE);
                List lastItems = listeningViewModel.itemsFrom(0);
                // An empty list from itemsFrom(0) leaves the player untouched, but the reset above
                // still applies.
                if (!lastItems.isEmpty()) {
                    // The queue is set first so that startPlayback begins on these items.
                    listeningViewModel.audioPlayer.setQueue(lastItems);
                    listeningViewModel.startPlayback();
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                mutableState.setValue(Boolean.FALSE);
                listeningViewModel.audioPlayer.stop();
                listeningViewModel.onPlaybackStopped();
                return unit;
        }
    }
}
