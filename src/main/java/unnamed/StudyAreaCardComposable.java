/*
 * Captures the many arguments of a study area card composable and, when invoked with a Composer,
 * replays them through CreateAndDisplayStudyAreaCard on the stored manager. The state, view model,
 * audio, sound and voice recognition players, card data, booleans, callbacks, listeners, an index
 * and an event flow are all held in final fields. They are passed in the order they were captured.
 * Only the Composer changes between calls, and the changed flags are rebuilt from the stored int
 * each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StudyAreaCardComposable implements Function2 {
    /**
     * Receiver of the card call in invoke; it is not itself passed as an argument.
     */
    public final StudyAreaCardManager manager;
    public final MutableState state;
    public final StudyAreaViewModel viewModel;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    public final VoiceRecognitionEngine voiceRecognitionEngine;
    public final BlangFlangData blangFlangData;
    public final boolean isListening;
    public final Function0 firstCallback;
    public final Function1 firstListener;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function1 secondListener;
    /**
     * Boxed Integer passed through unchanged, so a null here reaches the card call as null.
     */
    public final Integer index;
    public final boolean isEnabled;
    public final Function1 thirdListener;
    public final Function1 fourthListener;
    public final Function1 fifthListener;
    /**
     * Shared flow handed to the card call as is; this class neither emits to nor collects from it.
     */
    public final MutableSharedFlow events;
    /**
     * Base for the card call's changed flags. invoke forces bit 0, so 2 becomes 3 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Copies all twenty-one arguments into the fields without checks, keeping them in the order
     * invoke passes them on.
     */
    public StudyAreaCardComposable(StudyAreaCardManager studyAreaCardManager, MutableState mutableState, StudyAreaViewModel studyAreaViewModel, AudioPlayer audioPlayer, SoundPlayer soundPlayer,
            VoiceRecognitionEngine voiceRecognitionEngine, BlangFlangData blangFlangData, boolean isListening, Function0 firstCallback, Function1 firstListener,
            Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function1 secondListener, Integer index,
            boolean isEnabled, Function1 thirdListener, Function1 fourthListener, Function1 fifthListener, MutableSharedFlow events, int changedFlags) {
        this.manager = studyAreaCardManager;
        this.state = mutableState;
        this.viewModel = studyAreaViewModel;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.voiceRecognitionEngine = voiceRecognitionEngine;
        this.blangFlangData = blangFlangData;
        this.isListening = isListening;
        this.firstCallback = firstCallback;
        this.firstListener = firstListener;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.secondListener = secondListener;
        this.index = index;
        this.isEnabled = isEnabled;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.fifthListener = fifthListener;
        this.events = events;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument must be non-null, as the getClass call checks, but it does not feed
        // into the flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        StudyAreaCardManager studyAreaCardManager = StudyAreaCardManager.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The final argument is always 0, and the manager field is the receiver rather than the
        // first argument.
        this.manager.CreateAndDisplayStudyAreaCard(this.state, this.viewModel, this.audioPlayer, this.soundPlayer, this.voiceRecognitionEngine, this.blangFlangData, this.isListening, this.firstCallback, this.firstListener, this.secondCallback, this.thirdCallback, this.fourthCallback, this.secondListener, this.index, this.isEnabled, this.thirdListener, this.fourthListener, this.fifthListener, this.events, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
