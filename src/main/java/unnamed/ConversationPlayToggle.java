/*
 * Toggles playback of a live situation's whole conversation as a no-argument callback that returns
 * Unit. invoke reads the shared playing flag to pick a path. When the flag is set, it stops the
 * AudioPlayer, clears the flag and calls g(-1) on the index state. Otherwise it collects each
 * conversation item's audio URL in conversation order, sets the flag, calls g(0) and hands the
 * list to setPlaylist. The two state objects come from the creator, so other holders of those
 * objects see every change made here.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConversationPlayToggle implements Function0 {
    /**
     * Branch selector. Case 0 and the default branch run the same steps, so every value gives the
     * same toggle.
     */
    public final byte actionIndex;
    public final AudioPlayer player;
    public final LiveSituationFull situation;
    /**
     * Shared Compose state that is read as the playing flag. The cast in invoke assumes it holds a
     * non-null Boolean.
     */
    public final MutableState playing;
    public final MutableIntState currentIndex;

    public ConversationPlayToggle(AudioPlayer audioPlayer, LiveSituationFull liveSituationFull, MutableState mutableState, MutableIntState mutableIntState, byte actionIndex) {
        this.actionIndex = actionIndex;
        this.player = audioPlayer;
        this.situation = liveSituationFull;
        this.playing = mutableState;
        this.currentIndex = mutableIntState;
    }

    @Override
    public final Object invoke() {
        byte actionIndex = this.actionIndex;
        MutableIntState currentIndex = this.currentIndex;
        MutableState playing = this.playing;
        LiveSituationFull situation = this.situation;
        AudioPlayer player = this.player;
        switch (actionIndex) {
            case 0: {
                // Stops playback when playing, otherwise plays the whole conversation from the start.
                if (((Boolean) playing.getValue()).booleanValue()) {
                    player.stop();
                    playing.setValue(Boolean.FALSE);
                    currentIndex.g(-1);
                } else {
                    // Each item contributes exactly one URL, in order. For example, a conversation
                    // of three items yields a three-element list whose first element is the first
                    // item's URL.
                    Iterable conversation = situation.getConversation();
                    ArrayList audioUrls = new ArrayList(CollectionsKt.o(conversation, 10));
                    Iterator items = conversation.iterator();
                    while (items.hasNext()) {
                        audioUrls.add(((LiveSituationFull.ConversationItem) items.next()).getAudioUrl());
                    }
                    // Both state updates happen before setPlaylist receives the list.
                    playing.setValue(Boolean.TRUE);
                    currentIndex.g(0);
                    player.setPlaylist(audioUrls);
                }
                return Unit.INSTANCE;
            }
            // Reached for any actionIndex other than 0. It repeats case 0 step for step, so a
            // change to one path has to be made in both.
            default: {
                if (((Boolean) playing.getValue()).booleanValue()) {
                    player.stop();
                    playing.setValue(Boolean.FALSE);
                    currentIndex.g(-1);
                } else {
                    Iterable conversation = situation.getConversation();
                    ArrayList audioUrls = new ArrayList(CollectionsKt.o(conversation, 10));
                    Iterator items = conversation.iterator();
                    while (items.hasNext()) {
                        audioUrls.add(((LiveSituationFull.ConversationItem) items.next()).getAudioUrl());
                    }
                    playing.setValue(Boolean.TRUE);
                    currentIndex.g(0);
                    player.setPlaylist(audioUrls);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
