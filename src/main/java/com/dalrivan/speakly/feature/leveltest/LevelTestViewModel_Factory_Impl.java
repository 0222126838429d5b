package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LevelTestViewModel_Factory_Impl implements LevelTestViewModel.Factory {
    @Override
    public LevelTestViewModel create(LevelTestNavigator navigator) {
        throw null;
    }
}
