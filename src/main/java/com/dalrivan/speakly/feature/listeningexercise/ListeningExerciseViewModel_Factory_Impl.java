package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ListeningExerciseViewModel_Factory_Impl implements ListeningExerciseViewModel.Factory {
    @Override
    public final ListeningExerciseViewModel create(ListeningExerciseNavigator listeningExerciseNavigator, long j2) {
        throw null;
    }
}
