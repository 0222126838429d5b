package com.dalrivan.speakly.feature.learningjourney;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LearningJourneyViewModel_Factory_Impl implements LearningJourneyViewModel.Factory {
    @Override
    public LearningJourneyViewModel create(LearningJourneyNavigator navigator) {
        throw null;
    }
}
