/*
 * A two-argument function that captures seventeen values for the write-card controls and, when
 * invoked with a Composer, calls WriteCardControls with those values in constructor order followed
 * by the Composer and an updated flags int.
 */
package unnamed;

import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;

public final class WriteCardControlsLambda implements kotlin.jvm.functions.Function2 {
    public final com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState state;
    /**
     * flipped is passed through as the MutableState object rather than a value read from it, so
     * invoke itself never reads or writes its content.
     */
    public final androidx.compose.runtime.MutableState flipped;
    public final kotlin.jvm.functions.Function0 onFlip;
    public final com.dalrivan.speakly.core.audioutils.player.AudioPlayer audioPlayer;
    public final com.dalrivan.speakly.core.audioutils.player.SoundPlayer soundPlayer;
    public final java.lang.String text;
    public final int position;
    public final boolean showHint;
    public final boolean showTranslation;
    public final kotlin.jvm.functions.Function0 onHint;
    public final kotlin.jvm.functions.Function0 onTranslation;
    public final boolean hasAudio;
    /**
     * labels and options keep the references handed to the constructor, with no copy, so changes
     * made to those collections elsewhere show up in the next invoke.
     */
    public final java.util.Map labels;
    public final java.util.ArrayList options;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onSkip;
    /**
     * changedFlags is fixed at construction; each invoke derives the flags it sends from it, not
     * from the Integer argument.
     */
    public final int changedFlags;

    public WriteCardControlsLambda(com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState state,
                                   androidx.compose.runtime.MutableState flipped,
                                   kotlin.jvm.functions.Function0 onFlip,
                                   com.dalrivan.speakly.core.audioutils.player.AudioPlayer audioPlayer,
                                   com.dalrivan.speakly.core.audioutils.player.SoundPlayer soundPlayer,
                                   java.lang.String text, int position, boolean showHint,
                                   boolean showTranslation, kotlin.jvm.functions.Function0 onHint,
                                   kotlin.jvm.functions.Function0 onTranslation,
                                   boolean hasAudio, java.util.Map labels,
                                   java.util.ArrayList options,
                                   kotlin.jvm.functions.Function1 onSelect,
                                   kotlin.jvm.functions.Function0 onNext,
                                   kotlin.jvm.functions.Function0 onSkip, int changedFlags) {
        this.state = state;
        this.flipped = flipped;
        this.onFlip = onFlip;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.text = text;
        this.position = position;
        this.showHint = showHint;
        this.showTranslation = showTranslation;
        this.onHint = onHint;
        this.onTranslation = onTranslation;
        this.hasAudio = hasAudio;
        this.labels = labels;
        this.options = options;
        this.onSelect = onSelect;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) left;
        // Unboxing the second argument throws NullPointerException if it is null, before
        // WriteCardControls is called.
        int res = (Integer) right;
        // Bit 0 is forced on before updateChangedFlags, so a stored 4 becomes 5 and a stored 1
        // stays 1.
        int tmp = (changedFlags | 0x00000001);
        tmp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp);

        // Argument order must match WriteCardControls parameter by parameter; several neighbours
        // share types such as Function0 and boolean, so a swap would still compile but wire the
        // wrong callback or flag.
        WriteCardControlsKt.WriteCardControls(state, flipped, onFlip, audioPlayer, soundPlayer, text,
                position, showHint, showTranslation, onHint, onTranslation, hasAudio, labels,
                options, onSelect, onNext, onSkip, c, tmp);
        return kotlin.Unit.INSTANCE;
    }
}
