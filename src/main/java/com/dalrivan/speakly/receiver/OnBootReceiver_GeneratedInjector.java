package com.dalrivan.speakly.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OnBootReceiver_GeneratedInjector {
  /**
   * The component implements this to fill the receiver's injected fields.
   */
  void injectOnBootReceiver(OnBootReceiver receiver);
}
