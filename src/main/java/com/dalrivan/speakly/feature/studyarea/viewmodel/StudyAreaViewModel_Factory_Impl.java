package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory that Hilt binds for StudyAreaViewModel; the navigator is the only argument
 * supplied per call.
 */
@DaggerGenerated
public final class StudyAreaViewModel_Factory_Impl implements StudyAreaViewModel.Factory {
    @Override // com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel.Factory
    public final StudyAreaViewModel create(StudyAreaNavigator studyAreaNavigator) {
        throw null;
    }
}
