/*
 * Replays a StudyAreaCardManager.renderCard call for a given composer. It uses a receiver
 * BoxScope, a card, a view model, audio, sound and voice-recognition engines, state flags,
 * callbacks, an event flow and three changed-flag words, all captured at construction. Every value
 * of kind, whether one of the three explicit cases or the default, makes the same call with the
 * same fields in the same order, and each returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData;
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class StudyAreaCardRecomposer implements Function2 {
    /**
     * Selects a branch in invoke; the branches for 0, 1, 2 and every other value do not differ, so
     * kind has no effect on the call made.
     */
    public final byte kind;
    /**
     * Target of renderCard; invoke calls the method on this instance, so a null manager leads to a
     * NullPointerException.
     */
    public final StudyAreaCardManager cardManager;
    /**
     * Forwarded as renderCard's first argument, ahead of the card.
     */
    public final BoxScope boxScope;
    public final StudyAreaCard card;
    public final StudyAreaViewModel viewModel;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    public final VoiceRecognitionEngine voiceEngine;
    /**
     * Boolean passed between the voice engine and the flag data.
     */
    public final boolean isMuted;
    public final BlangFlangData flangData;
    public final boolean isExpanded;
    public final Function0 onCardClick;
    public final Function1 onSwipe;
    public final Function0 onPlayClick;
    public final Function0 onStopClick;
    public final Function0 onRecordClick;
    public final Function1 onProgressChange;
    /**
     * Boxed Integer passed through as is, so it can carry null through to renderCard.
     */
    public final Integer pageIndex;
    public final boolean isEnabled;
    public final Function1 onFavouriteClick;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    /**
     * Flow handed to renderCard just before the composer argument.
     */
    public final SharedFlow events;
    /**
     * First of three changed-flag words; only this one has its lowest bit set before
     * updateChangedFlags, so 8 goes in as updateChangedFlags(9).
     */
    public final int changedFlags;
    /**
     * The second and third words go through updateChangedFlags as stored, without the low bit
     * added.
     */
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The manager comes first and kind comes last; every parameter in between is stored in the
     * field that matches its position.
     */
    public StudyAreaCardRecomposer(StudyAreaCardManager studyAreaCardManager, BoxScope receiverScope, StudyAreaCard card, 
                              StudyAreaViewModel viewModel, AudioPlayer audioPlayer, SoundPlayer soundPlayer, 
                              VoiceRecognitionEngine voiceEngine, boolean isMuted, BlangFlangData flangData, 
                              boolean isExpanded, Function0 onCardClick, Function1 onSwipe, 
                              Function0 onPlayClick, Function0 onStopClick, Function0 onRecordClick, 
                              Function1 onProgressChange, Integer pageIndex, boolean isEnabled, 
                              Function1 onFavouriteClick, Function1 onDismiss, Function1 onRetry, 
                              SharedFlow events, int changedFlags, int changedFlags2, 
                              int changedFlags3, byte kind) {
        this.kind = kind;
        this.cardManager = studyAreaCardManager;
        this.boxScope = receiverScope;
        this.card = card;
        this.viewModel = viewModel;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.voiceEngine = voiceEngine;
        this.isMuted = isMuted;
        this.flangData = flangData;
        this.isExpanded = isExpanded;
        this.onCardClick = onCardClick;
        this.onSwipe = onSwipe;
        this.onPlayClick = onPlayClick;
        this.onStopClick = onStopClick;
        this.onRecordClick = onRecordClick;
        this.onProgressChange = onProgressChange;
        this.pageIndex = pageIndex;
        this.isEnabled = isEnabled;
        this.onFavouriteClick = onFavouriteClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.events = events;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object p1AsObject, Object p2AsObject) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException when the first argument is not a Composer, and the
                // Number cast below does the same for the second argument.
                Composer composer = (Composer) p1AsObject;
                int intValue = ((Number) p2AsObject).intValue();
                // Each field except kind is copied to a local before the call, and all but the
                // manager are final.
                StudyAreaCardManager studyAreaCardManager = this.cardManager;
                final BoxScope boxScope = this.boxScope;
                final StudyAreaCard studyAreaCard = this.card;
                final StudyAreaViewModel studyAreaViewModel = this.viewModel;
                final AudioPlayer audioPlayer = this.audioPlayer;
                final SoundPlayer soundPlayer = this.soundPlayer;
                final VoiceRecognitionEngine voiceRecognitionEngine = this.voiceEngine;
                final boolean isMuted = this.isMuted;
                final BlangFlangData blangFlangData = this.flangData;
                final boolean isExpanded = this.isExpanded;
                final Function0 onCardClick = this.onCardClick;
                final Function1 onSwipe = this.onSwipe;
                final Function0 onPlayClick = this.onPlayClick;
                final Function0 onStopClick = this.onStopClick;
                final Function0 onRecordClick = this.onRecordClick;
                final Function1 onProgressChange = this.onProgressChange;
                final Integer pageIndex = this.pageIndex;
                final boolean isEnabled = this.isEnabled;
                final Function1 onFavouriteClick = this.onFavouriteClick;
                final Function1 onDismiss = this.onDismiss;
                final Function1 onRetry = this.onRetry;
                final SharedFlow events = this.events;
                final int flagsA = this.changedFlags;
                final int flagsB = this.changedFlags2;
                final int flagsC = this.changedFlags3;
                // Arguments follow the field order, with the composer inserted between events and
                // the three flag words; renderCard takes them by position, so reordering fields or
                // parameters here changes what each slot receives.
                studyAreaCardManager.renderCard(boxScope, studyAreaCard, studyAreaViewModel, audioPlayer,
                        soundPlayer, voiceRecognitionEngine, isMuted, blangFlangData, isExpanded, onCardClick,
                        onSwipe, onPlayClick, onStopClick, onRecordClick, onProgressChange, pageIndex,
                        isEnabled, onFavouriteClick, onDismiss, onRetry, events, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(flagsB), RecomposeScopeImplKt.updateChangedFlags(flagsC));
                // Returning Unit.INSTANCE satisfies the Function2 contract; the caller ignores the value.
                return Unit.INSTANCE;
                
            case 1:
                // Case 1 repeats case 0 exactly, with the same casts, the same locals and the same
                // renderCard arguments.
                Composer composer2 = (Composer) p1AsObject;
                int intValue2 = ((Number) p2AsObject).intValue();
                StudyAreaCardManager studyAreaCardManager2 = this.cardManager;
                final BoxScope boxScope2 = this.boxScope;
                final StudyAreaCard studyAreaCard2 = this.card;
                final StudyAreaViewModel studyAreaViewModel2 = this.viewModel;
                final AudioPlayer audioPlayer2 = this.audioPlayer;
                final SoundPlayer soundPlayer2 = this.soundPlayer;
                final VoiceRecognitionEngine voiceRecognitionEngine2 = this.voiceEngine;
                final boolean isMuted2 = this.isMuted;
                final BlangFlangData blangFlangData2 = this.flangData;
                final boolean isExpanded2 = this.isExpanded;
                final Function0 onCardClick2 = this.onCardClick;
                final Function1 onSwipe2 = this.onSwipe;
                final Function0 onPlayClick2 = this.onPlayClick;
                final Function0 onStopClick2 = this.onStopClick;
                final Function0 onRecordClick2 = this.onRecordClick;
                final Function1 onProgressChange2 = this.onProgressChange;
                final Integer pageIndex2 = this.pageIndex;
                final boolean isEnabled2 = this.isEnabled;
                final Function1 onFavouriteClick2 = this.onFavouriteClick;
                final Function1 onDismiss2 = this.onDismiss;
                final Function1 onRetry2 = this.onRetry;
                final SharedFlow events2 = this.events;
                final int flagsA2 = this.changedFlags;
                final int flagsB2 = this.changedFlags2;
                final int flagsC2 = this.changedFlags3;
                // The first flag word again has its lowest bit set, so 0 becomes 1, while the
                // other two pass into updateChangedFlags unchanged.
                studyAreaCardManager2.renderCard(boxScope2, studyAreaCard2, studyAreaViewModel2, audioPlayer2,
                        soundPlayer2, voiceRecognitionEngine2, isMuted2, blangFlangData2,
                        isExpanded2, onCardClick2, onSwipe2, onPlayClick2, onStopClick2, onRecordClick2,
                        onProgressChange2, pageIndex2, isEnabled2, onFavouriteClick2, onDismiss2, onRetry2,
                        events2, composer2, RecomposeScopeImplKt.updateChangedFlags(flagsA2 | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flagsB2), RecomposeScopeImplKt.updateChangedFlags(flagsC2));
                return Unit.INSTANCE;
                
            case 2:
                // Case 2 is a third copy of the same call.
                Composer composer3 = (Composer) p1AsObject;
                int intValue3 = ((Number) p2AsObject).intValue();
                StudyAreaCardManager studyAreaCardManager3 = this.cardManager;
                final BoxScope boxScope3 = this.boxScope;
                final StudyAreaCard studyAreaCard3 = this.card;
                final StudyAreaViewModel studyAreaViewModel3 = this.viewModel;
                final AudioPlayer audioPlayer3 = this.audioPlayer;
                final SoundPlayer soundPlayer3 = this.soundPlayer;
                final VoiceRecognitionEngine voiceRecognitionEngine3 = this.voiceEngine;
                final boolean isMuted3 = this.isMuted;
                final BlangFlangData blangFlangData3 = this.flangData;
                final boolean isExpanded3 = this.isExpanded;
                final Function0 onCardClick3 = this.onCardClick;
                final Function1 onSwipe3 = this.onSwipe;
                final Function0 onPlayClick3 = this.onPlayClick;
                final Function0 onStopClick3 = this.onStopClick;
                final Function0 onRecordClick3 = this.onRecordClick;
                final Function1 onProgressChange3 = this.onProgressChange;
                final Integer pageIndex3 = this.pageIndex;
                final boolean isEnabled3 = this.isEnabled;
                final Function1 onFavouriteClick3 = this.onFavouriteClick;
                final Function1 onDismiss3 = this.onDismiss;
                final Function1 onRetry3 = this.onRetry;
                final SharedFlow events3 = this.events;
                final int flagsA3 = this.changedFlags;
                final int flagsB3 = this.changedFlags2;
                final int flagsC3 = this.changedFlags3;
                // Identical argument list; a change to renderCard's signature has to be applied to
                // all four copies.
                studyAreaCardManager3.renderCard(boxScope3, studyAreaCard3, studyAreaViewModel3, audioPlayer3,
                        soundPlayer3, voiceRecognitionEngine3, isMuted3, blangFlangData3,
                        isExpanded3, onCardClick3, onSwipe3, onPlayClick3, onStopClick3, onRecordClick3,
                        onProgressChange3, pageIndex3, isEnabled3, onFavouriteClick3, onDismiss3, onRetry3,
                        events3, composer3, RecomposeScopeImplKt.updateChangedFlags(flagsA3 | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flagsB3), RecomposeScopeImplKt.updateChangedFlags(flagsC3));
                return Unit.INSTANCE;
                
            default:
                // The default branch handles every kind other than 0, 1 and 2, including negative
                // bytes, with the same call.
                Composer composer4 = (Composer) p1AsObject;
                int intValue4 = ((Number) p2AsObject).intValue();
                StudyAreaCardManager studyAreaCardManager4 = this.cardManager;
                final BoxScope boxScope4 = this.boxScope;
                final StudyAreaCard studyAreaCard4 = this.card;
                final StudyAreaViewModel studyAreaViewModel4 = this.viewModel;
                final AudioPlayer audioPlayer4 = this.audioPlayer;
                final SoundPlayer soundPlayer4 = this.soundPlayer;
                final VoiceRecognitionEngine voiceRecognitionEngine4 = this.voiceEngine;
                final boolean isMuted4 = this.isMuted;
                final BlangFlangData blangFlangData4 = this.flangData;
                final boolean isExpanded4 = this.isExpanded;
                final Function0 onCardClick4 = this.onCardClick;
                final Function1 onSwipe4 = this.onSwipe;
                final Function0 onPlayClick4 = this.onPlayClick;
                final Function0 onStopClick4 = this.onStopClick;
                final Function0 onRecordClick4 = this.onRecordClick;
                final Function1 onProgressChange4 = this.onProgressChange;
                final Integer pageIndex4 = this.pageIndex;
                final boolean isEnabled4 = this.isEnabled;
                final Function1 onFavouriteClick4 = this.onFavouriteClick;
                final Function1 onDismiss4 = this.onDismiss;
                final Function1 onRetry4 = this.onRetry;
                final SharedFlow events4 = this.events;
                final int flagsA4 = this.changedFlags;
                final int flagsB4 = this.changedFlags2;
                final int flagsC4 = this.changedFlags3;
                // Same argument list as the other three branches; with 16 (binary 10000) in the
                // first word, renderCard gets updateChangedFlags(17), and the second and third
                // words go unchanged into their own updateChangedFlags calls.
                studyAreaCardManager4.renderCard(boxScope4, studyAreaCard4, studyAreaViewModel4, audioPlayer4,
                        soundPlayer4, voiceRecognitionEngine4, isMuted4, blangFlangData4,
                        isExpanded4, onCardClick4, onSwipe4, onPlayClick4, onStopClick4, onRecordClick4,
                        onProgressChange4, pageIndex4, isEnabled4, onFavouriteClick4, onDismiss4, onRetry4,
                        events4, composer4, RecomposeScopeImplKt.updateChangedFlags(flagsA4 | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flagsB4), RecomposeScopeImplKt.updateChangedFlags(flagsC4));
                // Every branch ends by returning Unit, so invoke never returns null.
                return Unit.INSTANCE;
        }
    }
}
