package com.dalrivan.speakly.feature.listeningexercise.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ListeningExerciseService_GeneratedInjector {
    void injectListeningExerciseService(ListeningExerciseService listeningExerciseService);
}
