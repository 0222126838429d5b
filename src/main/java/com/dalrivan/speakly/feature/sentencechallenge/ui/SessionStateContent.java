/*
 * Picks the screen to compose for a sentence-challenge session state. Loading shows LoadingScreen,
 * and Error shows ErrorScreen with close and retry actions bound to the view model. Ready shows
 * ChatScreen with the captured padding and view model, and any other state throws. Each branch
 * runs inside its own replace group with a distinct key, so a state change replaces the previous
 * screen's slots instead of reusing them.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.AppUtils;

public final class SessionStateContent
        implements Function4<AnimatedContentScope, SentenceChallengeViewModel.SessionState, Composer, Integer, Unit>
{
    public final PaddingValues paddingValues;
    public final SentenceChallengeViewModel viewModel;

    public SessionStateContent(final PaddingValues paddingValues, final SentenceChallengeViewModel viewModel) {
        this.paddingValues = paddingValues;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(final AnimatedContentScope animatedContentScope, final SentenceChallengeViewModel.SessionState sessionState, final Composer composer, final Integer changed) {
        if (sessionState instanceof SentenceChallengeViewModel.SessionState.Loading) {
            // The three group keys differ; giving two branches the same key would let one screen's
            // remembered values be matched against another's.
            composer.startReplaceGroup(136898545);
            SentenceChallengeScreenKt.LoadingScreen(composer, 0);
            composer.endReplaceGroup();
        } else {
            final boolean isError = sessionState instanceof SentenceChallengeViewModel.SessionState.Error;
            final PaddingValues paddingValues = this.paddingValues;
            final SentenceChallengeViewModel viewModel = this.viewModel;
            if (isError) {
                composer.startReplaceGroup(136901266);
                // Remembered callbacks are recreated only when the view model instance changes
                final boolean closeChanged = composer.changedInstance(viewModel);
                Object onCloseClickAction = composer.rememberedValue();
                // On first composition rememberedValue returns this empty marker, so the action is
                // also built the first time, not only after a change.
                final Object empty = Composer.Companion.getEmpty();
                if (closeChanged || onCloseClickAction == empty) {
                    // A reference to the view model's no-argument onCloseClick, identified by
                    // receiver class, name and JVM signature.
                    final SentenceChallengeScreenSentenceChallengeScreenClosure4x1x1 closeAction = new SentenceChallengeScreenSentenceChallengeScreenClosure4x1x1(0,
                            viewModel, SentenceChallengeViewModel.class, "onCloseClick", "onCloseClick()V", 0);
                    composer.updateRememberedValue(closeAction);
                    onCloseClickAction = closeAction;
                }
                final Function0 onCloseClick = (Function0) onCloseClickAction;
                // The second rememberedValue read takes the next slot, so the close and retry
                // actions are stored apart; the two reads must stay in this order.
                final boolean retryChanged = composer.changedInstance(viewModel);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new SentenceChallengeScreenSentenceChallengeScreenClosure4x2x1(0, viewModel,
                            SentenceChallengeViewModel.class, "retry", "retry()V", 0);
                    composer.updateRememberedValue(retryAction);
                }
                SentenceChallengeScreenKt.ErrorScreen(paddingValues, onCloseClick, (Function0) retryAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(sessionState instanceof SentenceChallengeViewModel.SessionState.Ready)) {
                    // A new SessionState subtype ends up here and throws, so it needs its own
                    // branch above.
                    throw AppUtils.noBranchMatched(composer, 136896385);
                }
                composer.startReplaceGroup(136908837);
                SentenceChallengeScreenKt.ChatScreen(paddingValues, viewModel, composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
