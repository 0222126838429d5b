/*
 * Starts voice recognition for a speak card. It saves the card's current state into a second
 * MutableState, replacing a transient state with the one it wraps. It then sets a boolean state to
 * false, notifies the view model, and stops the audio player if it is playing. Finally it starts
 * the recognition engine with the card's text, words, language code and id. The steps run in this
 * order on every call, so playback has already stopped when listening begins.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.core.speaklymodel.UserLang;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudyAreaSpeakStartAction implements Function0 {

    /**
     * Only read here. The unwrapped state goes to savedCardState, so this state itself is left
     * unchanged.
     */
    public final MutableState cardState;

    public final StudyAreaViewModel viewModel;

    public final AudioPlayer audioPlayer;

    public final SpeakCardData cardData;

    public final VoiceRecognitionEngine voiceRecognitionEngine;

    public final MutableState savedCardState;

    public final MutableState flagState;

    public StudyAreaSpeakStartAction(MutableState mutableState, StudyAreaViewModel studyAreaViewModel, AudioPlayer audioPlayer, SpeakCardData speakCardData, VoiceRecognitionEngine voiceRecognitionEngine, MutableState mutableState2, MutableState mutableState3) {
        this.cardState = mutableState;
        this.viewModel = studyAreaViewModel;
        this.audioPlayer = audioPlayer;
        this.cardData = speakCardData;
        this.voiceRecognitionEngine = voiceRecognitionEngine;
        this.savedCardState = mutableState2;
        this.flagState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserLang userLang = this.cardData.userLang;
        StudyAreaCardManager studyAreaCardManager = StudyAreaCardManager.INSTANCE;
        SpeakCardState speakCardState = (SpeakCardState) this.cardState.getValue();
        // transient states fall back to the state they were entered from
        if (speakCardState instanceof SpeakCardState.Listening) {
            // Only one level is unwrapped: if previousState is itself transient, it is saved as it
            // is. All other states pass through untouched.
            speakCardState = ((SpeakCardState.Listening) speakCardState).previousState;
        } else if (speakCardState instanceof SpeakCardState.SpeakLouder) {
            speakCardState = ((SpeakCardState.SpeakLouder) speakCardState).previousState;
        } else if (speakCardState instanceof SpeakCardState.Analyzing) {
            speakCardState = ((SpeakCardState.Analyzing) speakCardState).previousState;
        } else if (speakCardState instanceof SpeakCardState.CouldNotIdentifySound) {
            speakCardState = ((SpeakCardState.CouldNotIdentifySound) speakCardState).previousState;
        }
        this.savedCardState.setValue(speakCardState);
        this.flagState.setValue(Boolean.FALSE);
        this.viewModel.onSpeakStart();
        if (this.audioPlayer.isPlaying()) {
            this.audioPlayer.stop();
        }
        // The locale is the first entry in the language's list of locale codes. An empty list
        // would make get(0) throw IndexOutOfBoundsException.
        String localeCode = (String) SpeaklyLanguage.Companion.findBy(userLang.getCode()).getLocaleCodes().get(0);
        SpeakCardData speakCardData = this.cardData;
        String text = speakCardData.text;
        List words = speakCardData.words;
        String code = userLang.getCode();
        String cardId = this.cardData.cardId;
        String emptyText = new String();
        VoiceRecognitionEngine.VrType.VrTypeSpeakCard vrTypeSpeakCard = VoiceRecognitionEngine.VrType.VrTypeSpeakCard.INSTANCE;
        // The same user language code is used both for the locale lookup and as its own argument.
        // The last two arguments are an empty string and the speak-card recognition type.
        this.voiceRecognitionEngine.startListening(text, localeCode, words, code, cardId, emptyText, vrTypeSpeakCard);
        return Unit.INSTANCE;
    }
}
