/*
 * Supplies AppForegroundState objects through the no-argument constructor; get() takes no
 * dependencies and returns a new instance on every call.
 */
package com.dalrivan.speakly.core.androidutils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppForegroundState_Factory implements Factory<AppForegroundState> {
  @Override
  public AppForegroundState get() {
    return new AppForegroundState();
  }

  private static final class InstanceHolder {
  }
}
