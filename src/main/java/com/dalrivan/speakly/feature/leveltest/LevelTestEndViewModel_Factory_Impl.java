package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LevelTestEndViewModel_Factory_Impl implements LevelTestEndViewModel.Factory {
    @Override
    public LevelTestEndViewModel create(
            LevelTestNavigator navigator,
            int numberOfQuestions,
            int level,
            long feedbackDuration) {
        throw null;
    }
}
