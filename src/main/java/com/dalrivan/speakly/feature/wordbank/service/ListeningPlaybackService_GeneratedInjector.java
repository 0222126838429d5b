/*
 * Entry point installed in the Hilt ServiceComponent. Hilt_ListeningPlaybackService casts its
 * component to this interface and calls injectListeningPlaybackService to fill the service's
 * fields.
 */
package com.dalrivan.speakly.feature.wordbank.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListeningPlaybackService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface ListeningPlaybackService_GeneratedInjector {
  void injectListeningPlaybackService(ListeningPlaybackService listeningPlaybackService);
}
