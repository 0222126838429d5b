/*
 * Entry point installed in ServiceComponent. The generated component implements it, which lets
 * Hilt_ListeningExerciseService cast its component and inject the service's fields.
 */
package com.dalrivan.speakly.feature.listeningexercise.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListeningExerciseService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ListeningExerciseService_GeneratedInjector {
    void injectListeningExerciseService(ListeningExerciseService listeningExerciseService);
}
