/*
 * Handles two word bank events against a WordBankViewModel, chosen by kind: kind 0 takes a
 * selected WordBankTab and resets paging and playback before loading cards, any other kind takes a
 * tapped review card and toggles its pronunciation audio. Both paths share the view model's audio
 * player, playback state flow and reviewCard field.
 */
package unnamed;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.wordbank.AudioPlaybackState;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WordBankEventHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final WordBankViewModel viewModel;

    public WordBankEventHandler(WordBankViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        AudioPlaybackState.Idle idle = AudioPlaybackState.Idle.INSTANCE;
        WordBankViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Switching tabs stops playback and reloads cards from the first page
                WordBankTab tab = (WordBankTab) value;
                MutableStateFlow selectedTab = viewModel.mutableSelectedTab;
                // Selecting the tab already shown does nothing, so repeated taps don't reload
                // cards; the comparison is by reference.
                if (selectedTab.getValue() != tab) {
                    viewModel.audioPlayer.stop();
                    viewModel.mutableAudioPlaybackState.setValue(idle);
                    viewModel.reviewCard = null;
                    selectedTab.setValue(tab);
                    viewModel.mutableSelectedChapterIndex.setValue(0);
                    viewModel.pageNumber = 1;
                    viewModel.allLoaded = false;
                    // loadCards runs last, after pageNumber is 1 and allLoaded is false, so it
                    // starts from the first page of the new tab.
                    viewModel.loadCards();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Tapping the card that is playing stops it, any other card starts playing
                WordBankReviewCard card = (WordBankReviewCard) value;
                AudioPlayer audioPlayer = viewModel.audioPlayer;
                WordBankReviewCard current = viewModel.reviewCard;
                // Cards match by id rather than by object, so a reloaded copy of the playing card
                // still stops playback.
                if (current != null && current.getId() == card.getId()) {
                    viewModel.reviewCard = null;
                    audioPlayer.stop();
                    viewModel.mutableAudioPlaybackState.setValue(idle);
                } else {
                    viewModel.reviewCard = card;
                    // A different card starts playing here without this branch resetting the
                    // playback state flow.
                    audioPlayer.play2(card.getPronunciation(), true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
