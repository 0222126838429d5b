package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Restart lambda that calls WriteCard again with every captured argument and its split changed
 * flags.
 */
public final class WriteCardContent2 implements Function2 {
    public final WriteCardData cardData;
    public final MutableState state;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    public final int index;
    public final boolean showHint;
    public final boolean showTranslation;
    public final Function0 onPlay;
    public final Function0 onNext;
    public final Function1 onAnswer;
    public final Function0 onSkip;
    public final boolean isCorrect;
    public final Function1 onHint;
    public final Function1 onReveal;
    public final SharedFlow events;
    /**
     * WriteCard has more parameters than one int can hold flags for, so the changed bits come in
     * two words.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final short flags;

    public WriteCardContent2(WriteCardData cardData, MutableState state, AudioPlayer audioPlayer, SoundPlayer soundPlayer, int index, boolean showHint, boolean showTranslation, Function0 onPlay, Function0 onNext, Function1 onAnswer, Function0 onSkip, boolean isCorrect, Function1 onHint, Function1 onReveal, SharedFlow events, int changedFlags, int changedFlags2, int flags) {
        this.cardData = cardData;
        this.state = state;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.index = index;
        this.showHint = showHint;
        this.showTranslation = showTranslation;
        this.onPlay = onPlay;
        this.onNext = onNext;
        this.onAnswer = onAnswer;
        this.onSkip = onSkip;
        this.isCorrect = isCorrect;
        this.onHint = onHint;
        this.onReveal = onReveal;
        this.events = events;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = (short) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        WriteCardData writeCardData = this.cardData;
        MutableState mutableState = this.state;
        AudioPlayer audioPlayer = this.audioPlayer;
        SoundPlayer soundPlayer = this.soundPlayer;
        int index = this.index;
        boolean showHint = this.showHint;
        boolean showTranslation = this.showTranslation;
        Function0 onPlay = this.onPlay;
        Function0 onNext = this.onNext;
        Function1 onAnswer = this.onAnswer;
        Function0 onSkip = this.onSkip;
        boolean isCorrect = this.isCorrect;
        Function1 onHint = this.onHint;
        Function1 onReveal = this.onReveal;
        SharedFlow sharedFlow = this.events;
        // Only the first word gets the force bit; the second word only goes through
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The default mask is widened back from short; values above 32767 passed to the
        // constructor come back negative.
        int defaults = this.flags;
        // The argument order must match WriteCard's signature exactly, since several neighbours
        // share a type and a swap still compiles.
        WriteCardKtKt.WriteCard(writeCardData, mutableState, audioPlayer, soundPlayer, index, showHint, showTranslation, onPlay, onNext, onAnswer, onSkip, isCorrect, onHint, onReveal, sharedFlow, composer, changed, changed2, defaults);
        return Unit.INSTANCE;
    }
}
