/*
 * Entry point installed in the activity component; ActivityC implements it, which lets
 * Hilt_MainActivity.inject cast its component to this type.
 */
package com.dalrivan.speakly;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  /**
   * Fills every injected field of the given activity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
