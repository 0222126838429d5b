/*
 * Entry point installed in the singleton component; SingletonC implements it, which lets
 * Hilt_SpeaklyApplication.hiltInternalInject cast the component.
 */
package com.dalrivan.speakly;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SpeaklyApplication.class
)
public interface SpeaklyApplication_GeneratedInjector {
  /**
   * Fills every injected field of the given application.
   */
  void injectSpeaklyApplication(SpeaklyApplication speaklyApplication);
}
