/*
 * Re-invokes TypingMemorizeCard with fifteen values captured at construction, the composer passed
 * in and two changed-flag words, and returns Unit; it holds no kind and has a single path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class TypingMemorizeCardContent3 implements Function2 {
    /**
     * Passed first; the remaining fields follow in declaration order, so the field list also gives
     * the call's argument order.
     */
    public final TypingMemorizeCardData cardData;
    /**
     * This MutableState is handed on as is; this class never reads or writes its value.
     */
    public final MutableState expandedState;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    /**
     * The two SharedFlow fields are separate arguments, with events fifth and updates fourteenth;
     * swapping them would still compile because both share a type.
     */
    public final SharedFlow events;
    /**
     * Declared as the nested listener type named after StudyAreaCardManager's
     * CollapseWaveformToCard, so only instances of that class can be stored here.
     */
    public final StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1 favouriteClickListener;
    public final boolean isEnabled;
    /**
     * The four Function1 callbacks and onDismiss are forwarded without being called here.
     */
    public final Function1 onFirstClick;
    public final Function1 onSecondClick;
    /**
     * Boxed Integer forwarded as is, so null is not rejected here.
     */
    public final Integer index;
    public final boolean isLoading;
    public final Function1 onThirdClick;
    public final Function1 onFourthClick;
    public final SharedFlow updates;
    public final Function0 onDismiss;
    /**
     * Gets its lowest bit set before updateChangedFlags, so 2 goes in as updateChangedFlags(3);
     * changedFlags2 goes through updateChangedFlags unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameters map one-to-one onto fields in the same order, and there is no kind parameter.
     */
    public TypingMemorizeCardContent3(TypingMemorizeCardData cardData,
            MutableState expandedState,
            AudioPlayer audioPlayer,
            SoundPlayer soundPlayer,
            SharedFlow events,
            StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1 favouriteClickListener,
            boolean isEnabled,
            Function1 onFirstClick,
            Function1 onSecondClick,
            Integer index,
            boolean isLoading,
            Function1 onThirdClick,
            Function1 onFourthClick,
            SharedFlow updates,
            Function0 onDismiss,
            int changedFlags,
            int changedFlags2) {
        this.cardData = cardData;
        this.expandedState = expandedState;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.events = events;
        this.favouriteClickListener = favouriteClickListener;
        this.isEnabled = isEnabled;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.index = index;
        this.isLoading = isLoading;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.updates = updates;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1AsObject, Object p2AsObject) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        Composer composer = (Composer) p1AsObject;
        int intValue = ((Number) p2AsObject).intValue();
        TypingMemorizeCardKt.TypingMemorizeCard(
                this.cardData,
                this.expandedState,
                this.audioPlayer,
                this.soundPlayer,
                this.events,
                this.favouriteClickListener,
                this.isEnabled,
                this.onFirstClick,
                this.onSecondClick,
                this.index,
                this.isLoading,
                this.onThirdClick,
                this.onFourthClick,
                this.updates,
                this.onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
