/*
 * Calls NewWordCardKt.NewWordCard with the card data, expanded state, audio player, favourite
 * listener, event flow, callbacks and index captured at construction, plus the composer passed in.
 * The second invoke argument is unboxed and dropped, so only the stored changedFlags, with bit 0
 * set, reach the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class NewWordCardLambda4 implements Function2 {
    public final NewWordCardData cardData;
    public final MutableState expandedState;
    public final AudioPlayer audioPlayer;
    /**
     * The listener is passed on unchanged as the fourth argument of NewWordCard.
     */
    public final StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1 favouriteClickListener;
    public final SharedFlow events;
    public final Function0 onDismiss;
    public final Function1 onAction;
    /**
     * The index is a boxed Integer, so a null index can be stored and is passed on as is.
     */
    public final Integer index;
    public final Function0 onLongClick;
    public final int changedFlags;

    public NewWordCardLambda4(NewWordCardData cardData, MutableState expandedState, AudioPlayer audioPlayer, StudyAreaCardManager$CollapseWaveformToCard$9$onFavouriteClickListener$1 favouriteClickListener, SharedFlow events, Function0 onDismiss, Function1 onAction, Integer index, Function0 onLongClick, int changedFlags) {
        this.cardData = cardData;
        this.expandedState = expandedState;
        this.audioPlayer = audioPlayer;
        this.favouriteClickListener = favouriteClickListener;
        this.events = events;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.index = index;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The argument order must follow NewWordCard's parameters. onDismiss and onLongClick are
        // both Function0, so swapping them would still compile but would wire each callback to the
        // other slot.
        NewWordCardKt.NewWordCard(this.cardData, this.expandedState, this.audioPlayer, this.favouriteClickListener, this.events, this.onDismiss, this.onAction, this.index, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
