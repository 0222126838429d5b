/*
 * Entry point in the SingletonComponent with one method that injects an OnBootReceiver. Unlike the
 * service injector, it is installed at application level.
 */
package com.dalrivan.speakly.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OnBootReceiver.class
)
@GeneratedEntryPoint
public interface OnBootReceiver_GeneratedInjector {
  void injectOnBootReceiver(OnBootReceiver receiver);
}
