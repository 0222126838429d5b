package com.dalrivan.speakly.feature.listeningexercise.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListeningExerciseService_MembersInjector implements MembersInjector<ListeningExerciseService> {
}
