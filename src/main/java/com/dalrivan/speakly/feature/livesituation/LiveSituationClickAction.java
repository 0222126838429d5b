/*
 * Runs one of two click actions on the live situation screen, chosen by actionType when invoked.
 * Type 0 pauses the shared AudioPlayer, starts the goToClassroom coroutine in the view model's
 * scope and navigates to the classroom. Any other type resumes the player, resets the study
 * repository, the step and the last match, then starts loadLiveSituation again.
 */
package com.dalrivan.speakly.feature.livesituation;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LiveSituationClickAction implements Function0 {
    public final byte actionType;
    public final AudioPlayer audioPlayer;
    public final LiveSituationViewModel viewModel;

    public LiveSituationClickAction(AudioPlayer audioPlayer, LiveSituationViewModel liveSituationViewModel, byte actionType) {
        this.actionType = actionType;
        this.audioPlayer = audioPlayer;
        this.viewModel = liveSituationViewModel;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionType;
        LiveSituationViewModel liveSituationViewModel = this.viewModel;
        AudioPlayer audioPlayer = this.audioPlayer;
        // Only 0 selects the classroom path; every other byte value, not just one, takes the
        // restart path.
        switch (action) {
            case 0:
                // Leave for the classroom
                audioPlayer.pause();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(liveSituationViewModel), null, null, new LiveSituationViewModel$goToClassroom$1(2, null), 3, null);
                // launch returns without waiting, so navigation happens while the goToClassroom
                // coroutine may still be running.
                liveSituationViewModel.navigator.navigateToClassroom();
                return Unit.INSTANCE;
            default:
                // Restart the live situation from its first step
                audioPlayer.resume();
                liveSituationViewModel.studyRepository.reset();
                // Step and lastMatchResult are reset before the reload is launched, so the new
                // loadLiveSituation coroutine never sees the previous run's step or match.
                liveSituationViewModel.step = Step.FIRST;
                liveSituationViewModel.lastMatchResult = null;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(liveSituationViewModel), null, null, new LiveSituationViewModel$loadLiveSituation$1(liveSituationViewModel, null), 3, null);
                return Unit.INSTANCE;
        }
    }
}
