/*
 * Stores every argument of a speak card composable call and replays it through
 * SpeakCardKt.SpeakCard when invoked with a Composer. The stored values are card data, shared
 * state, audio player, playback flow, favourite listener, two booleans and four callbacks, passed
 * in the order they were captured. Two int fields carry flag values, and invoke derives both flag
 * arguments from them on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class SpeakCardComposable implements Function2 {
    public final SpeakCardData data;
    public final MutableState state;
    public final AudioPlayer audioPlayer;
    public final SharedFlow playbackEvents;
    public final StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2 onFavouriteClick;
    public final boolean isFavourite;
    public final boolean isPlaying;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    /**
     * Base for the changed flags. invoke sets bit 0 before updating, so 0 becomes 1 and 4 becomes
     * 5.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without forcing any bit, as the last argument of
     * SpeakCard.
     */
    public final int defaultFlags;

    public SpeakCardComposable(SpeakCardData speakCardData, MutableState mutableState, AudioPlayer audioPlayer, SharedFlow sharedFlow, StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2 onFavouriteClick, boolean isFavourite, boolean isPlaying, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, int changedFlags, int defaultFlags) {
        this.data = speakCardData;
        this.state = mutableState;
        this.audioPlayer = audioPlayer;
        this.playbackEvents = sharedFlow;
        this.onFavouriteClick = onFavouriteClick;
        this.isFavourite = isFavourite;
        this.isPlaying = isPlaying;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, as the getClass call below checks; its
        // value is not used for the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The argument order matches the constructor's, including the four Function0 callbacks, so
        // reordering either side changes which callback SpeakCard receives in each position.
        SpeakCardKt.SpeakCard(this.data, this.state, this.audioPlayer, this.playbackEvents, this.onFavouriteClick, this.isFavourite, this.isPlaying, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
