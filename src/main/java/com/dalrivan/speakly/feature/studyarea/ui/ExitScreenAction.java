/*
 * Acts as a no-argument callback that leaves the study area. It logs and clears the card states
 * held by the StudyAreaCardManager singleton, launches a closure in the captured scope, and then
 * asks the view model's navigator to go back.
 */
package com.dalrivan.speakly.feature.studyarea.ui;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ExitScreenAction implements Function0 {
    public final CoroutineScope scope;
    public final StudyAreaViewModel viewModel;

    public ExitScreenAction(StudyAreaViewModel studyAreaViewModel, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = studyAreaViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoggerKt.logEvent(StudyAreaCardManager.INSTANCE, "reset states");
        // The card states live in a singleton object, so they outlast this screen unless they are
        // cleared here.
        StudyAreaCardManager.INSTANCE.getCardStates().clear();
        // The coroutine is only launched here; navigateBack below runs without waiting for it to
        // finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudyAreaScreenStudyAreaScreenClosure13x2x1x1x1());
        StudyAreaViewModel studyAreaViewModel = this.viewModel;
        studyAreaViewModel.navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
