/*
 * Supplies DispatcherProviderImpl objects through the no-argument constructor; get() needs no
 * dependencies and returns a newly constructed object on each call.
 */
package com.dalrivan.speakly.core.androidutils.dispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherProviderImpl_Factory implements Factory<DispatcherProviderImpl> {
  @Override
  public DispatcherProviderImpl get() {
    return new DispatcherProviderImpl();
  }

  private static final class InstanceHolder {
  }
}
