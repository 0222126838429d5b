/*
 * Renders one screen state of the AI tutor chat as a four-argument Compose lambda. It shows a
 * loading indicator, the chat screen, or the session-completed summary, each inside its own
 * replace group. The completed branch remembers three click callbacks bound to the view model and
 * passes them, with the completion data and padding, to SessionCompletedContent.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class ScreenStateContent implements Function4 {
    public final PaddingValues paddingValues;
    public final AiTutorChatViewModel viewModel;

    public ScreenStateContent(PaddingValues paddingValues, AiTutorChatViewModel aiTutorChatViewModel) {
        this.paddingValues = paddingValues;
        this.viewModel = aiTutorChatViewModel;
    }

    @Override
    public final Object invoke(Object scope, final Object state, Object composerObject, Object changed) {
        // The casts throw ClassCastException if state is not a ScreenState or composerObject is
        // not a Composer. The scope and changed arguments are never read.
        AiTutorChatViewModel.ScreenState targetState = (AiTutorChatViewModel.ScreenState) state;
        Composer composer = (Composer) composerObject;
        if (targetState instanceof AiTutorChatViewModel.ScreenState.Loading) {
            // Each branch opens a replace group with its own key and closes it before leaving, so
            // the group structure stays balanced whichever state is shown.
            composer.startReplaceGroup(1425656853);
            AiTutorChatScreenKt.LoadingIndicator(composer, 0);
            composer.endReplaceGroup();
        } else if (targetState instanceof AiTutorChatViewModel.ScreenState.Chat) {
            composer.startReplaceGroup(1425760672);
            AiTutorChatScreenKt.ChatScreen(this.paddingValues, this.viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (targetState instanceof AiTutorChatViewModel.ScreenState.SessionCompleted) {
            composer.startReplaceGroup(1425909751);
            AiTutorChatViewModel viewModel = this.viewModel;

            // Falls back to an empty summary when the view model has no completed-session data.
            SessionCompletedData completedData = viewModel.sessionCompletedData;
            if (completedData == null) {
                completedData = new SessionCompletedData(0, 0, 0, 0, 0, 0, EmptyList.INSTANCE, EmptyList.INSTANCE);
            }
            // This group is keyed by completedData, so a different data object gives the group's
            // remembered slots a new identity instead of reusing the old ones by position.
            composer.startMovableGroup(-1755115732, completedData);

            // Each remember block rebuilds its callback only when the view model instance changed
            // or the slot is still empty. Otherwise the stored callback is reused, keeping the
            // lambdas stable across recompositions.
            boolean invalidated = composer.changedInstance(viewModel);
            // The three rememberedValue reads must stay in this order, because Compose matches
            // remembered slots by position within the group.
            Object rememberedValue = composer.rememberedValue();
            if (invalidated || rememberedValue == Composer.Companion.getEmpty()) {
                AiTutorChatScreenAiTutorChatScreenClosure3x1x1 backClick = new AiTutorChatScreenAiTutorChatScreenClosure3x1x1(0, viewModel, AiTutorChatViewModel.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(backClick);
                rememberedValue = backClick;
            }
            Function0 onBackClick = (Function0) (KFunction) rememberedValue;

            boolean invalidated2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalidated2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                AiTutorChatScreenAiTutorChatScreenClosure3x2x1 repeatTopicClick = new AiTutorChatScreenAiTutorChatScreenClosure3x2x1(0, viewModel, AiTutorChatViewModel.class, "onRepeatTopicClick", "onRepeatTopicClick()V", 0);
                composer.updateRememberedValue(repeatTopicClick);
                rememberedValue2 = repeatTopicClick;
            }
            Function0 onRepeatTopicClick = (Function0) (KFunction) rememberedValue2;

            boolean invalidated3 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalidated3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // A second, separate onBackClick reference fills the last callback slot, so two of
                // the three actions passed on both invoke onBackClick.
                AiTutorChatScreenAiTutorChatScreenClosure3x3x1 secondBackClick = new AiTutorChatScreenAiTutorChatScreenClosure3x3x1(0, viewModel, AiTutorChatViewModel.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(secondBackClick);
                rememberedValue3 = secondBackClick;
            }

            SessionCompletedScreenKt.SessionCompletedContent(this.paddingValues, completedData, onBackClick, onRepeatTopicClick, (Function0) (KFunction) rememberedValue3, composer, 0);
            composer.endMovableGroup();
            composer.endReplaceGroup();
        } else {
            // Any other state type opens and closes an empty group and then throws
            // NoWhenBranchMatchedException, so a new ScreenState subtype needs its own branch
            // here.
            composer.startReplaceGroup(-1755127984);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
