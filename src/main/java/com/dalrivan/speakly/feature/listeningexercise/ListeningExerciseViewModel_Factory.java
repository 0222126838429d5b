package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListeningExerciseViewModel_Factory {
}
