/*
 * Captures the full argument list of one MultipleChoiceMemorizeCard call: card data, selection
 * state, players, favourite event flow and listener, callbacks and an optional index. This lets
 * the card be rendered later as a Function2 over a Composer and an int. invoke forwards every
 * field in constructor order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class MultipleChoiceMemorizeCardLambda2 implements Function2 {
    public final MultipleChoiceMemorizeCardData cardData;
    /**
     * The same MutableState instance is passed on, so writes made through it are visible to
     * whoever created this object.
     */
    public final MutableState selectedState;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    /**
     * Forwarded as the same flow object; this class neither collects from it nor emits to it.
     */
    public final SharedFlow favouriteEvents;
    public final StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1
            favouriteClickListener;
    public final Function1 onAnswer;
    public final Function1 onSelect;
    /**
     * A boxed Integer, so null can be stored and forwarded as is; it is never unboxed here.
     */
    public final Integer index;
    public final Function0 onDone;
    /**
     * The caller's changed-flag word. invoke ORs in bit 0 before updateChangedFlags, so 16 becomes
     * 17.
     */
    public final int changedFlags;

    public MultipleChoiceMemorizeCardLambda2(
            MultipleChoiceMemorizeCardData data,
            MutableState state,
            AudioPlayer audioPlayer,
            SoundPlayer soundPlayer,
            SharedFlow sharedFlow,
            StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1
                    favouriteClickListener,
            Function1 function1,
            Function1 function12,
            Integer num,
            Function0 function0,
            int changedFlags) {
        this.cardData = data;
        this.selectedState = state;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.favouriteEvents = sharedFlow;
        this.favouriteClickListener = favouriteClickListener;
        this.onAnswer = function1;
        this.onSelect = function12;
        this.index = num;
        this.onDone = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and read but unused; a non-Number throws
        // ClassCastException.
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        MultipleChoiceMemorizeCardKt.MultipleChoiceMemorizeCard(
                this.cardData,
                this.selectedState,
                this.audioPlayer,
                this.soundPlayer,
                this.favouriteEvents,
                this.favouriteClickListener,
                this.onAnswer,
                this.onSelect,
                this.index,
                this.onDone,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
