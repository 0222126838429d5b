/*
 * Entry point installed in the ServiceComponent with one method for injecting a
 * SpeaklyFirebaseMessagingService; Hilt_SpeaklyFirebaseMessagingService casts its component to
 * this type and calls that method from inject.
 */
package com.dalrivan.speakly.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = SpeaklyFirebaseMessagingService.class
)
@GeneratedEntryPoint
public interface SpeaklyFirebaseMessagingService_GeneratedInjector {
  void injectSpeaklyFirebaseMessagingService(SpeaklyFirebaseMessagingService service);
}
